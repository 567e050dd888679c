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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verifier for this schema level. Each method reports only to the status passed in, never throws a
 * status of its own, and returns nothing, so callers learn of failures only through the status.
 * Overrides with empty bodies add no checks for that type and do not call the base class, so
 * whatever AbstractVerifier does for that type is not run here.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * Requires at least one storage condition; there is no upper bound. The check runs even when
	 * status is null, but then nothing is recorded.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {
		// Only an empty list fails. The expected count "1" and the actual size are passed as
		// strings, so an empty group reports "1" against "0".
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
			// A null status turns every check in this class into a no-op. The same guard is
			// repeated per check rather than once per method, so each check stays self-contained.
			if (status != null) {
				// The first argument is the model attribute name and the second the class name
				// without its interface prefix. The path locates the nearest identifiable owner,
				// so nested objects are reported against their enclosing element.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition", "DiagnosticStorageConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
			}
		}
	}

	/**
	 * Same minimum-of-one rule as the storage condition group, applied to enable conditions.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
			}
		}
	}

	/**
	 * The two checks are independent and neither returns early. An object that fails both adds two
	 * entries, in the order written.
	 */
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {
		if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}
		}
		// The reference check uses a different factory from the value check above. Keep each
		// attribute with its factory so the reported message kind does not change.
		if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}
		}
	}

	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, APIOperationStatus status) {
		if (!diagnosticMeasurementIdentifier.isObdMidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid", "DiagnosticMeasurementIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier, APIOperationStatus status) {
		if (!diagnosticTestIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
		if (!diagnosticTestIdentifier.isUasIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
	}

	/**
	 * Up to three entries can be added for one test result. updateKind, testIdentifier and
	 * monitoredIdentifier are checked in that order, and each is reported through its own factory.
	 */
	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
		if (!diagnosticTestResult.isUpdateKindValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("updateKind", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}
		}
		if (!diagnosticTestResult.isTestIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("testIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}
		}
		if (!diagnosticTestResult.isMonitoredIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("monitoredIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}
		}
	}

	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
		if (!diagnosticJ1939Spn.isSpnValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("spn", "DiagnosticJ1939Spn", getNearestIdentifiableClassNameAndAsPath(diagnosticJ1939Spn)));
			}
		}
	}

	/**
	 * Expanded freeze frames get no checks here.
	 */
	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	/**
	 * The event and the trouble code are checked separately, so a mapping missing both yields two
	 * entries.
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) {
		if (!diagnosticEventToTroubleCodeJ1939Mapping.isDiagnosticEventValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeJ1939Mapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeJ1939Mapping)));
			}
		}
		if (!diagnosticEventToTroubleCodeJ1939Mapping.isTroubleCodeJ1939Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeJ1939", "DiagnosticEventToTroubleCodeJ1939Mapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeJ1939Mapping)));
			}
		}
	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {
		if (!diagnosticAbstractDataIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));
			}
		}
	}

	/**
	 * Data elements get no checks of their own here. Their presence is enforced by the data
	 * identifier's count check instead.
	 */
	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
	}

	/**
	 * Requires at least one data element. This minimum-of-one check reports through
	 * RA9A_VERIFICATION_FAILED, not the RA2A factory used for the condition groups, though it
	 * passes the same "1" and actual-size arguments.
	 */
	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {
		if (diagnosticDataIdentifier.getDataElements().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier),
						"1", Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
			}
		}
	}

	/**
	 * bitOffset and dataElement are checked independently; both can be reported for one parameter.
	 */
	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		if (!diagnosticParameter.isBitOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}
		}
		if (!diagnosticParameter.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}
		}
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		if (!diagnosticRoutine.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));
			}
		}
	}

	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) {
		if (!diagnosticParameterSupportInfo.isSupportInfoBitValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportInfoBit", "DiagnosticParameterSupportInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticParameterSupportInfo)));
			}
		}
	}

	/**
	 * position and size are validated separately, so a support info byte failing both gives two
	 * entries.
	 */
	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) {
		if (!diagnosticSupportInfoByte.isPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("position", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
			}
		}
		if (!diagnosticSupportInfoByte.isSizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
			}
		}
	}

	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
		if (!diagnosticInfoType.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticInfoType", getNearestIdentifiableClassNameAndAsPath(diagnosticInfoType)));
			}
		}
	}

	/**
	 * id and pidSize are independent; a failure of one does not skip the other.
	 */
	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
		if (!diagnosticParameterIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticParameterIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
			}
		}
		if (!diagnosticParameterIdentifier.isPidSizeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pidSize", "DiagnosticParameterIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
		if (!diagnosticDemProvidedDataMapping.isDataProviderValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
		if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
	}

	/**
	 * Three independent checks run in order: target, context prototypes, base. Each failure adds
	 * its own entry, so one instance ref can produce up to three.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
		// At least one context prototype is required, with no upper bound. An empty list reports
		// "1" against "0".
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1",
						Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Only the context port is checked here.
	 */
	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if (!dataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));
			}
		}
	}
}
