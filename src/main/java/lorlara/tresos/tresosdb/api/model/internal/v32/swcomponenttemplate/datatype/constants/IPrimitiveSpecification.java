/*
 * Shared base for the literal kinds shown here: boolean, char, integer, opaque, real and string,
 * each adding only its own value attribute. It extends IValueSpecification, so every literal also
 * carries the data-definition, datatype, array, record and constant links declared there.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

public interface IPrimitiveSpecification
        extends IEntity
        ,IValueSpecification
{
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ISwDataDefProps getSwDataDefPropsOfInvalidValue(); 
    /**
     * Distinct from getSwDataDefProps inherited from IValueSpecification. A primitive carries two
     * ISwDataDefProps links, and this is the one tied to the invalid value.
     */
    public boolean isSwDataDefPropsOfInvalidValueValid();
    public boolean isSwDataDefPropsOfInvalidValueOptional();
    
    
    /**
     * 
     * @param   
     *      ISwDataDefProps swdatadefpropsofinvalidvalue
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue)
    throws TresosDBException;
    
    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IPortAPIOption getPortAPIOption();
    /**
     * Links the literal to an IPortAPIOption; like the other references it has only a setter, with
     * no setXInvalid.
     */
    public boolean isPortAPIOptionValid();
    public boolean isPortAPIOptionOptional();
    
    
    /**
     * 
     * @param   
     *      IPortAPIOption portAPIOption
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setPortAPIOption(IPortAPIOption portAPIOption)
    throws TresosDBException;
    

}
