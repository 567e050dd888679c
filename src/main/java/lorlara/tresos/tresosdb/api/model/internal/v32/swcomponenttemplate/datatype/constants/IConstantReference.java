/*
 * Value specification that stands for a named constant by pointing at an IConstantSpecification
 * instead of holding a value itself.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IConstantReference
        extends IEntity
        ,IValueSpecification
{
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IConstantSpecification getConstant();
    /**
     * The target IConstantSpecification holds its own IValueSpecification, which may again be a
     * reference, so resolving a value can mean following several links.
     */
    public boolean isConstantValid();
    public boolean isConstantOptional();
    
    
    /**
     * 
     * @param   
     *      IConstantSpecification constant
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setConstant(IConstantSpecification constant)
    throws TresosDBException;

}
