/*
 * Receiver spec for queued data that adds only a queue length to the inherited data element and
 * filter. The long has its own invalidating setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IQueuedReceiverComSpec extends IEntity, IReceiverComSpec {
    
    long getQueueLength();
    boolean isQueueLengthValid();
    void setQueueLength(final long queueLength) throws TresosDBException;
    void setQueueLengthInvalid() throws TresosDBException;
    boolean isQueueLengthOptional();
}
