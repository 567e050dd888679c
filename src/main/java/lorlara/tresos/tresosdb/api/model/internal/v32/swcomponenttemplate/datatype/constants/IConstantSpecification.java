/*
 * Identifiable constant placed in an IARPackage that wraps one IValueSpecification. An
 * IConstantReference points here, and IValueSpecification has a getConstantSpecification link
 * back, so the constant and its value can reach each other in both directions.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IConstantSpecification
        extends IEntity
        ,IIdentifiable
{
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IValueSpecification getValue();
    /**
     * The value may be any IValueSpecification: a primitive literal, an array, a record or another
     * constant reference.
     */
    public boolean isValueValid();
    public boolean isValueOptional();
    
    
    /**
     * 
     * @param   
     *      IValueSpecification value
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setValue(IValueSpecification value)
    throws TresosDBException;
    

    
    
    
    /**
     * @return 
     *      Returns the associated instance
     */
    public IARPackage getARPackage();
    /**
     * Links the constant to its IARPackage; ICompuMethod has the same three package queries and
     * setter.
     */
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    
    /**
     * 
     * @param   
     *      IARPackage arpackage
     * @throws
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setARPackage(IARPackage arPackage)
    throws TresosDBException;
}
