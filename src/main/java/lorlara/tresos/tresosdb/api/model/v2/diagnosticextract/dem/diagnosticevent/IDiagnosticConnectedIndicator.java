/*
 * Declares an identifiable link between a diagnostic event and an indicator. It holds the
 * indicator behavior, cycle-counter thresholds for healing and for failure, the indicator itself,
 * the operation cycle used for healing and the diagnostic event. Value properties have a getter, a
 * validity query, a checked getter, a setter, an invalidating setter and an optionality query.
 * Reference properties have a getter, a getValid variant with no checked exception, validity and
 * optionality queries and a setter, but no invalidating setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IDiagnosticConnectedIndicator extends IEntity, IIdentifiable {

	DiagnosticConnectedIndicatorBehaviorEnum getBehavior();
	boolean isBehaviorValid();
	DiagnosticConnectedIndicatorBehaviorEnum getValidBehavior() throws TresosDBException;
	/**
	 * Accepts one of the five DiagnosticConnectedIndicatorBehaviorEnum modes, such as BLINKMODE,
	 * whose ARXML form is BLINK-MODE.
	 */
	void setBehavior(final DiagnosticConnectedIndicatorBehaviorEnum behavior) throws TresosDBException;
	void setBehaviorInvalid() throws TresosDBException;
	boolean isBehaviorOptional();

	/**
	 * Both thresholds are Java long values, and the interface states no range or sign for them.
	 */
	long getHealingCycleCounterThreshold();
	boolean isHealingCycleCounterThresholdValid();
	long getValidHealingCycleCounterThreshold() throws TresosDBException;
	void setHealingCycleCounterThreshold(final long healingCycleCounterThreshold) throws TresosDBException;
	void setHealingCycleCounterThresholdInvalid() throws TresosDBException;
	boolean isHealingCycleCounterThresholdOptional();

	long getIndicatorFailureCycleCounterThreshold();
	boolean isIndicatorFailureCycleCounterThresholdValid();
	long getValidIndicatorFailureCycleCounterThreshold() throws TresosDBException;
	void setIndicatorFailureCycleCounterThreshold(final long indicatorFailureCycleCounterThreshold) throws TresosDBException;
	void setIndicatorFailureCycleCounterThresholdInvalid() throws TresosDBException;
	boolean isIndicatorFailureCycleCounterThresholdOptional();

	IDiagnosticIndicator getIndicator();
	IDiagnosticIndicator getValidIndicator();
	boolean isIndicatorValid();
	boolean isIndicatorOptional();
	void setIndicator(final IDiagnosticIndicator indicator) throws TresosDBException;

	IDiagnosticOperationCycle getHealingCycle();
	IDiagnosticOperationCycle getValidHealingCycle();
	boolean isHealingCycleValid();
	boolean isHealingCycleOptional();
	void setHealingCycle(final IDiagnosticOperationCycle healingCycle) throws TresosDBException;

	IDiagnosticEvent getDiagnosticEvent();
	IDiagnosticEvent getValidDiagnosticEvent();
	boolean isDiagnosticEventValid();
	boolean isDiagnosticEventOptional();
	void setDiagnosticEvent(final IDiagnosticEvent diagnosticEvent) throws TresosDBException;
}
