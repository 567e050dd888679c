/*
 * Declares an acknowledgement request attached to a sender com-spec. It holds a timeout, stored as
 * a primitive double with validity, invalidate and optional accessors, and a link back to the
 * sender.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITransmissionAcknowledgementRequest extends IEntity {

  /**
   * The double getter cannot signal absence; isTimeoutValid reports validity.
   */
  double getTimeout();
  boolean isTimeoutValid();
  double getValidTimeout() throws TresosDBException;
  void setTimeout(double timeout) throws TresosDBException;
  void setTimeoutInvalid() throws TresosDBException;
  boolean isTimeoutOptional();

  ISenderComSpec getSenderComSpec();
  ISenderComSpec getValidSenderComSpec();
  boolean isSenderComSpecValid();
  boolean isSenderComSpecOptional();
  void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException;

}
