package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * The methods here override verification hooks for mappings, instance references
 * and network management elements, reporting failed checks to the operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

    /**
     * The type mapping failure is reported through RA7 and the system signal failure through RA1.
     * The two checks are independent, so one mapping can add both entries. The mapping must not be
     * null, because it is dereferenced before status is looked at.
     */
    @Override
    public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
        if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
            // A null status skips only the report. The validity getter above has already run, and
            // the failure is dropped without any trace. Every check in this class follows this
            // pattern.
            if (status != null) {
                // The location argument is built from the element passed in, so the entry names
                // the mapping that failed and not its container.
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
            }
        }
        if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
            }
        }
    }

    /**
     * This uses the same pair of factories as the composite mapping, in reverse order. The system
     * signal (RA1) is checked before the trigger (RA7).
     */
    @Override
    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
        if (!triggerToSignalMapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
            }
        }
        if (!triggerToSignalMapping.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
            }
        }
    }

    /**
     * This is a single reference check, so a failure adds exactly one RA1 entry.
     */
    @Override
    public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
        if (!hwPortMapping.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", this.getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
            }
        }
    }

    /**
     * This is a single reference check on the controller, so a failure adds one RA1 entry.
     */
    @Override
    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
        if (!communicationControllerMapping.isCommunicationControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", this.getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
            }
        }
    }

    /**
     * Runs three independent checks in a fixed order: port mappings, controller mappings, then the
     * ECU instance. An empty mapping with an invalid instance adds three entries in that order.
     */
    @Override
    public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
        // An ECU mapping with no port mappings fails this minimum of one. The message gets the
        // bound "1" and the actual count, here "0", both as strings. The size is read again for
        // the message, so the count matches the test only if the list is unchanged in between.
        if (eCUMapping.getHwPortMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", this.getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
            }
        }
        if (eCUMapping.getCommControllerMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", this.getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
            }
        }
        if (!eCUMapping.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", this.getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
            }
        }
    }

    /**
     * This is a single reference check on the target component, reported through RA1.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
        if (!componentInSystemInstanceRef.isTargetComponentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
            }
        }
    }

    /**
     * The context port is checked before the target data prototype. Both go through RA1, and
     * neither check skips the other.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
        if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * Unlike the data prototype variant, the target is checked before the context port, so entries
     * come out target first.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
        if (!operationInSystemInstanceRef.isTargetOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
        if (!operationInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
    }

    /**
     * This is a single reference check on the target, reported through RA1.
     */
    @Override
    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
        if (!portGroupInSystemInstanceRef.isTargetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
            }
        }
    }

    /**
     * The target trigger is checked before the context port, both through RA1. An invalid pair
     * adds two entries.
     */
    @Override
    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
        if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
        if (!triggerInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
    }

    /**
     * The data offset goes through AA3, and the IPdu and signal group references go through RA1.
     * All three are checked independently, so an entry with both references invalid adds two RA1
     * entries.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
        if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
    }

    @Override
    public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
    }

    /**
     * Eight attribute checks, all reported through AA3. None stops the rest, so one cluster can
     * add up to eight entries, in the order written here.
     */
    @Override
    public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
        if (!canNmCluster.isNmNetworkTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMsgCycleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmBusloadReductionActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
    }

    /**
     * Three attribute checks go through AA3, then the communication cluster reference through RA1,
     * then the node count through RA11A. Entries follow this order.
     */
    @Override
    public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
        if (!nmCluster.isNmSynchronizingNetworkValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelSleepMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isCommunicationClusterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        // A cluster with no nodes is reported through RA11A with bound "1" and count "0".
        // NmCoordinator's minimum of one node uses RA2A instead.
        if (nmCluster.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    /**
     * Checks the ECU reference, the received PDU count and the controller reference. Each failure
     * adds its own entry.
     */
    @Override
    public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
        if (!nmNode.isNmIfEcuValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
        // A node needs at least one received NM PDU, and an empty list is reported with "1" and
        // "0". This check sits between the two reference checks, so entries come out as ECU, PDU
        // count, then controller.
        if (nmNode.getRxNmPdus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", this.getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }
        if (!nmNode.isControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    /**
     * This is a single reference check on the ECU instance, reported through RA1.
     */
    @Override
    public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
        if (!nmEcu.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", this.getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * The index and shutdown delay timer go through AA3. A coordinator with no nodes then adds an
     * RA2A entry with bound "1" and the actual count.
     */
    @Override
    public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
        if (!nmCoordinator.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        // This is the same minimum-of-one rule as for a cluster's nodes, but it is reported
        // through RA2A. The count is read again for the message.
        if (nmCoordinator.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Both enable flags are checked independently through AA3, busload reduction first.
     */
    @Override
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
        if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
        if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    @Override
    public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
    }

    @Override
    public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
    }

    /**
     * The reduced time and cycle offset are checked independently. A node failing both adds two
     * AA3 entries, reduced time first.
     */
    @Override
    public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
        if (!canNmNode.isNmMsgReducedTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (!canNmNode.isNmMsgCycleOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * Each CAN id bound is checked on its own and reported through AA3, lower bound first.
     */
    @Override
    public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
        if (!canNmRangeConfig.isLowerCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (!canNmRangeConfig.isUpperCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

}
