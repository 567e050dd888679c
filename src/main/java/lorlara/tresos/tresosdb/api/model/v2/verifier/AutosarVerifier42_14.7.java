package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Checks model elements of each supported type and records every failed attribute as its own
 * status. A method never throws for an invalid value and never stops at the first failure, so one
 * object can yield several statuses, added in the order the checks appear. Methods with empty
 * bodies accept any object of their type and add nothing.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

	/**
	 * pObj must not be null, because every check calls it directly. The six checks are
	 * independent, so an object failing all six yields six statuses.
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds pObj, APIOperationStatus pOperationStatus) {
		// activateAtStart
		if(!pObj.isActivateAtStartValid()){
			// A null pOperationStatus is allowed: the check still runs but its result is dropped,
			// so the call has no visible effect. Each status carries the attribute name, the
			// element type name and the class name and path of the nearest identifiable owner,
			// which is how a reader finds the faulty element.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// enableDeactivation
		if(!pObj.isEnableDeactivationValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// expectedAliveCycle
		if(!pObj.isExpectedAliveCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// minAliveCycle
		if(!pObj.isMinAliveCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// maxAliveCycle
		if(!pObj.isMaxAliveCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// toleratedFailedCycles
		if(!pObj.isToleratedFailedCyclesValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * No rule applies to this type, so such objects always pass.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDltUserNeeds(IDltUserNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Only diagRoutineType is checked. Any other state of the object passes.
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds pObj, APIOperationStatus pOperationStatus) {
		// diagRoutineType
		if(!pObj.isDiagRoutineTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Eight independent checks on the counter-based debounce settings. The step sizes, jump values
	 * and thresholds are each tested on their own, so no rule between them is checked here.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased pObj, APIOperationStatus pOperationStatus) {
		// counterDecrementStepSize
		if(!pObj.isCounterDecrementStepSizeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpDownValue
		if(!pObj.isCounterJumpDownValueValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpUpValue
		if(!pObj.isCounterJumpUpValueValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterFailedThreshold
		if(!pObj.isCounterFailedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterPassedThreshold
		if(!pObj.isCounterPassedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpUp
		if(!pObj.isCounterJumpUpValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpDown
		if(!pObj.isCounterJumpDownValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterIncrementStepSize
		if(!pObj.isCounterIncrementStepSizeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal pObj,
			APIOperationStatus pOperationStatus) {
	}

	/**
	 * Only the two thresholds are checked, each on its own. The failed and passed thresholds are
	 * not compared with each other.
	 */
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased pObj, APIOperationStatus pOperationStatus) {
		// timeFailedThreshold
		if(!pObj.isTimeFailedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// timePassedThreshold
		if(!pObj.isTimePassedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Only the role is checked. An object with a valid role adds no status.
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment pObj, APIOperationStatus pOperationStatus) {
		// role
		if(!pObj.isRoleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * The storage condition check below tests the same attribute name. Only the element type
	 * string in the status tells the two apart, so it has to match this method when the code is
	 * copied.
	 */
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// initialStatus
		if(!pObj.isInitialStatusValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Three independent checks. An object can fail any mix of them and gets one status per
	 * failure.
	 */
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// operationCycle
		if(!pObj.isOperationCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// operationCycleAutomaticEnd
		if(!pObj.isOperationCycleAutomaticEndValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// operationCycleAutostart
		if(!pObj.isOperationCycleAutostartValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	/**
	 * Same attribute as in the enable condition check. The type string
	 * "DiagnosticStorageConditionNeeds" is what separates the two messages.
	 */
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// initialStatus
		if(!pObj.isInitialStatusValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Shares the attribute name routingActivationType with the confirmation check below. The type
	 * string in the status is what keeps the two reports apart.
	 */
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// routingActivationType
		if(!pObj.isRoutingActivationTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Same attribute as in the authentication check. The reported type name must stay
	 * "DoIpRoutingActivationConfirmationNeeds" for the messages to stay distinguishable.
	 */
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// routingActivationType
		if(!pObj.isRoutingActivationTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Only dtcFormatType is checked for this type.
	 */
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// dtcFormatType
		if(!pObj.isDtcFormatTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * At least one artifact descriptor is required. The list is used directly, so
	 * getArtifactDescriptors returning null would throw NullPointerException.
	 */
	@Override
	public void verifyCode(ICode pObj, APIOperationStatus pOperationStatus) {
		// artifactDescriptor: at least one required
		if(pObj.getArtifactDescriptors().size()<1){
			// This status is the count kind: it takes the required minimum and the actual size as
			// strings. An empty list gives "1" and "0". The size is read again here, not reused
			// from the test above.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(pObj), "1",Integer.toString(pObj.getArtifactDescriptors().size()))); }
		}		
	}

	/**
	 * The checks here use three status kinds: AA3 for plain attribute validity, RA11A for the
	 * descriptor count and RA7 for resourceConsumption. Code that sorts or filters statuses by
	 * kind sees these three groups separately.
	 */
	@Override
	public void verifyImplementation(IImplementation pObj, APIOperationStatus pOperationStatus) {
		// programmingLanguage
		if(!pObj.isProgrammingLanguageValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// vendorId
		if(!pObj.isVendorIdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// swVersion
		if(!pObj.isSwVersionValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// codeDescriptor: at least one required
		if(pObj.getCodeDescriptors().size()<1){
			// As in verifyCode, the minimum "1" and the actual size are passed as strings, so an
			// empty list reports "1" and "0". getCodeDescriptors must not return null.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj), "1",Integer.toString(pObj.getCodeDescriptors().size()))); }
		}		
		// resourceConsumption
		if(!pObj.isResourceConsumptionValid()){
			// Unlike the count checks, this status takes no expected or actual values.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Four independent checks. An invalid compiler entry can add up to four statuses, one per
	 * attribute.
	 */
	@Override
	public void verifyCompiler(ICompiler pObj, APIOperationStatus pOperationStatus) {
		// vendor
		if(!pObj.isVendorValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// name
		if(!pObj.isNameValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// version
		if(!pObj.isVersionValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// options
		if(!pObj.isOptionsValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

}
