package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

/**
 * Verifier for the element types of this model version. Every verify method only appends to
 * poOperationStatus; none throws for a failed check or returns a result, so callers read the
 * outcome from the status afterwards. Methods with an empty body make no checks, so an element of
 * that type never adds a status here.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

    @Override
    public void verifyCpSoftwareClusterResourcePool(
            final ICpSoftwareClusterResourcePool poCpSoftwareClusterResourcePool,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyCpSoftwareClusterToEcuInstanceMapping(
            final ICpSoftwareClusterToEcuInstanceMapping poCpSoftwareClusterToEcuInstanceMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyDataComProps(
            final IDataComProps poDataComProps,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifySwComponentPrototypeAssignment(
            final ISwComponentPrototypeAssignment poSwComponentPrototypeAssignment,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyCpSoftwareCluster(
            final ICpSoftwareCluster poCpSoftwareCluster,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestAddressableObject(
            final IBinaryManifestAddressableObject poBinaryManifestAddressableObject,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItem(
            final IBinaryManifestItem poBinaryManifestItem,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemValue(
            final IBinaryManifestItemValue poBinaryManifestItemValue,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemDefinition(
            final IBinaryManifestItemDefinition poBinaryManifestItemDefinition,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemNumericalValue(
            final IBinaryManifestItemNumericalValue poBinaryManifestItemNumericalValue,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemPointerValue(
            final IBinaryManifestItemPointerValue poBinaryManifestItemPointerValue,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestMetaDataField(
            final IBinaryManifestMetaDataField poBinaryManifestMetaDataField,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestProvideResource(
            final IBinaryManifestProvideResource poBinaryManifestProvideResource,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestResource(
            final IBinaryManifestResource poBinaryManifestResource,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestResourceDefinition(
            final IBinaryManifestResourceDefinition poBinaryManifestResourceDefinition,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestRequireResource(
            final IBinaryManifestRequireResource poBinaryManifestRequireResource,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyCpSoftwareClusterBinaryManifestDescriptor(
            final ICpSoftwareClusterBinaryManifestDescriptor poCpSoftwareClusterBinaryManifestDescriptor,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyAppOsTaskProxyToEcuTaskProxyMapping(
            final IAppOsTaskProxyToEcuTaskProxyMapping poAppOsTaskProxyToEcuTaskProxyMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInCompositionSeparation(
            final IRteEventInCompositionSeparation poRteEventInCompositionSeparation,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInCompositionToOsTaskProxyMapping(
            final IRteEventInCompositionToOsTaskProxyMapping poRteEventInCompositionToOsTaskProxyMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInSystemSeparation(
            final IRteEventInSystemSeparation poRteEventInSystemSeparation,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInSystemToOsTaskProxyMapping(
            final IRteEventInSystemToOsTaskProxyMapping poRteEventInSystemToOsTaskProxyMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifySwComponentMappingConstraints(
            final ISwComponentMappingConstraints poSwComponentMappingConstraints,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyOsTaskProxy(
            final IOsTaskProxy poOsTaskProxy,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInSystemInstanceRef(
            final IRteEventInSystemInstanceRef poRteEventInSystemInstanceRef,
            final APIOperationStatus poOperationStatus) {
        // The validity call is the left operand, so it runs even when poOperationStatus is null.
        // The element argument must therefore be non-null in every call, while a null status only
        // suppresses reporting. Every check in this class follows this order.
        if (!poRteEventInSystemInstanceRef.isContextRootCompositionValid() && null != poOperationStatus) {
            // The first two strings are the property name and the metaclass name shown in the
            // message. They are plain literals, so renaming a property does not update them. The
            // third argument comes from getNearestIdentifiableClassNameAndAsPath, so the report
            // points at the enclosing identifiable element rather than at this instance reference.
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(poRteEventInSystemInstanceRef)));
        }
    }

    @Override
    public void verifyRteEventInCompositionInstanceRef(
            final IRteEventInCompositionInstanceRef poRteEventInCompositionInstanceRef,
            final APIOperationStatus poOperationStatus) {
        if (!poRteEventInCompositionInstanceRef.isTargetRteEventValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(poRteEventInCompositionInstanceRef)));
        }
    }

    /**
     * The root element gets no checks here; its contained elements are verified only through their
     * own methods.
     */
    @Override
    public void verifyAUTOSAR(
            final IAUTOSAR poAUTOSAR,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswBackgroundEvent(
            final IBswBackgroundEvent poBswBackgroundEvent,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswEvent(
            final IBswEvent poBswEvent,
            final APIOperationStatus poOperationStatus) {
        // Only startsOnEvent is checked here. The event-specific methods below, such as
        // verifyBswTimingEvent and verifyBswModeSwitchEvent, do not call this method, so each
        // method covers only its own properties.
        if (!poBswEvent.isStartsOnEventValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(poBswEvent)));
        }
    }

    @Override
    public void verifyBswSchedulableEntity(
            final IBswSchedulableEntity poBswSchedulableEntity,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswModuleEntity(
            final IBswModuleEntity poBswModuleEntity,
            final APIOperationStatus poOperationStatus) {
        // Only implementedEntry is checked here; verifyBswInterruptEntity does not call this
        // method and checks only its interrupt properties.
        if (!poBswModuleEntity.isImplementedEntryValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(poBswModuleEntity)));
        }
    }

    @Override
    public void verifyBswInternalTriggeringPoint(
            final IBswInternalTriggeringPoint poBswInternalTriggeringPoint,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswInternalBehavior(
            final IBswInternalBehavior poBswInternalBehavior,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswModeReceiverPolicy(
            final IBswModeReceiverPolicy poBswModeReceiverPolicy,
            final APIOperationStatus poOperationStatus) {
        // The checks are separate ifs rather than an else chain, so one policy can add both an AA3
        // and an RA1 status in a single call. Statuses are appended in the order of the checks.
        if (!poBswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeReceiverPolicy)));
        }
        if (!poBswModeReceiverPolicy.isRequiredModeGroupValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeReceiverPolicy)));
        }
    }

    @Override
    public void verifyBswTriggerDirectImplementation(
            final IBswTriggerDirectImplementation poBswTriggerDirectImplementation,
            final APIOperationStatus poOperationStatus) {
        if (!poBswTriggerDirectImplementation.isMasteredTriggerValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(poBswTriggerDirectImplementation)));
        }
    }

    @Override
    public void verifyBswModeSenderPolicy(
            final IBswModeSenderPolicy poBswModeSenderPolicy,
            final APIOperationStatus poOperationStatus) {
        // As with the receiver policy, queueLength is reported through AA3 and providedModeGroup
        // through RA1, independently of each other; an invalid policy can yield two entries.
        if (!poBswModeSenderPolicy.isQueueLengthValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeSenderPolicy)));
        }
        if (!poBswModeSenderPolicy.isProvidedModeGroupValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeSenderPolicy)));
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(
            final IBswModeSwitchAckRequest poBswModeSwitchAckRequest,
            final APIOperationStatus poOperationStatus) {
        // timeout is the only property checked on an ack request, and it uses AA3.
        if (!poBswModeSwitchAckRequest.isTimeoutValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchAckRequest)));
        }
    }

    @Override
    public void verifyBswCalledEntity(
            final IBswCalledEntity poBswCalledEntity,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswExternalTriggerOccurredEvent(
            final IBswExternalTriggerOccurredEvent poBswExternalTriggerOccurredEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswExternalTriggerOccurredEvent.isTriggerValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(poBswExternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInternalTriggerOccurredEvent(
            final IBswInternalTriggerOccurredEvent poBswInternalTriggerOccurredEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswInternalTriggerOccurredEvent.isEventSourceValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(poBswInternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInterruptEntity(
            final IBswInterruptEntity poBswInterruptEntity,
            final APIOperationStatus poOperationStatus) {
        // Both interrupt properties use AA3, and each failure adds its own entry, so an entity
        // with both invalid yields two statuses that differ only in the property name.
        if (!poBswInterruptEntity.isInterruptCategoryValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(poBswInterruptEntity)));
        }
        if (!poBswInterruptEntity.isInterruptSourceValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(poBswInterruptEntity)));
        }
    }

    @Override
    public void verifyBswModeSwitchedAckEvent(
            final IBswModeSwitchedAckEvent poBswModeSwitchedAckEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswModeSwitchedAckEvent.isModeGroupValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchedAckEvent)));
        }
    }

    @Override
    public void verifyBswModeSwitchEvent(
            final IBswModeSwitchEvent poBswModeSwitchEvent,
            final APIOperationStatus poOperationStatus) {
        // The activation check and the mode-count check are independent; a failure in one does not
        // skip the other.
        if (!poBswModeSwitchEvent.isActivationValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchEvent)));
        }
        // The count is read once for the range test. Keep the bounds in this test in step with the
        // "0" and "2" passed to the message below, or the report will state limits that were not
        // the ones applied.
        final int lnSize = poBswModeSwitchEvent.getModes().size();
        // A BswModeSwitchEvent may carry zero, one or two modes; only more than two is reported. A
        // collection size is never negative, so in practice the upper bound alone decides. With
        // three modes the status carries the minimum "0", the maximum "2" and the found count "3".
        if ((lnSize > 2 || lnSize < 0) && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchEvent), "0", "2", Integer.toString(poBswModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyBswTimingEvent(
            final IBswTimingEvent poBswTimingEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswTimingEvent.isPeriodValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(poBswTimingEvent)));
        }
    }

    @Override
    public void verifyBswSchedulerNamePrefix(
            final IBswSchedulerNamePrefix poBswSchedulerNamePrefix,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswServiceDependency(
            final IBswServiceDependency poBswServiceDependency,
            final APIOperationStatus poOperationStatus) {
        if (!poBswServiceDependency.isServiceNeedsValid() && null != poOperationStatus) {
            // This is the only check in the class reported through RA7. Changing the test here
            // does not change the status kind; keep the factory call matched to the kind of check.
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(poBswServiceDependency)));
        }
    }

    @Override
    public void verifyRoleBasedBswModuleEntryAssignment(
            final IRoleBasedBswModuleEntryAssignment poRoleBasedBswModuleEntryAssignment,
            final APIOperationStatus poOperationStatus) {
        // role is reported through AA3 and assignedEntry through RA1; both are checked on every
        // call, so one assignment can produce two statuses.
        if (!poRoleBasedBswModuleEntryAssignment.isRoleValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(poRoleBasedBswModuleEntryAssignment)));
        }
        if (!poRoleBasedBswModuleEntryAssignment.isAssignedEntryValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(poRoleBasedBswModuleEntryAssignment)));
        }
    }
}
