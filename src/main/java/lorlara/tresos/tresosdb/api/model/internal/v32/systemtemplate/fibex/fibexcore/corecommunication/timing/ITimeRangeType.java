package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * A time value with an optional tolerance, either an
 * {@link IAbsoluteTolerance} or an {@link IRelativeTolerance}. It is used as
 * starting or repeating time of an {@link ICyclicTiming}, as repetition period
 * of an {@link IEventControlledTiming} and as response time of an
 * {@link IRequestControlledTiming}.
 */
public interface ITimeRangeType extends IEntity {

    // Element VALUE [F]
    public double getValue();

    /**
     * getValue returns a primitive double, so absence cannot show in it. Check this first, and use
     * setValueInvalid to clear the value.
     */
    public boolean isValueValid();

    public void setValue( double value ) throws TresosDBException;

    public void setValueInvalid() throws TresosDBException;

    public boolean isValueOptional();

    // Element TOLERANCE [RFU]
    public ITimeRangeTypeTolerance getTolerance();

    /**
     * The tolerance is typed ITimeRangeTypeTolerance, so it may be either an IAbsoluteTolerance or
     * an IRelativeTolerance. Callers must check which one before reading getAbsolute or
     * getRelative.
     */
    public boolean isToleranceValid();

    public boolean isToleranceOptional();

    /**
     * ITimeRangeTypeTolerance has its own TIME-RANGE-TYPE element typed ITimeRangeType.
     */
    public void setTolerance( ITimeRangeTypeTolerance value ) throws TresosDBException;

    // Element CYCLIC-TIMING-OF-REPEATING-TIME [RFU]
    public ICyclicTiming getCyclicTimingOfRepeatingTime();

    /**
     * There are separate repeating and starting elements, both typed ICyclicTiming. These let the
     * same type serve in either ICyclicTiming role.
     */
    public boolean isCyclicTimingOfRepeatingTimeValid();

    public boolean isCyclicTimingOfRepeatingTimeOptional();

    public void setCyclicTimingOfRepeatingTime( ICyclicTiming objReference ) throws TresosDBException;

    // Element CYCLIC-TIMING-OF-STARTING-TIME [RFU]
    public ICyclicTiming getCyclicTimingOfStartingTime();

    public boolean isCyclicTimingOfStartingTimeValid();

    public boolean isCyclicTimingOfStartingTimeOptional();

    public void setCyclicTimingOfStartingTime( ICyclicTiming objReference ) throws TresosDBException;

    // Element EVENT-CONTROLLED-TIMING [RFU]
    public IEventControlledTiming getEventControlledTiming();

    public boolean isEventControlledTimingValid();

    public boolean isEventControlledTimingOptional();

    /**
     * Together with the request-controlled element below, these four elements match the four uses
     * listed in the type comment.
     */
    public void setEventControlledTiming( IEventControlledTiming objReference ) throws TresosDBException;

    // Element REQUEST-CONTROLLED-TIMING [RFU]
    public IRequestControlledTiming getRequestControlledTiming();

    public boolean isRequestControlledTimingValid();

    public boolean isRequestControlledTimingOptional();

    public void setRequestControlledTiming( IRequestControlledTiming objReference ) throws TresosDBException;

}
