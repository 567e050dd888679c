/*
 * Event-controlled timing holds a repeat count and a repetition period, and links to an
 * IIPduTiming, an IISignalTriggering and an ITransmissionModeFalseTiming. The count is a primitive
 * long, so it has its own validity flag and setNumberOfRepeatsInvalid to clear it. Each
 * object-valued element has a getter, validity and optional flags and a setter, and every setter
 * declares the checked TresosDBException. The repetition period is an ITimeRangeType, whose
 * getEventControlledTiming refers back to this kind of object.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

/**
 * Event controlled transmission timing. It can be attached to an
 * {@link IIPduTiming}.
 */
public interface IEventControlledTiming extends IEntity {

    // Element NUMBER-OF-REPEATS [F]
    public long getNumberOfRepeats();

    public boolean isNumberOfRepeatsValid();

    public void setNumberOfRepeats( long value ) throws TresosDBException;

    public void setNumberOfRepeatsInvalid() throws TresosDBException;

    public boolean isNumberOfRepeatsOptional();

    // Element REPETITION-PERIOD [RF]
    public ITimeRangeType getRepetitionPeriod();

    public boolean isRepetitionPeriodValid();

    public boolean isRepetitionPeriodOptional();

    /**
     * This is the same ITimeRangeType kind that ICyclicTiming uses for its starting and repeating
     * times.
     */
    public void setRepetitionPeriod( ITimeRangeType objReference ) throws TresosDBException;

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

    /**
     * ITransmissionModeFalseTiming.getEventControlledTiming is the reference in the opposite
     * direction.
     */
    public void setTransmissionModeFalseTiming( ITransmissionModeFalseTiming value ) throws TresosDBException;

}
