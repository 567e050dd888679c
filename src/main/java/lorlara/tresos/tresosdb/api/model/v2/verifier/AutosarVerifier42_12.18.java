package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Rules for one model version, layered on AbstractVerifier. Each override inspects a single
 * element and records every rule it breaks in the given status rather than throwing. With a null
 * status, nothing is recorded.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {

		// The validity getter runs before the null test, so it is evaluated even when status is
		// null; only the reporting is skipped.
		if (!diagnosticCondition.isInitValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue",
					"DiagnosticCondition",
					getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));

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
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {

		// Only an empty list fails, since size() is never negative. The entry carries the minimum
		// "1" and the count found, which is always "0" when this fires.
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition",
					"DiagnosticStorageConditionGroup",
					getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),
					"1",
					Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
		}

	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {

		// Same at-least-one rule as for storage condition groups. An empty enable condition list
		// yields minimum "1", found "0".
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition",
					"DiagnosticEnableConditionGroup",
					getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),
					"1",
					Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
		}

	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {

		// The two checks are independent. An element with both an invalid behavior and an invalid
		// algorithm gets two entries, debounceBehavior first.
		if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior",
					"DiagnosticDebounceAlgorithmProps",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));

		// The algorithm is reported through RA7_VERIFICATION_FAILED, not the AA3 form used for the
		// attribute above.
		if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm",
					"DiagnosticDebounceAlgorithmProps",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));

	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {

		// The type name in the message is the literal "DiagnosticAbstractDataIdentifier", whatever
		// the runtime type of the element passed in.
		if (!diagnosticAbstractDataIdentifier.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));

	}

	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {

		// Same at-least-one rule as the condition groups, but reported through
		// RA9A_VERIFICATION_FAILED. The arguments keep the same order: attribute, owning type,
		// location, minimum "1", found count.
		if (diagnosticDataIdentifier.getDataElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement",
					"DiagnosticDataIdentifier",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier),
					"1",
					Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
		}

	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {

		// The bitOffset and dataElement checks are independent. A parameter failing both gets two
		// entries, bitOffset first.
		if (!diagnosticParameter.isBitOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset",
					"DiagnosticParameter",
					getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));

		// The data element is reported through RA7_VERIFICATION_FAILED, not the AA3 form used for
		// bitOffset.
		if (!diagnosticParameter.isDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
					"DiagnosticParameter",
					getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));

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

		// The message names "DiagnosticRoutine" as a fixed literal, whatever the runtime type of
		// the routine.
		if (!diagnosticRoutine.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));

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
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping,
			APIOperationStatus status) {

		// The data provider is the only rule checked for this mapping.
		if (!diagnosticDemProvidedDataMapping.isDataProviderValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider",
					"DiagnosticDemProvidedDataMapping",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));

	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping,
			APIOperationStatus status) {

		// The two checks are independent and use different status factories: RA7 for
		// mappedDataElement, RA1 for diagnosticDataElement. Both can be reported for one mapping.
		if (!diagnosticServiceDataMapping.isMappedDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement",
					"DiagnosticServiceDataMapping",
					getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));

		// Reported after mappedDataElement, so a mapping failing both rules lists this entry
		// second.
		if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement",
					"DiagnosticServiceDataMapping",
					getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));

	}

	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {

	}

	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(
			ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {

		// Target and base are single references reported through RA1_VERIFICATION_FAILED. The
		// context prototype list is a count rule reported through RA2A.
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency",
					"SwcServiceDependencyInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));

		// This check sits between the target and base checks. When several fail, the status
		// receives entries in the order target, context prototypes, base. An empty context list
		// reports minimum "1", found "0".
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
					"SwcServiceDependencyInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),
					"1",
					Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}

		// Runs even if the earlier checks already failed. An instance ref with all three problems
		// yields three entries.
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base",
					"SwcServiceDependencyInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));

	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {

		// The context port is the only rule checked for this instance ref, reported through
		// RA1_VERIFICATION_FAILED.
		if (!dataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
					"DataPrototypeInSystemInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));

	}

	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {

		// Five independent checks. A security level with all five invalid produces five AA3
		// entries in this order: accessDataRecordSize, keySize, numFailedSecurityAccess,
		// securityDelayTime, seedSize.
		if (!diagnosticSecurityLevel.isAccessDataRecordSizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isKeySizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isSecurityDelayTimeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isSeedSizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {

		// Four independent checks. Entries appear in the order id, jumpToBootLoader, p2ServerMax,
		// p2StarServerMax, one for each attribute that fails.
		if (!diagnosticSession.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

		if (!diagnosticSession.isJumpToBootLoaderValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

		if (!diagnosticSession.isP2ServerMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

		if (!diagnosticSession.isP2StarServerMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(
			IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {

		// The class reference is the only rule checked here, reported through
		// RA1_VERIFICATION_FAILED.
		if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass",
					"DiagnosticClearDiagnosticInformation",
					getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));

	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(
			IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {

		// The class reference is the only rule checked here, reported through
		// RA1_VERIFICATION_FAILED, like the clear-diagnostic-information class above.
		if (!diagnosticComControl.isComControlClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass",
					"DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));

	}

	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel,
			APIOperationStatus status) {

		// The number attribute goes through AA3 and the channel reference through RA1. One sub
		// node channel can therefore produce one entry of each kind, number first.
		if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber",
					"DiagnosticComControlSubNodeChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));

		// Checked even when the sub node number already failed.
		if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel",
					"DiagnosticComControlSubNodeChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));

	}

	@Override
	public void verifyDiagnosticComControlSpecificChannel(
			IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {

		// Same pattern as the sub node channel: the subnet number goes through AA3 and the
		// specific channel through RA1. Both can be reported, subnetNumber first.
		if (!diagnosticComControlSpecificChannel.isSubnetNumberValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber",
					"DiagnosticComControlSpecificChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));

		// Checked even when the subnet number already failed.
		if (!diagnosticComControlSpecificChannel.isSpecificChannelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel",
					"DiagnosticComControlSpecificChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));

	}

}
