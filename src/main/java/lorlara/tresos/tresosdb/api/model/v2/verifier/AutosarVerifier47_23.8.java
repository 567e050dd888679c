package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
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

// Verify overrides for system mapping, software mapping, CAN and FlexRay elements.
// Each override checks element validity and adds a failure status when a check fails.
public class AutosarVerifier47_23 extends AbstractVerifier {

    /**
     * No checks here: the status is left unchanged and the mapping is never dereferenced, so a
     * null argument is accepted. The other empty overrides below behave the same way.
     */
    @Override
    public void verifySystemMapping(ISystemMapping iSystemMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype iRootSwCompositionPrototype, APIOperationStatus status) {
        // The validity method runs before the null test on status, so a null status still
        // evaluates the element but records nothing. The element itself must be non-null. Every
        // check in this class follows this pattern.
        if (!iRootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(iRootSwCompositionPrototype)));
        }
    }

    @Override
    public void verifyClientIdDefinition(IClientIdDefinition iClientIdDefinition, APIOperationStatus status) {
        // Two independent checks: a failing client id and a failing operation reference each add
        // their own status, AA3 then RA7, in that order.
        if (!iClientIdDefinition.isClientIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(iClientIdDefinition)));
        }
        if (!iClientIdDefinition.isClientServerOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(iClientIdDefinition)));
        }
    }

    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet iClientIdDefinitionSet, APIOperationStatus status) {

    }

    @Override
    public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster iJ1939SharedAddressCluster, APIOperationStatus status) {

    }

    @Override
    public void verifyComManagementMapping(IComManagementMapping iComManagementMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping iPortElementToCommunicationResourceMapping, APIOperationStatus status) {

    }

    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping iSwcToEcuMapping, APIOperationStatus status) {
        // The ECU instance is checked before the component count, so when both fail RA1 comes
        // before RA9A in the status.
        if (!iSwcToEcuMapping.isEcuInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMapping)));
        }
        // Only an empty list fails. An empty mapping reports "1" as the required minimum and "0"
        // as the count found. getComponents() must not return null, or this throws before status
        // is looked at.
        if (iSwcToEcuMapping.getComponents().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMapping), "1", Integer.toString(iSwcToEcuMapping.getComponents().size())));
        }
        
    }

    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping iSwcToImplMapping, APIOperationStatus status) {
        // Same minimum-of-one rule as for SwcToEcuMapping. The count check runs before the
        // implementation check, so a mapping that fails both records RA9A before RA1.
        if (iSwcToImplMapping.getComponents().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToImplMapping), "1", Integer.toString(iSwcToImplMapping.getComponents().size())));
        }
        if (!iSwcToImplMapping.isComponentImplementationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToImplMapping)));
        }
    }

    @Override
    public void verifyEcuPartition(IEcuPartition iEcuPartition, APIOperationStatus status) {
        // execInUserMode is the only attribute checked. A failure adds one AA3 status.
        if (!iEcuPartition.isExecInUserModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(iEcuPartition)));
        }

    }

    @Override
    public void verifyComponentClustering(IComponentClustering iComponentClustering, APIOperationStatus status) {
        // Fails only when no clustered component is present, reporting minimum "1" and count "0".
        if (iComponentClustering.getClusteredComponents().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(iComponentClustering), "1", Integer.toString(iComponentClustering.getClusteredComponents().size())));
        }
        
    }

    @Override
    public void verifyMappingConstraint(IMappingConstraint iMappingConstraint, APIOperationStatus status) {

    }

    @Override
    public void verifyComponentSeparation(IComponentSeparation iComponentSeparation, APIOperationStatus status) {
        // getSeparatedComponents() is used without a null check, so it must return a list even
        // when nothing is separated; the count is read again for the message.
        int size = iComponentSeparation.getSeparatedComponents().size();
        // Same as size != 2: only exactly two separated components pass, so lists of 0, 1 or 3
        // entries each add one RA9B status. The required count is passed as "2" twice, then the
        // actual count, e.g. "2", "2", "3" for three entries.
        if ((size > 2 || size < 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(iComponentSeparation), "2", "2", Integer.toString(iComponentSeparation.getSeparatedComponents().size())));
        }
    }

    @Override
    public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint iSwcToEcuMappingConstraint, APIOperationStatus status) {
        // AA3 for the constraint type, RA7 for the component. The second check runs even when the
        // first fails, so one constraint can add two statuses.
        if (!iSwcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMappingConstraint)));
        }
        if (!iSwcToEcuMappingConstraint.isComponentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMappingConstraint)));
        }

    }

    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation iEcuResourceEstimation, APIOperationStatus status) {
        // ecuInstance is the only check, reported with RA1 as in SwcToEcuMapping.
        if (!iEcuResourceEstimation.isEcuInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(iEcuResourceEstimation)));
        }

    }

    @Override
    public void verifyApplicationPartition(IApplicationPartition iApplicationPartition, APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping iApplicationPartitionToEcuPartitionMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyJ1939ControllerApplication(IJ1939ControllerApplication iJ1939ControllerApplication, APIOperationStatus status) {
        // functionId is the only attribute checked. A failure adds one AA3 status.
        if (!iJ1939ControllerApplication.isFunctionIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(iJ1939ControllerApplication)));
        }

    }

    @Override
    public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping iJ1939ControllerApplicationToJ1939NmNodeMapping, APIOperationStatus status) {

    }

    @Override
    public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping iSwcToApplicationPartitionMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering iCanFrameTriggering, APIOperationStatus status) {
        // Only the addressing mode is checked. A failure adds one AA3 status.
        if (!iCanFrameTriggering.isCanAddressingModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(iCanFrameTriggering)));
        }
    }

    @Override
    public void verifyCanFrame(ICanFrame iCanFrame, APIOperationStatus status) {

    }

    @Override
    public void verifyRxIdentifierRange(IRxIdentifierRange iRxIdentifierRange, APIOperationStatus status) {
        // Lower and upper identifiers are validated separately. Each failing bound adds its own
        // AA3 status under that attribute name.
        if (!iRxIdentifierRange.isLowerCanIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(iRxIdentifierRange)));
        }
        if (!iRxIdentifierRange.isUpperCanIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(iRxIdentifierRange)));
        }
    }

    @Override
    public void verifyCanCluster(ICanCluster iCanCluster, APIOperationStatus status) {

    }

    @Override
    public void verifyCanCommunicationController(ICanCommunicationController iCanCommunicationController, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector iAbstractCanCommunicationConnector, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController iAbstractCanCommunicationController, APIOperationStatus status) {
        // Only the attributes reference is checked here, reported as RA7 under
        // "AbstractCanCommunicationController".
        if (!iAbstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(iAbstractCanCommunicationController)));
        }

    }

    @Override
    public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes iAbstractCanCommunicationControllerAttributes, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel iAbstractCanPhysicalChannel, APIOperationStatus status) {

    }

    @Override
    public void verifyCanControllerConfiguration(ICanControllerConfiguration iCanControllerConfiguration, APIOperationStatus status) {
        // Three independent timing checks, each reported with AA3 under its own attribute name. A
        // configuration with all three invalid yields three statuses.
        if (!iCanControllerConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerConfiguration)));
        }
        if (!iCanControllerConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerConfiguration)));
        }
        if (!iCanControllerConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerConfiguration)));
        }

    }

    @Override
    public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements iCanControllerConfigurationRequirements, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanCluster(IAbstractCanCluster iAbstractCanCluster, APIOperationStatus status) {

    }

    @Override
    public void verifyCanCommunicationConnector(ICanCommunicationConnector iCanCommunicationConnector, APIOperationStatus status) {

    }

    @Override
    public void verifyCanPhysicalChannel(ICanPhysicalChannel iCanPhysicalChannel, APIOperationStatus status) {

    }

    @Override
    public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration iCanControllerFdConfiguration, APIOperationStatus status) {
        // Five independent checks. Four attribute names repeat those used for
        // CanControllerConfiguration, so only the element type string
        // "CanControllerFdConfiguration" tells the two reports apart.
        if (!iCanControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isPropSegValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
    }

    @Override
    public void verifyJ1939Cluster(IJ1939Cluster iJ1939Cluster, APIOperationStatus status) {

    }

    @Override
    public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements iCanControllerFdConfigurationRequirements, APIOperationStatus status) {

    }

    @Override
    public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery iCanClusterBusOffRecovery, APIOperationStatus status) {
        // Each bus-off recovery attribute is checked separately, so one cluster can add up to
        // three AA3 statuses.
        if (!iCanClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(iCanClusterBusOffRecovery)));
        }
        if (!iCanClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(iCanClusterBusOffRecovery)));
        }
        if (!iCanClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(iCanClusterBusOffRecovery)));
        }
    }

    @Override
    public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering iFlexrayFrameTriggering, APIOperationStatus status) {
        // Both attributes are checked even if the first fails, giving at most two AA3 statuses per
        // triggering.
        if (!iFlexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(iFlexrayFrameTriggering)));
        }
        if (!iFlexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(iFlexrayFrameTriggering)));
        }
    }
}
