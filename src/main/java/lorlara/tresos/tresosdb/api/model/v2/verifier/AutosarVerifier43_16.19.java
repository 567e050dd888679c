package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;

//AutosarVerifier43_16
//========================
/**
 * Autosar 4.3-16Verifier
 *******************************************************************************/
public class AutosarVerifier43_16
   extends AbstractVerifier  {

   //OperationInSystemInstanceRef
   //-------------------------------
   @Override
   public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef obj, APIOperationStatus status) {

      // A null obj throws here even when status is null, because obj is read before status is
      // tested. A null status only stops reporting; the validity getters still run. None of the
      // checks return early, so each failed property adds its own entry, in the order written.
      if( (!obj.isTargetOperationValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      if( (!obj.isContextPortValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //PortGroupInSystemInstanceRef
   //-------------------------------
   @Override
   public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef obj, APIOperationStatus status) {

      // Port group refs only have their target checked. No contextPort check runs for this type.
      if( (!obj.isTargetValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //TriggerInSystemInstanceRef
   //-------------------------------
   @Override
   public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef obj, APIOperationStatus status) {

      // This follows the verifyOperationInSystemInstanceRef pattern, with targetTrigger in place
      // of targetOperation.
      if( (!obj.isTargetTriggerValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      // contextPort is checked for trigger refs just as for operation refs, and it is reported
      // even when targetTrigger already failed.
      if( (!obj.isContextPortValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //EndToEndProtectionISignalIPdu
   //-------------------------------
   @Override
   public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu obj, APIOperationStatus status) {

      // dataOffset is reported with AA3, while iSignalIPdu and iSignalGroup below use RA1. The
      // first string names the failing property and the second names this type, so both must
      // change if either is renamed.
      if( (!obj.isDataOffsetValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      if( (!obj.isISignalIPduValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      if( (!obj.isISignalGroupValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //BusspecificNmEcu
   //-------------------------------
   @Override
   public void verifyBusspecificNmEcu(IBusspecificNmEcu obj, APIOperationStatus status) {
   }

   //CanNmCluster
   //-------------------------------
   @Override
   public void verifyCanNmCluster(ICanNmCluster obj, APIOperationStatus status) {

	  // All eight checks in this method use AA3, and each failure adds one entry. The type literal
	  // "CanNmCluster" must stay in step with the verified type.
	  if( (!obj.isNmNetworkTimeoutValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmWaitBusSleepTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMsgCycleTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMessageTimeoutTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   	  if( (!obj.isNmRepeatMessageTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // The cluster property is nmBusloadReductionActive. verifyCanNmClusterCoupling checks the
	  // separately named nmBusloadReductionEnabled.
	  if( (!obj.isNmBusloadReductionActiveValid()) && (status != null)){
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmImmediateNmTransmissionsValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
      
   //NmCluster
   //-------------------------------
   @Override
   public void verifyNmCluster(INmCluster obj, APIOperationStatus status) {

	  if( (!obj.isNmSynchronizingNetworkValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmChannelSleepMasterValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // Only communicationCluster uses RA1 in this method; the two flags above use AA3.
	  if( (!obj.isCommunicationClusterValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }

   }
      
   //NmNode
   //-------------------------------
   @Override
   public void verifyNmNode(INmNode obj, APIOperationStatus status) {

	  // nmIfEcu and controller are RA1 checks; the rxNmPdu count between them uses RA2A.
	  if( (!obj.isNmIfEcuValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // An empty rxNmPdu list is the only failure. RA2A receives the required minimum "1" and the
	  // actual size as strings, so an empty list reports "1" against "0".
	  if( (obj.getRxNmPdus().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getRxNmPdus().size())));
	  }
	  if( (!obj.isControllerValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
   
   //NmEcu
   //-------------------------------
   @Override
   public void verifyNmEcu(INmEcu obj, APIOperationStatus status) {

	  // ecuInstance is the only property checked for NmEcu, and it is reported with RA1.
	  if( (!obj.isEcuInstanceValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //NmCoordinator
   //-------------------------------
   @Override
   public void verifyNmCoordinator(INmCoordinator obj, APIOperationStatus status) {

	  // index is reported with AA3, ahead of the nmNode count check.
	  if( (!obj.isIndexValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // A coordinator with no nmNode entries reports "1" against "0". The index check above does
	  // not stop this one from running.
	  if( (obj.getNmNodes().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNmNodes().size())));
	  }
   }
   
   //CanNmClusterCoupling
   //-------------------------------
   @Override
   public void verifyCanNmClusterCoupling(ICanNmClusterCoupling obj, APIOperationStatus status) {
	  
	  // Both coupling flags use AA3 and are checked independently.
	  if( (!obj.isNmBusloadReductionEnabledValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmImmediateRestartEnabledValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //NmClusterCoupling
   //-------------------------------
   @Override
   public void verifyNmClusterCoupling(INmClusterCoupling obj, APIOperationStatus status) {
   }

   //CanNmEcu
   //-------------------------------
   @Override
   public void verifyCanNmEcu(ICanNmEcu obj, APIOperationStatus status) {
   }

   //CanNmNode
   //-------------------------------
   @Override
   public void verifyCanNmNode(ICanNmNode obj, APIOperationStatus status) {
	  
	  // Both CanNmNode timing values use AA3. A node failing both gets nmMsgReducedTime reported
	  // first.
	  if( (!obj.isNmMsgReducedTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMsgCycleOffsetValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //CanNmRangeConfig
   //-------------------------------
   @Override
   public void verifyCanNmRangeConfig(ICanNmRangeConfig obj, APIOperationStatus status) {
	  
	  // lowerCanId and upperCanId are each checked only on their own. No ordering between the two
	  // values is tested here.
	  if( (!obj.isLowerCanIdValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isUpperCanIdValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //FlexrayNmCluster
   //-------------------------------
   @Override
   public void verifyFlexrayNmCluster(IFlexrayNmCluster obj, APIOperationStatus status) {
	  
	  if( (!obj.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMessageTimeoutTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   	  if( (!obj.isNmRepeatMessageTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // The three cycle values nmRepetitionCycle, nmVotingCycle and nmDataCycle are checked
	  // separately, so each failing one adds its own entry.
	  if( (!obj.isNmRepetitionCycleValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmVotingCycleValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmDataCycleValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // The cluster property is nmControlBitVectorActive. verifyFlexrayNmClusterCoupling checks
	  // the separately named nmControlBitVectorEnabled.
	  if( (!obj.isNmControlBitVectorActiveValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //FlexrayNmClusterCoupling
   //-------------------------------
   @Override
   public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling obj, APIOperationStatus status) {
	  
	  // nmScheduleVariant and nmControlBitVectorEnabled are checked independently, both with AA3.
	  if( (!obj.isNmScheduleVariantValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmControlBitVectorEnabledValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
   
   //FlexrayNmEcu
   //-------------------------------
   @Override
   public void verifyFlexrayNmEcu(IFlexrayNmEcu obj, APIOperationStatus status) {
   }

   //FlexrayNmNode
   //-------------------------------
   @Override
   public void verifyFlexrayNmNode(IFlexrayNmNode obj, APIOperationStatus status) {
   }

   //NmConfig
   //-------------------------------
   @Override
   public void verifyNmConfig(INmConfig obj, APIOperationStatus status) {
	  
	  // This is the same at-least-one rule as in verifyNmNode, but it is reported through RA11A
	  // rather than RA2A. The extra arguments are again the minimum and the actual size. Both
	  // lists are checked on their own, so a config with no ECUs and no clusters yields two
	  // entries.
	  if( (obj.getNmIfEcus().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNmIfEcus().size())));
	  }
	  if( (obj.getNmClusters().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNmClusters().size())));
	  }
   }
   
   //UdpNmCluster
   //-------------------------------
   @Override
   public void verifyUdpNmCluster(IUdpNmCluster obj, APIOperationStatus status) {
	  
	  // This repeats several CanNmCluster timing checks in a different order and adds
	  // nmChannelActive. A cluster failing the same properties therefore produces entries in a
	  // different sequence than a CanNmCluster.
	  if( (!obj.isNmMessageTimeoutTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   	  if( (!obj.isNmRepeatMessageTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmChannelActiveValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmNetworkTimeoutValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmWaitBusSleepTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMsgCycleTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
}
