package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

 /**
 * QUEUED-RECEIVER-COM-SPEC
 * 
 */
public interface IQueuedReceiverComSpec extends IEntity, IReceiverComSpec {

    /**
     * Return the value of the role QUEUE-LENGTH of a QUEUED-RECEIVER-COM-SPEC
     * 
     * @return the value of QUEUE-LENGTH maybe null if not valid.
     */
    public Long getQueueLength();

    /**
     * Return true iff role QUEUE-LENGTH of a QUEUED-RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff QUEUE-LENGTH contains a valid value
     */
    public boolean isQueueLengthValid();

    /**
     * Sets the value of QUEUE-LENGTH to the given one
     * 
     * @param queueLength the new value
     * @throws TresosDBException
     */
    public void setQueueLength(Long queueLength) throws TresosDBException;

    /**
     * Sets the value of QUEUE-LENGTH to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setQueueLengthInvalid() throws TresosDBException;

    /**
     * Return whether role QUEUE-LENGTH of a QUEUED-RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role QUEUE-LENGTH is optional
     */
    public boolean isQueueLengthOptional();

}
