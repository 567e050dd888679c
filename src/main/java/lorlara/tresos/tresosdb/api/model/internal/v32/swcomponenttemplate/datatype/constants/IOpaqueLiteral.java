/*
 * Leaf of the value tree whose value is kept as a String, inheriting the primitive and value
 * specification links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IOpaqueLiteral
        extends IEntity
        ,IPrimitiveSpecification
{
    /**
     * ICharLiteral and IStringLiteral have this same String signature, so the three kinds differ
     * by interface type, not by their getter.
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
