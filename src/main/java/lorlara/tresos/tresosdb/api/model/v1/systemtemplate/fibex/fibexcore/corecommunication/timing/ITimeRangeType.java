/*
 * Models a time range as a double value with a tolerance object, plus links to the timing entities
 * that use it. Separate cyclic-timing references cover the repeating-time and starting-time roles,
 * matching the two ITimeRangeType attributes of ICyclicTiming. Further references cover
 * event-controlled and request-controlled timings. Each attribute has getter, validity and
 * optional queries and a setter that can throw TresosDBException. Only the double value can be
 * marked invalid directly.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITimeRangeType extends IEntity {

	public double getValue();
	public boolean isValueValid();
	public void setValue(double value) throws TresosDBException;
	public void setValueInvalid() throws TresosDBException;
	public boolean isValueOptional();

	/**
	 * Accepts any ITimeRangeTypeTolerance, which includes both IAbsoluteTolerance and
	 * IRelativeTolerance.
	 */
	public ITimeRangeTypeTolerance getTolerance();
	public boolean isToleranceValid();
	public boolean isToleranceOptional();
	public void setTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException;

	public ICyclicTiming getCyclicTimingOfRepeatingTime();
	public boolean isCyclicTimingOfRepeatingTimeValid();
	public boolean isCyclicTimingOfRepeatingTimeOptional();
	public void setCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException;

	public ICyclicTiming getCyclicTimingOfStartingTime();
	public boolean isCyclicTimingOfStartingTimeValid();
	public boolean isCyclicTimingOfStartingTimeOptional();
	public void setCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException;

	public IEventControlledTiming getEventControlledTiming();
	public boolean isEventControlledTimingValid();
	public boolean isEventControlledTimingOptional();
	public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException;

	public IRequestControlledTiming getRequestControlledTiming();
	public boolean isRequestControlledTimingValid();
	public boolean isRequestControlledTimingOptional();
	public void setRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException;
}
