package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

// Verification overrides for the AUTOSAR BSW module template types; each check
// adds a status entry when a checked property of its element is not valid.
public class AutosarVerifier41_6 extends AbstractVerifier {

    @Override
    public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
        // The validity query runs first and is evaluated even when status is null. With a null
        // status every failure is dropped, and nothing is thrown or returned.
        if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
            // The property and type names are string literals that appear in the reported entry.
            // Renaming a model property does not update them, so they must be kept in step by
            // hand.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
        }
        // The checks are independent and none returns early. An element failing both gets two
        // entries, in this order.
        if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
            // Each property keeps its own status code (AA3 here for queueLength, RA1 for
            // providedModeGroup). Keep the pairing when adding checks, because the code chosen
            // decides which entry is reported.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
        // Only the timeout is checked for an acknowledgement request.
        if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
        }
    }

    /**
     * No property of BswCalledEntity is checked here, so this override adds no status entries.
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
        // Interrupt category and interrupt source are both reported through AA3. Each failure adds
        // its own entry.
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
        // The activation check runs before the mode count check and apart from it. An event can
        // fail both and get two entries.
        if (!bswModeSwitchEvent.isActivationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
        }
        // The mode count must lie between 1 and 2 inclusive. Unlike the other checks, getModes()
        // is read even when status is null, because the size is taken before status is tested.
        int size = bswModeSwitchEvent.getModes().size();
        // Counts of 0 or 3 or more fail. For three modes the entry carries the bounds "1" and "2"
        // and the actual count "3". The size is read again for the message rather than reusing the
        // local.
        if ((size > 2 || size < 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
        // Only the period is checked for a timing event.
        if (!bswTimingEvent.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", this.getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
        }
    }

    /**
     * No property of BswSchedulerNamePrefix is checked here, so this override adds no status
     * entries.
     */
    @Override
    public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
    }

    @Override
    public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
        if (!bswServiceDependency.isServiceNeedsValid() && status != null) {
            // This is the only check in the class reported through RA7. Its factory takes the same
            // three arguments as RA1.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
        }
    }

    @Override
    public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
        // Role and assigned entry are checked independently. A failing role is reported before a
        // failing assigned entry.
        if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
        }
        if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
        }
    }

    @Override
    public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
        if (!bswDataReceptionPolicy.isReceivedDataValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
        }
    }

    /**
     * No property of BswDistinguishedPartition is checked here, so this override adds no status
     * entries.
     */
    @Override
    public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
    }

    @Override
    public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
        // The asynchronous, direct and synchronous call points share this calledEntry check. They
        // differ only in the type name placed in the entry.
        if (!bswAsynchronousServerCallPoint.isCalledEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
        }
    }

    /**
     * No property of BswModuleCallPoint is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
        // This checks only the link back to the call point, not that call point's own calledEntry.
        if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
        }
    }

    @Override
    public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
        // This has the same property name as the internal trigger event's check. The type name
        // literal is what tells the two entries apart.
        if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", this.getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
        }
    }

    /**
     * No property of BswScheduleEvent is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
        if (!bswDataReceivedEvent.isDataValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", this.getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
        }
    }

    @Override
    public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
        if (!bswDirectCallPoint.isCalledEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", this.getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
        }
    }

    @Override
    public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
        // This is the same modeGroup check as for BswModeSwitchedAckEvent, reported under this
        // type's name.
        if (!bswModeManagerErrorEvent.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
        }
    }

    @Override
    public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
        if (!bswOperationInvokedEvent.isEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", this.getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
        }
    }

    @Override
    public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
        // This is the same queueLength check as for BswModeSenderPolicy, but it is reported under
        // this type's own name so the entry identifies the policy kind.
        if (!bswQueuedDataReceptionPolicy.isQueueLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
        }
    }

    @Override
    public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
        if (!bswSynchronousServerCallPoint.isCalledEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
        }
    }

    @Override
    public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
        if (!bswVariableAccess.isAccessedVariableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", this.getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
        }
    }

    /**
     * No property of BswModuleDescription is checked here, so this override adds no status
     * entries.
     */
    @Override
    public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
    }

    @Override
    public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
        // The target mode and its context group are checked separately, so one broken instance
        // reference can yield two entries.
        if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
        }
        if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
        }
    }

    /**
     * No property of BswDebugInfo is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
    }

    @Override
    public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
        // The release version and the behavior are checked independently. An implementation
        // failing both is reported twice, release version first.
        if (!bswImplementation.isArReleaseVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
        }
        if (!bswImplementation.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
        }
    }

    /**
     * No property of BswModuleDependency is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
    }

    @Override
    public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
        // Five independent attribute checks on one entry. A single BswModuleEntry can add up to
        // five status entries, in the order listed here.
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

    @Override
    public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
        if (!bswModuleClientServerEntry.isEncapsulatedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
        }
    }
}
