package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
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
 * Verifier for one schema variant. Each verify method checks one kind of model element and reports
 * every failed check only by adding a status to aos. Nothing is returned. A method with an empty
 * body overrides the AbstractVerifier version, so no status is ever recorded for that element type
 * here.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

  /**
   * The empty body records nothing, so any call leaves aos unchanged. The same holds for every
   * other empty verify method in this class.
   */
  @Override
  public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus aos) {
  }

  @Override
  public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus aos) {
    // The validity getter runs before aos is tested, so the element must not be null even when aos
    // is null. With a null aos every check still runs but nothing is recorded. The first string
    // names the failing attribute and the second names the element type. Both are literals, so
    // renaming an attribute or type means editing them by hand.
    if (!diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
    }
    if (!diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
    }
  }

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus aos) {
  		if (!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
    }
  }

  @Override
  public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus aos) {
    if (!diagnosticValueNeeds.isDiagnosticValueAccessValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));
    }
  }

  /**
   * The eight checks are independent, so an element failing all of them adds eight statuses. They
   * are added in the order written here, which does not pair related attributes: decrement step
   * size comes first and increment step size comes last.
   */
  @Override
  public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus aos) {
    if (!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpUpValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterJumpDownValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
    if (!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
    }
  }

  @Override
  public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus aos) {
  }
  
  /**
   * The failed and passed thresholds are checked separately, and one status is added for each
   * invalid one.
   */
  @Override
  public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus aos) {
    if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
    }
    if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
    }
  }
  
  @Override
  public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus aos) {
  }

  /**
   * The single check covers role only, and at most one status is added.
   */
  @Override
  public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus aos) {
    if (!roleBasedDataAssignment.isRoleValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
    }
  }

  /**
   * The attribute name "initialStatus" is shared with verifyDiagnosticStorageConditionNeeds. Only
   * the type name in the second argument tells the two reports apart.
   */
  @Override
  public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus aos) {
    if (!diagnosticEnableConditionNeeds.isInitialStatusValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionNeeds)));
    }
  }

  @Override
  public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus aos) {
  }

  /**
   * The three operation cycle checks are independent, so a failing element adds one status per
   * invalid attribute, in the order written.
   */
  @Override
  public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus aos) {
    if (!diagnosticOperationCycleNeeds.isOperationCycleValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
    }
    if (!diagnosticOperationCycleNeeds.isOperationCycleAutomaticEndValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
    }
    if (!diagnosticOperationCycleNeeds.isOperationCycleAutostartValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
    }
  }

  @Override
  public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus aos) {
  }

  /**
   * This shares "initialStatus" with the enable condition check. "DiagnosticStorageConditionNeeds"
   * is what identifies the source.
   */
  @Override
  public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus aos) {
    if (!diagnosticStorageConditionNeeds.isInitialStatusValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionNeeds)));
    }
  }

  @Override
  public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus aos) {
  }

  /**
   * "routingActivationType" is also checked for the confirmation needs below. The type name string
   * keeps the two reports distinct.
   */
  @Override
  public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus aos) {
    if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
    }
  }

  /**
   * This mirrors the authentication check above with a different type name, so a change to one is
   * likely needed in the other.
   */
  @Override
  public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus aos) {
    if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
    }
  }

  @Override
  public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus aos) {
    // Only the DTC format type is checked. An invalid value adds one status naming
    // "dtcFormatType".
    if (!dtcStatusChangeNotificationNeeds.isDtcFormatTypeValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(dtcStatusChangeNotificationNeeds)));
    }
  }

  @Override
  public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus aos) {
  }

  @Override
  public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus aos) {
  }

  @Override
  public void verifyCode(ICode code, APIOperationStatus aos) {
    // size() < 1 is true only for an empty list, so this is the single failure for Code.
    // getArtifactDescriptors() must not return null, or this line throws before aos is looked at.
    if (code.getArtifactDescriptors().size() < 1 && aos != null) {
      // RA9A takes the required minimum and the actual count as strings. For example, no
      // descriptors gives "1" and "0". The count is read again here, so it matches the list tested
      // above.
      aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size())));
    }
  }

  /**
   * The five checks are independent, so one element can add up to five statuses. They come in the
   * order programmingLanguage, vendorId, swVersion, codeDescriptor, resourceConsumption, and each
   * uses one of three status kinds.
   */
  @Override
  public void verifyImplementation(IImplementation implementation, APIOperationStatus aos) {
    if (!implementation.isProgrammingLanguageValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
    if (!implementation.isVendorIdValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
    if (!implementation.isSwVersionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
    // This is the same minimum-count rule as in verifyCode, reported through RA11A. An
    // implementation with no code descriptors yields the arguments "1" and "0".
    if (implementation.getCodeDescriptors().size() < 1 && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size())));
    }
    // resourceConsumption is reported through RA7, which carries no counts, unlike the attribute
    // checks (AA3) and the descriptor count (RA11A) in this method.
    if (!implementation.isResourceConsumptionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));
    }
  }

  /**
   * Compiler and Linker check the same four attribute names in the same order. Only "Compiler"
   * versus "Linker" separates their statuses.
   */
  @Override
  public void verifyCompiler(ICompiler compiler, APIOperationStatus aos) {
    if (!compiler.isVendorValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
    if (!compiler.isNameValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
    if (!compiler.isVersionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
    if (!compiler.isOptionsValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));
    }
  }

  /**
   * These are the same four checks as verifyCompiler, reported under "Linker".
   */
  @Override
  public void verifyLinker(ILinker linker, APIOperationStatus aos) {
    if (!linker.isVendorValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
    if (!linker.isNameValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
    if (!linker.isVersionValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
    if (!linker.isOptionsValid() && aos != null) {
      aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }
  }

}
