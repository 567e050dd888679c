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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Implements the per-type checks for AbstractVerifier. Every check follows one pattern: test one
 * feature of the element and, on failure, add one status entry naming the feature, the metaclass
 * and the nearest identifiable's class name and path. The element must not be null, because it is
 * read before status is looked at. A null status still runs every test but records nothing, and it
 * also skips the path lookup.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
		// Both references are checked even if the first fails. A mapping with neither valid yields
		// two entries, storageConditionGroup first. The order of these ifs sets the order of
		// entries in status.
		if(!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping))); }
		if(!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping))); }
	}
	
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
		// This follows the same pattern as the storage-condition-group mapping: trouble code
		// first, then event, with each failure adding its own RA1 entry.
		if(!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping))); }
		if(!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping))); }
	}

	/**
	 * Only the operation cycle reference is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
		if(!diagnosticOperationCyclePortMapping.isOperationCycleValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping))); }
	}

	/**
	 * Only the storage condition reference is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
		if(!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping))); }
	}

	/**
	 * Only initValue is checked here. The storage and enable condition methods below add nothing
	 * of their own.
	 */
	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		if(!diagnosticCondition.isInitValueValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticCondition))); }
	}
	
    /**
     * This override has no checks and never adds to status.
     */
    @Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {}

	/**
	 * The group must hold at least one storage condition. An empty group adds a single RA2A entry.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {
		if(diagnosticStorageConditionGroup.getStorageConditions().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition", "DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size() ))); }
	}

	/**
	 * The group must hold at least one enable condition. An empty group adds a single RA2A entry.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {
		if(diagnosticEnableConditionGroup.getEnableConditions().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size() ))); }
	}

	/**
	 * One method reports under two codes: debounceBehavior with AA3, then debounceAlgorithm with
	 * RA7.
	 */
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {
		if(!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps))); }
		if(!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps))); }
	}
	
	/**
	 * Only the id is checked. A failure adds one AA3 entry.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {
		if(!diagnosticAbstractDataIdentifier.isIdValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier))); }		
	}

    /**
     * This override has no checks, so a data element is never reported by this verifier.
     */
    @Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {
		// This is the same at-least-one rule, with the same expected and actual arguments, as the
		// group checks. Here it is reported with RA9A instead of RA2A, so a missing data element
		// shows up under a different status code.
		if(diagnosticDataIdentifier.getDataElements().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier), "1", Integer.toString(diagnosticDataIdentifier.getDataElements().size() ))); }		
	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		// bitOffset is reported with AA3 and dataElement with RA7. Both are checked on every call.
		if(!diagnosticParameter.isBitOffsetValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter))); }
		if(!diagnosticParameter.isDataElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter))); }		
	}
	
    /**
     * This override has no checks for a dynamic data identifier.
     */
    @Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {}

	/**
	 * Only the id is checked. A failure adds one AA3 entry.
	 */
	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		if(!diagnosticRoutine.isIdValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine))); }
	}
	
	/**
	 * The start and stop routine overrides have no checks. Only the routine id is verified.
	 */
	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {}

    @Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {}

	/**
	 * Only the data provider is checked. A failure adds one AA3 entry.
	 */
	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
		if(!diagnosticDemProvidedDataMapping.isDataProviderValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping))); }
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
		// mappedDataElement is reported with RA7 and diagnosticDataElement with RA1. Both are
		// checked on every call.
		if(!diagnosticServiceDataMapping.isMappedDataElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping))); }
		if(!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping))); }		
	}

    /**
     * This override and the one for the sw mapping both have no checks.
     */
    @Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {}
	
    @Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {}

    @Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
		// These are three independent checks in a fixed order: target, then at least one context
		// prototype, then base. An instance ref that fails all three yields three entries in that
		// order.
		if(!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); }
		// The size is read a second time for the message. For a collection that failed the size <
		// 1 test, the actual count reported is 0, against the expected minimum "1".
		if(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){ if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() ))); }
		if(!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); }		
	}
	
    /**
     * Only the context port is checked. A failure adds one RA1 entry.
     */
    @Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if(!dataPrototypeInSystemInstanceRef.isContextPortValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef))); }		
	}
	
    /**
     * This override has no checks for an access permission.
     */
    @Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {}
	
	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
		// These are five independent AA3 checks. A failure does not stop the ones after it, so a
		// level with every attribute invalid yields five entries in this order.
		if(!diagnosticSecurityLevel.isAccessDataRecordSizeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isKeySizeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isNumFailedSecurityAccessValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isSecurityDelayTimeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
		if(!diagnosticSecurityLevel.isSeedSizeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); }
	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
		// These are four independent AA3 checks. The id failing does not stop the timing and
		// boot-loader checks.
		if(!diagnosticSession.isIdValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
		if(!diagnosticSession.isJumpToBootLoaderValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
		if(!diagnosticSession.isP2ServerMaxValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
		if(!diagnosticSession.isP2StarServerMaxValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); }		
	}

	/**
	 * Only the class attribute is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
		if(!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation))); }		
	}	
}
