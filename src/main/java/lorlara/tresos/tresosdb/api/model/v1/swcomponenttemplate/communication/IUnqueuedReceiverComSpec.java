/*
 * Receiver spec for unqueued data. To the inherited data element and filter it adds two double
 * timings, a policy for invalid values and an init value. Each primitive or enum attribute can be
 * marked invalid through its own setter, but the init value cannot.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;

public interface IUnqueuedReceiverComSpec extends IEntity, IReceiverComSpec {
    
    double getResyncTime();
    boolean isResyncTimeValid();
    void setResyncTime(final double resyncTime) throws TresosDBException;
    void setResyncTimeInvalid() throws TresosDBException;
    boolean isResyncTimeOptional();
    
    double getAliveTimeout();
    boolean isAliveTimeoutValid();
    void setAliveTimeout(final double aliveTimeout) throws TresosDBException;
    void setAliveTimeoutInvalid() throws TresosDBException;
    boolean isAliveTimeoutOptional();
    
    /**
     * HandleInvalidType has three constants, KEEP, REPLACE and DONTINVALIDATE, written as
     * DONT-INVALIDATE in ARXML. Its fromStringValue throws IllegalArgumentException on any other
     * string.
     */
    HandleInvalidType getHandleInvalid();
    boolean isHandleInvalidValid();
    void setHandleInvalid(final HandleInvalidType handleInvalid) throws TresosDBException;
    void setHandleInvalidInvalid() throws TresosDBException;
    boolean isHandleInvalidOptional();
    
    IValueSpecification getInitValue();
    boolean isInitValueValid();
    boolean isInitValueOptional();
    void setInitValue(final IValueSpecification initValue) throws TresosDBException;
}
