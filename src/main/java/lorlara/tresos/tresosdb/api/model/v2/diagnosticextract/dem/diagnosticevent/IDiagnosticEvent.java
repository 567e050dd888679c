/*
 * Declares the read and write contract for a diagnostic event entity. It has eleven scalar
 * properties, each with the same six methods: a raw getter, a validity check, a getValid variant
 * declared to throw TresosDBException, a setter, an invalidating setter and an optional check. It
 * also has a collection of connected indicators. Every setter and getValid variant declares
 * TresosDBException, so writes and checked reads must handle it, while plain getters and the
 * is-checks need not.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Map;

/**
 * Extends both IEntity and IDiagnosticCommonElement, so an event can be passed wherever either
 * parent type is expected.
 */
public interface IDiagnosticEvent  extends IEntity, IDiagnosticCommonElement {

	/**
	 * The plain getter returns a primitive boolean, which has no null to mark an unset value;
	 * isAgingAllowedValid and getValidAgingAllowed are the declared ways to check the value before
	 * relying on it.
	 */
	public boolean getAgingAllowed();
	public boolean isAgingAllowedValid();
	public boolean getValidAgingAllowed() throws TresosDBException;
	public void setAgingAllowed(boolean aAgingAllowed) throws TresosDBException;
	public void setAgingAllowedInvalid() throws TresosDBException;
	public boolean isAgingAllowedOptional();
	/**
	 * Enum-typed properties follow the same six-method group, but their getter returns an object;
	 * the interface does not say whether it returns null when the value is invalid.
	 */
	public DiagnosticClearEventBehaviorEnum getClearEventBehavior();
	public boolean isClearEventBehaviorValid();
	public DiagnosticClearEventBehaviorEnum getValidClearEventBehavior() throws TresosDBException;
	public void setClearEventBehavior(DiagnosticClearEventBehaviorEnum aClearEventBehavior) throws TresosDBException;
	public void setClearEventBehaviorInvalid() throws TresosDBException;
	public boolean isClearEventBehaviorOptional();
	public DiagnosticEventClearAllowedEnum getEventClearAllowed();
	public boolean isEventClearAllowedValid();
	public DiagnosticEventClearAllowedEnum getValidEventClearAllowed() throws TresosDBException;
	public void setEventClearAllowed(DiagnosticEventClearAllowedEnum aEventClearAllowed) throws TresosDBException;
	public void setEventClearAllowedInvalid() throws TresosDBException;
	public boolean isEventClearAllowedOptional();
	/**
	 * Thresholds and counters are typed long, so the interface puts no range or sign rule on them;
	 * any limit would come from an implementation's setter, reported through TresosDBException.
	 */
	public long getEventFailureCycleCounterThreshold();
	public boolean isEventFailureCycleCounterThresholdValid();
	public long getValidEventFailureCycleCounterThreshold() throws TresosDBException;
	public void setEventFailureCycleCounterThreshold(long aEventFailureCycleCounterThreshold) throws TresosDBException;
	public void setEventFailureCycleCounterThresholdInvalid() throws TresosDBException;
	public boolean isEventFailureCycleCounterThresholdOptional();	
	public DiagnosticEventKindEnum getEventKind();
	public boolean isEventKindValid();
	public DiagnosticEventKindEnum getValidEventKind() throws TresosDBException;
	public void setEventKind(DiagnosticEventKindEnum aEventKind) throws TresosDBException;
	public void setEventKindInvalid() throws TresosDBException;
	public boolean isEventKindOptional();
	public boolean getPrestorageFreezeFrame();
	public boolean isPrestorageFreezeFrameValid();
	public boolean getValidPrestorageFreezeFrame() throws TresosDBException;
	public void setPrestorageFreezeFrame(boolean aPrestorageFreezeFrame) throws TresosDBException;
	public void setPrestorageFreezeFrameInvalid() throws TresosDBException;
	public boolean isPrestorageFreezeFrameOptional();
	public boolean getRecoverableInSameOperationCycle();
	public boolean isRecoverableInSameOperationCycleValid();
	public boolean getValidRecoverableInSameOperationCycle() throws TresosDBException;
	public void setRecoverableInSameOperationCycle(boolean aRecoverableInSameOperationCycle) throws TresosDBException;
	public void setRecoverableInSameOperationCycleInvalid() throws TresosDBException;
	public boolean isRecoverableInSameOperationCycleOptional();
	public boolean getPrestoredFreezeframeStoredInNvm();
	public boolean isPrestoredFreezeframeStoredInNvmValid();
	public boolean getValidPrestoredFreezeframeStoredInNvm() throws TresosDBException;
	public void setPrestoredFreezeframeStoredInNvm(boolean aPrestoredFreezeframeStoredInNvm) throws TresosDBException;
	public void setPrestoredFreezeframeStoredInNvmInvalid() throws TresosDBException;
	public boolean isPrestoredFreezeframeStoredInNvmOptional();
	public long getAssociatedEventIdentification();
	public boolean isAssociatedEventIdentificationValid();
	public long getValidAssociatedEventIdentification() throws TresosDBException;
	public void setAssociatedEventIdentification(long aAssociatedEventIdentification) throws TresosDBException;
	public void setAssociatedEventIdentificationInvalid() throws TresosDBException;
	public boolean isAssociatedEventIdentificationOptional();
	/**
	 * This enum type is separate from those of getClearEventBehavior and getEventClearAllowed, so
	 * the three clear-related settings are distinct properties, each set on its own.
	 */
	public DiagnosticClearEventAllowedBehaviorEnum getClearEventAllowedBehavior();
	public boolean isClearEventAllowedBehaviorValid();
	public DiagnosticClearEventAllowedBehaviorEnum getValidClearEventAllowedBehavior() throws TresosDBException;
	public void setClearEventAllowedBehavior(DiagnosticClearEventAllowedBehaviorEnum aClearEventAllowedBehavior) throws TresosDBException;
	public void setClearEventAllowedBehaviorInvalid() throws TresosDBException;
	public boolean isClearEventAllowedBehaviorOptional();
	public long getConfirmationThreshold();
	public boolean isConfirmationThresholdValid();
	public long getValidConfirmationThreshold() throws TresosDBException;
	public void setConfirmationThreshold(long aConfirmationThreshold) throws TresosDBException;
	public void setConfirmationThresholdInvalid() throws TresosDBException;
	public boolean isConfirmationThresholdOptional();
	
	
	/**
	 * The map has String keys and a wildcard value type, so a caller cannot put indicators into it
	 * through its declared type and uses addConnectedIndicator and removeConnectedIndicator
	 * instead.
	 */
	public Map<String, ? extends IDiagnosticConnectedIndicator> getConnectedIndicators();
	public void addConnectedIndicator(IDiagnosticConnectedIndicator aConnectedIndicator) throws TresosDBException;
	public void removeConnectedIndicator(IDiagnosticConnectedIndicator aConnectedIndicator) throws TresosDBException;
	/**
	 * The indicator collection has only an optional check, with no validity flag or invalidating
	 * setter like the scalar properties.
	 */
	public boolean isConnectedIndicatorOptional();
	
}
