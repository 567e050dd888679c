/*
 * Extends the core frame triggering with FlexRay data: a payload preamble flag kept alongside its
 * own validity state, and a set of absolute scheduling entries.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.util.Set;

/**
 * Timings change through add and remove, not a setter. The getter returns Set<? extends
 * IAbsolutelyScheduledTiming>, so the compiler rejects adding any non-null element to the returned
 * set. Each timing also has setFlexrayFrameTriggering, and this interface does not say whether the
 * two sides are updated together.
 */
public interface IFlexrayFrameTriggering extends IEntity, IFrameTriggering {


    //role:payload-preamble-indicator
    boolean getPayloadPreambleIndicator();
    //role:payload-preamble-indicator
    boolean isPayloadPreambleIndicatorValid();
    //role:payload-preamble-indicator
    void setPayloadPreambleIndicator(boolean payloadPreambleIndicator) throws TresosDBException;
    //role:payload-preamble-indicator
    void setPayloadPreambleIndicatorInvalid() throws TresosDBException;
    //role:payload-preamble-indicator
    boolean isPayloadPreambleIndicatorOptional();


    //role:absolutely-scheduled-timing
    Set<? extends IAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings();
    //role:absolutely-scheduled-timing
    void addAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming _absolutelyScheduledTiming) throws TresosDBException;
    //role:absolutely-scheduled-timing
    void removeAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming _absolutelyScheduledTiming) throws TresosDBException;
    //role:absolutely-scheduled-timing
    boolean isAbsolutelyScheduledTimingOptional();
}
