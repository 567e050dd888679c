/*
 * Declares the server com-spec of a provided port: a queue length, the client-server operation it
 * serves, and a set of transformation properties. Each ITransformationComSpecProps can point back
 * to a server com-spec through getServerComSpec.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

import java.util.Set;

/**
 * Represents a server com-spec.
 */
public interface IServerComSpec extends IEntity, IPPortComSpec {

  /**
   * This is a boxed Long, as in IQueuedReceiverComSpec, so the getter's type admits null;
   * isQueueLengthValid reports validity.
   */
  Long getQueueLength();
  boolean isQueueLengthValid();
  Long getValidQueueLength() throws TresosDBException;
  void setQueueLength(Long queueLength) throws TresosDBException;
  void setQueueLengthInvalid() throws TresosDBException;
  boolean isQueueLengthOptional();

  IClientServerOperation getOperation();
  IClientServerOperation getValidOperation();
  boolean isOperationValid();
  boolean isOperationOptional();
  void setOperation(IClientServerOperation operation) throws TresosDBException;

  Set<? extends ITransformationComSpecProps> getTransformationComSpecPropss();
  void addTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException;
  void removeTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException;
  boolean isTransformationComSpecPropsOptional();

}
