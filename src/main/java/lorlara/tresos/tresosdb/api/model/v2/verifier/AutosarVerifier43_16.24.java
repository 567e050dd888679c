package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;

// Verification methods for diagnostic objects; each reports failed checks to the operation status.
public class AutosarVerifier43_16 extends AbstractVerifier {

	/**
	 * Validity is queried even when os is null; a null os only suppresses the report. A null
	 * diagnosticIndicator throws NullPointerException on the first call, before os is looked at.
	 * The same holds for every method in this class.
	 */
	@Override
	public void verifyDiagnosticIndicator(
			IDiagnosticIndicator diagnosticIndicator, APIOperationStatus os) {
		// AA Element
		if (!diagnosticIndicator.isHealingCycleCounterThresholdValid())
			if (os != null) {
				// The arguments are the property name, the element type name and the element's
				// location path, in that order. Every report in this class passes them in this
				// order.
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"healingCycleCounterThreshold",
						"DiagnosticIndicator",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
			}
	}

	/**
	 * The outer if has no braces, so the inner null check is its whole body. An else added after
	 * the inner block would attach to the os check, not to the validity check. Keep this in mind
	 * in every method here.
	 */
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(
			IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping,
			APIOperationStatus os) {
		// RA: EnableCondition
		if (!diagnosticEnableConditionPortMapping.isEnableConditionValid())
			if (os != null) {
				// The property string starts lower-case and the type string uses the class-style
				// name. Both are plain literals, so rename them by hand if the model element is
				// renamed.
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition",
						"DiagnosticEnableConditionPortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
			}

	}

	@Override
	public void verifyDiagnosticMapping(
			IDiagnosticMapping diagnosticMapping,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticEventPortMapping(
			IDiagnosticEventPortMapping diagnosticEventPortMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventPortMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventPortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
			}

	}

	/**
	 * The two references are checked independently, with no early return. A mapping that has
	 * neither reference valid adds two statuses: first the event, then the debounce algorithm.
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(
			IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToDebounceAlgorithmMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
			}

		// RA: DebounceAlgorithm
		if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm",
						"DiagnosticEventToDebounceAlgorithmMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
			}

	}

	/**
	 * As above, the event is checked first and the enable condition group second. Each failure
	 * adds its own status.
	 */
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(
			IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToEnableConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
			}

