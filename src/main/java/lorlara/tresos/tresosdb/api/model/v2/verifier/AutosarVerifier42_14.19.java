package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier whose methods each check one model element and add one status entry per failed check.
 * Checks never stop at the first failure, so one element can produce several entries, added in the
 * order the checks appear. When status is null nothing is recorded, though the validity getters
 * are still called.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

    /**
     * Only the targetComponent reference is checked. A failure adds one RA1 entry with the feature
     * name, the literal class name and the nearest identifiable's class name and path.
     */
    @Override
public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
        if (! componentInSystemInstanceRef.isTargetComponentValid() ) {
            // Reporting is skipped, not the check: the validity call above has already run, and
            // the same holds for every check in this class.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", 
                    "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
            }
        }
    }

    /**
     * The two references are checked independently. If both are invalid, two RA1 entries are
     * added, contextPort before targetDataPrototype.
     */
    @Override
public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (! variableDataPrototypeInSystemInstanceRef.isContextPortValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", 
                    "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
        if (! variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", 
                    "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * Here targetOperation is checked before contextPort, so its entry comes first when both fail.
     */
    @Override
public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
        if (! operationInSystemInstanceRef.isTargetOperationValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", 
                    "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
        if (! operationInSystemInstanceRef.isContextPortValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", 
                    "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
    }

    @Override
public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
        if (! portGroupInSystemInstanceRef.isTargetValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", 
                    "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
            }
        }
    }

    /**
     * Both references are checked, even when targetTrigger has already failed.
     */
    @Override
public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
        if (! triggerInSystemInstanceRef.isTargetTriggerValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", 
                    "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
        if (! triggerInSystemInstanceRef.isContextPortValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", 
                    "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
    }

    /**
     * dataOffset is reported with AA3, while the two references below use RA1. All three checks
     * run whatever the outcome of the others.
     */
    @Override
public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
        if (! endToEndProtectionISignalIPdu.isDataOffsetValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", 
                    "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (! endToEndProtectionISignalIPdu.isISignalIPduValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", 
                    "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (! endToEndProtectionISignalIPdu.isISignalGroupValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", 
                    "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
    }

    /**
     * No checks are made for this type, so this override never adds a status entry.
     */
    @Override
public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
    }

    /**
     * Only these CanNmCluster attributes are checked, all with AA3. nmSynchronizingNetwork,
     * nmChannelSleepMaster, nmChannelId, communicationCluster and the nmNode count are checked in
     * verifyNmCluster, not here.
     */
    @Override
public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
        if (! canNmCluster.isNmNetworkTimeoutValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmWaitBusSleepTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmMsgCycleTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmMessageTimeoutTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmRemoteSleepIndicationTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmRepeatMessageTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmBusloadReductionActiveValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmImmediateNmTransmissionsValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
    }

    /**
     * The attribute checks use AA3 and communicationCluster uses RA1. The node list is checked for
     * a minimum count with RA11A.
     */
    @Override
public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
        if (! nmCluster.isNmSynchronizingNetworkValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (! nmCluster.isNmChannelSleepMasterValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (! nmCluster.isNmChannelIdValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (! nmCluster.isCommunicationClusterValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        // This fails only when the list is empty. The message then gets "1" as the required
        // minimum and the actual size as a string, which here is always "0".
        if (nmCluster.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", 
                    Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    /**
     * The nmIfEcu and controller references use RA1. The rxNmPdu count uses RA2A with the same
     * argument shape as the count check in verifyNmCluster.
     */
    @Override
public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
        if (! nmNode.isNmIfEcuValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", 
                    "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
        // An empty rxNmPdu list yields arguments "1" and "0". One or more entries pass, since no
        // upper bound is checked.
        if (nmNode.getRxNmPdus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", 
                    "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", 
                    Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }
        if (! nmNode.isControllerValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", 
                    "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    @Override
public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
        if (! nmEcu.isEcuInstanceValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", 
                    "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * index uses AA3. The node count uses RA2A, not the RA11A used for NmCluster nodes.
     */
    @Override
public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
        if (! nmCoordinator.isIndexValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", 
                    "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        // The size is read again for the message. With an empty list the arguments are "1" and
        // "0".
        if (nmCoordinator.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", 
                    "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", 
                    Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Only these two coupling attributes are checked, both with AA3.
     */
    @Override
public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
        if (! canNmClusterCoupling.isNmBusloadReductionEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", 
                    "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
        if (! canNmClusterCoupling.isNmImmediateRestartEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", 
                    "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    /**
     * No checks are made for this type, so this override never adds a status entry.
     */
    @Override
public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so this override never adds a status entry.
     */
    @Override
public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
    }

    @Override
public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
        if (! canNmNode.isNmMsgReducedTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", 
                    "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (! canNmNode.isNmMsgCycleOffsetValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", 
                    "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * The lower and upper CAN ids are checked each on its own. No ordering between the two values
     * is checked here.
     */
    @Override
public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
        if (! canNmRangeConfig.isLowerCanIdValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", 
                    "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (! canNmRangeConfig.isUpperCanIdValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", 
                    "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * nmRemoteSleepIndicationTime, nmMessageTimeoutTime and nmRepeatMessageTime are also checked
     * in verifyCanNmCluster. Each method puts its own class name into the message, so the entries
     * can be told apart.
     */
    @Override
public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (! flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmMessageTimeoutTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmRepeatMessageTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmDetectionLockValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmDataEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmRepetitionCycleValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmVotingCycleValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmDataCycleValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmRepeatMessageBitActiveValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmControlBitVectorActiveValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    }

    @Override
public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        if (! flexrayNmClusterCoupling.isNmScheduleVariantValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", 
                    "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", 
                    "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! flexrayNmClusterCoupling.isNmDataDisabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", 
                    "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    }

    /**
     * Two list counts with RA9A are checked first, then the ecuInstance reference with RA1. An
     * empty mapping with an invalid ecuInstance yields three entries in that order.
     */
    @Override
public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
        // Each list is checked separately. An empty hwPortMappings list with a non-empty
        // commControllerMappings list adds only one entry, with arguments "1" and "0".
        if (eCUMapping.getHwPortMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", 
                    "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", 
                    Integer.toString(eCUMapping.getHwPortMappings().size())));
            }
        }
        if (eCUMapping.getCommControllerMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", 
                    "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", 
                    Integer.toString(eCUMapping.getCommControllerMappings().size())));
            }
        }
        if (! eCUMapping.isEcuInstanceValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", 
                    "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
            }
        }
    }

}
