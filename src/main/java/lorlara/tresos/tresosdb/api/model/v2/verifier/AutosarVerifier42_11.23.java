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
 * Verifier for this model version. Each verify method checks one element type and records every
 * failed rule as a separate status on operationStatus. Checks never throw and never stop early, so
 * an element with several bad properties yields several statuses, added in the order the checks
 * appear.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition e,APIOperationStatus operationStatus){
		// The validity getter runs before the null test on operationStatus, so it is evaluated
		// even when there is nowhere to report. With a null operationStatus, every method in this
		// class records nothing. The element e is dereferenced unconditionally and must not be
		// null.
		if((e.isInitValueValid()==false)&&(operationStatus != null)) {
			// The first two string arguments are passed as the failing property name and the
			// element type name, and getNearestIdentifiableClassNameAndAsPath supplies the
			// location. When renaming, keep the property string in step with the validity getter
			// it follows.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue","DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	/**
	 * This empty override reports nothing for DiagnosticStorageCondition, and the superclass
	 * implementation is not called. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup e,APIOperationStatus operationStatus){
		// Minimum-multiplicity check: the group must hold at least one storage condition. The
		// expected count is passed as "1" and the actual count as the current size, which can only
		// be "0" when this fires. For example, an empty group reports expected 1, found 0.
		if((e.getStorageConditions().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition","DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getStorageConditions().size())));
		}
	}
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup e,APIOperationStatus operationStatus){
		// Same rule as the storage group: at least one enable condition, reported with expected
		// "1" and the actual size, which is "0" whenever this fires.
		if((e.getEnableConditions().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition","DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getEnableConditions().size())));
		}
	}
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps e,APIOperationStatus operationStatus){
		if((e.isDebounceBehaviorValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior","DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		// Both debounce checks run even if the first fails. debounceBehavior is reported with AA3
		// and debounceAlgorithm with RA7, so the two appear as different status kinds.
		if((e.isDebounceAlgorithmValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm","DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier e,APIOperationStatus operationStatus){
		if((e.isIdValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier e,APIOperationStatus operationStatus){
		// Same at-least-one rule as the condition groups, but reported through
		// RA9A_VERIFICATION_FAILED rather than RA2A_VERIFICATION_FAILED. The argument order
		// (property, type, location, expected, actual) is unchanged.
		if((e.getDataElements().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement","DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getDataElements().size())));
		}
	}
	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter e,APIOperationStatus operationStatus){
		if((e.isBitOffsetValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset","DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isDataElementValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine e,APIOperationStatus operationStatus){
		if((e.isIdValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping e,APIOperationStatus operationStatus){
		if((e.isDataProviderValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider","DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping e,APIOperationStatus operationStatus){
		if((e.isMappedDataElementValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement","DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		// mappedDataElement and diagnosticDataElement fail with different status constants, RA7
		// and RA1, so the two problems stay distinguishable in the result.
		if((e.isDiagnosticDataElementValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement","DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef e,APIOperationStatus operationStatus){
		if((e.isTargetSwcServiceDependencyValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		// This is one of three independent checks on the instance ref. A ref with no context
		// prototype and an invalid base adds two statuses, one RA2A and then one RA1, after any
		// RA1 for targetSwcServiceDependency.
		if((e.getContextSwComponentPrototypes().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getContextSwComponentPrototypes().size())));
		}
		if((e.isBaseValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef e,APIOperationStatus operationStatus){
		if((e.isContextPortValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort","DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel e,APIOperationStatus operationStatus){
		// Five attribute checks, each reported under AA3 with its own property name. A security
		// level with all five invalid adds five statuses, in the order listed here.
		if((e.isAccessDataRecordSizeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isKeySizeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isNumFailedSecurityAccessValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSecurityDelayTimeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSeedSizeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticSession(IDiagnosticSession e,APIOperationStatus operationStatus){
		// Four independent checks on the session, each adding its own AA3 status. A session with
		// both timing values invalid reports p2ServerMax before p2StarServerMax.
		if((e.isIdValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isJumpToBootLoaderValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isP2ServerMaxValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isP2StarServerMaxValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation e,APIOperationStatus operationStatus){
		if((e.isClearDiagnosticInformationClassValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass","DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl e,APIOperationStatus operationStatus){
		if((e.isComControlClassValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass","DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel e,APIOperationStatus operationStatus){
		// The number attribute is checked with AA3 and the channel property with RA1. The same
		// pairing is used for DiagnosticComControlSpecificChannel below.
		if((e.isSubNodeNumberValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber","DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSubNodeChannelValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel","DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel e,APIOperationStatus operationStatus){
		if((e.isSubnetNumberValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber","DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSpecificChannelValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel","DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}

}
