/*
 * Common base of the value forms shown here: literals through IPrimitiveSpecification, arrays,
 * records and constant references. It is also IIdentifiable. Each value carries data-definition
 * properties, a datatype, and links to an IArraySpecification, IRecordSpecification or
 * IConstantSpecification. Arrays and records store IValueSpecification entries and constants wrap
 * one, so these three links connect a value with those structures from the value's side.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

public interface IValueSpecification
        extends IEntity
        ,IIdentifiable
{
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ISwDataDefProps getSwDataDefProps(); 
    /**
     * Applies to every value; primitives add a second ISwDataDefProps link for the invalid value
     * on top of this one.
     */
    public boolean isSwDataDefPropsValid();
    public boolean isSwDataDefPropsOptional();
    
    
    
    /**
     * 
     * @param   
     *      ISwDataDefProps swdatadefprops 
     * @throws
     *      TresosDBException<br>
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps)
    throws TresosDBException;
    
    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IDatatype getType();
    /**
     * The reference is typed IDatatype, so this signature binds no value kind to a particular
     * datatype.
     */
    public boolean isTypeValid();
    public boolean isTypeOptional();
    
    
    /**
     * 
     * @param   
     *      IDatatype type
     * @throws
     *      TresosDBException<br>
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setType(IDatatype type)
    throws TresosDBException;
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IArraySpecification getArraySpecification();
    /**
     * Link to an IArraySpecification. Since arrays hold IValueSpecification entries, an element
     * can reach an array from its own side through this getter.
     */
    public boolean isArraySpecificationValid();
    public boolean isArraySpecificationOptional();
    
    
    /**
     * 
     * @param   
     *      IArraySpecification arraySpecification
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setArraySpecification(IArraySpecification arraySpecification)
    throws TresosDBException;

    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IConstantSpecification getConstantSpecification();
    /**
     * Link to an IConstantSpecification, whose getValue returns an IValueSpecification, so this
     * runs in the opposite direction to that getter.
     */
    public boolean isConstantSpecificationValid();
    public boolean isConstantSpecificationOptional();
    
    
    /**
     * 
     * @param   
     *      IConstantSpecification constantSpecification
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setConstantSpecification(IConstantSpecification constantSpecification)
    throws TresosDBException;
    
    

    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IRecordSpecification getRecordSpecification();    
    /**
     * Record counterpart of the array link. Like every reference in this interface it has Valid
     * and Optional queries and a setter, but no setXInvalid.
     */
    public boolean isRecordSpecificationValid();
    public boolean isRecordSpecificationOptional();
    
    
    
    /**
     * 
     * @param   
     *      IRecordSpecification recordSpecification
     * @throws
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setRecordSpecification(IRecordSpecification recordSpecification)
    throws TresosDBException;
    
}
