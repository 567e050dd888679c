package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;

/**
 * Verifier for network-management and signal-path model elements. Each verify method runs all of
 * its checks in turn and adds one status to operationStatus for every check that fails, so one
 * element can produce several statuses. No check stops the others. The element argument is
 * dereferenced directly, so it must not be null. operationStatus may be null; the checks still
 * run, but nothing is recorded and nothing is thrown.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

    /**
     * Five independent checks. Statuses are added in the order of the checks, so reordering them
     * changes the order in which a caller sees the failures.
     */
    @Override
    public void verifyNmCluster(INmCluster nmCluster,
            APIOperationStatus operationStatus) {
        // Every status passes the attribute name, the element type name and the result of
        // getNearestIdentifiableClassNameAndAsPath for the checked element. Keep the first two
        // strings spelled exactly like the model attribute and type, because they end up in the
        // reported message.
        if (!nmCluster.isNmSynchronizingNetworkValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        if (!nmCluster.isNmChannelSleepMasterValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        if (!nmCluster.isNmChannelIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        // communicationCluster is reported with RA1, while the three attributes above use AA3.
        // Keep each code as it is, since callers that match on the code see a difference.
        if (!nmCluster.isCommunicationClusterValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        // The cluster needs at least one node. The minimum "1" and the actual count go into the
        // message as strings, so an empty node list reports "1" and "0".
        if (nmCluster.getNmNodes().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA11A_VERIFICATION_FAILED("nmNode", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster),
                                "1", Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    /**
     * An NmNode fails on a missing or invalid nmIfEcu, on having no rx PDU, or on an invalid
     * controller. Each of these is reported separately.
     */
    @Override
    public void verifyNmNode(INmNode nmNode,
            APIOperationStatus operationStatus) {

        if (!nmNode.isNmIfEcuValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode",
                                getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }

        // This is the same at-least-one rule as for the cluster's nodes, but it is reported as
        // RA2A rather than RA11A. For example, zero rx PDUs gives "1" and "0".
        if (nmNode.getRxNmPdus().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode",
                                getNearestIdentifiableClassNameAndAsPath(nmNode),
                                "1", Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }

        if (!nmNode.isControllerValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("controller", "NmNode",
                                getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    @Override
    public void verifyNmEcu(INmEcu nmEcu,
            APIOperationStatus operationStatus) {

        if (!nmEcu.isEcuInstanceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu",
                                getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * Both attribute checks and the node count are independent. A coordinator with a bad index and
     * no nodes gets two statuses.
     */
    @Override
    public void verifyNmCoordinator(INmCoordinator nmCoordinator,
            APIOperationStatus operationStatus) {
        if (!nmCoordinator.isIndexValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("index", "NmCoordinator",
                                getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }


        if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator",
                                getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }


        // The coordinator's node count uses RA2A, unlike the NmCluster node count, which uses
        // RA11A.
        if (nmCoordinator.getNmNodes().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator",
                                getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
                                "1", Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * CAN coupling checks. The attribute string here is "nmBusloadReductionEnabled" with a
     * lower-case l, which matches the CAN getter. The UDP coupling uses
     * "nmBusLoadReductionEnabled", so keep the two spellings apart.
     */
    @Override
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling,
            APIOperationStatus operationStatus) {

        if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }

        if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    /**
     * No rule is checked for the generic coupling, so every input passes and nothing is added to
     * operationStatus.
     */
    @Override
    public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
            APIOperationStatus operationStatus) {
    }

    /**
     * The same attribute name is checked for UdpNmEcu; only the element type string tells the two
     * reports apart.
     */
    @Override
    public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus operationStatus) {
        if (!canNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "CanNmEcu",
                                getNearestIdentifiableClassNameAndAsPath(canNmEcu)));
            }
        }
    }

    /**
     * Reduced time and cycle offset are checked separately, so both can be reported for one node.
     */
    @Override
    public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus operationStatus) {
        if (!canNmNode.isNmMsgReducedTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
                                getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (!canNmNode.isNmMsgCycleOffsetValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
                                getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * Each CAN id bound is validated on its own. No ordering between the lower and upper id is
     * checked here.
     */
    @Override
    public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,
            APIOperationStatus operationStatus) {
        if (!canNmRangeConfig.isLowerCanIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
                                getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (!canNmRangeConfig.isUpperCanIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
                                getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * There are eleven independent attribute checks, so a single FlexRay cluster can yield up to
     * eleven statuses. nmRemoteSleepIndicationTime, nmMessageTimeoutTime and nmRepeatMessageTime
     * are also checked for UdpNmCluster under the type string "UdpNmCluster".
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster,
            APIOperationStatus operationStatus) {
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDetectionLockValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmVotingCycleValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataCycleValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmReadySleepCountValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmReadySleepCount", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmControlBitVectorActiveValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    }

    /**
     * Three independent FlexRay coupling checks, all reported with AA3.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
            APIOperationStatus operationStatus) {
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmDataDisabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    }

    /**
     * No rule is checked for a FlexRay NM ECU, so every input passes.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu,
            APIOperationStatus operationStatus) {
    }

    /**
     * Only the instance id is validated for a FlexRay node. The NmNode rules are in verifyNmNode.
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode,
            APIOperationStatus operationStatus) {
        if (!flexrayNmNode.isNmInstanceIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
            }
        }
    }

    /**
     * An NmConfig needs at least one ECU, one cluster and one coupling. Each shortfall is reported
     * on its own, so an empty config yields three statuses, each with "1" and "0".
     */
    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus operationStatus) {

        if (nmConfig.getNmIfEcus().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig",
                                getNearestIdentifiableClassNameAndAsPath(nmConfig),
                                "1", Integer.toString(nmConfig.getNmIfEcus().size())));
            }
        }

        if (nmConfig.getNmClusters().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig",
                                getNearestIdentifiableClassNameAndAsPath(nmConfig),
                                "1", Integer.toString(nmConfig.getNmClusters().size())));
            }
        }

        // The coupling minimum is reported with RA9A, whereas the ECU and cluster minimums use
        // RA11A.
        if (nmConfig.getNmClusterCouplings().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA9A_VERIFICATION_FAILED("nmClusterCoupling", "NmConfig",
                                getNearestIdentifiableClassNameAndAsPath(nmConfig),
                                "1", Integer.toString(nmConfig.getNmClusterCouplings().size())));
            }
        }

    }

    /**
     * There are seven independent UDP cluster checks, so up to seven statuses can come from one
     * element.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus operationStatus) {

        if (!udpNmCluster.isNmMessageTimeoutTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmRepeatMessageTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmChannelActiveValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmNetworkTimeoutValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmWaitBusSleepTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmMsgCycleTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }

    }

    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling,
            APIOperationStatus operationStatus) {

        // "nmBusLoadReductionEnabled" has a capital L here to match the UDP getter. The CAN
        // coupling uses a different spelling.
        if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }

        if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }
    }

    /**
     * Two independent ECU flags. A failure of one does not suppress the other.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus operationStatus) {

        if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu",
                                getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }

        if (!udpNmEcu.isNmSynchronizationPointEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu",
                                getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }

    }

    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus operationStatus) {
        if (!udpNmNode.isNmMsgCycleOffsetValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode",
                                getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
            }
        }

    }

    /**
     * No rule is checked for a common signal path, so every input passes.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath,
            APIOperationStatus operationStatus) {
    }

    /**
     * The direction check and the operation-count check are independent, so both can be reported.
     */
    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments,
            APIOperationStatus operationStatus) {

        if (!swcToSwcOperationArguments.isDirectionValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments",
                                getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
            }
        }

        // exactly two operations are expected
        int size = swcToSwcOperationArguments.getOperations().size();
        // The condition is true for any count other than 2. Zero, one and three operations all
        // fail. The status gets "2", "2" and the actual count, so three operations report "2",
        // "2", "3".
        if ((size > 2) || (size < 2)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments",
                                getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),
                                "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
            }
        }

    }

}
