/*
 * A transmission mode declaration gathers a set of ITransmissionModeCondition objects and links to
 * one ITransmissionModeFalseTiming and one IIPduTiming. The conditions are the only multi-valued
 * element among these timing interfaces. They are changed through add and remove methods, not a
 * setter, and both of those declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;

import java.util.Set;

public interface ITransmissionModeDeclaration extends IEntity {

    // Element TRANSMISSION-MODE-FALSE-TIMING
    public ITransmissionModeFalseTiming getTransmissionModeFalseTiming();

    public boolean isTransmissionModeFalseTimingValid();

    public boolean isTransmissionModeFalseTimingOptional();

    public void setTransmissionModeFalseTiming( ITransmissionModeFalseTiming value ) throws TresosDBException;

    // Element TRANSMISSION-MODE-CONDITION [AF]
    public Set< ? extends ITransmissionModeCondition > getTransmissionModeConditions();

    /**
     * The getter returns Set<? extends ITransmissionModeCondition>, so the compiler rejects adding
     * conditions through it; this method is the way to grow the set.
     */
    public void addTransmissionModeCondition( ITransmissionModeCondition objReference ) throws TresosDBException;

    public void removeTransmissionModeCondition( ITransmissionModeCondition objReference ) throws TresosDBException;

    public boolean isTransmissionModeConditionOptional();

    // Element I-PDU-TIMING [RFU]
    public IIPduTiming getIPduTiming();

    public boolean isIPduTimingValid();

    public boolean isIPduTimingOptional();

    public void setIPduTiming( IIPduTiming objReference ) throws TresosDBException;

}
