package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

/**
 * <p>Java interface for the 'SymbolicNameProps' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps
 */
public interface ISymbolicNameProps extends IEntity, IImplementationProps {

	
	
    /**
     * Returns the field 'swcServiceDependency'.
     * 
     * @return the field 'swcServiceDependency'.
     */
    public ISwcServiceDependency getSwcServiceDependency();
    
    /**
     * Returns the field 'swcServiceDependency'.
     * 
     * @return the field 'swcServiceDependency'.
     */
    public ISwcServiceDependency getValidSwcServiceDependency();
    
    /**
     * Returns true if the field 'swcServiceDependency' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'swcServiceDependency' is set with a valid value. false otherwise.
     */
    public boolean isSwcServiceDependencyValid();
    
    /**
     * Returns true if the field 'swcServiceDependency' is optional. Returns false otherwise.
     * 
     * @return true if the field 'swcServiceDependency' is optional. Returns false otherwise.
     */
    public boolean isSwcServiceDependencyOptional();
    
    /**
     * Sets the field 'swcServiceDependency'.
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException;
    
    
    
    
    /**
     * Returns the field 'bswServiceDependency'.
     * 
     * @return the field 'bswServiceDependency'.
     */
    public IBswServiceDependency getBswServiceDependency();
    
    /**
     * Returns the field 'bswServiceDependency'.
     * 
     * @return the field 'bswServiceDependency'.
     */
    public IBswServiceDependency getValidBswServiceDependency();
    
    /**
     * Returns true if the field 'bswServiceDependency' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'bswServiceDependency' is set with a valid value. false otherwise.
     */
    public boolean isBswServiceDependencyValid();
    
    /**
     * Returns true if the field 'bswServiceDependency' is optional. Returns false otherwise.
     * 
     * @return true if the field 'bswServiceDependency' is optional. Returns false otherwise.
     */
    public boolean isBswServiceDependencyOptional();
    
    /**
     * Sets the field 'bswServiceDependency'.
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException;
    
	
}
