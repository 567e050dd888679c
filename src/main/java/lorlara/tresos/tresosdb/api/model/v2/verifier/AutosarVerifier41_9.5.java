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

/**
 * Overrides the verify methods for diagnostic, communication, implementation and
 * toolchain model elements, reporting each invalid property to the operation status.
 */
public class AutosarVerifier41_9 extends AbstractVerifier
{
   
	
	/**
	 * The empty body replaces the inherited method, so this verifier never adds an entry for this
	 * element type.
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Empty body; no entry is ever added for this element type.
	 */
	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds obj, APIOperationStatus status) 
	{
		// The property test runs before the null test on status, so obj must not be null even when
		// status is. A null status only suppresses reporting. No check returns early, so one
		// object can add several entries, in the order the checks appear.
		if (!obj.isFreezeCurrentStateSupportedValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isShortTermAdjustmentSupportedValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isDiagRoutineTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isDiagnosticValueAccessValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Eight independent checks, so a single object can add up to eight entries. They are added in
	 * this order: decrement step, jump-down value, jump-up value, failed threshold, passed
	 * threshold, jump-up, jump-down, increment step.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased obj, APIOperationStatus status) 
	{
		if (!obj.isCounterDecrementStepSizeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterJumpDownValueValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterJumpUpValueValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterFailedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterPassedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterJumpUpValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterJumpDownValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCounterIncrementStepSizeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Empty body, unlike the counter-based and time-based debounce checks next to it.
	 */
	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased obj, APIOperationStatus status) 
	{
		if (!obj.isTimeFailedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTimePassedThresholdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Empty body; no entry is ever added for this element type.
	 */
	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment obj, APIOperationStatus status) 
	{
		if (!obj.isRoleValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Reports the same property name as the storage condition check. Only the element type name in
	 * the entry tells the two apart.
	 */
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isInitialStatusValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Empty body; no entry is ever added for this element type.
	 */
	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isOperationCycleValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isOperationCycleAutomaticEndValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isOperationCycleAutostartValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Empty body; no entry is ever added for this element type.
	 */
	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Same "initialStatus" property as the enable condition check, reported under a different
	 * element type name.
	 */
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isInitialStatusValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * This and the DoIp service, GID, GID synchronization and power mode status checks below all
	 * have empty bodies and never add an entry.
	 */
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * The authentication and confirmation checks test the same routingActivationType property.
	 * Their entries differ only in the element type name.
	 */
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isRoutingActivationTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isRoutingActivationTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds obj, APIOperationStatus status) 
	{
		if (!obj.isDtcFormatTypeValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Empty body; no entry is ever added for this element type.
	 */
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds obj, APIOperationStatus status) 
	{
	
	}
  
	/**
	 * Empty body; no entry is ever added for this element type.
	 */
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps obj, APIOperationStatus status) 
	{
	
	}
  
	@Override
	public void verifyCode(ICode obj, APIOperationStatus status) 
	{
		// Only an empty artifactDescriptor list fails. The entry carries the minimum "1" and the
		// actual count as strings, so an empty list reports "1" and "0". The count in the message
		// comes from a second size() call, not from the one that was tested.
		if (obj.getArtifactDescriptors().size() < 1 && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(obj),"1", Integer.toString(obj.getArtifactDescriptors().size())));
		}
	}
  
	/**
	 * Three AA3 property checks, then the codeDescriptor count, then resourceConsumption. Every
	 * failure is reported, not just the first.
	 */
	@Override
	public void verifyImplementation(IImplementation obj, APIOperationStatus status) 
	{
		if (!obj.isProgrammingLanguageValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isVendorIdValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isSwVersionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// Same lower bound of one codeDescriptor as in verifyCode, but reported as RA11A instead
		// of RA9A. With no descriptors the entry again reads minimum "1" and actual "0".
		if (obj.getCodeDescriptors().size() < 1 && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj),"1", Integer.toString(obj.getCodeDescriptors().size())));
		}
		// resourceConsumption is reported as RA7 and, unlike the count checks, passes no expected
		// or actual value.
		if (!obj.isResourceConsumptionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyCompiler(ICompiler obj, APIOperationStatus status) 
	{
		// Compiler and Linker run the same four checks in the same order. Their entries differ
		// only in the element type name.
		if (!obj.isVendorValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isNameValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isVersionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isOptionsValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyLinker(ILinker obj, APIOperationStatus status) 
	{
		if (!obj.isVendorValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isNameValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isVersionValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isOptionsValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	@Override
	public void verifyImplementationProps(IImplementationProps obj, APIOperationStatus status) 
	{
		if (!obj.isSymbolValid() && (status != null)) 
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
  
	/**
	 * Empty body, so a resource consumption element is never checked here. Implementation still
	 * reports an invalid one through isResourceConsumptionValid.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption obj, APIOperationStatus status) 
	{
	
	}
  
}
