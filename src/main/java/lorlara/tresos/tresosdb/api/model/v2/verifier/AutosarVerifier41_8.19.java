package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Each verify method only appends failure entries to the given status. Every check is independent,
 * so one call reports all failing values of an element instead of stopping at the first one. The
 * order of the checks sets the order of the entries.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

    /**
     * verify FlexrayNmCluster
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is evaluated even when
        // status is null. A null status only suppresses the report. The element itself is
        // dereferenced unconditionally, so it must not be null. If every value of the cluster is
        // invalid, this method adds ten entries.
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmDetectionLockValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmDataEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmRepetitionCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmVotingCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmDataCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
    }

    /**
     * verify FlexrayNmClusterCoupling
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        // This uses the same pattern as the cluster checks. The coupling can produce up to three
        // entries, and no failed check prevents the later ones.
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }  
        if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }  
        if (!flexrayNmClusterCoupling.isNmDataDisabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }  
    }

    /**
     * verify FlexrayNmEcu
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    }

    /**
     * verify FlexrayNmNode
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
        // Only the instance id is checked for this node kind. The path for the message is looked
        // up only when the check fails.
        if (!flexrayNmNode.isNmInstanceIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
        }  
    }

    /**
     * verify NmConfig
     */
    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
        // Both lists need at least one entry. The minimum is passed as the string "1" and the
        // actual count as text, so an empty ecu list produces a report carrying "1" and "0". The
        // two checks are separate, so a config with both lists empty adds two entries.
        if (nmConfig.getNmIfEcus().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
        }  
        if (nmConfig.getNmClusters().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
        }  
    }

    /**
     * verify UdpNmCluster
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
        // These are seven independent value checks. They are in a different order from the Flexray
        // cluster checks, so the same two broken times appear in a different order in the status.
        if (!udpNmCluster.isNmMessageTimeoutTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmRepeatMessageTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmChannelActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmNetworkTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmWaitBusSleepTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmMsgCycleTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
    }

    /**
     * verify UdpNmClusterCoupling
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
        // Both flags are checked separately, so a coupling can produce zero, one or two entries.
        if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }  
        if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }  
    }

    /**
     * verify UdpNmEcu
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
        // Each flag is checked separately, and each invalid one adds its own entry.
        if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }  
        if (!udpNmEcu.isNmSynchronizationPointEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }  
    }

    /**
     * verify UdpNmNode
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
        // Only the message cycle offset is checked for a UdpNm node.
        if (!udpNmNode.isNmMsgCycleOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", this.getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
        }  
    }

    /**
     * verify J1939NmCluster
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }

    /**
     * verify J1939NmEcu
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }

    /**
     * verify J1939NmNode
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }

    /**
     * verify CommonSignalPath
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }

    /**
     * verify SwcToSwcOperationArguments
     */
    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
        // The direction check does not affect the operation count check below. Both can be
        // reported from one call.
        if (!swcToSwcOperationArguments.isDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }  
        // The size is read once for the test. The message reads the list size again to fill in the
        // actual count.
        int size = swcToSwcOperationArguments.getOperations().size();
        // Only a count of exactly two is accepted. The two comparisons together amount to size !=
        // 2. The "2" is passed twice, followed by the actual count, so three operations report
        // "2", "2", "3" and a single operation reports "2", "2", "1".
        if ((size > 2 || size < 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
        }  
    }

    /**
     * verify SwcToSwcSignal
     */
    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        // Data elements follow the same exact-two rule. Zero or one elements fail just as three
        // do.
        int size = swcToSwcSignal.getDataElements().size();
        // As in the operation check, this reports "2", "2" and the actual count, for example "2",
        // "2", "0" for an empty list.
        if ((size > 2 || size < 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", this.getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
        }  
    }

    /**
     * verify ForbiddenSignalPath
     */
    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // A forbidden path needs at least one physical channel. This is reported with RA2A, not
        // the RA11A used for NmConfig, and carries the minimum "1" and the actual count, for
        // example "1" and "0".
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", this.getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
        }  
    }

    /**
     * verify PermissibleSignalPath
     */
    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // This applies the same at-least-one rule and the same RA2A status kind as the forbidden
        // path. Only the element name in the message differs.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", this.getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
        }  
    }

    /**
     * verify SeparateSignalPath
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }

    /**
     * verify SignalPathConstraint
     */
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }

    /**
     * verify PncMapping
     */
    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        // Only the pnc identifier is checked for a mapping.
        if (!pncMapping.isPncIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", this.getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }  
    }

    /**
     * verify AUTOSAR
     */
    @Override
    public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
    }

    /**
     * verify BswBackgroundEvent
     */
    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
    }

    /**
     * verify BswEvent
     */
    @Override
    public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
        // This failure is reported with RA1 rather than the AA3 used by the value checks above, so
        // it carries a different status kind.
        if (!bswEvent.isStartsOnEventValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", this.getNearestIdentifiableClassNameAndAsPath(bswEvent)));
        }  
    }

    /**
     * verify BswSchedulableEntity
     */
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
    }

    /**
     * verify BswModuleEntity
     */
    @Override
    public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
        // This uses the same RA1 status kind as the event check, not AA3.
        if (!bswModuleEntity.isImplementedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
        }  
    }

    /**
     * verify BswInternalTriggeringPoint
     */
    @Override
    public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
    }

    /**
     * verify BswInternalBehavior
     */
    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
        // A behavior needs at least one entity. It uses RA11A like NmConfig, so an empty list
        // reports "1" and "0".
        if (bswInternalBehavior.getEntitys().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1", Integer.toString(bswInternalBehavior.getEntitys().size())));
        }  
    }

    /**
     * verify BswModeReceiverPolicy
     */
    @Override
    public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
        // The two checks here use different status kinds: AA3 for the asynchronous mode switch
        // flag and RA1 for the required mode group. Neither check depends on the other.
        if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
        }  
        // This is the RA1 kind, as in the event and module entity checks, even though it sits next
        // to an AA3 check.
        if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
        }  
    }

    /**
     * verify BswTriggerDirectImplementation
     */
    @Override
    public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
        // The task check uses AA3 and the mastered trigger check uses RA1. Both may be reported
        // from one call, task first.
        if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
        }  
        if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
        }  
    }

}
