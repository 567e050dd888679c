package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

/**
 * Verification hooks of AbstractVerifier for this variant. Each hook asks the element whether an
 * attribute is valid and, if not, appends one finding to status. Checks in a hook are independent
 * and none returns early, so one element can produce several findings. A null status suppresses
 * all reporting, but the validity getter is still called first because it is the left operand of
 * &&.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

  @Override
  public void verifyDiagnosticTroubleCodeObd(final IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
    final APIOperationStatus status) {
    // AA3
    if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
      // The first argument must name the attribute tested just above and the second the element
      // type, so keep them in step with the getter when editing. The third argument locates the
      // element through getNearestIdentifiableClassNameAndAsPath.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd",
        getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeProps(final IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
    final APIOperationStatus status) {
    // AA3
    if (!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps",
        getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
    }
  }

  /**
   * No attribute of this type is checked, so this hook adds no finding for any input, including a
   * null status.
   */
  @Override
  public void verifyDiagnosticTroubleCodeUds(final IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMemoryDestination(final IDiagnosticMemoryDestination diagnosticMemoryDestination,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMemoryDestinationMirror(final IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMemoryDestinationPrimary(final IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
    final APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationUserDefined(final IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
    final APIOperationStatus status) {
    // AA3
    if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && status != null) {
      // The second argument must match the element type tested here so the finding names the right
      // type.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId",
        "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticAging(final IDiagnosticAging diagnosticAging, final APIOperationStatus status) {
  }

  /**
   * Four independent checks. If all four attributes are invalid and status is non-null, four
   * findings are added in this order: automaticEnd, cycleAutostart, cycleStatusStorage, type.
   */
  @Override
  public void verifyDiagnosticOperationCycle(final IDiagnosticOperationCycle diagnosticOperationCycle, final APIOperationStatus status) {
    // AA3
    if (!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    // AA3
    if (!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    // AA3
    if (!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    // AA3
    if (!diagnosticOperationCycle.isTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
  }

  /**
   * Findings here use RA1_VERIFICATION_FAILED, as the mapping hooks below do, and not AA3. Both
   * indicator and healingCycle are checked even when the first one fails.
   */
  @Override
  public void verifyDiagnosticConnectedIndicator(final IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator",
        getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
    // RA1
    if (!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator",
        getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
  }

  /**
   * Three independent checks. An event that fails all three gets three findings, in the order
   * agingAllowed, eventKind, prestorageFreezeFrame.
   */
  @Override
  public void verifyDiagnosticEvent(final IDiagnosticEvent diagnosticEvent, final APIOperationStatus status) {
    // AA3
    if (!diagnosticEvent.isAgingAllowedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    // AA3
    if (!diagnosticEvent.isEventKindValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    // AA3
    if (!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticAbstractAliasEvent(final IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticFimAliasEventMapping(final IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticIumpr(final IDiagnosticIumpr diagnosticIumpr, final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticIumprDenominatorGroup(final IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
    final APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticIumprGroup(final IDiagnosticIumprGroup diagnosticIumprGroup, final APIOperationStatus status) {
    // AA3
    if (!diagnosticIumprGroup.isGroupIdentifierValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier", "DiagnosticIumprGroup",
        getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
    }
  }

  @Override
  public void verifyDiagnosticIndicator(final IDiagnosticIndicator diagnosticIndicator, final APIOperationStatus status) {
    // AA3
    if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator",
        getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
    }
  }

  @Override
  public void verifyDiagnosticEnableConditionPortMapping(final IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMapping(final IDiagnosticMapping diagnosticMapping, final APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEventPortMapping(final IDiagnosticEventPortMapping diagnosticEventPortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventPortMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
    }
  }

  /**
   * Both ends of the mapping are checked separately. A mapping missing both yields two RA1
   * findings: diagnosticEvent first, then debounceAlgorithm.
   */
  @Override
  public void verifyDiagnosticEventToDebounceAlgorithmMapping(
    final IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
    // RA1
    if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
  }

  /**
   * The diagnosticEvent finding comes before enableConditionGroup, the same order as the other
   * event mappings except the two marked below.
   */
  @Override
  public void verifyDiagnosticEventToEnableConditionGroupMapping(
    final IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
    // RA1
    if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup",
        "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
  }

  /**
   * The diagnosticEvent finding comes before operationCycle.
   */
  @Override
  public void verifyDiagnosticEventToOperationCycleMapping(
    final IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
    // RA1
    if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
  }

  /**
   * In this hook storageConditionGroup is checked before diagnosticEvent, the reverse of the other
   * event mappings. Anything that reads findings in order will see that.
   */
  @Override
  public void verifyDiagnosticEventToStorageConditionGroupMapping(
    final IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup",
        "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
    // RA1
    if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
  }

  /**
   * In this hook troubleCodeUds is checked before diagnosticEvent, so the findings come in that
   * order.
   */
  @Override
  public void verifyDiagnosticEventToTroubleCodeUdsMapping(final IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
    // RA1
    if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
  }

  @Override
  public void verifyDiagnosticOperationCyclePortMapping(final IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticOperationCyclePortMapping.isOperationCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
    }
  }

  @Override
  public void verifyDiagnosticStorageConditionPortMapping(final IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
    final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMasterToSlaveEventMapping(final IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMasterToSlaveEventMappingSet(final IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet,
    final APIOperationStatus status) {
  }

  /**
   * initValue is the only attribute checked on a condition. The storage, enable and
   * condition-group hooks below add nothing.
   */
  @Override
  public void verifyDiagnosticCondition(final IDiagnosticCondition diagnosticCondition, final APIOperationStatus status) {
    // AA3
    if (!diagnosticCondition.isInitValueValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition",
        getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticStorageCondition(final IDiagnosticStorageCondition diagnosticStorageCondition,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticEnableCondition(final IDiagnosticEnableCondition diagnosticEnableCondition, final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticConditionGroup(final IDiagnosticConditionGroup diagnosticConditionGroup, final APIOperationStatus status) {
  }
}
