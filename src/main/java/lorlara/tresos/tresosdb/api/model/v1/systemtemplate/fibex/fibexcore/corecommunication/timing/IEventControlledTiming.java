/*
 * Describes an event-controlled timing entity: a long repeat count, an ITimeRangeType debounce
 * time, and links to an IPdu timing, a signal triggering and a transmission-mode-false timing.
 * Each attribute has getter, validity and optional queries and a setter that can throw
 * TresosDBException, and the count also has a call to mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

public interface IEventControlledTiming extends IEntity {

	/**
	 * The count is a primitive long, so whether it is set is reported by isNumberOfRepeatsValid
	 * rather than by a null value.
	 */
	public long getNumberOfRepeats();
	public boolean isNumberOfRepeatsValid();
	public void setNumberOfRepeats(long numberOfRepeats) throws TresosDBException;
	public void setNumberOfRepeatsInvalid() throws TresosDBException;
	public boolean isNumberOfRepeatsOptional();

	public ITimeRangeType getDebounceTime();
	public boolean isDebounceTimeValid();
	public boolean isDebounceTimeOptional();
	public void setDebounceTime(ITimeRangeType debounceTime) throws TresosDBException;

	public IIPduTiming getIPduTiming();
	public boolean isIPduTimingValid();
	public boolean isIPduTimingOptional();
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException;

	public IISignalTriggering getISignalTriggering();
	public boolean isISignalTriggeringValid();
	public boolean isISignalTriggeringOptional();
	public void setISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

	/**
	 * ITransmissionModeFalseTiming declares getEventControlledTiming, giving a path back from that
	 * object.
	 */
	public ITransmissionModeFalseTiming getTransmissionModeFalseTiming();
	public boolean isTransmissionModeFalseTimingValid();
	public boolean isTransmissionModeFalseTimingOptional();
	public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException;
}
