package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

 /**
 * CLIENT-COM-SPEC
 * 
 */
public interface IClientComSpec extends IEntity, IRPortComSpec {

    /**
     * Return the value of the role OPERATION of a CLIENT-COM-SPEC
     * 
     * @return the value of OPERATION maybe null if not valid.
     */
    public IOperationPrototype getOperation();

    /**
     * Return true iff role OPERATION of a CLIENT-COM-SPEC contains a valid value
     * 
     * @return true iff OPERATION contains a valid value
     */
    public boolean isOperationValid();

    /**
     * Return whether role OPERATION of a CLIENT-COM-SPEC is optional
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
