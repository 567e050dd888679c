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
 * Verifier for one schema level. Each method checks one element type and appends one failure entry
 * to status for every attribute whose validity test fails. An entry names the attribute, the
 * element type, and the class and path of the nearest identifiable element. Nothing is thrown, and
 * the methods do not return early.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
		{

  /**
   * An empty body adds nothing to status, so any object of this type passes verification at this
   * schema level.
   */
  @Override
  public void verifyCryptoServiceNeeds(final ICryptoServiceNeeds object, final APIOperationStatus status)
	  {
	  }


  /**
   * Adds nothing to status for this element type.
   */
  @Override
  public void verifyDiagEventDebounceAlgorithm(final IDiagEventDebounceAlgorithm object, final APIOperationStatus status)
	  {
	  }


  /**
   * Adds nothing to status, so this element type is never reported as failed by this verifier.
   */
  @Override
  public void verifyDiagnosticEventManagerNeeds(final IDiagnosticEventManagerNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticCapabilityElement(final IDiagnosticCapabilityElement object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDltUserNeeds(final IDltUserNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifySyncTimeBaseMgrUserNeeds(final ISyncTimeBaseMgrUserNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(final IDiagnosticCommunicationManagerNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticIoControlNeeds(final IDiagnosticIoControlNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticRoutineNeeds(final IDiagnosticRoutineNeeds object, final APIOperationStatus status)
	  {
		// The validity test sits on the left of && and so always runs, even when status is null. A
		// null status therefore still needs a non-null object. A null object throws
		// NullPointerException whatever status is.
		if (!object.isDiagRoutineTypeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticValueNeeds(final IDiagnosticValueNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagEventDebounceCounterBased(final IDiagEventDebounceCounterBased object, final APIOperationStatus status)
	  {
		// The eight counter checks are independent. One object can add up to eight entries, in the
		// order written here, so reordering the checks changes the order of entries in status.
		if (!object.isCounterDecrementStepSizeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpDownValueValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpUpValueValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterFailedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterPassedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpUpValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpDownValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterIncrementStepSizeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  /**
   * Adds nothing to status. Only the counter-based and time-based debounce types carry checks in
   * this class.
   */
  @Override
  public void verifyDiagEventDebounceMonitorInternal(final IDiagEventDebounceMonitorInternal object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagEventDebounceTimeBased(final IDiagEventDebounceTimeBased object, final APIOperationStatus status)
	  {
		// The failed and passed thresholds are checked separately, and both can fail on the same
		// object.
		if (!object.isTimeFailedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isTimePassedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyBswMgrNeeds(final IBswMgrNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyRoleBasedDataAssignment(final IRoleBasedDataAssignment object, final APIOperationStatus status)
	  {
		// Role is the only attribute checked for this element type.
		if (!object.isRoleValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticEnableConditionNeeds(final IDiagnosticEnableConditionNeeds object, final APIOperationStatus status)
	  {
		// A failure names DiagnosticEnableConditionNeeds as the element type, which separates it
		// from the storage condition check with the same attribute name.
		if (!object.isInitialStatusValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticEventInfoNeeds(final IDiagnosticEventInfoNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticOperationCycleNeeds(final IDiagnosticOperationCycleNeeds object, final APIOperationStatus status)
	  {
		// Each of the three operation cycle attributes is reported on its own, so a status can
		// hold up to three entries for one object.
		if (!object.isOperationCycleValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOperationCycleAutomaticEndValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOperationCycleAutostartValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticsCommunicationSecurityNeeds(final IDiagnosticsCommunicationSecurityNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticStorageConditionNeeds(final IDiagnosticStorageConditionNeeds object, final APIOperationStatus status)
	  {
		// The initialStatus attribute is also checked in verifyDiagnosticEnableConditionNeeds. The
		// element type string is what separates the two reports.
		if (!object.isInitialStatusValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDoIpActivationLineNeeds(final IDoIpActivationLineNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpServiceNeeds(final IDoIpServiceNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpGidNeeds(final IDoIpGidNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpGidSynchronizationNeeds(final IDoIpGidSynchronizationNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpPowerModeStatusNeeds(final IDoIpPowerModeStatusNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpRoutingActivationAuthenticationNeeds(final IDoIpRoutingActivationAuthenticationNeeds object, final APIOperationStatus status)
	  {
		if (!object.isRoutingActivationTypeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDoIpRoutingActivationConfirmationNeeds(final IDoIpRoutingActivationConfirmationNeeds object, final APIOperationStatus status)
	  {
		// The attribute name matches the authentication check above, so only the element type
		// string tells the two failures apart. Keep the two strings distinct.
		if (!object.isRoutingActivationTypeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDtcStatusChangeNotificationNeeds(final IDtcStatusChangeNotificationNeeds object, final APIOperationStatus status)
	  {
		if (!object.isDtcFormatTypeValid() && null != status)
			{
			// The DTC format type is the only attribute checked here, so at most one entry is
			// added.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyWarningIndicatorRequestedBitNeeds(final IWarningIndicatorRequestedBitNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifySymbolicNameProps(final ISymbolicNameProps object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyCode(final ICode object, final APIOperationStatus status)
	  {
		// A count below 1 means the list is empty. The entry records the minimum "1" and the
		// actual count as strings, for example "1" and "0" for an empty list.
		if (object.getArtifactDescriptors().size() < 1 && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getArtifactDescriptors().size())));
			}
	  }


  @Override
  public void verifyImplementation(final IImplementation object, final APIOperationStatus status)
	  {
		// These three attribute checks come before the descriptor count check, and entries appear
		// in that same order.
		if (!object.isProgrammingLanguageValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isVendorIdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isSwVersionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		// The code descriptor list has the same minimum of one as in verifyCode, but its failure
		// goes through a different status factory. Keep each factory with its own check. The
		// string arguments are expected count then actual count.
		if (object.getCodeDescriptors().size() < 1 && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getCodeDescriptors().size())));
			}

		// Resource consumption gets its own failure kind here, with no count arguments, unlike the
		// attribute checks around it.
		if (!object.isResourceConsumptionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyCompiler(final ICompiler object, final APIOperationStatus status)
	  {
		// The compiler checks mirror verifyLinker attribute by attribute. Only the element type
		// string differs, which keeps compiler and linker failures distinguishable.
		if (!object.isVendorValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isNameValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isVersionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOptionsValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyLinker(final ILinker object, final APIOperationStatus status)
	  {
		// These mirror verifyCompiler. The element type string "Linker" is what tells them apart
		// in status.
		if (!object.isVendorValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isNameValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isVersionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOptionsValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyImplementationProps(final IImplementationProps object, final APIOperationStatus status)
	  {
		// The symbol is the only attribute checked here, so at most one entry is added per object.
		if (!object.isSymbolValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  /**
   * Adds nothing to status. Resource consumption validity is reported from verifyImplementation
   * instead, through isResourceConsumptionValid.
   */
  @Override
  public void verifyResourceConsumption(final IResourceConsumption object, final APIOperationStatus status)
	  {
	  }


		}
