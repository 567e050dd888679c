/*
 * Declares the reception properties of a receiver com-spec: an expected data update period and a
 * timeout, both primitive doubles with validity, invalidate and optional accessors, and a link to
 * the receiver com-spec.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IReceptionComSpecProps extends IEntity {

  /**
   * This period is declared independently of IReceiverComSpec's own getDataUpdatePeriod.
   */
  double getDataUpdatePeriod();
  boolean isDataUpdatePeriodValid();
  double getValidDataUpdatePeriod() throws TresosDBException;
  void setDataUpdatePeriod(double dataUpdatePeriod) throws TresosDBException;
  void setDataUpdatePeriodInvalid() throws TresosDBException;
  boolean isDataUpdatePeriodOptional();

  double getTimeout();
  boolean isTimeoutValid();
  double getValidTimeout() throws TresosDBException;
  void setTimeout(double timeout) throws TresosDBException;
  void setTimeoutInvalid() throws TresosDBException;
  boolean isTimeoutOptional();

  IReceiverComSpec getReceiverComSpec();
  IReceiverComSpec getValidReceiverComSpec();
  boolean isReceiverComSpecValid();
  boolean isReceiverComSpecOptional();
  void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException;
}
