/*
 * Declares the class-level settings that a response-on-event instance links to: two timing values
 * as doubles, four maximum counts or lengths as longs, and two store-event settings, one an enum
 * and one a boolean. Every attribute repeats one six-method pattern: a plain getter, a validity
 * query, a getValid variant declared to throw TresosDBException, a setter, a setInvalid method and
 * an optional query. All getters return primitives, so a returned zero or false cannot be null.
 * The paired isValid query is the separate signal the interface offers about whether a value is
 * set.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticResponseOnEventClass extends IEntity, IDiagnosticServiceClass
{
	/**
	 * The interface fixes no unit for this double or for responseOnEventSchedulerRate. A
	 * fractional value such as 0.5 is representable, and the interface states no rounding.
	 */
	public double getInterMessageTime();

	public boolean isInterMessageTimeValid();

	public double getValidInterMessageTime() throws TresosDBException;

	public void setInterMessageTime(double interMessageTime) throws TresosDBException;

	public void setInterMessageTimeInvalid() throws TresosDBException;

	public boolean isInterMessageTimeOptional();

	/**
	 * This repeats the storeEventSupport attribute of IDiagnosticResponseOnEvent with the same
	 * enum type, so the same setting can also be held at class level.
	 */
	public DiagnosticStoreEventSupportEnum getStoreEventSupport();

	public boolean isStoreEventSupportValid();

	public DiagnosticStoreEventSupportEnum getValidStoreEventSupport() throws TresosDBException;

	public void setStoreEventSupport(DiagnosticStoreEventSupportEnum storeEventSupport)
			throws TresosDBException;

	public void setStoreEventSupportInvalid() throws TresosDBException;

	public boolean isStoreEventSupportOptional();

	public double getResponseOnEventSchedulerRate();

	public boolean isResponseOnEventSchedulerRateValid();

	public double getValidResponseOnEventSchedulerRate() throws TresosDBException;

	public void setResponseOnEventSchedulerRate(double responseOnEventSchedulerRate)
			throws TresosDBException;

	public void setResponseOnEventSchedulerRateInvalid() throws TresosDBException;

	public boolean isResponseOnEventSchedulerRateOptional();

	/**
	 * This limit and the three that follow are longs. The interface itself therefore does not
	 * exclude negative values or cap them below Long.MAX_VALUE. Any range check has to sit behind
	 * the setters, which are declared to throw TresosDBException.
	 */
	public long getMaxNumChangeOfDataIdentfierEvents();

	public boolean isMaxNumChangeOfDataIdentfierEventsValid();

	public long getValidMaxNumChangeOfDataIdentfierEvents() throws TresosDBException;

	public void setMaxNumChangeOfDataIdentfierEvents(long maxNumChangeOfDataIdentfierEvents) throws TresosDBException;

	public void setMaxNumChangeOfDataIdentfierEventsInvalid() throws TresosDBException;

	public boolean isMaxNumChangeOfDataIdentfierEventsOptional();

	public long getMaxNumComparisionOfValueEvents();

	public boolean isMaxNumComparisionOfValueEventsValid();

	public long getValidMaxNumComparisionOfValueEvents() throws TresosDBException;

	public void setMaxNumComparisionOfValueEvents(long maxNumComparisionOfValueEvents) throws TresosDBException;

	public void setMaxNumComparisionOfValueEventsInvalid() throws TresosDBException;

	public boolean isMaxNumComparisionOfValueEventsOptional();

	public long getMaxSupportedDIDLength();

	public boolean isMaxSupportedDIDLengthValid();

	public long getValidMaxSupportedDIDLength() throws TresosDBException;

	public void setMaxSupportedDIDLength(long maxSupportedDIDLength) throws TresosDBException;

	public void setMaxSupportedDIDLengthInvalid() throws TresosDBException;

	public boolean isMaxSupportedDIDLengthOptional();

	public long getMaxNumberOfStoredDTCStatusChangedEvents();

	public boolean isMaxNumberOfStoredDTCStatusChangedEventsValid();

	public long getValidMaxNumberOfStoredDTCStatusChangedEvents() throws  TresosDBException;

	public void setMaxNumberOfStoredDTCStatusChangedEvents(long maxNumberOfStoredDTCStatusChangedEvents) throws
			TresosDBException;

	public void setMaxNumberOfStoredDTCStatusChangedEventsInvalid() throws TresosDBException;

	public boolean isMaxNumberOfStoredDTCStatusChangedEventsOptional();

	/**
	 * Unlike the enum storeEventSupport, this setting is a plain boolean. A false from
	 * getStoreEventEnabled looks the same whether it was set or not, so isStoreEventEnabledValid
	 * is the declared way to tell the two apart.
	 */
	public boolean getStoreEventEnabled();

	public boolean isStoreEventEnabledValid();

	public boolean getValidStoreEventEnabled() throws TresosDBException;

	public void setStoreEventEnabled(boolean storeEventEnabled) throws TresosDBException;

	public void setStoreEventEnabledInvalid() throws TresosDBException;

	public boolean isStoreEventEnabledOptional();

}
