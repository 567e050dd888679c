package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Provides common methods for constraints verification. The verification methods which don't return any values
 * perform verification and report logs into the APIOperationStatus object if it is provided.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

    /**
     * Each verify method runs all of its checks in turn and never stops at the first failure, so
     * one call can add several statuses, in the order the checks appear. A null model argument
     * throws a NullPointerException at its first validity call, before any status is added.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
        if (!componentInSystemInstanceRef.isTargetComponentValid()) {
            // With a null status the validity check still runs, but nothing is recorded, thrown or
            // returned, so the call has no visible result. Every check in this class repeats this
            // guard.
            if (status != null) {
                // The arguments are the property name, the element type name, and the result of
                // getNearestIdentifiableClassNameAndAsPath for this element. That result is
                // computed only when a failure is actually reported.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
            }
        }
    }

    /**
     * The context port and the target data prototype are checked separately. An element with both
     * invalid gets two statuses, contextPort first.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
        if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * Here targetOperation is reported before contextPort, the opposite order to the data
     * prototype method. Anything that reads statuses by position sees that order.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
        if (!operationInSystemInstanceRef.isTargetOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
        if (!operationInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
    }

    /**
     * This element has a single check, on its target.
     */
    @Override
    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
        if (!portGroupInSystemInstanceRef.isTargetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
            }
        }
    }

    /**
     * targetTrigger is reported before contextPort, as in the operation method.
     */
    @Override
    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
        if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
        if (!triggerInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
    }

    /**
     * dataOffset is reported through AA3_VERIFICATION_FAILED, while the two references use
     * RA1_VERIFICATION_FAILED. When moving or copying a check, keep the factory it already uses.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
        if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
    }

    /**
     * Kept as an empty override so the method still exists for callers. Because the body never
     * touches its arguments, even a null element returns without error.
     */
    @Override
    public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * Eight independent timing and flag checks, each reported through AA3_VERIFICATION_FAILED.
     * With all eight invalid, one call adds eight statuses in this order.
     */
    @Override
    public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
        if (!canNmCluster.isNmNetworkTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMsgCycleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmBusloadReductionActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
    }

    /**
     * Four single-value checks are followed by a lower bound on the node count. The
     * communicationCluster check uses RA1_VERIFICATION_FAILED, the other three use AA3.
     */
    @Override
    public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
        if (!nmCluster.isNmSynchronizingNetworkValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelSleepMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isCommunicationClusterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        // At least one NmNode is required. getNmNodes() is called again for the message, so the
        // count reported is the one read at that moment. A null list would throw a
        // NullPointerException here.
        if (( nmCluster.getNmNodes().size() < 1)) {
            if (status != null) {
                // The fourth and fifth arguments are the required minimum and the actual count as
                // text. An empty list gives "1" and "0". This count check uses
                // RA11A_VERIFICATION_FAILED, while the node and coordinator counts below use
                // RA2A_VERIFICATION_FAILED for the same minimum.
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    @Override
    public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
        if (!nmNode.isNmIfEcuValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode",
                        getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
        // At least one received NM PDU is required. An empty list reports "1" as the minimum and
        // "0" as the actual size.
        if (( nmNode.getRxNmPdus().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode",
                        getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }
        // This runs after the PDU count, so for a node failing both checks the controller status
        // comes last.
        if (!nmNode.isControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode",
                        getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    /**
     * Only the ECU instance reference is checked.
     */
    @Override
    public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
        if (!nmEcu.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu",
                        getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * The index and the node count are checked independently. A coordinator with an invalid index
     * and no nodes gets two statuses.
     */
    @Override
    public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
        if (!nmCoordinator.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator",
                        getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        // As with the cluster, the minimum is 1 and getNmNodes() is read twice. A null list would
        // throw a NullPointerException.
        if (( nmCoordinator.getNmNodes().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator",
                        getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Two flag checks, both reported through AA3_VERIFICATION_FAILED.
     */
    @Override
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
        if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
            if (status != null) {
                status.addStatus(
                        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
        if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled",
                        "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    /**
     * Kept as an empty override, like the other methods with nothing to verify. It accepts any
     * argument, including null.
     */
    @Override
    public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * Kept as an empty override. It accepts any argument, including null.
     */
    @Override
    public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * The reduced time and the cycle offset are checked independently. The two values are never
     * compared with each other here.
     */
    @Override
    public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
        if (!canNmNode.isNmMsgReducedTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
                        getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (!canNmNode.isNmMsgCycleOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
                        getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * Lower and upper CAN ids are each checked on their own. No comparison between them happens
     * here, so a lower id above the upper id is not reported by this method.
     */
    @Override
    public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
        if (!canNmRangeConfig.isLowerCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
                        getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (!canNmRangeConfig.isUpperCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
                        getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * Nine independent checks, all reported through AA3_VERIFICATION_FAILED and added in this
     * order.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDetectionLockValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmVotingCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmControlBitVectorActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    }

    /**
     * Three independent checks on the coupling, each reported through AA3_VERIFICATION_FAILED.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmDataDisabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    }

    /**
     * Kept as an empty override. It accepts any argument, including null.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * Only the instance id is checked.
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
        if (!flexrayNmNode.isNmInstanceIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
            }
        }
    }

}
