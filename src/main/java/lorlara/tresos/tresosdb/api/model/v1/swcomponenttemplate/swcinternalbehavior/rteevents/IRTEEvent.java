package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * The common base of all RTE events. An RTEEvent starts a RunnableEntity and
 * belongs to an InternalBehavior.
 */
public interface IRTEEvent extends IEntity, IIdentifiable {

    /**
     * Getter for collected StartOnEvent of the RTEEvent.
     * @return StartOnEvent.
     */
    IRunnableEntity getStartOnEvent();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isStartOnEventValid();

    /**
     * Checks if the attribute StartOnEvent is optional.
     */
    boolean isStartOnEventOptional();

    /**
     * Sets StartOnEvent of the RTEEvent.
     * @param startOnEvent.
     * @throws TresosDBException
     */
    void setStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException;



    /**
     * The ModeDisablingDependency of the event.
     */
    IModeDisablingDependency getModeDependency();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isModeDependencyValid();

    /**
     * Checks if the attribute ModeDependency is optional.
     */
    boolean isModeDependencyOptional();

    /**
     * Sets ModeDependency of the RTEEvent.
     * @param modeDependency.
     * @throws TresosDBException
     */
    void setModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException;

    /**
     * Getter for collected InternalBehavior of the RTEEvent.
     * @return InternalBehavior.
     */
    IInternalBehavior getInternalBehavior();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isInternalBehaviorValid();

    /**
     * Checks if the attribute InternalBehavior is optional.
     */
    boolean isInternalBehaviorOptional();

    /**
     * Sets InternalBehavior of the RTEEvent.
     * @param internalBehavior.
     * @throws TresosDBException
     */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
