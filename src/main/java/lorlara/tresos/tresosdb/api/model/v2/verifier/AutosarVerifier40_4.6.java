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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verifier whose hooks each test one element kind and record every failing attribute in the given
 * status. A check never stops the ones after it and never throws on its own, so one call can add
 * several entries, in the order the checks are written. A null status still runs every validity
 * test but records nothing.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {
  @Override
  public void verifyObdControlServiceNeeds(IObdControlServiceNeeds element, APIOperationStatus status) {
    // Check Attribute testId
    if (!element.isTestIdValid()) {
      // The null test sits inside the validity test, so isTestIdValid is still called when there
      // is nowhere to report. The same pattern repeats for every check in this class.
      if (status != null) {
        // The first argument names the attribute, the second names the element kind as it appears
        // in the message, and the third locates the element. Changing either string changes the
        // reported text.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
            "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Single check on infoType. A failure adds exactly one AA3 entry.
   */
  @Override
  public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds element, APIOperationStatus status) {
    // Check Attribute infoType
    if (!element.isInfoTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType",
            "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Three independent checks. A monitor with all three attributes invalid yields three AA3
   * entries.
   */
  @Override
  public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds element, APIOperationStatus status) {
    // Check Attribute testId
    if (!element.isTestIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
            "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute unitAndScalingId
    if (!element.isUnitAndScalingIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId",
            "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute onBoardMonitorId
    if (!element.isOnBoardMonitorIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId",
            "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Two independent checks, reported in this order.
   */
  @Override
  public void verifyObdPidServiceNeeds(IObdPidServiceNeeds element, APIOperationStatus status) {
    // Check Attribute parameterId
    if (!element.isParameterIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId",
            "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute standard
    if (!element.isStandardValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard",
            "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Three checks in one method, with the last reported under a different status kind from the
   * first two.
   */
  @Override
  public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds element, APIOperationStatus status) {
    // Check Attribute iumprGroup
    if (!element.isIumprGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup",
            "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute connectionType
    if (!element.isConnectionTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType",
            "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute rateBasedMonitoredEvent
    if (!element.isRateBasedMonitoredEventValid()) {
      if (status != null) {
        // This failure is reported with RA1 rather than AA3, unlike the other two checks in this
        // method. Anything that sorts or filters the status by kind sees it apart from them.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent",
            "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Six independent checks, each judged only by its own validity method. All six failures can be
   * reported from one call.
   */
  @Override
  public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds element, APIOperationStatus status) {
    // Check Attribute activateAtStart
    if (!element.isActivateAtStartValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute enableDeactivation
    if (!element.isEnableDeactivationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute expectedAliveCycle
    if (!element.isExpectedAliveCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute minAliveCycle
    if (!element.isMinAliveCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute maxAliveCycle
    if (!element.isMaxAliveCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute toleratedFailedCycles
    if (!element.isToleratedFailedCyclesValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Empty override, so no check runs for CryptoServiceNeeds in this verifier, whatever the base
   * class would do.
   */
  @Override
  public void verifyCryptoServiceNeeds(ICryptoServiceNeeds element, APIOperationStatus status) {
  }

  /**
   * Empty override. The generic debounce algorithm is not checked here; only the counter-based and
   * time-based variants below have checks.
   */
  @Override
  public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm element,
      APIOperationStatus status) {
  }

  /**
   * Empty override, so no DiagnosticEventManagerNeeds check runs in this verifier.
   */
  @Override
  public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds element,
      APIOperationStatus status) {
  }

  /**
   * Empty override, so no DiagnosticCapabilityElement check runs in this verifier.
   */
  @Override
  public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement element,
      APIOperationStatus status) {
  }

  /**
   * Empty override, so no DltUserNeeds check runs in this verifier.
   */
  @Override
  public void verifyDltUserNeeds(IDltUserNeeds element, APIOperationStatus status) {
  }

  /**
   * Empty override, so no SyncTimeBaseMgrUserNeeds check runs in this verifier.
   */
  @Override
  public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds element,
      APIOperationStatus status) {
  }

  /**
   * Empty override, so no DiagnosticCommunicationManagerNeeds check runs in this verifier.
   */
  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(
      IDiagnosticCommunicationManagerNeeds element, APIOperationStatus status) {
  }

  /**
   * Two independent checks on the supported flags, reported in this order.
   */
  @Override
  public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds element,
      APIOperationStatus status) {
    // Check Attribute freezeCurrentStateSupported
    if (!element.isFreezeCurrentStateSupportedValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported",
            "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute shortTermAdjustmentSupported
    if (!element.isShortTermAdjustmentSupportedValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported",
            "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Single check on diagRoutineType. A failure adds exactly one AA3 entry.
   */
  @Override
  public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds element, APIOperationStatus status) {
    // Check Attribute diagRoutineType
    if (!element.isDiagRoutineTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType",
            "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Single check on diagnosticValueAccess. A failure adds exactly one AA3 entry.
   */
  @Override
  public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds element, APIOperationStatus status) {
    // Check Attribute diagnosticValueAccess
    if (!element.isDiagnosticValueAccessValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess",
            "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Eight independent checks. Entries follow the order written here, which does not pair increment
   * with decrement or jump-up with jump-down, so reordering changes the report order.
   */
  @Override
  public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased element,
      APIOperationStatus status) {
    // Check Attribute counterDecrementStepSize
    if (!element.isCounterDecrementStepSizeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpDownValue
    if (!element.isCounterJumpDownValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpUpValue
    if (!element.isCounterJumpUpValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterFailedThreshold
    if (!element.isCounterFailedThresholdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterPassedThreshold
    if (!element.isCounterPassedThresholdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpUp
    if (!element.isCounterJumpUpValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpDown
    if (!element.isCounterJumpDownValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterIncrementStepSize
    if (!element.isCounterIncrementStepSizeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Empty override. DiagEventDebounceMonitorInternal gets no checks, unlike its counter-based and
   * time-based siblings.
   */
  @Override
  public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal element,
      APIOperationStatus status) {
  }

  /**
   * The failed and passed thresholds are checked independently, each adding its own entry.
   */
  @Override
  public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased element,
      APIOperationStatus status) {
    // Check Attribute timeFailedThreshold
    if (!element.isTimeFailedThresholdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold",
            "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute timePassedThreshold
    if (!element.isTimePassedThresholdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold",
            "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Empty override, so no BswMgrNeeds check runs in this verifier.
   */
  @Override
  public void verifyBswMgrNeeds(IBswMgrNeeds element, APIOperationStatus status) {
  }

  /**
   * Single check on role. A failure adds exactly one AA3 entry.
   */
  @Override
  public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment element, APIOperationStatus status) {
    // Check Attribute role
    if (!element.isRoleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role",
            "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  @Override
  public void verifyCode(ICode element, APIOperationStatus status) {
    // Check reference artifactDescriptor
    if (element.getArtifactDescriptors().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor",
            "Code", getNearestIdentifiableClassNameAndAsPath(element), "1",
            Integer.toString(element.getArtifactDescriptors().size())));
      }
    }
  }

  /**
   * Five checks in fixed order: three attributes, the codeDescriptor count, then
   * resourceConsumption. Each can add its own entry, so a bare Implementation may yield up to
   * five.
   */
  @Override
  public void verifyImplementation(IImplementation element, APIOperationStatus status) {
    // Check Attribute programmingLanguage
    if (!element.isProgrammingLanguageValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage",
            "Implementation", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute vendorId
    if (!element.isVendorIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute swVersion
    if (!element.isSwVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check reference codeDescriptor
    if (element.getCodeDescriptors().size() < 1) {
      // Same rule for codeDescriptor: at least one is required. An Implementation without any is
      // reported under RA11A with "1" expected and "0" found. This runs after the three attribute
      // checks, so its entry follows theirs.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor",
            "Implementation", getNearestIdentifiableClassNameAndAsPath(element), "1",
            Integer.toString(element.getCodeDescriptors().size())));
      }
    }
    // Check Attribute resourceConsumption
    if (!element.isResourceConsumptionValid()) {
      if (status != null) {
        // resourceConsumption is reported with RA7, not AA3. Keep that kind if readers of the
        // status depend on the message form.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption",
            "Implementation", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Same four checks as verifyLinker. Only the kind string "Compiler" differs, so edits to one
   * usually belong in both.
   */
  @Override
  public void verifyCompiler(ICompiler element, APIOperationStatus status) {
    // Check Attribute vendor
    if (!element.isVendorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute name
    if (!element.isNameValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute version
    if (!element.isVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute options
    if (!element.isOptionsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Mirrors verifyCompiler check for check, with "Linker" as the kind string.
   */
  @Override
  public void verifyLinker(ILinker element, APIOperationStatus status) {
    // Check Attribute vendor
    if (!element.isVendorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute name
    if (!element.isNameValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute version
    if (!element.isVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute options
    if (!element.isOptionsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }
}
