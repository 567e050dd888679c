package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
 * Verifier for the 44_18 model variant. Each override checks one element kind and adds one entry
 * to the given status for every failed check. It never throws and never stops at the first
 * failure, so one element can yield several entries, in the order the checks appear. Each
 * condition calls the model getter before testing status, so with a null status the getters still
 * run but nothing is recorded.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

    /**
     * The two checks are independent. A mapping where neither systemSignal nor trigger is valid
     * adds two entries, systemSignal first.
     */
    @Override
    public void verifyTriggerToSignalMapping(final ITriggerToSignalMapping triggerToSignalMapping, final APIOperationStatus status) {
        //verify systemSignal
        if(!triggerToSignalMapping.isSystemSignalValid() && status!=null) {
            // The field name and element name are plain string literals. Renaming the interface
            // accessors does not change them, so the reported text has to be kept in step by hand.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "systemSignal",
                    "TriggerToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
        }
        //verify trigger
        if(!triggerToSignalMapping.isTriggerValid() && status!=null) {
            // A trigger failure is reported with RA7, while systemSignal uses RA1. The code passed
            // here decides which failure kind callers see, so keep the two distinct when editing.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "trigger",
                    "TriggerToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
        }
    }

    /**
     * Only the communicationConnector reference is checked. No other attribute of the port mapping
     * adds an entry here.
     */
    @Override
    public void verifyHwPortMapping(final IHwPortMapping hwPortMapping, final APIOperationStatus status) {
        //verify communicationConnector
        if(!hwPortMapping.isCommunicationConnectorValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationConnector",
                    "HwPortMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
        }
    }

    @Override
    public void verifyCommunicationControllerMapping(final ICommunicationControllerMapping communicationControllerMapping, final APIOperationStatus status) {
        //verify communicationController
        if(!communicationControllerMapping.isCommunicationControllerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationController",
                    "CommunicationControllerMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
        }
    }

    /**
     * Two lower-bound checks on lists and one reference check. An ECUMapping with both lists empty
     * and an invalid ecuInstance produces three entries, in the order written.
     */
    @Override
    public void verifyECUMapping(final IECUMapping eCUMapping, final APIOperationStatus status) {
        //verify hwPortMapping
        if(eCUMapping.getHwPortMappings().size()<1 && status!=null) {
            // The lower bound is one. An empty list reports expected "1" and found "0". The size
            // is read a second time for the message, so the reported count is whatever the list
            // holds at that moment.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "hwPortMapping",
                    "ECUMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(eCUMapping),
                    "1",
                    Integer.toString(eCUMapping.getHwPortMappings().size())));
        }
        //verify commControllerMapping
        if(eCUMapping.getCommControllerMappings().size()<1 && status!=null) {
            // Same bound as hwPortMapping and also reported with RA9A. NmNode and NmCoordinator
            // lists use RA2A for the same one-element minimum, so the code is set per field, not
            // per bound.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "commControllerMapping",
                    "ECUMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(eCUMapping),
                    "1",
                    Integer.toString(eCUMapping.getCommControllerMappings().size())));
        }
        //verify ecuInstance
        if(!eCUMapping.isEcuInstanceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "ECUMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
        }
    }


    /**
     * One reference check. Any other state of the instance ref passes here.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(final IComponentInSystemInstanceRef componentInSystemInstanceRef, final APIOperationStatus status) {
        //verify targetComponent
        if(!componentInSystemInstanceRef.isTargetComponentValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetComponent",
                    "ComponentInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
        }
    }

    /**
     * contextPort is checked before targetDataPrototype. When both fail, the entries appear in
     * that order.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(final IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, final APIOperationStatus status) {
        //verify contextPort
        if(!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "contextPort",
                    "VariableDataPrototypeInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
        }
        //verify targetDataPrototype
        if(!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetDataPrototype",
                    "VariableDataPrototypeInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
        }
    }

    /**
     * Here targetOperation is checked before contextPort, the reverse of the data prototype ref
     * above. The entry order follows the code, not a shared convention.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(final IOperationInSystemInstanceRef operationInSystemInstanceRef, final APIOperationStatus status) {
        //verify targetOperation
        if(!operationInSystemInstanceRef.isTargetOperationValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetOperation",
                    "OperationInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
        }
        //verify contextPort
        if(!operationInSystemInstanceRef.isContextPortValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "contextPort",
                    "OperationInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
        }
    }

    /**
     * Only the target reference is checked. There is no contextPort check for port group refs.
     */
    @Override
    public void verifyPortGroupInSystemInstanceRef(final IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, final APIOperationStatus status) {
        //verify target
        if(!portGroupInSystemInstanceRef.isTargetValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "target",
                    "PortGroupInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
        }
    }

    /**
     * Same order as the operation ref: targetTrigger first, then contextPort.
     */
    @Override
    public void verifyTriggerInSystemInstanceRef(final ITriggerInSystemInstanceRef triggerInSystemInstanceRef, final APIOperationStatus status) {
        //verify targetTrigger
        if(!triggerInSystemInstanceRef.isTargetTriggerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetTrigger",
                    "TriggerInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
        }
        //verify contextPort
        if(!triggerInSystemInstanceRef.isContextPortValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "contextPort",
                    "TriggerInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
        }
    }

    /**
     * dataOffset is reported with AA3 and the two references with RA1. All three checks run, so
     * one element can add up to three entries.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(final IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, final APIOperationStatus status) {
        //verify dataOffset
        if(!endToEndProtectionISignalIPdu.isDataOffsetValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "dataOffset",
                    "EndToEndProtectionISignalIPdu",
                    this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
        }
        //verify iSignalIPdu
        if(!endToEndProtectionISignalIPdu.isISignalIPduValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "iSignalIPdu",
                    "EndToEndProtectionISignalIPdu",
                    this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
        }
        //verify iSignalGroup
        if(!endToEndProtectionISignalIPdu.isISignalGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "iSignalGroup",
                    "EndToEndProtectionISignalIPdu",
                    this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
        }
    }

    /**
     * No checks. Every IBusspecificNmEcu passes without adding anything to status.
     */
    @Override
    public void verifyBusspecificNmEcu(final IBusspecificNmEcu busspecificNmEcu, final APIOperationStatus status) {
    }

    /**
     * Eight independent AA3 checks, one per attribute. A cluster failing several of them adds one
     * entry each, in the order listed below.
     */
    @Override
    public void verifyCanNmCluster(final ICanNmCluster canNmCluster, final APIOperationStatus status) {
        //verify nmNetworkTimeout
        if(!canNmCluster.isNmNetworkTimeoutValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmNetworkTimeout",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmWaitBusSleepTime
        if(!canNmCluster.isNmWaitBusSleepTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmWaitBusSleepTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmMsgCycleTime
        if(!canNmCluster.isNmMsgCycleTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmMessageTimeoutTime
        if(!canNmCluster.isNmMessageTimeoutTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmRemoteSleepIndicationTime
        if(!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmRepeatMessageTime
        if(!canNmCluster.isNmRepeatMessageTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmBusloadReductionActive
        if(!canNmCluster.isNmBusloadReductionActiveValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmBusloadReductionActive",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmImmediateNmTransmissions
        if(!canNmCluster.isNmImmediateNmTransmissionsValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmImmediateNmTransmissions",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
    }

    /**
     * Two AA3 attribute checks come first, then the communicationCluster reference with RA1.
     */
    @Override
    public void verifyNmCluster(final INmCluster nmCluster, final APIOperationStatus status) {
        //verify nmSynchronizingNetwork
        if(!nmCluster.isNmSynchronizingNetworkValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmSynchronizingNetwork",
                    "NmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
        }
        //verify nmChannelSleepMaster
        if(!nmCluster.isNmChannelSleepMasterValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmChannelSleepMaster",
                    "NmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
        }
        //verify communicationCluster
        if(!nmCluster.isCommunicationClusterValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationCluster",
                    "NmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
        }
    }

    /**
     * Two reference checks around one list check. The list check needs at least one rxNmPdu.
     */
    @Override
    public void verifyNmNode(final INmNode nmNode, final APIOperationStatus status) {
        //verify nmIfEcu
        if(!nmNode.isNmIfEcuValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "nmIfEcu",
                    "NmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
        }
        //verify rxNmPdu
        if(nmNode.getRxNmPdus().size()<1 && status!=null) {
            // An NmNode with no rxNmPdus reports expected "1" and found "0".
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "rxNmPdu",
                    "NmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(nmNode),
                    "1",
                    Integer.toString(nmNode.getRxNmPdus().size())));
        }
        //verify controller
        if(!nmNode.isControllerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "controller",
                    "NmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
        }
    }


    /**
     * Only the ecuInstance reference is checked.
     */
    @Override
    public void verifyNmEcu(final INmEcu nmEcu, final APIOperationStatus status) {
        //verify ecuInstance
        if(!nmEcu.isEcuInstanceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "NmEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(nmEcu)));
        }
    }

    /**
     * index and the nmNode list are checked independently. An invalid index does not skip the list
     * check.
     */
    @Override
    public void verifyNmCoordinator(final INmCoordinator nmCoordinator, final APIOperationStatus status) {
        //verify index
        if(!nmCoordinator.isIndexValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "index",
                    "NmCoordinator",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
        }
        //verify nmNode
        if(nmCoordinator.getNmNodes().size()<1 && status!=null) {
            // At least one nmNode is required. Zero nodes reports expected "1" and found "0" under
            // RA2A.
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "nmNode",
                    "NmCoordinator",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
                    "1",
                    Integer.toString(nmCoordinator.getNmNodes().size())));
        }
    }

    /**
     * Both flags are checked separately with AA3. Each failure adds its own entry.
     */
    @Override
    public void verifyCanNmClusterCoupling(final ICanNmClusterCoupling canNmClusterCoupling, final APIOperationStatus status) {
        //verify nmBusloadReductionEnabled
        if(!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmBusloadReductionEnabled",
                    "CanNmClusterCoupling",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
        }
        //verify nmImmediateRestartEnabled
        if(!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmImmediateRestartEnabled",
                    "CanNmClusterCoupling",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
        }
    }

    /**
     * No checks. Every INmClusterCoupling passes without adding to status.
     */
    @Override
    public void verifyNmClusterCoupling(final INmClusterCoupling nmClusterCoupling, final APIOperationStatus status) {
    }

    /**
     * No checks. Every ICanNmEcu passes without adding to status.
     */
    @Override
    public void verifyCanNmEcu(final ICanNmEcu canNmEcu, final APIOperationStatus status) {
    }

    /**
     * nmMsgReducedTime is checked before nmMsgCycleOffset, each on its own.
     */
    @Override
    public void verifyCanNmNode(final ICanNmNode canNmNode, final APIOperationStatus status) {
        //verify nmMsgReducedTime
        if(!canNmNode.isNmMsgReducedTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgReducedTime",
                    "CanNmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
        }
        //verify nmMsgCycleOffset
        if(!canNmNode.isNmMsgCycleOffsetValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleOffset",
                    "CanNmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
        }
    }

    /**
     * Each bound is validated on its own. This method never compares lowerCanId with upperCanId,
     * so a range with lower above upper adds no entry here.
     */
    @Override
    public void verifyCanNmRangeConfig(final ICanNmRangeConfig canNmRangeConfig, final APIOperationStatus status) {
        //verify lowerCanId
        if(!canNmRangeConfig.isLowerCanIdValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "lowerCanId",
                    "CanNmRangeConfig",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
        }
        //verify upperCanId
        if(!canNmRangeConfig.isUpperCanIdValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "upperCanId",
                    "CanNmRangeConfig",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
        }
    }

    /**
     * Six independent AA3 checks. Three field names match those in the CAN cluster check, and the
     * "FlexrayNmCluster" element name is what tells the two sets of entries apart.
     */
    @Override
    public void verifyFlexrayNmCluster(final IFlexrayNmCluster flexrayNmCluster, final APIOperationStatus status) {
        //verify nmRemoteSleepIndicationTime
        if(!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmMessageTimeoutTime
        if(!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmRepeatMessageTime
        if(!flexrayNmCluster.isNmRepeatMessageTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmRepetitionCycle
        if(!flexrayNmCluster.isNmRepetitionCycleValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepetitionCycle",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmVotingCycle
        if(!flexrayNmCluster.isNmVotingCycleValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmVotingCycle",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmDataCycle
        if(!flexrayNmCluster.isNmDataCycleValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataCycle",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
    }

    /**
     * Only nmScheduleVariant is checked.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(final IFlexrayNmClusterCoupling flexrayNmClusterCoupling, final APIOperationStatus status) {
        //verify nmScheduleVariant
        if(!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmScheduleVariant",
                    "FlexrayNmClusterCoupling",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }
    }

    /**
     * No checks. Every IFlexrayNmEcu passes without adding to status.
     */
    @Override
    public void verifyFlexrayNmEcu(final IFlexrayNmEcu flexrayNmEcu, final APIOperationStatus status) {
    }

    /**
     * No checks. Every IFlexrayNmNode passes without adding to status.
     */
    @Override
    public void verifyFlexrayNmNode(final IFlexrayNmNode flexrayNmNode, final APIOperationStatus status) {
    }

}
