package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

// Verify methods that check communication, network management and instance-reference elements
// and report failed checks to an operation status.
public class AutosarVerifier42_13 extends AbstractVerifier
{

  @Override
  public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status)
  {    
    // Each check calls the element's own validity method before it tests status. So the element
    // must not be null, and its getters still run when status is null; a null status only stops
    // the reporting. The same pattern holds in every method here.
    if (!communicationControllerMapping.isCommunicationControllerValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping",  getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
  }
  
  /**
   * The three checks are independent, so one mapping can add up to three statuses. They are added
   * in statement order: hwPortMapping, then commControllerMapping, then ecuInstance.
   */
  @Override
  public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status)
  {    
    // This is a multiplicity check, and an empty list fails it. The status carries the minimum "1"
    // and the actual count. Because size() is never negative, the count reported is always "0": an
    // ECU mapping with no hardware port mappings reports expected "1", found "0".
    if (eCUMapping.getHwPortMappings().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping",  getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
    if (eCUMapping.getCommControllerMappings().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping",  getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
    if (!eCUMapping.isEcuInstanceValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping",  getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
  }
  
  @Override
  public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status)
  {    
    if (!componentInSystemInstanceRef.isTargetComponentValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
  }
  
  @Override
  public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status)
  {    
    // The context port and the target data prototype are separate reference checks. A ref missing
    // both adds two RA1 statuses, the contextPort one first.
    if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
    if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
  }
  
  @Override
  public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status)
  {    
    // The order differs from the variable-data check: the target is reported before the context
    // port, and the statuses are added in that order.
    if (!operationInSystemInstanceRef.isTargetOperationValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
    if (!operationInSystemInstanceRef.isContextPortValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
  }
  
  @Override
  public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status)
  {    
    if (!portGroupInSystemInstanceRef.isTargetValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
  }
  
  @Override
  public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status)
  {    
    // The target trigger is checked before the context port. Each failure adds its own RA1 status.
    if (!triggerInSystemInstanceRef.isTargetTriggerValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
    if (!triggerInSystemInstanceRef.isContextPortValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
  }
  
  @Override
  public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status)
  {    
    // dataOffset is an attribute and is reported with AA3, while iSignalIPdu and iSignalGroup are
    // references and are reported with RA1. In every call the first argument matches the name in
    // the validity method, and the second names the element type this method verifies.
    if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
  }
  
  @Override
  public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status)
  {  
  }
    
  /**
   * This method holds eight attribute checks, each reported with AA3 under its own feature name.
   * No check stops the others, so a cluster with every value invalid adds eight statuses, in
   * statement order.
   */
  @Override
  public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status)
  {    
    if (!canNmCluster.isNmNetworkTimeoutValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmWaitBusSleepTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmMsgCycleTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmMessageTimeoutTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmRepeatMessageTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmBusloadReductionActiveValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmImmediateNmTransmissionsValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
  }
  
  /**
   * This method mixes three AA3 attribute checks, one RA1 reference check and one multiplicity
   * check. All five run on every call.
   */
  @Override
  public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status)
  {    
    if (!nmCluster.isNmSynchronizingNetworkValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    if (!nmCluster.isNmChannelSleepMasterValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    if (!nmCluster.isNmChannelIdValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    if (!nmCluster.isCommunicationClusterValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    // The node count here is reported with RA11A, while NmCoordinator and NmNode report their
    // multiplicities with RA2A and ECUMapping uses RA9A. The code belongs to each element and
    // feature, so keep it when moving or copying a check.
    if (nmCluster.getNmNodes().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
  }
  
  /**
   * This method checks two references with RA1 and the received PDU list for a count of at least
   * one. The nmIfEcu status, when added, comes before the rxNmPdu and controller statuses.
   */
  @Override
  public void verifyNmNode(INmNode nmNode, APIOperationStatus status)
  {    
    if (!nmNode.isNmIfEcuValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
    // A node needs at least one received NM PDU. With none, the status gets "1" as the minimum and
    // "0" as the count.
    if (nmNode.getRxNmPdus().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
    if (!nmNode.isControllerValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
  }
  
  @Override
  public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status)
  {    
    if (!nmEcu.isEcuInstanceValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
  }
  
  @Override
  public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status)
  {    
    if (!nmCoordinator.isIndexValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
    // A coordinator needs at least one NM node. An empty list reports "1" and "0", using the same
    // code as the PDU check in verifyNmNode.
    if (nmCoordinator.getNmNodes().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
  }
  
  /**
   * Each of the two flags is checked on its own and reported with AA3 under
   * "CanNmClusterCoupling".
   */
  @Override
  public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status)
  {    
    if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
    if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
  }
  
  @Override
  public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status)
  {    
  }
  
  @Override
  public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status)
  {    
  }
  
  /**
   * Both timing values are checked independently with AA3, so a node can add zero, one or two
   * statuses.
   */
  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status)
  {    
    if (!canNmNode.isNmMsgReducedTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    if (!canNmNode.isNmMsgCycleOffsetValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
  }
  
  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status)
  {    
    // Lower and upper CAN id are checked separately, so each bound adds its own status when it
    // fails.
    if (!canNmRangeConfig.isLowerCanIdValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    if (!canNmRangeConfig.isUpperCanIdValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
  }
  
  /**
   * This method holds ten AA3 attribute checks. Three of the feature names also appear in
   * verifyCanNmCluster, but here they are reported under "FlexrayNmCluster", so the element type
   * tells the two apart in the status.
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status)
  {    
    if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmDetectionLockValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmDataEnabledValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmRepetitionCycleValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmVotingCycleValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmDataCycleValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
  }
  
}
