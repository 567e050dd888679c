/*
 * Declares a time-triggered CAN schedule entry: a long time mark, a TtcanTriggerType trigger, and
 * references to an ICommunicationCycle and an ICanFrameTriggering. The two attributes share the
 * pattern get, validity check, getValid, set, setInvalid and optional query. The two references
 * have no invalidating setter, and their getValid variants declare no TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;

public interface ITtcanAbsolutelyScheduledTiming extends IEntity
{
/// Attribute: time-mark

	public long getTimeMark();

	/**
	 * getTimeMark returns a primitive long, so its value alone cannot show whether a mark is set;
	 * callers check this flag or use getValidTimeMark.
	 */
	public boolean isTimeMarkValid();

	public long getValidTimeMark()  throws TresosDBException;

	public void setTimeMark(long timeMark)  throws TresosDBException;

	public void setTimeMarkInvalid()  throws TresosDBException;

	public boolean isTimeMarkOptional();

/// Attribute: trigger

	public TtcanTriggerType getTrigger();

	public boolean isTriggerValid();

	public TtcanTriggerType getValidTrigger()  throws TresosDBException;

	/**
	 * Trigger values come from the seven TtcanTriggerType constants. Convert text such as
	 * "TX-REF-TRIGGER" with TtcanTriggerType.fromStringValue, which gives TXREFTRIGGER, because
	 * valueOf expects the constant name without hyphens.
	 */
	public void setTrigger(TtcanTriggerType trigger)  throws TresosDBException;

	public void setTriggerInvalid()  throws TresosDBException;

	public boolean isTriggerOptional();

/// ICommunicationCycle ref: communication-cycle

	public ICommunicationCycle getCommunicationCycle();

	public ICommunicationCycle getValidCommunicationCycle();

	public boolean isCommunicationCycleValid();

	public boolean isCommunicationCycleOptional();

	public void setCommunicationCycle( ICommunicationCycle communicationCycle)  throws TresosDBException;

/// ICanFrameTriggering ref: can-frame-triggering

	public ICanFrameTriggering getCanFrameTriggering();

	public ICanFrameTriggering getValidCanFrameTriggering();

	public boolean isCanFrameTriggeringValid();

	public boolean isCanFrameTriggeringOptional();

	public void setCanFrameTriggering( ICanFrameTriggering canFrameTriggering)  throws TresosDBException;
}
