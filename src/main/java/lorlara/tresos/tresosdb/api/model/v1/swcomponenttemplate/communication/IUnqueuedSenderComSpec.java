/*
 * Sender spec for unqueued data that adds a canInvalidate flag and an init value to the inherited
 * data element and acknowledgement request.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;

public interface IUnqueuedSenderComSpec extends IEntity, ISenderComSpec {
    
    /**
     * The flag is read through getCanInvalidate rather than an is-prefix, and as a primitive it
     * has its own invalidating setter.
     */
    boolean getCanInvalidate();
    boolean isCanInvalidateValid();
    void setCanInvalidate(final boolean canInvalidate) throws TresosDBException;
    void setCanInvalidateInvalid() throws TresosDBException;
    boolean isCanInvalidateOptional();
    
    IValueSpecification getInitValue();
    boolean isInitValueValid();
    boolean isInitValueOptional();
    void setInitValue(final IValueSpecification initValue) throws TresosDBException;
}
