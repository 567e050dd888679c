package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

/**
 * Represents the point in time at which the result of an asynchronous Client Server Operation
 * invocation is available.
 */
public interface IAsynchronousServerCallResultPoint extends IEntity, IAbstractAccessPoint {

    // REFERENCED ASYNC CALL POINT
    IAsynchronousServerCallPoint getAsynchronousServerCallPoint();

    /**
     * Declares no checked exception. Test isAsynchronousServerCallPointValid before relying on the
     * result.
     */
    IAsynchronousServerCallPoint getValidAsynchronousServerCallPoint();

    boolean isAsynchronousServerCallPointValid();

    boolean isAsynchronousServerCallPointOptional();

    /**
     * A rejected value reaches the caller as the checked TresosDBException.
     */
    void setAsynchronousServerCallPoint( IAsynchronousServerCallPoint pnewCallPoint ) throws TresosDBException;

    // REFERENCED RUNNABLE
    IRunnableEntity getRunnableEntity();

    /**
     * Same pattern as the call point reference above: query validity before reading through this
     * getter.
     */
    IRunnableEntity getValidRunnableEntity();

    boolean isRunnableEntityValid();

    boolean isRunnableEntityOptional();

    void setRunnableEntity( IRunnableEntity pnewEntity ) throws TresosDBException;

}
