/*
 * Contract for an I-PDU timing requirement: a minimum delay plus four timing sub-objects
 * (request-controlled, transmission mode declaration, cyclic and event-controlled), and references
 * to a signal I-PDU and an I-PDU triggering. The delay is a primitive with an invalidating setter;
 * every reference has only get, valid, optional and set methods. IIPduTriggering points to this
 * type through getTimingRequirement, and this type points back through getIPduTriggering, the two
 * ends set by separate setters.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;

public interface IIPduTiming extends IEntity {

    /**
     * The only floating-point attribute among these interfaces; as a primitive it cannot be null,
     * so isMinimumDelayValid tells whether it is set.
     */
    double getMinimumDelay();

    boolean isMinimumDelayValid();

    void setMinimumDelay(double minimumDelay) throws TresosDBException;

    void setMinimumDelayInvalid() throws TresosDBException;

    boolean isMinimumDelayOptional();

    /**
     * Reference-typed sub-objects have no setXInvalid counterpart, so their validity is reported
     * only through these queries.
     */
    IRequestControlledTiming getRequestControlledTiming();

    boolean isRequestControlledTimingValid();

    boolean isRequestControlledTimingOptional();

    void setRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException;

    ITransmissionModeDeclaration getTransmissionModeDeclaration();

    boolean isTransmissionModeDeclarationValid();

    boolean isTransmissionModeDeclarationOptional();

    void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException;

    ICyclicTiming getCyclicTiming();

    boolean isCyclicTimingValid();

    boolean isCyclicTimingOptional();

    void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException;

    IEventControlledTiming getEventControlledTiming();

    boolean isEventControlledTimingValid();

    boolean isEventControlledTimingOptional();

    void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException;

    /**
     * Typed ISignalIPdu, the same narrow type that I-PDU groups and multiplexed parts hold.
     */
    ISignalIPdu getSignalIPdu();

    boolean isSignalIPduValid();

    boolean isSignalIPduOptional();

    void setSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException;

    /**
     * Back link to the triggering whose getTimingRequirement returns a timing; each end is set
     * through its own setter.
     */
    IIPduTriggering getIPduTriggering();

    boolean isIPduTriggeringValid();

    boolean isIPduTriggeringOptional();

    void setIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;

}
