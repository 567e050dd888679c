package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;

/**
 * The OperationInvokedEvent allows to trigger a Runnable upon an incoming
 * client server call operation.
 */
public interface IOperationInvokedEvent extends IEntity, IRTEEvent {

    /**
     * The associated port.
     */
    IPPortPrototype getPPortPrototype();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isPPortPrototypeValid();

    /**
     * Checks if the attribute PPortPrototype is optional.
     */
    boolean isPPortPrototypeOptional();

    /**
     * Sets PPortPrototype of the OperationInvokedEvent.
     * @param pPortPrototype.
     * @throws TresosDBException
     */
    void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;



    /**
     * The specific Operation to react on.
     */
    IOperationPrototype getOperationPrototype();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isOperationPrototypeValid();

    /**
     * Checks if the attribute OperationPrototype is optional.
     */
    boolean isOperationPrototypeOptional();

    /**
     * Sets OperationPrototype of the OperationInvokedEvent.
     * @param operationPrototype.
     * @throws TresosDBException
     */
    void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException;
}
