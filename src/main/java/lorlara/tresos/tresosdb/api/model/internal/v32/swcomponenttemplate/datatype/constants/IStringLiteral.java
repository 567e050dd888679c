/*
 * String leaf of the value tree, inheriting the primitive and value specification links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IStringLiteral
        extends IEntity
        ,IPrimitiveSpecification
{
    /**
     * Same String signature as ICharLiteral and IOpaqueLiteral; the interface type, not the
     * getter, tells which literal kind a value is.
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
