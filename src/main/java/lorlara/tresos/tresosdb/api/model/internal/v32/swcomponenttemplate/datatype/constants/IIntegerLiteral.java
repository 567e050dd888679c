/*
 * Integer leaf of the value tree, inheriting the primitive and value specification links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIntegerLiteral
        extends IEntity
        ,IPrimitiveSpecification
{
    /**
     * A signed 64-bit long, so values from -9223372036854775808 to 9223372036854775807 fit. Being
     * primitive it cannot be null, which leaves presence to isValueValid.
     */
    public long getValue();
    public boolean isValueValid();
    
    
    /**
     * 
     * @param   
     *      long value
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setValue(long value)
    throws TresosDBException;
    
    
    public void setValueInvalid()
    throws TresosDBException;

    
    public boolean isValueOptional();

    
}
