/*
 * Declares the timing requirements of an IPdu: a minimum delay, four optional timing sub-objects
 * (request-controlled, transmission-mode declaration, cyclic and event-controlled), and references
 * to a signal IPdu and to an IPdu triggering. IIPduTriggering reaches an IIPduTiming through
 * getTimingRequirement, while this interface names a triggering through getIPduTriggering, so both
 * sides should be kept in mind when either link changes. Only the double minimumDelay has a
 * setInvalid call, and the object-valued members have valid, optional and set methods only.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;

/**
 * Fibex<tab/>IPduTiming.
 */
public interface IIPduTiming extends IEntity {
    /**
     * Attribute Fibex<tab/>IPduTiming<tab/>minimumDelay<tab/>minimumDelay on IPduTiming.
     * Optional.
     *  
     */
    double getMinimumDelay();
    /**
     * The getter returns a primitive double with no null, so this query is what reports whether a
     * minimum delay has been set.
     */
    boolean isMinimumDelayValid();
    void setMinimumDelay(double minimumDelay) throws TresosDBException;
    void setMinimumDelayInvalid() throws TresosDBException;
    boolean isMinimumDelayOptional();

    /**
     * Attribute Fibex<tab/>IPduTiming<tab/>requestControlledTiming<tab/>RequestControlledTiming
     * on IPduTiming.
     * Optional.
     *  
     */
    IRequestControlledTiming getRequestControlledTiming();
    /**
     * Object-valued members declare no setInvalid call, so this query is the declared way to ask
     * whether a request-controlled timing is present.
     */
    boolean isRequestControlledTimingValid();
    boolean isRequestControlledTimingOptional();
    void setRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>IPduTiming<tab/>transmissionModeDeclaration<tab/>TransmissionModeDeclaration
     * on IPduTiming.
     * Optional.
     *  
     */
    ITransmissionModeDeclaration getTransmissionModeDeclaration();
    boolean isTransmissionModeDeclarationValid();
    boolean isTransmissionModeDeclarationOptional();
    void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>IPduTiming<tab/>cyclicTiming<tab/>CyclicTiming on IPduTiming.
     * Optional.
     *  
     */
    ICyclicTiming getCyclicTiming();
    boolean isCyclicTimingValid();
    boolean isCyclicTimingOptional();
    void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>IPduTiming<tab/>eventControlledTiming<tab/>EventControlledTiming on
     * IPduTiming.
     * Optional.
     *  
     */
    IEventControlledTiming getEventControlledTiming();
    boolean isEventControlledTimingValid();
    boolean isEventControlledTimingOptional();
    void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException;

    /**
     * Reference Fibex<tab/>IPduTiming<tab/>signalIpduRef<tab/>SignalIPdu on IPduTiming.
     *  
     */
    ISignalIPdu getSignalIPdu();
    /**
     * The signal IPdu and the triggering are independent references here, and nothing in this
     * interface ties this one to the triggering's own getIPdu.
     */
    boolean isSignalIPduValid();
    boolean isSignalIPduOptional();
    void setSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException;

    /**
     * Reference Fibex<tab/>IPduTiming<tab/>ipduTriggeringRef<tab/>IPduTriggering on IPduTiming.
     *  
     */
    IIPduTriggering getIPduTriggering();
    /**
     * A timing can name a triggering through this reference even when that triggering's
     * getTimingRequirement points elsewhere, because no method here links the two.
     */
    boolean isIPduTriggeringValid();
    boolean isIPduTriggeringOptional();
    void setIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;
}
