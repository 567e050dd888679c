package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;

/*
 * Verifier callbacks for diagnostic and instance-reference model elements, which check
 * required children and flags and report failures to the operation status.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {
	/**
	 * Overrides with an empty body perform no checks and never touch the status, so every element
	 * of these types passes here. In this class, only the storage and enable condition groups, the
	 * measurement and test identifiers, and the service dependency in composition instance ref can
	 * add entries.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
			APIOperationStatus status) {
	}

	@Override
	public void verifyEventObdReadinessGroup(IEventObdReadinessGroup eventObdReadinessGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAbstractAliasEvent(IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimAliasEventMapping(IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprGroupIdentifier(IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {
		// A storage condition group must hold at least one storage condition. Sizes are never
		// negative, so this only fires on an empty list, and the report then always carries "1" as
		// the minimum and "0" as the found count. One or more conditions pass with no report.
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
			// A null status is accepted. The check is still evaluated, but its result is dropped
			// without an exception, so verifying with a null status can never fail. The same guard
			// sits before every report in this class.
			if (status != null) {
				// RA2A takes the attribute name, the element class name, the location from
				// getNearestIdentifiableClassNameAndAsPath, and then the minimum and the found
				// size, both as strings.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition",
						"DiagnosticStorageConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1",
						Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {
		// This is the same rule as for the storage condition group, applied to enable conditions.
		// An empty list is reported with minimum "1" and found "0", and any group with one or more
		// entries passes.
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition",
						"DiagnosticEnableConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1",
						Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
			}
		}
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus status) {
		// Only the obdMid flag is checked. An invalid value adds one AA3 entry naming the
		// attribute and the class, with no required or found values, since AA3 takes none.
		if (!diagnosticMeasurementIdentifier.isObdMidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid",
						"DiagnosticMeasurementIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus status) {
		// The id and uasId checks are independent. An identifier with both flags invalid gets two
		// AA3 entries, id first. Whether each value is valid is decided by the model element; this
		// method only reads the flags.
		if (!diagnosticTestIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
		// This is reported on its own entry even when the id check above has already failed.
		if (!diagnosticTestIdentifier.isUasIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId", "DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
			APIOperationStatus status) {
		// Three independent checks run one after another with no early return, so one instance ref
		// can add up to three entries to the status, in the order target, context prototypes,
		// base. The flag checks use RA1, which carries only the attribute name, class name and
		// location. The count check uses RA2A, which also carries the required minimum and the
		// found size.
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency",
						"SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
		// At least one context prototype is required. Sizes are never negative, so this only fires
		// on an empty list, and the report then reads required "1", found "0". The list is queried
		// a second time to build the message, so the found count comes from that second call.
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
						"SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1",
						Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes()
								.size())));
			}
		}
		// This runs even when the target or context checks failed, so every problem with the
		// instance ref is reported in a single pass.
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base",
						"SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
	}
}
