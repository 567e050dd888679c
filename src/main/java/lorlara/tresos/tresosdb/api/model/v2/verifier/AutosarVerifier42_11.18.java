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
 * Verifier for system-template instance references, end-to-end protection and network-management
 * elements. Each method checks its attributes independently and adds one status entry per failing
 * check, in the order the checks appear, so one element can yield several entries. With a null
 * status every method reports nothing. The element itself must not be null, because it is
 * dereferenced before status is looked at.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

  // ##########################################################################################
  // ############################### VERIFIER METHODS #########################################
  // ##########################################################################################

  // ##########################################################################################
  // ####### InstanceRef class methods ########################################################
  // ##########################################################################################

  @Override
  public void verifyComponentInSystemInstanceRef(
    IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
    // Failure arguments are the attribute name as in the model, the owning class name, then the
    // location of the nearest identifiable element. The first string must match the predicate
    // being checked, or the report names the wrong attribute.
    if (!componentInSystemInstanceRef.isTargetComponentValid()) {
      // The null test sits inside each check rather than at method entry. With a null status every
      // validity predicate is still evaluated and only the reporting is dropped.
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",
            "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyVariableDataPrototypeInSystemInstanceRef(
    IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
    // Context port and target are checked separately, so a reference with both unresolved gives
    // two entries.
    if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "VariableDataPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
      }
    }
    if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
          "VariableDataPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef,
    APIOperationStatus status) {
    // Target and context port are independent checks. A failing target does not skip the context
    // port check.
    if (!operationInSystemInstanceRef.isTargetOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation",
          "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
      }
    }
    if (!operationInSystemInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
    APIOperationStatus status) {
    if (!portGroupInSystemInstanceRef.isTargetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
    APIOperationStatus status) {
    // Same two-part check as the operation reference: the trigger target and the context port each
    // produce their own entry.
    if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
          "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
      }
    }
    if (!triggerInSystemInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
      }
    }
  }

  // ##########################################################################################
  // ####### EndToEndProtectionISignalIPdu class methods ######################################
  // ##########################################################################################

  @Override
  public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
    APIOperationStatus status) {
    // dataOffset is a plain value and reports AA3. The two reference checks below report RA1,
    // which follows the split between values and references used throughout this class.
    if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset",
          "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
      }
    }
    if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu",
          "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
      }
    }
    if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup",
          "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
      }
    }
  }

  // ##########################################################################################
  // ####### BusspecificNmEcu class methods ###################################################
  // ##########################################################################################

  @Override
  public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### CanNmCluster class methods #######################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
    // Eight cluster timing and flag attributes, each validated on its own. None is compared
    // against another here.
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
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",
          "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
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
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions",
          "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmCluster class methods ##########################################################
  // ##########################################################################################

  @Override
  public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
    // The CAN and FlexRay cluster fields are checked in their own methods. This one covers the
    // NmCluster attributes and its node list.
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
    // communicationCluster is a reference, so it reports RA1, unlike the AA3 value checks above
    // it.
    if (!nmCluster.isCommunicationClusterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster)));
      }
    }
    // Multiplicity check that requires at least one node. Any larger count is accepted, since
    // there is no upper bound here. The getter must return a list, not null, and only an empty
    // list is reported. The expected minimum and the actual size are passed as strings, so an
    // empty list reports "1" and "0".
    if (nmCluster.getNmNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
      }
    }
  }

  // ##########################################################################################
  // ####### NmNode class methods #############################################################
  // ##########################################################################################

  @Override
  public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
    // nmIfEcu and controller are references and report RA1. The PDU count between them has its own
    // multiplicity report.
    if (!nmNode.isNmIfEcuValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode",
          getNearestIdentifiableClassNameAndAsPath(nmNode)));
      }
    }
    // Same lower bound of one as the node checks, reported through RA2A with "1" and the current
    // count. An empty list gives "1" and "0".
    if (nmNode.getRxNmPdus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode",
          getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
      }
    }
    if (!nmNode.isControllerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode",
          getNearestIdentifiableClassNameAndAsPath(nmNode)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmEcu class methods ##############################################################
  // ##########################################################################################

  @Override
  public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
    // The only check here is the ECU instance reference, which reports RA1 when it does not
    // resolve.
    if (!nmEcu.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu",
          getNearestIdentifiableClassNameAndAsPath(nmEcu)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmCoordinator class methods #######################################################
  // ##########################################################################################

  @Override
  public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
    // index is a plain value and reports AA3. The node multiplicity check follows independently.
    if (!nmCoordinator.isIndexValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator",
          getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
      }
    }
    // The coordinator also needs at least one node. This failure goes through RA2A, as the rxNmPdu
    // check does, while the cluster's nmNode check uses RA11A. The same shortfall therefore yields
    // different status codes depending on the owning element.
    if (nmCoordinator.getNmNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator",
          getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1",
          Integer.toString(nmCoordinator.getNmNodes().size())));
      }
    }
  }

  // ##########################################################################################
  // ####### CanNmClusterCoupling class methods ###############################################
  // ##########################################################################################

  @Override
  public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
    // Both coupling flags are checked separately and reported under CanNmClusterCoupling.
    if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled",
          "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
      }
    }
    if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled",
          "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmClusterCoupling class methods ##################################################
  // ##########################################################################################

  @Override
  public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### CanNmEcu class methods ###########################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### CanNmNode class methods ##########################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
    // Both node timing values are plain attributes and report AA3 under CanNmNode.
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

  // ##########################################################################################
  // ####### CanNmRangeConfig class methods ###################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
    // The lower and upper bounds are each validated alone. A failure of one does not skip the
    // other.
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

  // ##########################################################################################
  // ####### FlexrayNmCluster class methods ###################################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
    // Several names match the CAN cluster checks. They are reported under FlexrayNmCluster, so
    // entries from the two cluster kinds stay apart.
    if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",
          "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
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
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive",
          "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmControlBitVectorActiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive",
          "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
  }

  // ##########################################################################################
  // ####### FlexrayNmClusterCoupling class methods ###########################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
    APIOperationStatus status) {
    // Three coupling attributes, each reported alone under FlexrayNmClusterCoupling.
    if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant",
          "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
    }
    if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled",
          "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
    }
    if (!flexrayNmClusterCoupling.isNmDataDisabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled",
          "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
    }
  }

  // ##########################################################################################
  // ####### FlexrayNmEcu class methods #######################################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### FlexrayNmNode class methods ######################################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
    // The single node attribute is a plain value and reports AA3 under FlexrayNmNode.
    if (!flexrayNmNode.isNmInstanceIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
      }
    }
  }

}