		// RA: EnableConditionGroup
		if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup",
						"DiagnosticEventToEnableConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
			}

	}

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(
			IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToOperationCycleMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
			}

		// RA: OperationCycle
		if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle",
						"DiagnosticEventToOperationCycleMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
			}

	}

	/**
	 * Here the storage condition group is checked before the event, so its status is added first.
	 * The trouble code mapping below uses the same order, unlike the other event mappings.
	 */
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(
			IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
			APIOperationStatus os) {
		// RA: StorageConditionGroup
		if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup",
						"DiagnosticEventToStorageConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
			}

		// RA: DiagnosticEvent
		if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToStorageConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
			}

	}

	/**
	 * Trouble code reference first, then the event, matching the storage condition group mapping.
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(
			IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
			APIOperationStatus os) {
		// RA: TroubleCodeUds
		if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds",
						"DiagnosticEventToTroubleCodeUdsMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
			}

		// RA: DiagnosticEvent
		if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToTroubleCodeUdsMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
			}

	}

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(
			IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
			APIOperationStatus os) {
		// RA: OperationCycle
		if (!diagnosticOperationCyclePortMapping.isOperationCycleValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle",
						"DiagnosticOperationCyclePortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
			}

	}

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(
			IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
			APIOperationStatus os) {
		// RA: DiagnosticStorageCondition
		if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition",
						"DiagnosticStorageConditionPortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
			}

	}

	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
			IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
			APIOperationStatus os) {

	}

	/**
	 * Only initValue is checked. The type string is "DiagnosticCondition" even when the object is
	 * a more specific condition, so the path is what identifies it.
	 */
	@Override
	public void verifyDiagnosticCondition(
			IDiagnosticCondition diagnosticCondition,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticCondition.isInitValueValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue",
						"DiagnosticCondition",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
			}

	}

	@Override
	public void verifyDiagnosticStorageCondition(
			IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticEnableCondition(
			IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticConditionGroup(
			IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus os) {

	}

	/**
	 * At least one storage condition is required. An empty group is reported with the minimum "1"
	 * and the actual count, e.g. "1" and "0". The size is read again for the message rather than
	 * reused from the test.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(
			IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus os) {
		// RA: StorageCondition
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1)
			if (os != null) {
				// The minimum and the count are passed as decimal strings. Integer.toString turns
				// a size of 0 into "0".
				os.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition",
						"DiagnosticStorageConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),
						"1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions()
								.size())));
			}
	}

	/**
	 * The same lower bound of one as for storage condition groups, applied to enable conditions.
	 * With none, the report carries "1" and "0" through RA2A_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(
			IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus os) {
		// RA: EnableCondition
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1)
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition",
						"DiagnosticEnableConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),
						"1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions()
								.size())));
			}

	}

	/**
	 * The debounce algorithm reference reports through RA7_VERIFICATION_FAILED rather than RA1, as
	 * do testIdentifier and the parameter's dataElement. The factory chosen decides which status
	 * is recorded, so keep it when moving a check.
	 */
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(
			IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior",
						"DiagnosticDebounceAlgorithmProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}

		// RA: DebounceAlgorithm
		if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm",
						"DiagnosticDebounceAlgorithmProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}

	}

	/**
	 * Only obdMid is checked. A failure adds one AA3 status carrying the property name "obdMid".
	 */
	@Override
	public void verifyDiagnosticMeasurementIdentifier(
			IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticMeasurementIdentifier.isObdMidValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid",
						"DiagnosticMeasurementIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
	}

	/**
	 * The two identifier attributes are checked separately, so one element can gain two AA3
	 * statuses: "id" first, then "uasId".
	 */
	@Override
	public void verifyDiagnosticTestIdentifier(
			IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticTestIdentifier.isIdValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
						"DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}

		// AA Element
		if (!diagnosticTestIdentifier.isUasIdValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId",
						"DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}

	}

	/**
	 * Three independent checks, giving up to three statuses in the order updateKind,
	 * testIdentifier, monitoredIdentifier. The two references use different factories, RA7 and
	 * RA1.
	 */
	@Override
	public void verifyDiagnosticTestResult(
			IDiagnosticTestResult diagnosticTestResult,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticTestResult.isUpdateKindValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("updateKind",
						"DiagnosticTestResult",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}

		// RA: TestIdentifier
		if (!diagnosticTestResult.isTestIdentifierValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("testIdentifier",
						"DiagnosticTestResult",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}

		// RA: MonitoredIdentifier
		if (!diagnosticTestResult.isMonitoredIdentifierValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("monitoredIdentifier",
						"DiagnosticTestResult",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}

	}

	/**
	 * Only the spn attribute is checked, reported with the type string "DiagnosticJ1939Spn".
	 */
	@Override
	public void verifyDiagnosticJ1939Spn(
			IDiagnosticJ1939Spn diagnosticJ1939Spn,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticJ1939Spn.isSpnValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("spn",
						"DiagnosticJ1939Spn",
						getNearestIdentifiableClassNameAndAsPath(diagnosticJ1939Spn)));
			}

	}

	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(
			IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(
			IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(
			IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticJ1939Node(
			IDiagnosticJ1939Node diagnosticJ1939Node,
			APIOperationStatus os) {

	}

	/**
	 * Only id is checked. Test identifiers also report "id", so the type string and path are what
	 * tell the two reports apart.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(
			IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticAbstractDataIdentifier.isIdValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
						"DiagnosticAbstractDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));
			}

	}

	@Override
	public void verifyDiagnosticDataElement(
			IDiagnosticDataElement diagnosticDataElement,
			APIOperationStatus os) {

	}

	/**
	 * A data identifier needs at least one data element. Unlike the condition groups, this reports
	 * through RA9A_VERIFICATION_FAILED, still with the minimum "1" and the actual count.
	 */
	@Override
	public void verifyDiagnosticDataIdentifier(
			IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus os) {
		// RA: DataElement
		if (diagnosticDataIdentifier.getDataElements().size() < 1)
			if (os != null) {
				// The count is re-read from getDataElements() for the message, so an empty list
				// gives "1" and "0".
				os.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement",
						"DiagnosticDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier), "1",
						Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
			}

	}

	/**
	 * The bitOffset attribute is checked first, then the dataElement reference. Each failure adds
	 * its own status, so a parameter can produce two.
	 */
	@Override
	public void verifyDiagnosticParameter(
			IDiagnosticParameter diagnosticParameter,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticParameter.isBitOffsetValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset",
						"DiagnosticParameter",
						getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}

		// RA: DataElement
		if (!diagnosticParameter.isDataElementValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
						"DiagnosticParameter",
						getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}

	}

}
