package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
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
 * Verifier whose overrides each check one model element type and add one status entry per failed
 * rule instead of throwing. Every entry names the attribute and the element type as string
 * literals and locates the element through its nearest identifiable's class name and path.
 * Renaming an attribute or type means updating those literals by hand.
 */
public class AutosarVerifier46_22 extends AbstractVerifier
{
  /**
   * Both references are checked even if the first fails, so one mapping can add up to two entries,
   * in this order.
   */
  @Override
  public void verifyClientServerToSignalMapping(final IClientServerToSignalMapping clientServerToSignalMapping, final APIOperationStatus status)
  {
    // The validity getter runs before status is tested, so the element must not be null even when
    // status is null. A null status only stops reporting. The same holds for every check in this
    // class.
    if (!clientServerToSignalMapping.isCallSignalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
    }
    if (!clientServerToSignalMapping.isClientServerOperationValid() && status != null)
    {
      // This attribute reports through RA7, while callSignal uses RA1. Keep each attribute with
      // its own status kind when editing, since callers reading the status see different codes.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
    }
  }

  /**
   * typeMapping is tested before systemSignal, so its RA7 entry always precedes the RA1 entry when
   * both fail.
   */
  @Override
  public void verifySenderReceiverCompositeElementToSignalMapping(final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
      final APIOperationStatus status)
  {
    if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
    }
    if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
    }
  }

  @Override
  public void verifyTriggerToSignalMapping(final ITriggerToSignalMapping triggerToSignalMapping, final APIOperationStatus status)
  {
    if (!triggerToSignalMapping.isSystemSignalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
    }
    // The trigger reference reports through RA7, unlike systemSignal, which uses RA1.
    if (!triggerToSignalMapping.isTriggerValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
    }
  }

  @Override
  public void verifyHwPortMapping(final IHwPortMapping hwPortMapping, final APIOperationStatus status)
  {
    if (!hwPortMapping.isCommunicationConnectorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
    }
  }

  @Override
  public void verifyCommunicationControllerMapping(final ICommunicationControllerMapping communicationControllerMapping, final APIOperationStatus status)
  {
    if (!communicationControllerMapping.isCommunicationControllerValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
    }
  }

  /**
   * Three independent rules: at least one hardware port mapping, at least one controller mapping,
   * and a valid ECU instance.
   */
  @Override
  public void verifyECUMapping(final IECUMapping eCUMapping, final APIOperationStatus status)
  {
    // size() is never negative, so "< 1" fails only for an empty list.
    if (eCUMapping.getHwPortMappings().size() < 1 && status != null)
    {
      // The report carries the lower bound "1" and the actual count as text, so an empty list
      // gives the pair "1" and "0". The count is read again here rather than kept from the test.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
    }
    if (eCUMapping.getCommControllerMappings().size() < 1 && status != null)
    {
      // Same minimum-of-one rule as for hardware port mappings, checked independently. A mapping
      // with both lists empty adds two RA9A entries, and a third RA1 entry follows if the ECU
      // instance is also invalid.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(
          eCUMapping.getCommControllerMappings().size())));
    }
    if (!eCUMapping.isEcuInstanceValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
    }
  }

  @Override
  public void verifyComponentInSystemInstanceRef(final IComponentInSystemInstanceRef componentInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!componentInSystemInstanceRef.isTargetComponentValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
    }
  }

  /**
   * Only the context port is checked for this reference, reported through RA1.
   */
  @Override
  public void verifyVariableDataPrototypeInSystemInstanceRef(final IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          variableDataPrototypeInSystemInstanceRef)));
    }
  }

  /**
   * The target operation is tested before the context port, and both report through RA1. Entries
   * appear in that order when both fail.
   */
  @Override
  public void verifyOperationInSystemInstanceRef(final IOperationInSystemInstanceRef operationInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!operationInSystemInstanceRef.isTargetOperationValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
    }
    if (!operationInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
    }
  }

  @Override
  public void verifyPortGroupInSystemInstanceRef(final IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!portGroupInSystemInstanceRef.isTargetValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
    }
  }

  /**
   * Same two-check pattern as the operation reference: the target trigger first, then the context
   * port.
   */
  @Override
  public void verifyTriggerInSystemInstanceRef(final ITriggerInSystemInstanceRef triggerInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!triggerInSystemInstanceRef.isTargetTriggerValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
    }
    if (!triggerInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
    }
  }

  /**
   * Target group and context port are checked independently, and either or both may add an RA1
   * entry.
   */
  @Override
  public void verifyModeDeclarationGroupPrototypeInSystemInstanceRef(final IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototypeInSystemInstanceRef,
      final APIOperationStatus status)
  {
    if (!modeDeclarationGroupPrototypeInSystemInstanceRef.isTargetModeDeclarationGroupPrototypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeInSystemInstanceRef)));
    }
    if (!modeDeclarationGroupPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ModeDeclarationGroupPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          modeDeclarationGroupPrototypeInSystemInstanceRef)));
    }
  }

  /**
   * Target parameter and context port are checked independently, each through RA1.
   */
  @Override
  public void verifyParameterDataPrototypeInSystemInstanceRef(final IParameterDataPrototypeInSystemInstanceRef parameterDataPrototypeInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!parameterDataPrototypeInSystemInstanceRef.isTargetParameterDataPrototypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetParameterDataPrototype", "ParameterDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          parameterDataPrototypeInSystemInstanceRef)));
    }
    if (!parameterDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ParameterDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          parameterDataPrototypeInSystemInstanceRef)));
    }
  }

  /**
   * Three independent checks. The data offset value reports through AA3, while the two references
   * report through RA1.
   */
  @Override
  public void verifyEndToEndProtectionISignalIPdu(final IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, final APIOperationStatus status)
  {
    if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    }
    if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    }
    if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    }
  }

  @Override
  public void verifyBusspecificNmEcu(final IBusspecificNmEcu busspecificNmEcu, final APIOperationStatus status)
  {
  }

  /**
   * The eight checks are independent and none returns early. A cluster failing all of them adds
   * eight AA3 entries in the order below. Adding a check here adds a new entry without affecting
   * the others.
   */
  @Override
  public void verifyCanNmCluster(final ICanNmCluster canNmCluster, final APIOperationStatus status)
  {
    if (!canNmCluster.isNmNetworkTimeoutValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmWaitBusSleepTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmMsgCycleTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmMessageTimeoutTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmRepeatMessageTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmBusloadReductionActiveValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmImmediateNmTransmissionsValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
  }

  @Override
  public void verifyNmCluster(final INmCluster nmCluster, final APIOperationStatus status)
  {
  }

  @Override
  public void verifyNmNode(final INmNode nmNode, final APIOperationStatus status)
  {
  }

  /**
   * The ECU instance reference reports through RA1, matching the ecuInstance check in
   * verifyECUMapping.
   */
  @Override
  public void verifyNmEcu(final INmEcu nmEcu, final APIOperationStatus status)
  {
    if (!nmEcu.isEcuInstanceValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
    }
  }

  @Override
  public void verifyNmCoordinator(final INmCoordinator nmCoordinator, final APIOperationStatus status)
  {
  }

  /**
   * The two flags are checked separately, so both may be reported for one coupling.
   */
  @Override
  public void verifyCanNmClusterCoupling(final ICanNmClusterCoupling canNmClusterCoupling, final APIOperationStatus status)
  {
    if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
    }
    if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
    }
  }

  @Override
  public void verifyNmClusterCoupling(final INmClusterCoupling nmClusterCoupling, final APIOperationStatus status)
  {
  }

  @Override
  public void verifyCanNmEcu(final ICanNmEcu canNmEcu, final APIOperationStatus status)
  {
  }

  /**
   * Reduced time and cycle offset are tested separately, each through AA3.
   */
  @Override
  public void verifyCanNmNode(final ICanNmNode canNmNode, final APIOperationStatus status)
  {
    if (!canNmNode.isNmMsgReducedTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    }
    if (!canNmNode.isNmMsgCycleOffsetValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    }
  }

  /**
   * Each bound is tested only for its own validity, and both may be reported for one range.
   */
  @Override
  public void verifyCanNmRangeConfig(final ICanNmRangeConfig canNmRangeConfig, final APIOperationStatus status)
  {
    if (!canNmRangeConfig.isLowerCanIdValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    }
    if (!canNmRangeConfig.isUpperCanIdValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    }
  }
}
