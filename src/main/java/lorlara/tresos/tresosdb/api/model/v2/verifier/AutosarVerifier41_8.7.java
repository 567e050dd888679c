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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

// Overrides that check diagnostic, DoIP, code, implementation, compiler and linker
// model objects, reporting invalid attributes to the operation status.
public class AutosarVerifier41_8 extends AbstractVerifier {
	/**
	 * An empty override accepts every instance. Nothing is added to the status, the base class
	 * method is not invoked, and neither argument is touched, so null is accepted for both.
	 */
	@Override public void verifySyncTimeBaseMgrUserNeeds(
		final ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
		final APIOperationStatus status
	) {}
	/**
	 * This override is empty as well, so no attribute of this type can produce a status entry.
	 */
	@Override public void verifyDiagnosticCommunicationManagerNeeds(
		final IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagnosticIoControlNeeds(
		final IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
		final APIOperationStatus status
	) {
		// Each check calls the validity getter before it tests status. With a null status the
		// getter still runs, but nothing is recorded. The path lookup in the argument list runs
		// only when a failure is actually added. The checked object itself must not be null.
		if (! diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds))); 
		// Checks never return early. When both flags are invalid, two separate entries are added,
		// in this line order.
		if (! diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds))); 
	}
	@Override public void verifyDiagnosticRoutineNeeds(
		final IDiagnosticRoutineNeeds diagnosticRoutineNeeds,
		final APIOperationStatus status
	) {
		// The first argument is the attribute name as reported, and the second is the type name
		// without its interface prefix. Keep both matched to the getter when renaming.
		if (! diagnosticRoutineNeeds.isDiagRoutineTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds))); 
	}
	@Override public void verifyDiagnosticValueNeeds(
		final IDiagnosticValueNeeds diagnosticValueNeeds,
		final APIOperationStatus status
	) {
		if (! diagnosticValueNeeds.isDiagnosticValueAccessValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds))); 
	}
	@Override public void verifyDiagEventDebounceCounterBased(
		final IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
		final APIOperationStatus status
	) {
		// Eight independent checks: each invalid attribute adds its own AA3 entry, so one object
		// can yield up to eight entries, in the order written here.
		if (! diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpDownValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpUpValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterFailedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterPassedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpUpValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpDownValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
	}
	@Override public void verifyDiagEventDebounceMonitorInternal(
		final IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagEventDebounceTimeBased(
		final IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
		final APIOperationStatus status
	) {
		// Both thresholds are checked independently, so an object with two invalid thresholds gets
		// two entries.
		if (! diagEventDebounceTimeBased.isTimeFailedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased))); 
		if (! diagEventDebounceTimeBased.isTimePassedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased))); 
	}
	@Override public void verifyBswMgrNeeds(
		final IBswMgrNeeds bswMgrNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyRoleBasedDataAssignment(
		final IRoleBasedDataAssignment roleBasedDataAssignment,
		final APIOperationStatus status
	) {
		// The role is the only attribute checked for this type.
		if (! roleBasedDataAssignment.isRoleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment))); 
	}
	@Override public void verifyDiagnosticEnableConditionNeeds(
		final IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,
		final APIOperationStatus status
	) {
		// The attribute name "initialStatus" is shared with DiagnosticStorageConditionNeeds. Only
		// the type name in the second argument tells the two reports apart.
		if (! diagnosticEnableConditionNeeds.isInitialStatusValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionNeeds))); 
	}
	/**
	 * This override is empty, so event info needs always pass.
	 */
	@Override public void verifyDiagnosticEventInfoNeeds(
		final IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagnosticOperationCycleNeeds(
		final IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,
		final APIOperationStatus status
	) {
		// The three operation cycle attributes are checked in this order, and each failure is
		// reported separately.
		if (! diagnosticOperationCycleNeeds.isOperationCycleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds))); 
		if (! diagnosticOperationCycleNeeds.isOperationCycleAutomaticEndValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds))); 
		if (! diagnosticOperationCycleNeeds.isOperationCycleAutostartValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds))); 
	}
	@Override public void verifyDiagnosticsCommunicationSecurityNeeds(
		final IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagnosticStorageConditionNeeds(
		final IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds,
		final APIOperationStatus status
	) {
		// The attribute name is shared with DiagnosticEnableConditionNeeds. The type name argument
		// keeps the reports distinct.
		if (! diagnosticStorageConditionNeeds.isInitialStatusValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionNeeds))); 
	}
	/**
	 * The DoIP needs types through verifyDoIpPowerModeStatusNeeds all have empty bodies and report
	 * nothing.
	 */
	@Override public void verifyDoIpActivationLineNeeds(
		final IDoIpActivationLineNeeds doIpActivationLineNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpServiceNeeds(
		final IDoIpServiceNeeds doIpServiceNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpGidNeeds(
		final IDoIpGidNeeds doIpGidNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpGidSynchronizationNeeds(
		final IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpPowerModeStatusNeeds(
		final IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpRoutingActivationAuthenticationNeeds(
		final IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds,
		final APIOperationStatus status
	) {
		// The attribute name "routingActivationType" is shared with
		// DoIpRoutingActivationConfirmationNeeds. Only the type name argument differs.
		if (! doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds))); 
	}
	@Override public void verifyDoIpRoutingActivationConfirmationNeeds(
		final IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds,
		final APIOperationStatus status
	) {
		// This is the same check as for the authentication needs. Keep the two in step if the
		// attribute changes.
		if (! doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds))); 
	}
	@Override public void verifyDtcStatusChangeNotificationNeeds(
		final IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds,
		final APIOperationStatus status
	) {
		// Only the DTC format type is checked, and a failure adds a single AA3 entry.
		if (! dtcStatusChangeNotificationNeeds.isDtcFormatTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(dtcStatusChangeNotificationNeeds))); 
	}
	@Override public void verifyWarningIndicatorRequestedBitNeeds(
		final IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds,
		final APIOperationStatus status
	) {}
	/**
	 * This override is empty, so symbolic name props always pass regardless of content.
	 */
	@Override public void verifySymbolicNameProps(
		final ISymbolicNameProps symbolicNameProps,
		final APIOperationStatus status
	) {}
	/**
	 * At least one artifact descriptor is required, and the count is the only rule checked.
	 */
	@Override public void verifyCode(
		final ICode code,
		final APIOperationStatus status
	) {
		// An empty artifact descriptor list fails and reports expected "1" with the actual count,
		// so it reports "0". One or more descriptors pass. The count is read again for the
		// message, so the list must not change between the check and the report.
		if (! (code.getArtifactDescriptors().size() >= 1) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size()))); 
	}
	/**
	 * Five checks run in this order. The three scalar attributes use AA3, the descriptor count
	 * uses RA11A, and resource consumption uses RA7.
	 */
	@Override public void verifyImplementation(
		final IImplementation implementation,
		final APIOperationStatus status
	) {
		// Programming language, vendor id and software version are each reported as their own AA3
		// entry.
		if (! implementation.isProgrammingLanguageValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
		if (! implementation.isVendorIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
		if (! implementation.isSwVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
		// The same minimum of one as in verifyCode, but reported through RA11A instead of RA9A.
		// With three code descriptors nothing is added; with none, the status gets expected "1"
		// and actual "0".
		if (! (implementation.getCodeDescriptors().size() >= 1) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size()))); 
		// Resource consumption is reported through RA7, which carries no expected or actual
		// counts, unlike the count check above.
		if (! implementation.isResourceConsumptionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
	}
	@Override public void verifyCompiler(
		final ICompiler compiler,
		final APIOperationStatus status
	) {
		// Compiler and Linker check the same four attributes under identical names. Only the type
		// name argument differs, so each invalid attribute yields one entry per object.
		if (! compiler.isVendorValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
		if (! compiler.isNameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
		if (! compiler.isVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
		if (! compiler.isOptionsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
	}
	@Override public void verifyLinker(
		final ILinker linker,
		final APIOperationStatus status
	) {
		if (! linker.isVendorValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
		if (! linker.isNameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
		if (! linker.isVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
		if (! linker.isOptionsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
	}
	@Override public void verifyImplementationProps(
		final IImplementationProps implementationProps,
		final APIOperationStatus status
	) {
		// Only the symbol is checked. Every other attribute is accepted as it is.
		if (! implementationProps.isSymbolValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(implementationProps))); 
	}
	/**
	 * No checks apply to the resource consumption object itself. In verifyImplementation its
	 * validity counts only through isResourceConsumptionValid.
	 */
	@Override public void verifyResourceConsumption(
		final IResourceConsumption resourceConsumption,
		final APIOperationStatus status
	) {}
}
