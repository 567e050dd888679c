/*
 * Declares transformation properties that can be tied to a server, receiver or client com-spec.
 * Each link has a getter, a valid getter, validity and optional flags, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITransformationComSpecProps extends IEntity {

  /**
   * Server and receiver com-specs hold these objects in sets, and each link here is the
   * single-valued counterpart of those sets.
   */
  IServerComSpec getServerComSpec();
  IServerComSpec getValidServerComSpec();
  boolean isServerComSpecValid();
  boolean isServerComSpecOptional();
  void setServerComSpec(IServerComSpec serverComSpec) throws TresosDBException;

  IReceiverComSpec getReceiverComSpec();
  IReceiverComSpec getValidReceiverComSpec();
  boolean isReceiverComSpecValid();
  boolean isReceiverComSpecOptional();
  void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException;

  IClientComSpec getClientComSpec();
  IClientComSpec getValidClientComSpec();
  boolean isClientComSpecValid();
  boolean isClientComSpecOptional();
  void setClientComSpec(IClientComSpec clientComSpec) throws TresosDBException;

}
