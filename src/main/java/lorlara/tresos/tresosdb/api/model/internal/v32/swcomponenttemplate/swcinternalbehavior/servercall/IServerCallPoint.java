/*
 * Declares the shared contract for server call points, which are also identifiable: a numeric
 * timeout plus links to a runnable entity, an operation prototype and an R-port prototype. Every
 * property pairs its getter with isValid and isOptional queries and a setter that can throw
 * TresosDBException. The synchronous and asynchronous sub-interfaces add no members, so code
 * written against this type handles both.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IServerCallPoint extends IEntity, IIdentifiable {

    /**
     * A primitive double can't be null, so the getter's result alone can't show an unset timeout;
     * isTimeoutValid and setTimeoutInvalid carry that state.
     */
    double getTimeout();
    boolean isTimeoutValid();
    boolean isTimeoutOptional();
    
    void setTimeout(double timeout) throws TresosDBException;
    void setTimeoutInvalid() throws TresosDBException;

    IRunnableEntity getRunnableEntity();
    boolean isRunnableEntityValid();
    boolean isRunnableEntityOptional();
    
    void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

    IOperationPrototype getOperationPrototype();
    boolean isOperationPrototypeValid();
    boolean isOperationPrototypeOptional();
    
    void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException;

    IRPortPrototype getRPortPrototype();
    boolean isRPortPrototypeValid();
    boolean isRPortPrototypeOptional();
    
    void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;
}
