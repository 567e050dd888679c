/*
 * Boolean leaf of the value tree, inheriting the links of IPrimitiveSpecification and
 * IValueSpecification.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBooleanLiteral
        extends IEntity
        ,IPrimitiveSpecification
{
    /**
     * A primitive boolean cannot be null, so presence is reported apart from the getter by
     * isValueValid, with setValueInvalid as the matching setter.
     */
    public boolean getValue();
    public boolean isValueValid();
    
    
    /**
     * 
     * @param   
     *      boolean value
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setValue(boolean value)
    throws TresosDBException;

    
    public void setValueInvalid()
    throws TresosDBException;

    
    public boolean isValueOptional();

    
}
