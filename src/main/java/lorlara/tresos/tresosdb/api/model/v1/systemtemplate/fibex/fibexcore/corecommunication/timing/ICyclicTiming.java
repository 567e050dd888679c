/*
 * Describes a cyclic timing entity: a long final-repetition count, two ITimeRangeType values for
 * the repeating and starting times, and links to an IPdu timing, a signal triggering and a
 * transmission-mode-false timing. Each attribute has a getter, a validity query, an optional query
 * and a setter that can throw TresosDBException. Only the primitive count also has a separate call
 * to mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

public interface ICyclicTiming extends IEntity {

	/**
	 * A long cannot be null, so read this together with isFinalRepetitionsValid to know whether
	 * the count is set.
	 */
	public long getFinalRepetitions();
	public boolean isFinalRepetitionsValid();
	public void setFinalRepetitions(long finalRepetitions) throws TresosDBException;
	public void setFinalRepetitionsInvalid() throws TresosDBException;
	public boolean isFinalRepetitionsOptional();

	/**
	 * ITimeRangeType declares getCyclicTimingOfRepeatingTime, so this link can be followed from
	 * either end.
	 */
	public ITimeRangeType getRepeatingTime();
	public boolean isRepeatingTimeValid();
	public boolean isRepeatingTimeOptional();
	public void setRepeatingTime(ITimeRangeType repeatingTime) throws TresosDBException;

	public ITimeRangeType getStartingTime();
	public boolean isStartingTimeValid();
	public boolean isStartingTimeOptional();
	public void setStartingTime(ITimeRangeType startingTime) throws TresosDBException;

	public IIPduTiming getIPduTiming();
	public boolean isIPduTimingValid();
	public boolean isIPduTimingOptional();
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException;

	public IISignalTriggering getISignalTriggering();
	public boolean isISignalTriggeringValid();
	public boolean isISignalTriggeringOptional();
	public void setISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

	public ITransmissionModeFalseTiming getTransmissionModeFalseTiming();
	public boolean isTransmissionModeFalseTimingValid();
	public boolean isTransmissionModeFalseTimingOptional();
	public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException;
}
