package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Per-type checks for the BSW model elements. Each method reads the element's own validity flags
 * and adds one entry to the status for every failed check. Failures never throw and never stop
 * later checks, so one element can add several entries, in the order the checks appear. The
 * element argument is dereferenced before the status is consulted, so a null element throws
 * NullPointerException even when the status is null.
 */
public class AutosarVerifier40_4
   extends AbstractVerifier
{
  @Override
  public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy _bswModeReceiverPolicy, APIOperationStatus _status)
  {
    // A null status is allowed: the flag is still evaluated, but the failure is dropped silently.
    // Every check in this class follows the same rule.
    if (!_bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeReceiverPolicy)));
    if (!_bswModeReceiverPolicy.isRequiredModeGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeReceiverPolicy)));
  }

  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation _bswTriggerDirectImplementation, APIOperationStatus _status)
  {
    if (!_bswTriggerDirectImplementation.isTaskValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(_bswTriggerDirectImplementation)));
    if (!_bswTriggerDirectImplementation.isMasteredTriggerValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(_bswTriggerDirectImplementation)));
  }

  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy _bswModeSenderPolicy, APIOperationStatus _status)
  {
    if (!_bswModeSenderPolicy.isQueueLengthValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeSenderPolicy)));
    if (!_bswModeSenderPolicy.isProvidedModeGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeSenderPolicy)));
  }

  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest _bswModeSwitchAckRequest, APIOperationStatus _status)
  {
    if (!_bswModeSwitchAckRequest.isTimeoutValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchAckRequest)));
  }

  /**
   * Reports nothing, so every BswCalledEntity passes verification here.
   */
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity _bswCalledEntity, APIOperationStatus _status)
  {
  }

  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent _bswExternalTriggerOccurredEvent, APIOperationStatus _status)
  {
    if (!_bswExternalTriggerOccurredEvent.isTriggerValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(_bswExternalTriggerOccurredEvent)));
  }

  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent _bswInternalTriggerOccurredEvent, APIOperationStatus _status)
  {
    if (!_bswInternalTriggerOccurredEvent.isEventSourceValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(_bswInternalTriggerOccurredEvent)));
  }

  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity _bswInterruptEntity, APIOperationStatus _status)
  {
    if (!_bswInterruptEntity.isInterruptCategoryValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(_bswInterruptEntity)));
    // Both interrupt checks use AA3 and are reported separately, so an entity with both fields
    // invalid yields two entries.
    if (!_bswInterruptEntity.isInterruptSourceValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(_bswInterruptEntity)));
  }

  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent _bswModeSwitchedAckEvent, APIOperationStatus _status)
  {
    if (!_bswModeSwitchedAckEvent.isModeGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchedAckEvent)));
  }

  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent _bswModeSwitchEvent, APIOperationStatus _status)
  {
    if (!_bswModeSwitchEvent.isActivationValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchEvent)));
    // Unlike the validity flags above, the mode count is checked here from the list itself. An
    // empty list fails the lower bound rather than being skipped.
    int size = _bswModeSwitchEvent.getModes().size();
    // Accepts one or two modes only: 0 or 3 modes each add a single RA9B entry carrying the bounds
    // "1" and "2" plus the actual count as text, so for 3 modes the last argument is "3". The
    // count is read again for the message, so it matches the size tested here as long as the list
    // does not change in between.
    if ((size > 2 || size < 1))
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchEvent), "1", "2", Integer.toString(_bswModeSwitchEvent.getModes().size())));
  }

  @Override
  public void verifyBswTimingEvent(IBswTimingEvent _bswTimingEvent, APIOperationStatus _status)
  {
    if (!_bswTimingEvent.isPeriodValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(_bswTimingEvent)));
  }

  /**
   * Reports nothing, so every BswSchedulerNamePrefix passes verification here.
   */
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix _bswSchedulerNamePrefix, APIOperationStatus _status)
  {
  }

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency _bswServiceDependency, APIOperationStatus _status)
  {
    // This is the only check in the class that reports through RA7. The rest use AA3 or RA1, apart
    // from the RA9B mode-count check.
    if (!_bswServiceDependency.isServiceNeedsValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(_bswServiceDependency)));
  }

  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment _roleBasedBswModuleEntryAssignment, APIOperationStatus _status)
  {
    if (!_roleBasedBswModuleEntryAssignment.isRoleValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(_roleBasedBswModuleEntryAssignment)));
    if (!_roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(_roleBasedBswModuleEntryAssignment)));
  }

  @Override
  public void verifyBswModuleDescription(IBswModuleDescription _bswModuleDescription, APIOperationStatus _status)
  {
    if (!_bswModuleDescription.isModuleIdValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("moduleId", "BswModuleDescription", getNearestIdentifiableClassNameAndAsPath(_bswModuleDescription)));
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef _modeInBswModuleDescriptionInstanceRef, APIOperationStatus _status)
  {
    // targetMode and contextModeDeclarationGroup are checked separately. A bad instance ref can
    // therefore add two RA1 entries naming the same path.
    if (!_modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(_modeInBswModuleDescriptionInstanceRef)));
    if (!_modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(_modeInBswModuleDescriptionInstanceRef)));
  }

  /**
   * Reports nothing, so every BswDebugInfo passes verification here.
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo _bswDebugInfo, APIOperationStatus _status)
  {
  }

  @Override
  public void verifyBswImplementation(IBswImplementation _bswImplementation, APIOperationStatus _status)
  {
    // The two BswImplementation checks report through different factories, AA3 for
    // arReleaseVersion and RA1 for behavior. The first argument of each is the field name shown in
    // the message.
    if (!_bswImplementation.isArReleaseVersionValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(_bswImplementation)));
    if (!_bswImplementation.isBehaviorValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(_bswImplementation)));
  }

  @Override
  public void verifyBswModuleDependency(IBswModuleDependency _bswModuleDependency, APIOperationStatus _status)
  {
    if (!_bswModuleDependency.isTargetModuleIdValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("targetModuleId", "BswModuleDependency", getNearestIdentifiableClassNameAndAsPath(_bswModuleDependency)));
  }

  @Override
  public void verifyBswModuleEntry(IBswModuleEntry _bswModuleEntry, APIOperationStatus _status)
  {
    // The five BswModuleEntry checks are independent. An entry with every flag invalid adds five
    // AA3 entries in this order, and reordering them changes the order of messages in the status.
    if (!_bswModuleEntry.isIsSynchronousValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    if (!_bswModuleEntry.isExecutionContextValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    if (!_bswModuleEntry.isCallTypeValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    if (!_bswModuleEntry.isIsReentrantValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    if (!_bswModuleEntry.isSwServiceImplPolicyValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
  }
}
