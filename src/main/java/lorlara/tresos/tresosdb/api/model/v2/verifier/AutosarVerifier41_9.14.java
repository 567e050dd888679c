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

/**
 * Holds the verification overrides for BSW module elements, which check element properties and
 * report any failures to the operation status.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

    /**
     * Runs two independent checks without an early return, so one policy can add two failures,
     * queueLength first, then providedModeGroup.
     */
    @Override
    public void verifyBswModeSenderPolicy(final IBswModeSenderPolicy modelObject, APIOperationStatus status) {
        if (!modelObject.isQueueLengthValid()) {
            // A null status is allowed: the check still runs, but the failure is dropped and
            // nothing else signals it. Every check in this class follows the same pattern.
            if (status != null) {
                // The arguments are the property name, the element type name and the element's
                // location from getNearestIdentifiableClassNameAndAsPath. The names are plain
                // strings, so renaming a property does not update them.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isProvidedModeGroupValid()) {
            if (status != null) {
                // This class reports queueLength with AA3 but providedModeGroup with RA1. The
                // status factory is chosen per property, not per element.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(final IBswModeSwitchAckRequest modelObject, APIOperationStatus status) {
        if (!modelObject.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * The override is empty and does not call super, so any checks in AbstractVerifier's version
     * are not run for this type. The same holds for every empty override in this class.
     */
    @Override
    public void verifyBswCalledEntity(final IBswCalledEntity modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    @Override
    public void verifyBswExternalTriggerOccurredEvent(final IBswExternalTriggerOccurredEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswInternalTriggerOccurredEvent(final IBswInternalTriggerOccurredEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Category and source are checked separately, so an entity with both missing produces two AA3
     * failures, in this order.
     */
    @Override
    public void verifyBswInterruptEntity(final IBswInterruptEntity modelObject, APIOperationStatus status) {
        if (!modelObject.isInterruptCategoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isInterruptSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswModeSwitchedAckEvent(final IBswModeSwitchedAckEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * The activation check and the mode-count check are independent, so one event can report both
     * failures.
     */
    @Override
    public void verifyBswModeSwitchEvent(final IBswModeSwitchEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isActivationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        // The number of modes is taken once and compared against both bounds, so a single check
        // covers zero as well as too many.
        int nModes = modelObject.getModes().size();
        // A BswModeSwitchEvent must list one or two modes, so both an empty list and three or more
        // modes fail. For example, three modes give a report with bounds "1" and "2" and the
        // actual count "3".
        if (nModes > 2 || nModes < 1) {
            if (status != null) {
                // The bounds are passed as the strings "1" and "2" and must be kept in step with
                // the condition above, or the message will state a range other than the one
                // enforced. The count is read again here rather than taken from nModes, so both
                // must come from the same getModes() list.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(modelObject), "1", "2", Integer.toString(modelObject.getModes().size())));
            }
        }
    }

    @Override
    public void verifyBswTimingEvent(final IBswTimingEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isPeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswSchedulerNamePrefix(final IBswSchedulerNamePrefix modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Only serviceNeeds is reported through RA7. No other property in this class uses it, so
     * changing this factory affects only this message.
     */
    @Override
    public void verifyBswServiceDependency(final IBswServiceDependency modelObject, APIOperationStatus status) {
        if (!modelObject.isServiceNeedsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * The role is reported with AA3 and the assigned entry with RA1. Both are checked even when
     * the first one fails.
     */
    @Override
    public void verifyRoleBasedBswModuleEntryAssignment(final IRoleBasedBswModuleEntryAssignment modelObject, APIOperationStatus status) {
        if (!modelObject.isRoleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isAssignedEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswDataReceptionPolicy(final IBswDataReceptionPolicy modelObject, APIOperationStatus status) {
        if (!modelObject.isReceivedDataValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswDistinguishedPartition(final IBswDistinguishedPartition modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * The direct, synchronous and asynchronous call points each check only calledEntry. Each
     * reports under its own element type name, so the messages stay distinct.
     */
    @Override
    public void verifyBswAsynchronousServerCallPoint(final IBswAsynchronousServerCallPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isCalledEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswModuleCallPoint(final IBswModuleCallPoint modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    @Override
    public void verifyBswAsynchronousServerCallResultPoint(final IBswAsynchronousServerCallResultPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isAsynchronousServerCallPointValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Uses the same property name "eventSource" as the internal-trigger check, but the element
     * type string differs, so the two messages can still be told apart.
     */
    @Override
    public void verifyBswAsynchronousServerCallReturnsEvent(final IBswAsynchronousServerCallReturnsEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswScheduleEvent(final IBswScheduleEvent modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    @Override
    public void verifyBswDataReceivedEvent(final IBswDataReceivedEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isDataValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswDirectCallPoint(final IBswDirectCallPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isCalledEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswModeManagerErrorEvent(final IBswModeManagerErrorEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswOperationInvokedEvent(final IBswOperationInvokedEvent modelObject, APIOperationStatus status) {
        if (!modelObject.isEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only queueLength is checked here. The receivedData check in verifyBswDataReceptionPolicy is
     * not repeated for this type.
     */
    @Override
    public void verifyBswQueuedDataReceptionPolicy(final IBswQueuedDataReceptionPolicy modelObject, APIOperationStatus status) {
        if (!modelObject.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswSynchronousServerCallPoint(final IBswSynchronousServerCallPoint modelObject, APIOperationStatus status) {
        if (!modelObject.isCalledEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswVariableAccess(final IBswVariableAccess modelObject, APIOperationStatus status) {
        if (!modelObject.isAccessedVariableValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswModuleDescription(final IBswModuleDescription modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Target mode and context group are checked independently, so one instance reference can add
     * two RA1 failures, targetMode first.
     */
    @Override
    public void verifyModeInBswModuleDescriptionInstanceRef(final IModeInBswModuleDescriptionInstanceRef modelObject, APIOperationStatus status) {
        if (!modelObject.isTargetModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isContextModeDeclarationGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswDebugInfo(final IBswDebugInfo modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * The release version goes through AA3 and the behavior through RA1. Both checks run whatever
     * the outcome of the first.
     */
    @Override
    public void verifyBswImplementation(final IBswImplementation modelObject, APIOperationStatus status) {
        if (!modelObject.isArReleaseVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isBehaviorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    @Override
    public void verifyBswModuleDependency(final IBswModuleDependency modelObject, APIOperationStatus status) {
        // nothing special to verify
    }

    /**
     * Five independent AA3 checks run in a fixed order: isSynchronous, executionContext, callType,
     * isReentrant, swServiceImplPolicy. One entry can add up to five failures, in that order.
     */
    @Override
    public void verifyBswModuleEntry(final IBswModuleEntry modelObject, APIOperationStatus status) {
        // The doubled "IsIs" in the method name comes from the property name "isSynchronous" and
        // must stay as it is. The same applies to isIsReentrantValid below.
        if (!modelObject.isIsSynchronousValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isExecutionContextValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isCallTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isIsReentrantValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
        if (!modelObject.isSwServiceImplPolicyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }

    /**
     * Only the encapsulated entry is checked. The checks made for a BswModuleEntry are not applied
     * here.
     */
    @Override
    public void verifyBswModuleClientServerEntry(final IBswModuleClientServerEntry modelObject, APIOperationStatus status) {
        if (!modelObject.isEncapsulatedEntryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(modelObject)));
            }
        }
    }



}
