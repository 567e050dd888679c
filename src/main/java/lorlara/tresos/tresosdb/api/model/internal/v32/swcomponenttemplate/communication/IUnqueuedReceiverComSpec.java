package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;

 /**
 * UNQUEUED-RECEIVER-COM-SPEC
 * 
 */
public interface IUnqueuedReceiverComSpec extends IEntity, IReceiverComSpec {

    /**
     * Return the value of the role ALIVE-TIMEOUT of a UNQUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of ALIVE-TIMEOUT
     */
    public double getAliveTimeout();

    /**
     * Return true iff role ALIVE-TIMEOUT of a UNQUEUED-RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff ALIVE-TIMEOUT contains a valid value
     */
    public boolean isAliveTimeoutValid();

    /**
     * Sets the value of ALIVE-TIMEOUT to the given one
     * 
     * @param aliveTimeout the new value
     * @throws TresosDBException
     */
    public void setAliveTimeout(double aliveTimeout) throws TresosDBException;

    /**
     * Sets the value of ALIVE-TIMEOUT to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setAliveTimeoutInvalid() throws TresosDBException;

    /**
     * Return whether role ALIVE-TIMEOUT of a UNQUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role ALIVE-TIMEOUT is optional
     */
    public boolean isAliveTimeoutOptional();

    /**
     * Return the value of the role HANDLE-INVALID of a UNQUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of HANDLE-INVALID maybe null if not valid.
     */
    public HandleInvalidType getHandleInvalid();

    /**
     * Return true iff role HANDLE-INVALID of a UNQUEUED-RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff HANDLE-INVALID contains a valid value
     */
    public boolean isHandleInvalidValid();

    /**
     * Sets the value of HANDLE-INVALID to the given one
     * 
     * @param handleInvalid the new value
     * @throws TresosDBException
     */
    public void setHandleInvalid(HandleInvalidType handleInvalid) throws TresosDBException;

    /**
     * Sets the value of HANDLE-INVALID to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setHandleInvalidInvalid() throws TresosDBException;

    /**
     * Return whether role HANDLE-INVALID of a UNQUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role HANDLE-INVALID is optional
     */
    public boolean isHandleInvalidOptional();

    /**
     * Return the value of the role HANDLE-NEVER-RECEIVED of a UNQUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of HANDLE-NEVER-RECEIVED
     */
    public boolean getHandleNeverReceived();

    /**
     * Return true iff role HANDLE-NEVER-RECEIVED of a UNQUEUED-RECEIVER-COM-SPEC contains a valid
     * value
     * 
     * @return true iff HANDLE-NEVER-RECEIVED contains a valid value
     */
    public boolean isHandleNeverReceivedValid();

    /**
     * Sets the value of HANDLE-NEVER-RECEIVED to the given one
     * 
     * @param handleNeverReceived the new value
     * @throws TresosDBException
     */
    public void setHandleNeverReceived(boolean handleNeverReceived) throws TresosDBException;

    /**
     * Sets the value of HANDLE-NEVER-RECEIVED to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setHandleNeverReceivedInvalid() throws TresosDBException;

    /**
     * Return whether role HANDLE-NEVER-RECEIVED of a UNQUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role HANDLE-NEVER-RECEIVED is optional
     */
    public boolean isHandleNeverReceivedOptional();

    /**
     * Return the value of the role RESYNC-TIME of a UNQUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of RESYNC-TIME
     */
    public double getResyncTime();

    /**
     * Return true iff role RESYNC-TIME of a UNQUEUED-RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff RESYNC-TIME contains a valid value
     */
    public boolean isResyncTimeValid();

    /**
     * Sets the value of RESYNC-TIME to the given one
     * 
     * @param resyncTime the new value
     * @throws TresosDBException
     */
    public void setResyncTime(double resyncTime) throws TresosDBException;

    /**
     * Sets the value of RESYNC-TIME to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setResyncTimeInvalid() throws TresosDBException;

    /**
     * Return whether role RESYNC-TIME of a UNQUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role RESYNC-TIME is optional
     */
    public boolean isResyncTimeOptional();

    /**
     * Return the value of the role ENABLE-UPDATE of a UNQUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of ENABLE-UPDATE
     */
    public boolean getEnableUpdate();

    /**
     * Return true iff role ENABLE-UPDATE of a UNQUEUED-RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff ENABLE-UPDATE contains a valid value
     */
    public boolean isEnableUpdateValid();

    /**
     * Sets the value of ENABLE-UPDATE to the given one
     * 
     * @param enableUpdate the new value
     * @throws TresosDBException
     */
    public void setEnableUpdate(boolean enableUpdate) throws TresosDBException;

    /**
     * Sets the value of ENABLE-UPDATE to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setEnableUpdateInvalid() throws TresosDBException;

    /**
     * Return whether role ENABLE-UPDATE of a UNQUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role ENABLE-UPDATE is optional
     */
    public boolean isEnableUpdateOptional();

    /**
     * Return the value of the role INIT-VALUE of a UNQUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of INIT-VALUE maybe null if not valid.
     */
    public IValueSpecification getInitValue();

    /**
     * Return true iff role INIT-VALUE of a UNQUEUED-RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff INIT-VALUE contains a valid value
     */
    public boolean isInitValueValid();

    /**
     * Return whether role INIT-VALUE of a UNQUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role INIT-VALUE is optional
     */
    public boolean isInitValueOptional();

    /**
     * Sets the value of INIT-VALUE to the given one
     * 
     * @param initValue the new value
     * @throws TresosDBException
     */
    public void setInitValue(IValueSpecification initValue) throws TresosDBException;

}
