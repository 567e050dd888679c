package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Checks model elements and reports failed validity checks to the operation status.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

   /**
    * Every check in this class calls the validity method before testing the status. That validity
    * call runs even when status is null; with a null status nothing is reported. A null model
    * element throws NullPointerException at that first call.
    */
   @Override
   public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
      
      if ( ! rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
         // The first argument names the checked property and the second the element type. The
         // third locates the element as given by getNearestIdentifiableClassNameAndAsPath.
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype",this.getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
      }
   }

   /**
    * The two checks are independent. A definition failing both adds two entries, with clientId
    * first.
    */
   @Override
   public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
      
      // This check and the clientServerOperation check use different status factories, AA3 and
      // RA7.
      if ( ! clientIdDefinition.isClientIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition",this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
      }
      
      if ( ! clientIdDefinition.isClientServerOperationValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition",this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
      }
   }

   /**
    * This override performs no checks and does not call the superclass, so no entry is ever added
    * for this type. The other empty verify methods below behave the same way.
    */
   @Override
   public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
      
   }

   @Override
   public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, APIOperationStatus status) {
      
   }

   /**
    * The ECU instance and the component count are checked separately. Both failures can be
    * reported for one mapping, with the ECU instance first.
    */
   @Override
   public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
      
      if ( ! swcToEcuMapping.isEcuInstanceValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
      }
      
      // At least one component is required. The expected minimum "1" and the actual count go into
      // the message, so an empty list gives "1" and "0". The size is read twice, once for the test
      // and once for the message.
      if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
      }
   }

   @Override
   public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
      
      // Same minimum-one rule as for SwcToEcuMapping. It runs before the implementation check, so
      // a count failure is added to the status ahead of an implementation failure.
      if (swcToImplMapping.getComponents().size() < 1 && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
      }
      
      if ( ! swcToImplMapping.isComponentImplementationValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
      }
   }

   @Override
   public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
      
      if ( ! ecuPartition.isExecInUserModeValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition",this.getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
      }
   }

   @Override
   public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
      
      // At least one clustered component is required. An empty list is reported with expected "1"
      // and actual "0".
      if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering",this.getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
      }
   }

   @Override
   public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
      
   }

   /**
    * Requires exactly two separated components. Unlike the other count checks, this one reads the
    * size into a local and tests the status for null in an inner block, but the result is the
    * same.
    */
   @Override
   public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
      int size = componentSeparation.getSeparatedComponents().size();
      // This is the same as size != 2. For example, sizes 0, 1 and 3 are reported and only 2
      // passes.
      if (size > 2 || size < 2) {
          if (status != null) {
              // The same value "2" is passed as both the lower and upper bound, followed by the
              // actual count. For three components the arguments are "2", "2", "3". The size is
              // read again here rather than using the local, so both reads must return the same
              // count.
              status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation",this.getNearestIdentifiableClassNameAndAsPath(componentSeparation),"2","2",Integer.toString(componentSeparation.getSeparatedComponents().size())));
          }
      }
   }

   /**
    * The constraint type and the component reference are checked independently, with the type
    * reported first.
    */
   @Override
   public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
      
      if ( ! swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
      }
      
      if ( ! swcToEcuMappingConstraint.isComponentValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
      }
   }

   @Override
   public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
      
      if ( ! ecuResourceEstimation.isEcuInstanceValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation",this.getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
      }
   }

   @Override
   public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
      
   }

   @Override
   public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, APIOperationStatus status) {
      
      if ( ! j1939ControllerApplication.isFunctionIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication",this.getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));
      }
   }

   @Override
   public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, APIOperationStatus status) {
      
   }

   /**
    * Only the addressing mode is checked for a CAN frame triggering.
    */
   @Override
   public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
      
      if ( ! canFrameTriggering.isCanAddressingModeValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering",this.getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
      }
   }

   @Override
   public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
      
   }

   /**
    * The lower and upper identifiers are each checked on their own, and each failure adds its own
    * entry. Nothing here compares the two values with each other.
    */
   @Override
   public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
      
      if ( ! rxIdentifierRange.isLowerCanIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange",this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
      
      if ( ! rxIdentifierRange.isUpperCanIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange",this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
   }

   @Override
   public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
      
   }

   @Override
   public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
      
   }

   /**
    * Only the controller attributes reference is checked here. The attributes object itself goes
    * through verifyAbstractCanCommunicationControllerAttributes, which reports nothing.
    */
   @Override
   public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
      
      if ( ! abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController",this.getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
      }
   }

   @Override
   public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
      
   }

   @Override
   public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
      
   }

   /**
    * The three timing fields are checked independently, in the order syncJumpWidth, timeSeg1,
    * timeSeg2. That order is the order of entries in the status.
    */
   @Override
   public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
      
      if ( ! canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
      
      if ( ! canControllerConfiguration.isTimeSeg1Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
      
      if ( ! canControllerConfiguration.isTimeSeg2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
   }

   @Override
   public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
      
   }

   @Override
   public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
      
   }

   /**
    * The FD checks run in a different order from the classic configuration: txBitRateSwitch,
    * propSeg, timeSeg1, timeSeg2, then syncJumpWidth. Entries for shared field names carry
    * "CanControllerFdConfiguration" as the type, which keeps them apart from the
    * classic-configuration entries.
    */
   @Override
   public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
      
      if ( ! canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isPropSegValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
   }

   @Override
   public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
      
   }

   /**
    * The three bus-off recovery fields are checked independently. A cluster failing all three adds
    * three entries in the order shown.
    */
   @Override
   public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
      
      if ( ! canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery",this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
      
      if ( ! canClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery",this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
      
      if ( ! canClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery",this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
   }

   /**
    * The payload preamble indicator and the dynamic length flag are checked separately. Each
    * failure is reported with the same element path.
    */
   @Override
   public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
      
      if ( ! flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering",this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
      
      if ( ! flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering",this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
   }

   /**
    * The slot ID uses the AA3 factory and the communication cycle uses RA7, so a timing failing
    * both adds one entry of each kind.
    */
   @Override
   public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
      
      if ( ! flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming",this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
      
      if ( ! flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming",this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
   }

}
