package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

/**
 * Each method checks one property per if-block and never stops early. Every invalid property adds
 * its own status, so one object can add several entries, in the order the checks appear. With a
 * null status, a method only reads the validity flags and adds nothing.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

  // DEM: each verifier checks the object's validity flags and, when a status is given,
  // adds a failure status for every invalid property.
  @Override
  public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
      APIOperationStatus status) {
    // The flag is read before the null test on status. A null object therefore throws
    // NullPointerException here even when status is null.
    if (!diagnosticExtendedDataRecord.isRecordNumberValid() && (status != null)) {
      // The first argument is the property name as the status reports it, and the second is the
      // checked class name. The path is worked out only when a failure is actually added.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "recordNumber",
          "DiagnosticExtendedDataRecord",
          getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
    }
    // This check runs whether or not recordNumber failed. A record with both recordNumber and
    // trigger invalid adds two statuses, recordNumber first.
    if (!diagnosticExtendedDataRecord.isTriggerValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "trigger",
          "DiagnosticExtendedDataRecord",
          getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
    }
    if (!diagnosticExtendedDataRecord.isUpdateValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "update",
          "DiagnosticExtendedDataRecord",
          getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
    }
  }

  @Override
  public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame,
      APIOperationStatus status) {
    if (!diagnosticFreezeFrame.isTriggerValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "trigger",
          "DiagnosticFreezeFrame",
          getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
    }
  }

  /**
   * An empty body accepts any argument, including null, and never adds a status for this type.
   */
  @Override
  public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
      APIOperationStatus status) {
  }

  /**
   * Like the data identifier set, no property of a trouble code is checked here, so status is left
   * unchanged.
   */
  @Override
  public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "groupNumber",
          "DiagnosticTroubleCodeGroup",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "j1939DtcValue",
          "DiagnosticTroubleCodeJ1939",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "considerPtoStatus",
          "DiagnosticTroubleCodeObd",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeProps.isPriorityValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "priority",
          "DiagnosticTroubleCodeProps",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
    }
  }

  /**
   * Nothing is checked for UDS trouble codes. Their link to events is checked by
   * verifyDiagnosticEventToTroubleCodeUdsMapping instead.
   */
  @Override
  public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
      APIOperationStatus status) {
  }

  /**
   * The generic destination and the mirror and primary variants below add nothing. Only the
   * user-defined variant has a check.
   */
  @Override
  public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
      APIOperationStatus status) {
    // memoryId is the only destination property checked anywhere in this verifier.
    if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "memoryId",
          "DiagnosticMemoryDestinationUserDefined",
          getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
    }
  }

  /**
   * Aging objects are not checked, so a null argument passes without error.
   */
  @Override
  public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
  }

  /**
   * Up to four independent failures can be added for one cycle. For example, a cycle with invalid
   * automaticEnd and type adds two statuses, automaticEnd before type.
   */
  @Override
  public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle,
      APIOperationStatus status) {
    if (!diagnosticOperationCycle.isAutomaticEndValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "automaticEnd",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    if (!diagnosticOperationCycle.isCycleAutostartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleAutostart",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    if (!diagnosticOperationCycle.isCycleStatusStorageValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleStatusStorage",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    if (!diagnosticOperationCycle.isTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "type",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
  }

  /**
   * Both checks here use RA1_VERIFICATION_FAILED, not the AA3 factory used for the event,
   * indicator, cycle and trouble code properties. Every port and event mapping below uses RA1 as
   * well. A new check should use the factory its sibling properties use, because the two produce
   * distinct status kinds.
   */
  @Override
  public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
      APIOperationStatus status) {
    if (!diagnosticConnectedIndicator.isIndicatorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "indicator",
          "DiagnosticConnectedIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
    // healingCycle is checked even when indicator already failed. Both statuses can be added for
    // one connected indicator.
    if (!diagnosticConnectedIndicator.isHealingCycleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "healingCycle",
          "DiagnosticConnectedIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
  }

  /**
   * The three checks are independent. An event with all three flags invalid adds three AA3
   * statuses, in the order agingAllowed, eventKind, prestorageFreezeFrame.
   */
  @Override
  public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
    if (!diagnosticEvent.isAgingAllowedValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "agingAllowed",
          "DiagnosticEvent",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    if (!diagnosticEvent.isEventKindValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "eventKind",
          "DiagnosticEvent",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    if (!diagnosticEvent.isPrestorageFreezeFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "prestorageFreezeFrame",
          "DiagnosticEvent",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
  }

  @Override
  public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator,
      APIOperationStatus status) {
    // The threshold and the type are reported separately. Either, both or neither may be added.
    if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "healingCycleCounterThreshold",
          "DiagnosticIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
    }
    if (!diagnosticIndicator.isTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "type",
          "DiagnosticIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
    }
  }

  /**
   * Only the enableCondition reference is checked for this port mapping.
   */
  @Override
  public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping,
      APIOperationStatus status) {
    if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "enableCondition",
          "DiagnosticEnableConditionPortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
    }
  }

  /**
   * The base mapping type adds nothing of its own. Its concrete mappings are each checked by their
   * own method below.
   */
  @Override
  public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping,
      APIOperationStatus status) {
    if (!diagnosticEventPortMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventPortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
    }
  }

  /**
   * This and the following event mappings check the diagnosticEvent reference plus one target
   * reference. When both are invalid, two RA1 statuses are added.
   */
  @Override
  public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToDebounceAlgorithmMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
    if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "debounceAlgorithm",
          "DiagnosticEventToDebounceAlgorithmMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
  }

  @Override
  public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToEnableConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
    if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "enableConditionGroup",
          "DiagnosticEventToEnableConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
  }

  @Override
  public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToOperationCycleMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
    if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "operationCycle",
          "DiagnosticEventToOperationCycleMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
  }

  /**
   * Unlike the other event mappings, here the group is checked before the event. When both are
   * invalid, storageConditionGroup is reported first.
   */
  @Override
  public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "storageConditionGroup",
          "DiagnosticEventToStorageConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
    if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToStorageConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
  }

  /**
   * The trouble code reference is checked before the event, so its status comes first when both
   * are invalid.
   */
  @Override
  public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "troubleCodeUds",
          "DiagnosticEventToTroubleCodeUdsMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
    if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToTroubleCodeUdsMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
  }

  /**
   * Only the operationCycle reference is checked. Any other state of the port mapping never adds a
   * status.
   */
  @Override
  public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
      APIOperationStatus status) {
    if (!diagnosticOperationCyclePortMapping.isOperationCycleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "operationCycle",
          "DiagnosticOperationCyclePortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
    }
  }

  /**
   * The property name passed is diagnosticStorageCondition, matching the flag read. It differs
   * from the storageConditionGroup name used by the event mapping above.
   */
  @Override
  public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
      APIOperationStatus status) {
    if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticStorageCondition",
          "DiagnosticStorageConditionPortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
    }
  }

}
