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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Checks model elements and records each broken rule in the given status. A failed rule never
 * throws and never stops the method, so one element can add several entries. With a null status,
 * the validity getters still run but nothing is recorded. The element itself must not be null,
 * because each check calls it before testing the status.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {
	
	

	/**
	 * No rule is checked for this element kind, so every such element passes. The same holds for
	 * each method here whose body is empty.
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus status) {
		// All attribute checks in this class follow this pattern. The element's own isXValid()
		// decides, the first argument names the attribute, and the second names the class shown in
		// the message. The status test comes second, so the getter is evaluated even when nothing
		// is recorded.
		if (!diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported","DiagnosticIoControlNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
		}
		// Checked independently of the freeze check above, so both can be reported for the same
		// element.
		if (!diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported","DiagnosticIoControlNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
		if (!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType","DiagnosticRoutineNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
		if (!diagnosticValueNeeds.isDiagnosticValueAccessValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess","DiagnosticValueNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));
		}

	}

	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status) {
		// Each of the eight counter settings is checked on its own. Every failure is reported in
		// the order written below, not just the first.
		if (!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpUpValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpDownValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}

	}

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status) {
		if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold","DiagEventDebounceTimeBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}
		if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold","DiagEventDebounceTimeBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}

	}

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status) {
		// Role is the only rule applied to a role based data assignment.
		if (!roleBasedDataAssignment.isRoleValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","RoleBasedDataAssignment",getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
		}

	}

	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus status) {
		// The attribute name matches the storage condition check. Only the class name argument
		// tells the two messages apart.
		if (!diagnosticEnableConditionNeeds.isInitialStatusValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus","DiagnosticEnableConditionNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus status) {
		// The three operation cycle checks are independent. An element failing all of them adds
		// three entries.
		if (!diagnosticOperationCycleNeeds.isOperationCycleValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle","DiagnosticOperationCycleNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
		}
		if (!diagnosticOperationCycleNeeds.isOperationCycleAutomaticEndValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd","DiagnosticOperationCycleNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
		}
		if (!diagnosticOperationCycleNeeds.isOperationCycleAutostartValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart","DiagnosticOperationCycleNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status) {
		// Same attribute name as the enable condition check; the class name argument keeps the
		// messages distinct.
		if (!diagnosticStorageConditionNeeds.isInitialStatusValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus","DiagnosticStorageConditionNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionNeeds)));
		}

	}

	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status) {
		// routingActivationType is checked on both routing activation need kinds. Only the class
		// name argument differs between the two messages.
		if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationAuthenticationNeeds",getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
		}

	}

	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status) {
		if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationConfirmationNeeds",getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
		}

	}

	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status) {
		if (!dtcStatusChangeNotificationNeeds.isDtcFormatTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType","DtcStatusChangeNotificationNeeds",getNearestIdentifiableClassNameAndAsPath(dtcStatusChangeNotificationNeeds)));
		}

	}

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status) {

	}

	//Implementation elements
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		// An empty artifact descriptor list fails with RA9A, giving expected "1" and the actual
		// count. A size is never negative, so only 0 fails here and the reported actual is always
		// "0".
		if (code.getArtifactDescriptors().size() < 1 && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor","Code",getNearestIdentifiableClassNameAndAsPath(code),"1",Integer.toString(code.getArtifactDescriptors().size())));
		}

	}

	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		// The five checks below run in this fixed order and each adds its own entry. For one
		// implementation, status entries appear in this order.
		if (!implementation.isProgrammingLanguageValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		if (!implementation.isVendorIdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		if (!implementation.isSwVersionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// Code descriptors use the same count rule with RA11A. The expected value is "1", and the
		// actual is always "0" when this fires.
		if (implementation.getCodeDescriptors().size() < 1 && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation),"1",Integer.toString(implementation.getCodeDescriptors().size())));
		}
		// Resource consumption is reported with RA7, not AA3 like the attribute checks above. As
		// the last check, its entry follows any code descriptor entry.
		if (!implementation.isResourceConsumptionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}

	}

	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		// Compiler and linker share the same four checks and attribute names. The class name
		// argument is what keeps their entries distinct.
		if (!compiler.isVendorValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		if (!compiler.isNameValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		if (!compiler.isVersionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		if (!compiler.isOptionsValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}

	}

	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		// Mirrors the compiler checks in the same order. Keep the two in step when adding a check
		// to either.
		if (!linker.isVendorValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		if (!linker.isNameValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		if (!linker.isVersionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		if (!linker.isOptionsValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}

	}

	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		if (!implementationProps.isSymbolValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","ImplementationProps",getNearestIdentifiableClassNameAndAsPath(implementationProps)));
		}

	}

	/**
	 * Nothing is checked on the consumption itself. Whether an implementation's consumption is
	 * valid is reported from verifyImplementation.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {

	}
}
