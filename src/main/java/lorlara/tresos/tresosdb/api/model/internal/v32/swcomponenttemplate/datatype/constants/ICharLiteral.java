/*
 * Character leaf of the value tree, inheriting the primitive and value specification links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICharLiteral
        extends IEntity
        ,IPrimitiveSpecification
{
    /**
     * The value is a String, not a char, so the type itself neither limits it to one character nor
     * rules out null.
     */
    public String getValue();
    public boolean isValueValid();

    
    /**
     * 
     * @param   
     *      String value 
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setValue(String value)
    throws TresosDBException;

    
    public void setValueInvalid()
    throws TresosDBException;
    
    
    public boolean isValueOptional();

    
}
