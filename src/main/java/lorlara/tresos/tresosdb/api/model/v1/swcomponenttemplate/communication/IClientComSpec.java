/*
 * Required-port communication spec tied to one operation prototype. It takes its port link from
 * IRPortComSpec and adds the operation with a getter, a setter, and validity and optionality
 * checks.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;

public interface IClientComSpec extends IEntity, IRPortComSpec {
    
    IOperationPrototype getOperation();
    boolean isOperationValid();
    boolean isOperationOptional();
    void setOperation(final IOperationPrototype operation) throws TresosDBException;
}
