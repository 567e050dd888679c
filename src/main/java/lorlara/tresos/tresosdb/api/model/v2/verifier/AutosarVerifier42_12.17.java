package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

/**
 * Verifier whose overrides report each invalid property of a diagnostic element as a separate
 * status on the given APIOperationStatus. Every check follows one rule. The element's own validity
 * query always runs first. A status is added only when that query fails and alStatus is not null,
 * so a null alStatus makes every method here report nothing. A null element is not guarded and
 * throws a NullPointerException on its first query.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
{

	/**
	 * The three checks are independent, with no early exit, so one record can add up to three
	 * statuses. In each call the first string names the property and the second names the element
	 * type. The //$NON-NLS-1$ //$NON-NLS-2$ markers cover exactly those two literals on the line,
	 * so adding a literal to such a line needs a third marker.
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diag, APIOperationStatus alStatus)
	{
		// The path lookup sits inside the addStatus argument, so it is evaluated only when a
		// status is actually added, not for valid elements.
		if (!diag.isRecordNumberValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isTriggerValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isUpdateValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diag, APIOperationStatus alStatus)
	{
		if (!diag.isTriggerValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * An empty override replaces whatever AbstractVerifier does for this type, so no status is
	 * ever added for it here. The same holds for every other empty body in this class.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diag, APIOperationStatus alStatus)
	{
		if (!diag.isGroupNumberValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diag, APIOperationStatus alStatus)
	{
		if (!diag.isJ1939DtcValueValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diag, APIOperationStatus alStatus)
	{
		if (!diag.isConsiderPtoStatusValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diag, APIOperationStatus alStatus)
	{
		if (!diag.isPriorityValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diag, APIOperationStatus alStatus)
	{}

	/**
	 * Only memoryId is checked here. The mirror and primary destinations and the base destination
	 * type have empty bodies and report nothing.
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diag, APIOperationStatus alStatus)
	{
		if (!diag.isMemoryIdValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diag, APIOperationStatus alStatus)
	{}

	/**
	 * Each of the four properties is checked on its own, so an operation cycle with all four
	 * invalid adds four statuses.
	 */
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diag, APIOperationStatus alStatus)
	{
		if (!diag.isAutomaticEndValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isCycleAutostartValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isCycleStatusStorageValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isTypeValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * The connected-indicator and all mapping checks report with RA1_VERIFICATION_FAILED, while
	 * the other element checks use AA3_VERIFICATION_FAILED. A new check should use the same
	 * factory as its neighbours of the same kind.
	 */
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diag, APIOperationStatus alStatus)
	{
		if (!diag.isIndicatorValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isHealingCycleValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diag, APIOperationStatus alStatus)
	{
		if (!diag.isAgingAllowedValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isEventKindValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isPrestorageFreezeFrameValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diag, APIOperationStatus alStatus)
	{
		if (!diag.isHealingCycleCounterThresholdValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isTypeValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isEnableConditionValid() && alStatus != null) 
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * The base mapping type has no checks. Each specific mapping type below verifies its own
	 * properties instead.
	 */
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * Both properties are checked regardless of each other, so a mapping with neither valid adds
	 * two statuses.
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isDebounceAlgorithmValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isEnableConditionGroupValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isOperationCycleValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * Here storageConditionGroup is checked before diagnosticEvent, the reverse of the
	 * event-to-debounce, enable-condition-group and operation-cycle mappings. When both fail, the
	 * statuses are added in this order.
	 */
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isStorageConditionGroupValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

	}

	/**
	 * As with the storage-condition-group mapping, troubleCodeUds is checked before
	 * diagnosticEvent. When both fail, the statuses are added in this order.
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isTroubleCodeUdsValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

	}

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isOperationCycleValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

	}

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticStorageConditionValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}
}
