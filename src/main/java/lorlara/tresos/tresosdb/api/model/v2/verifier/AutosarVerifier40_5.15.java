package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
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
 * Verifier for basic-software module template elements. Each failed attribute adds its own status
 * entry, and a method does not stop at its first failure. With a null status the validity methods
 * still run, but nothing is recorded.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {

  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
    // The validity method is evaluated before the null test on status, so it is called even when
    // status is null. The first string names the attribute and the second the element type in the
    // reported entry.
    if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
    // This check is independent of the one above. If both fail, two entries are added, with task
    // first.
    if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
  }

  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
    if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
    if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
  }

  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
    if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
    }
  }

  /**
   * There are no checks here, so this element type never adds a status entry.
   */
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
  }

  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
    if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
    }
  }

  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
    if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
    }
  }

  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
    // Both interrupt attributes use AA3. A failure of either one alone adds exactly one entry.
    if (!bswInterruptEntity.isInterruptCategoryValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
    if (!bswInterruptEntity.isInterruptSourceValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
  }

  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
    if (!bswModeSwitchedAckEvent.isModeGroupValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
    }
  }

  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
    // activation is checked before the mode count, so its entry precedes any mode-count entry.
    if (!bswModeSwitchEvent.isActivationValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
    }
    // The mode list must hold one or two entries. Zero or three or more fail. With three modes,
    // the entry carries the bounds "1" and "2" and the actual count "3".
    final int size = bswModeSwitchEvent.getModes().size();
    // The null test comes last, so the size bounds are compared even when there is no status to
    // report to.
    if ((size > 2 || size < 1) && status != null) {
        // The count in the message is read again from getModes() rather than from size. The two
        // reads must give the same list for the reported count to match the check.
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
    }
  }

  @Override
  public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
    if (!bswTimingEvent.isPeriodValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", this.getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
    }
  }

  /**
   * There are no checks here, so this element type never adds a status entry.
   */
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
  }

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
    // serviceNeeds is the only attribute in this class reported with RA7_VERIFICATION_FAILED.
    if (!bswServiceDependency.isServiceNeedsValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
    }
  }

  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
    // role and assignedEntry are reported with different codes: AA3 for role and RA1 for
    // assignedEntry.
    if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
    if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
  }

  @Override
  public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
    if (!bswModuleDescription.isModuleIdValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("moduleId", "BswModuleDescription", this.getNearestIdentifiableClassNameAndAsPath(bswModuleDescription)));
    }
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
    if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
    // targetMode and contextModeDeclarationGroup are checked separately, so a reference with both
    // invalid yields two entries.
    if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
  }

  /**
   * There are no checks here, so this element type never adds a status entry.
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
  }


  @Override
  public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
    // arReleaseVersion and behavior use different failure codes: AA3 for the first and RA1 for the
    // second. The code is chosen per attribute, not per element.
    if (!bswImplementation.isArReleaseVersionValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
    if (!bswImplementation.isBehaviorValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
  }


  @Override
  public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
    if (!bswModuleDependency.isTargetModuleIdValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("targetModuleId", "BswModuleDependency", this.getNearestIdentifiableClassNameAndAsPath(bswModuleDependency)));
    }
  }

  @Override
  public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
    // Five independent checks share the AA3 failure code. Entries appear in the order of these
    // checks, so reordering them changes the order of reported entries.
    if (!bswModuleEntry.isIsSynchronousValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isExecutionContextValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isCallTypeValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isIsReentrantValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isSwServiceImplPolicyValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
  }
}
