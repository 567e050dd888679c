/*
 * Provided-port spec for serving an operation prototype. It is the provided-side counterpart to
 * IClientComSpec and adds a queue length.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;

public interface IServerComSpec extends IEntity, IPPortComSpec {
    
    long getQueueLength();
    boolean isQueueLengthValid();
    void setQueueLength(final long queueLength) throws TresosDBException;
    /**
     * The long queue length is the only attribute here with an invalidating setter; the operation
     * reference has none.
     */
    void setQueueLengthInvalid() throws TresosDBException;
    boolean isQueueLengthOptional();
    
    IOperationPrototype getOperation();
    boolean isOperationValid();
    boolean isOperationOptional();
    void setOperation(final IOperationPrototype operation) throws TresosDBException;
}
