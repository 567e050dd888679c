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

// Verify overrides for network management, signal path, PNC mapping and BSW behaviour objects.
// Each override checks a validity flag or an element count and, when a status is given,
// adds a failure status when the check fails.
public class AutosarVerifier41_6 extends AbstractVerifier {

    /**
     * Runs ten independent attribute checks and does not stop at the first failure. A cluster with
     * three invalid attributes adds three statuses, in the order of the checks below.
     * flexrayNmCluster must not be null, because it is dereferenced even when status is null. A
     * null status still runs every check but records nothing.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (! (flexrayNmCluster.isNmRemoteSleepIndicationTimeValid())) {
            if (null != status) {
                // Every failure carries the attribute name, the fixed type name and the nearest
                // identifiable class name and path of the object. Keep the type string in step
                // with the method if this block is copied to another type.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmMessageTimeoutTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmRepeatMessageTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmDetectionLockValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDetectionLock",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmDataEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataEnabled",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmRepetitionCycleValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepetitionCycle",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmVotingCycleValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmVotingCycle",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmDataCycleValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataCycle",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmRepeatMessageBitActiveValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageBitActive",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmControlBitVectorActiveValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmControlBitVectorActive",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    };

    /**
     * Three independent attribute checks, each adding its own status on failure.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        if (! (flexrayNmClusterCoupling.isNmScheduleVariantValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmScheduleVariant",
                    "FlexrayNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! (flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmControlBitVectorEnabled",
                    "FlexrayNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! (flexrayNmClusterCoupling.isNmDataDisabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataDisabled",
                    "FlexrayNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    };

    /**
     * This override checks nothing, so every FlexrayNmEcu passes and status is left unchanged.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    };

    /**
     * A single check, so at most one status is added per node.
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
        if (! (flexrayNmNode.isNmInstanceIdValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmInstanceId",
                    "FlexrayNmNode",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
            }
        }
    };

    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
        // NmConfig needs at least one entry in each list. An empty list reports the minimum "1"
        // and the actual count "0". The two checks are independent, so a config with neither ECUs
        // nor clusters adds two statuses.
        if (nmConfig.getNmIfEcus().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "nmIfEcu",
                    "NmConfig",
                    getNearestIdentifiableClassNameAndAsPath(nmConfig),
                    "1",
                    Integer.toString(nmConfig.getNmIfEcus().size())));
            }
        }
        if (nmConfig.getNmClusters().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "nmCluster",
                    "NmConfig",
                    getNearestIdentifiableClassNameAndAsPath(nmConfig),
                    "1",
                    Integer.toString(nmConfig.getNmClusters().size())));
            }
        }
    };

    /**
     * Same pattern as FlexrayNmCluster, over seven UDP attributes. Here nmMessageTimeoutTime is
     * checked before nmRemoteSleepIndicationTime. That changes only the order in which statuses
     * are added, not which ones are added.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
        if (! (udpNmCluster.isNmMessageTimeoutTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmRemoteSleepIndicationTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmRepeatMessageTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmChannelActiveValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmChannelActive",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmNetworkTimeoutValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmNetworkTimeout",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmWaitBusSleepTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmWaitBusSleepTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmMsgCycleTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
    };

    /**
     * Two independent attribute checks, each adding its own status on failure.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
        if (! (udpNmClusterCoupling.isNmBusLoadReductionEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmBusLoadReductionEnabled",
                    "UdpNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }
        if (! (udpNmClusterCoupling.isNmImmediateRestartEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmImmediateRestartEnabled",
                    "UdpNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }
    };

    /**
     * Two independent attribute checks, each adding its own status on failure.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
        if (! (udpNmEcu.isNmRepeatMsgIndicationEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMsgIndicationEnabled",
                    "UdpNmEcu",
                    getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }
        if (! (udpNmEcu.isNmSynchronizationPointEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmSynchronizationPointEnabled",
                    "UdpNmEcu",
                    getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }
    };

    /**
     * A single check, so at most one status is added per node.
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
        if (! (udpNmNode.isNmMsgCycleOffsetValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleOffset",
                    "UdpNmNode",
                    getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
            }
        }
    };

    /**
     * This override checks nothing, so every J1939NmCluster passes and status is left unchanged.
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every J1939NmEcu passes.
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every J1939NmNode passes.
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every CommonSignalPath passes.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    };

    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
        if (! (swcToSwcOperationArguments.isDirectionValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "direction",
                    "SwcToSwcOperationArguments",
                    getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
            }
        }
        int size = swcToSwcOperationArguments.getOperations().size();
        // This passes only when the count is exactly two. The two "2" arguments give the same
        // expected value in both positions, and the actual count comes last. For example, three
        // operations report "3" and an empty list reports "0". This check runs whether or not the
        // direction check above failed, so one call can add two statuses.
        if (size > 2 || size < 2) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                    "operation",
                    "SwcToSwcOperationArguments",
                    getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),
                    "2",
                    "2",
                    Integer.toString(swcToSwcOperationArguments.getOperations().size())));
            }
        }
    };

    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        int size = swcToSwcSignal.getDataElements().size();
        // Same exactly-two rule as for operations. One data element reports "1", and three report
        // "3".
        if (size > 2 || size < 2) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                    "dataElement",
                    "SwcToSwcSignal",
                    getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),
                    "2",
                    "2",
                    Integer.toString(swcToSwcSignal.getDataElements().size())));
            }
        }
    };

    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // At least one physical channel is required, and an empty list reports "1" and "0". This
        // lower-bound failure uses RA2A, not the RA11A used for NmConfig and BswInternalBehavior,
        // although the arguments are laid out the same way.
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "physicalChannel",
                    "ForbiddenSignalPath",
                    getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),
                    "1",
                    Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
            }
        }
    };

    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // Same at-least-one rule and RA2A status as for ForbiddenSignalPath. Only the type name in
        // the message differs.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "physicalChannel",
                    "PermissibleSignalPath",
                    getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),
                    "1",
                    Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
            }
        }
    };

    /**
     * This override checks nothing, so every SeparateSignalPath passes.
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every SignalPathConstraint passes.
     */
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    };

    /**
     * A single check, so at most one status is added per mapping.
     */
    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        if (! (pncMapping.isPncIdentifierValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "pncIdentifier",
                    "PncMapping",
                    getNearestIdentifiableClassNameAndAsPath(pncMapping)));
            }
        }
    };

    /**
     * This override checks nothing, so the AUTOSAR root adds no status here.
     */
    @Override
    public void verifyAUTOSAR(IAUTOSAR autosar, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every BswBackgroundEvent passes.
     */
    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
    };

    /**
     * startsOnEvent is reported through RA1 rather than AA3, so this failure is a different status
     * kind from the attribute checks elsewhere in this class.
     */
    @Override
    public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
        if (! (bswEvent.isStartsOnEventValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "startsOnEvent",
                    "BswEvent",
                    getNearestIdentifiableClassNameAndAsPath(bswEvent)));
            }
        }
    };

    /**
     * This override checks nothing, so every BswSchedulableEntity passes.
     */
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
    };

    /**
     * implementedEntry is reported through RA1, like startsOnEvent, rather than AA3.
     */
    @Override
    public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
        if (! (bswModuleEntity.isImplementedEntryValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implementedEntry",
                    "BswModuleEntity",
                    getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
            }
        }
    };

    /**
     * This override checks nothing, so every BswInternalTriggeringPoint passes.
     */
    @Override
    public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
    };

    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
        // An internal behavior with no entities reports the minimum "1" and the actual count "0".
        if (bswInternalBehavior.getEntitys().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "entity",
                    "BswInternalBehavior",
                    getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior),
                    "1",
                    Integer.toString(bswInternalBehavior.getEntitys().size())));
            }
        }
    };

    /**
     * The two checks report through different status kinds: AA3 for supportsAsynchronousModeSwitch
     * and RA1 for requiredModeGroup. Both always run, so both can be added in one call.
     */
    @Override
    public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
        if (! (bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "supportsAsynchronousModeSwitch",
                    "BswModeReceiverPolicy",
                    getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
            }
        }
        if (! (bswModeReceiverPolicy.isRequiredModeGroupValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "requiredModeGroup",
                    "BswModeReceiverPolicy",
                    getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
            }
        }
    };

    /**
     * As with the mode receiver policy, task fails with AA3 and masteredTrigger fails with RA1.
     * Each check is evaluated regardless of the other.
     */
    @Override
    public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
        if (! (bswTriggerDirectImplementation.isTaskValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "task",
                    "BswTriggerDirectImplementation",
                    getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
            }
        }
        if (! (bswTriggerDirectImplementation.isMasteredTriggerValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "masteredTrigger",
                    "BswTriggerDirectImplementation",
                    getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
            }
        }
    };

}
