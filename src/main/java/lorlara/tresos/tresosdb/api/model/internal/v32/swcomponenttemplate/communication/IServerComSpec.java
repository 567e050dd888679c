package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

 /**
 * SERVER-COM-SPEC
 * 
 */
public interface IServerComSpec extends IEntity, IPPortComSpec {

    /**
     * Return the value of the role QUEUE-LENGTH of a SERVER-COM-SPEC
     * 
     * @return the value of QUEUE-LENGTH maybe null if not valid.
     */
    public Long getQueueLength();

    /**
     * Return true iff role QUEUE-LENGTH of a SERVER-COM-SPEC contains a valid value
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
     * Return whether role QUEUE-LENGTH of a SERVER-COM-SPEC is optional
     * 
     * @return true iff the role QUEUE-LENGTH is optional
     */
    public boolean isQueueLengthOptional();

    /**
     * Return the value of the role OPERATION of a SERVER-COM-SPEC
     * 
     * @return the value of OPERATION maybe null if not valid.
     */
    public IOperationPrototype getOperation();

    /**
     * Return true iff role OPERATION of a SERVER-COM-SPEC contains a valid value
     * 
     * @return true iff OPERATION contains a valid value
     */
    public boolean isOperationValid();

    /**
     * Return whether role OPERATION of a SERVER-COM-SPEC is optional
     * 
     * @return true iff the role OPERATION is optional
     */
    public boolean isOperationOptional();

    /**
     * Sets the value of OPERATION to the given one
     * 
     * @param operation the new value
     * @throws TresosDBException
     */
    public void setOperation(IOperationPrototype operation) throws TresosDBException;

}
