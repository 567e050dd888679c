/*
 * Cyclic transmission timing holds a final repetition count, a starting time and a repeating time,
 * and links to an IIPduTiming, an IISignalTriggering and an ITransmissionModeFalseTiming. Each
 * element has a getter, an isValid flag, an isOptional flag and a setter that declares the checked
 * TresosDBException. The long count also has setFinalRepetitionsInvalid, because a primitive
 * cannot be cleared with null. Both times are ITimeRangeType objects, which refer back through
 * getCyclicTimingOfStartingTime and getCyclicTimingOfRepeatingTime.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

public interface ICyclicTiming extends IEntity {

    // Element FINAL-REPETITIONS [F]
    public long getFinalRepetitions();

    /**
     * Check this before calling getFinalRepetitions, whose long return cannot signal absence.
     */
    public boolean isFinalRepetitionsValid();

    public void setFinalRepetitions( long value ) throws TresosDBException;

    public void setFinalRepetitionsInvalid() throws TresosDBException;

    public boolean isFinalRepetitionsOptional();

    // Element REPEATING-TIME [RF]
    public ITimeRangeType getRepeatingTime();

    public boolean isRepeatingTimeValid();

    public boolean isRepeatingTimeOptional();

    /**
     * Pairs with ITimeRangeType.getCyclicTimingOfRepeatingTime on the other end of the link.
     */
    public void setRepeatingTime( ITimeRangeType objReference ) throws TresosDBException;

    // Element STARTING-TIME [RF]
    public ITimeRangeType getStartingTime();

    public boolean isStartingTimeValid();

    public boolean isStartingTimeOptional();

    public void setStartingTime( ITimeRangeType objReference ) throws TresosDBException;

    // Element I-PDU-TIMING [RFU]
    public IIPduTiming getIPduTiming();

    public boolean isIPduTimingValid();

    public boolean isIPduTimingOptional();

    public void setIPduTiming( IIPduTiming objReference ) throws TresosDBException;

    // Element I-SIGNAL-TRIGGERING [RFU]
    public IISignalTriggering getISignalTriggering();

    public boolean isISignalTriggeringValid();

    public boolean isISignalTriggeringOptional();

    public void setISignalTriggering( IISignalTriggering objReference ) throws TresosDBException;

    // Element TRANSMISSION-MODE-FALSE-TIMING
    public ITransmissionModeFalseTiming getTransmissionModeFalseTiming();

    public boolean isTransmissionModeFalseTimingValid();

    public boolean isTransmissionModeFalseTimingOptional();

    public void setTransmissionModeFalseTiming( ITransmissionModeFalseTiming value ) throws TresosDBException;

}
