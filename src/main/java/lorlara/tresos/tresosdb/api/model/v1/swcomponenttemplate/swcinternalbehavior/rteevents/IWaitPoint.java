package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Definition of explicit WaitPoint, i.e. points in the code where the RunnableEntity
 * waits for a triggering RTEEvent, optionally limited by a timeout.
 */
public interface IWaitPoint extends IEntity, IIdentifiable {

    /**
     * Timeout of the wait point.
     */
    double getTimeout();

    /**
     * Checks if Timeout is valid in the model.
     */
    boolean isTimeoutValid();

    /**
     * Sets the Timeout of the entity.
     */
    void setTimeout (double timeout) throws TresosDBException;

    /**
     * Sets the Timeout of the entity to invalid.
     */
    void setTimeoutInvalid() throws TresosDBException;

    /**
     * Checks if Timeout is optional.
     */
    boolean isTimeoutOptional();



    /**
     * RTEEvent that the wait point is waiting for.
     */
    IRTEEvent getTrigger();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isTriggerValid();

    /**
     * Checks if the attribute Trigger is optional.
     */
    boolean isTriggerOptional();

    /**
     * Sets Trigger of the WaitPoint.
     * @param trigger.
     * @throws TresosDBException
     */
    void setTrigger(IRTEEvent trigger) throws TresosDBException;



    /**
     * Getter for collected RunnableEntity of the WaitPoint.
     * @return RunnableEntity.
     */
    IRunnableEntity getRunnableEntity();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isRunnableEntityValid();

    /**
     * Checks if the attribute RunnableEntity is optional.
     */
    boolean isRunnableEntityOptional();

    /**
     * Sets RunnableEntity of the WaitPoint.
     * @param runnableEntity.
     * @throws TresosDBException
     */
    void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
}
