/*
 * Extends the receiver com-spec contract with a queue length. The queue length is held as a boxed
 * Long, so a getter result can be null, unlike the primitive values of its parents.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents a queued receiver.
 */
public interface IQueuedReceiverComSpec extends IEntity, IReceiverComSpec {
  Long getQueueLength();
  boolean isQueueLengthValid();
  Long getValidQueueLength() throws TresosDBException;
  void setQueueLength(Long queueLength) throws TresosDBException;
  void setQueueLengthInvalid() throws TresosDBException;
  boolean isQueueLengthOptional();
}
