/*
 * Real-number leaf of the value tree, inheriting the primitive and value specification links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRealLiteral
        extends IEntity
        ,IPrimitiveSpecification
{
    /**
     * A double, so besides finite values it can hold NaN and the infinities, and sums are rounded
     * in binary: 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    public double getValue();
    public boolean isValueValid();
    
    
    /**
     * 
     * @param   
     *      double value
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setValue(double value)
    throws TresosDBException;
    
    
    public void setValueInvalid()
    throws TresosDBException;
    
    
    public boolean isValueOptional();
    
    
}
