package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Implementation of the API verifier specific to this AUTOSAR version.
 */
public class AutosarVerifier42_11 extends AbstractVerifier{

	/**
	 * Methods with an empty body, like this one, add nothing to status whatever the element holds.
	 * They never touch element, so a null element passes through without error.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement element, APIOperationStatus status){
	}	

	@Override
	public void verifyDltUserNeeds(IDltUserNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds element, APIOperationStatus status){
		
		// Every check in this class has this shape. The element's validity flag is read before
		// status is tested, so element must not be null even when status is null. A null status
		// makes the call record nothing. No check returns early, so one call can add several
		// entries, one per failing attribute.
		if (!element.isDiagRoutineTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"diagRoutineType",
									"DiagnosticRoutineNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased element, APIOperationStatus status){
		
		// The eight counter attributes are checked independently and reported in this order.
		// Nothing here compares one value with another, such as the passed threshold against the
		// failed threshold, so each entry reflects only that attribute's own flag.
		if (!element.isCounterDecrementStepSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterDecrementStepSize",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpDownValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpDownValue",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpUpValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpUpValue",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterFailedThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterFailedThreshold",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterPassedThresholdValid() && status != null) {
			// When the passed threshold is invalid, this adds an entry even if the failed
			// threshold above already added one.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterPassedThreshold",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpUpValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpUp",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpDownValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpDown",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		// The increment step size is checked last, after both jump flags, so its entry comes after
		// theirs.
		if (!element.isCounterIncrementStepSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterIncrementStepSize",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased element, APIOperationStatus status){
		
		// The two time thresholds are checked separately. An element with both invalid gets two
		// entries, failed before passed.
		if (!element.isTimeFailedThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"timeFailedThreshold",
									"DiagEventDebounceTimeBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isTimePassedThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"timePassedThreshold",
									"DiagEventDebounceTimeBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment element, APIOperationStatus status){
		
		// A single AA3 entry is added when the role flag is false. No other attribute of the
		// assignment is checked here.
		if (!element.isRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"role",
									"RoleBasedDataAssignment", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds element, APIOperationStatus status){
		
		// Only initialStatus is checked for enable-condition needs. The element path from
		// getNearestIdentifiableClassNameAndAsPath locates the failing instance.
		if (!element.isInitialStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"initialStatus",
									"DiagnosticEnableConditionNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds element, APIOperationStatus status){
		
		// The three operation-cycle attributes each get their own entry. A failure on
		// operationCycle does not skip the automatic-end or autostart checks.
		if (!element.isOperationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"operationCycle",
									"DiagnosticOperationCycleNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOperationCycleAutomaticEndValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"operationCycleAutomaticEnd",
									"DiagnosticOperationCycleNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOperationCycleAutostartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"operationCycleAutostart",
									"DiagnosticOperationCycleNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds element, APIOperationStatus status){
		
		// "initialStatus" is also reported by verifyDiagnosticEnableConditionNeeds. The second
		// string names the owning type and is the only difference between the two messages.
		if (!element.isInitialStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"initialStatus",
									"DiagnosticStorageConditionNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds element, APIOperationStatus status){
		
		// This attribute name is also checked in verifyDoIpRoutingActivationConfirmationNeeds. The
		// class-name string is what tells the two messages apart.
		if (!element.isRoutingActivationTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"routingActivationType",
									"DoIpRoutingActivationAuthenticationNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds element, APIOperationStatus status){
		
		// This is the same attribute as in the authentication needs check. The class-name string
		// must stay "DoIpRoutingActivationConfirmationNeeds" so reports point at the right type.
		if (!element.isRoutingActivationTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"routingActivationType",
									"DoIpRoutingActivationConfirmationNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds element, APIOperationStatus status){
		
		// Only the DTC format type is checked for status-change notification needs.
		if (!element.isDtcFormatTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"dtcFormatType",
									"DtcStatusChangeNotificationNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps element, APIOperationStatus status){
	}	

	@Override
	public void verifyCode(ICode element, APIOperationStatus status){
		
		// enforce lower bound of 1 on artifactDescriptors list
		if (element.getArtifactDescriptors().size() < 1 && status != null) {
			// The bound and the observed count go into the message as strings. An empty
			// artifactDescriptors list yields expected "1" and actual "0". The list is read again
			// here for the count, and size() is called on it in the condition, so the getter must
			// not return null.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"artifactDescriptor",
									"Code", 
									getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getArtifactDescriptors().size())));
		}
	}	

	@Override
	public void verifyImplementation(IImplementation element, APIOperationStatus status){
		
		// The Implementation checks run in this order: programmingLanguage, vendorId, swVersion,
		// codeDescriptors count, then resourceConsumption. Entries land in status in the same
		// order.
		if (!element.isProgrammingLanguageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"programmingLanguage",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isVendorIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"vendorId",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isSwVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"swVersion",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		// enforce lower bound of 1 on codeDescriptors list
		if (element.getCodeDescriptors().size() < 1 && status != null) {
			// This uses RA11A rather than the RA9A of verifyCode. The rule is the same, at least
			// one entry: an empty codeDescriptors list reports expected "1" and actual "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
									"codeDescriptor",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getCodeDescriptors().size())));
		}
		
		// verify child attribute resourceConsumption
		if (!element.isResourceConsumptionValid() && status != null) {
			// RA7 carries no counts. It only reports that the child resourceConsumption failed its
			// own validity flag, so the message names the attribute and the owning element.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
									"resourceConsumption",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyCompiler(ICompiler element, APIOperationStatus status){
		
		// Compiler and Linker run the same four checks. Only the class-name string differs, so a
		// message shows which tool description failed.
		if (!element.isVendorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"vendor",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"name",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"version",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOptionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"options",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyLinker(ILinker element, APIOperationStatus status){
		
		// These checks mirror verifyCompiler, with "Linker" as the owning type name in every
		// message.
		if (!element.isVendorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"vendor",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"name",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"version",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOptionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"options",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyImplementationProps(IImplementationProps element, APIOperationStatus status){
		
		// Only the symbol attribute is checked for implementation props.
		if (!element.isSymbolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"symbol",
									"ImplementationProps", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyResourceConsumption(IResourceConsumption element, APIOperationStatus status){
	}	


}
