/*
 * Declares the access point at which a runnable calls a client-server operation, extended by both
 * ISynchronousServerCallPoint and IAsynchronousServerCallPoint. Each property follows one pattern:
 * get returns the raw value, is...Valid reports whether it is set, getValid... fetches it for
 * callers that need a set value, and is...Optional reports whether the model may leave it out. The
 * operation is addressed through an instance reference, while the direct operation and
 * required-port references are marked deprecated.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

/**
 * Represents the point in time at which a Runnable Entity calls a Client Server Operation and
 * thereby activates a Server.
 */
public interface IServerCallPoint extends IEntity, IAbstractAccessPoint {

    // TIMEOUT
    double getTimeout();

    /**
     * getTimeout returns a primitive double, which cannot be null, so whether a timeout is set is
     * known only from this check, not from the returned number.
     */
    boolean isTimeoutValid();

    double getValidTimeout() throws TresosDBException;

    void setTimeout( double pnewTimeout ) throws TresosDBException;

    void setTimeoutInvalid() throws TresosDBException;

    boolean isTimeoutOptional();

    // REFERENCED RUNNABLE
    IRunnableEntity getRunnableEntity();

    IRunnableEntity getValidRunnableEntity();

    boolean isRunnableEntityValid();

    boolean isRunnableEntityOptional();

    void setRunnableEntity( IRunnableEntity pnewEntity ) throws TresosDBException;

    // REFERENCED OPERATION IREF
    IROperationInAtomicSwcInstanceRef getOperation();

    IROperationInAtomicSwcInstanceRef getValidOperation();

    boolean isOperationValid();

    boolean isOperationOptional();

    void setOperation( IROperationInAtomicSwcInstanceRef pnewOperation ) throws TresosDBException;

    // TARGET REQUIRED OPERATION [deprecated]
    @Deprecated
    IClientServerOperation getTargetRequiredOperation();

    /**
     * The deprecated references have no getValid accessor, so callers check the matching
     * is...Valid method before using the getter's result.
     */
    @Deprecated
    boolean isTargetRequiredOperationValid();

    @Deprecated
    boolean isTargetRequiredOperationOptional();

    @Deprecated
    void setTargetRequiredOperation( IClientServerOperation pnewROperation ) throws TresosDBException;

    // REFERENCED OPERATION REQUIRED PORT [deprecated]
    @Deprecated
    IAbstractRequiredPortPrototype getContextRPort();

    @Deprecated
    boolean isContextRPortValid();

    @Deprecated
    boolean isContextRPortOptional();

    @Deprecated
    void setContextRPort( IAbstractRequiredPortPrototype pnewRPort ) throws TresosDBException;

}
