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
 * Verifier for model elements, which reports failed checks to the supplied operation status.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {

	@Override
	public void verifyRootSwCompositionPrototype(final IRootSwCompositionPrototype object, final APIOperationStatus operationStatus) {
		// The validity getter is called before the null test, so it runs even when operationStatus
		// is null, and object itself must never be null. With a null status, every check in this
		// class only evaluates its getters and reports nothing.
		if( !(object.isSoftwareCompositionValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"softwareComposition",
				"RootSwCompositionPrototype",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyClientIdDefinition(final IClientIdDefinition object, final APIOperationStatus operationStatus) {
		// Each check in a method is independent and does not stop the others. A definition with an
		// invalid client id and an invalid operation gets two statuses, in this order. Every
		// failure is located by getNearestIdentifiableClassNameAndAsPath rather than by the object
		// alone.
		if( !(object.isClientIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"clientId",
				"ClientIdDefinition",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isClientServerOperationValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"clientServerOperation",
				"ClientIdDefinition",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for ClientIdDefinitionSet, and the status is left unchanged.
	 */
	@Override
	public void verifyClientIdDefinitionSet(final IClientIdDefinitionSet object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for J1939SharedAddressCluster, and the status is left unchanged.
	 */
	@Override
	public void verifyJ1939SharedAddressCluster(final IJ1939SharedAddressCluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for ComManagementMapping, and the status is left unchanged.
	 */
	@Override
	public void verifyComManagementMapping(final IComManagementMapping object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this mapping, and the status is left unchanged.
	 */
	@Override
	public void verifyPortElementToCommunicationResourceMapping(final IPortElementToCommunicationResourceMapping object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifySwcToEcuMapping(final ISwcToEcuMapping object, final APIOperationStatus operationStatus) {
		// The ecuInstance failure is added before the component-count failure, so a mapping
		// failing both reports them in that order.
		if( !(object.isEcuInstanceValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"ecuInstance",
				"SwcToEcuMapping",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		// A mapping needs at least one component. An empty list reports the lower bound "1" and
		// the actual count "0". The size is read again to build the message.
		if (object.getComponents().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"component",
				"SwcToEcuMapping",
				getNearestIdentifiableClassNameAndAsPath(object), "1", 
				Integer.toString(object.getComponents().size())
				)
			);
		}
	}

	@Override
	public void verifySwcToImplMapping(final ISwcToImplMapping object, final APIOperationStatus operationStatus) {
		// At least one component is required, so an empty list reports "1" and "0". This count
		// check runs before the implementation check, so a mapping that fails both reports the
		// count first.
		if (object.getComponents().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"component",
				"SwcToImplMapping",
				getNearestIdentifiableClassNameAndAsPath(object), "1", 
				Integer.toString(object.getComponents().size())
				)
			);
		}
		if( !(object.isComponentImplementationValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"componentImplementation",
				"SwcToImplMapping",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}
	}

	@Override
	public void verifyEcuPartition(final IEcuPartition object, final APIOperationStatus operationStatus) {
		if( !(object.isExecInUserModeValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"execInUserMode",
				"EcuPartition",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyComponentClustering(final IComponentClustering object, final APIOperationStatus operationStatus) {
		// At least one clustered component is required, so an empty clustering reports "1" and
		// "0".
		if (object.getClusteredComponents().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"clusteredComponent",
				"ComponentClustering",
				getNearestIdentifiableClassNameAndAsPath(object), "1", 
				Integer.toString(object.getClusteredComponents().size())
				)
			);
		}
	}

	/**
	 * Nothing is checked for MappingConstraint, and the status is left unchanged.
	 */
	@Override
	public void verifyMappingConstraint(final IMappingConstraint object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyComponentSeparation(final IComponentSeparation object, final APIOperationStatus operationStatus) {
		int size = object.getSeparatedComponents().size();
		// Exactly two separated components are accepted, so sizes 0, 1 and 3 all fail. Both bounds
		// go to the status as "2", "2", followed by the actual count; three components report "2",
		// "2", "3".
		if ((size > 2 || size < 2 ) && operationStatus != null ) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
				"separatedComponent",
				"ComponentSeparation",
				getNearestIdentifiableClassNameAndAsPath(object), "2", "2",
				Integer.toString(object.getSeparatedComponents().size())
				)
			);
		}
	}

	@Override
	public void verifySwcToEcuMappingConstraint(final ISwcToEcuMappingConstraint object, final APIOperationStatus operationStatus) {
		// The constraint type and the component are reported under different status codes, so both
		// can appear for one constraint.
		if( !(object.isSwcToEcuMappingConstraintTypeValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"swcToEcuMappingConstraintType",
				"SwcToEcuMappingConstraint",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isComponentValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"component",
				"SwcToEcuMappingConstraint",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyEcuResourceEstimation(final IEcuResourceEstimation object, final APIOperationStatus operationStatus) {
		if( !(object.isEcuInstanceValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"ecuInstance",
				"EcuResourceEstimation",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for ApplicationPartition, and the status is left unchanged.
	 */
	@Override
	public void verifyApplicationPartition(final IApplicationPartition object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this partition mapping, and the status is left unchanged.
	 */
	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(final IApplicationPartitionToEcuPartitionMapping object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyJ1939ControllerApplication(final IJ1939ControllerApplication object, final APIOperationStatus operationStatus) {
		if( !(object.isFunctionIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"functionId",
				"J1939ControllerApplication",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for this node mapping, and the status is left unchanged.
	 */
	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(final IJ1939ControllerApplicationToJ1939NmNodeMapping object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this partition mapping, and the status is left unchanged.
	 */
	@Override
	public void verifySwcToApplicationPartitionMapping(final ISwcToApplicationPartitionMapping object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanFrameTriggering(final ICanFrameTriggering object, final APIOperationStatus operationStatus) {
		if( !(object.isCanAddressingModeValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"canAddressingMode",
				"CanFrameTriggering",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for CanFrame, and the status is left unchanged.
	 */
	@Override
	public void verifyCanFrame(final ICanFrame object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyRxIdentifierRange(final IRxIdentifierRange object, final APIOperationStatus operationStatus) {
		// The lower and upper ids are validated one at a time. Each invalid one adds its own
		// status.
		if( !(object.isLowerCanIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"lowerCanId",
				"RxIdentifierRange",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isUpperCanIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"upperCanId",
				"RxIdentifierRange",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for CanCluster, and the status is left unchanged.
	 */
	@Override
	public void verifyCanCluster(final ICanCluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for CanCommunicationController, and the status is left unchanged.
	 */
	@Override
	public void verifyCanCommunicationController(final ICanCommunicationController object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this connector, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCommunicationConnector(final IAbstractCanCommunicationConnector object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyAbstractCanCommunicationController(final IAbstractCanCommunicationController object, final APIOperationStatus operationStatus) {
		// Only the attributes reference is verified here.
		// verifyAbstractCanCommunicationControllerAttributes checks nothing further.
		if( !(object.isCanControllerAttributesValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"canControllerAttributes",
				"AbstractCanCommunicationController",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for the controller attributes, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this channel, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(final IAbstractCanPhysicalChannel object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanControllerConfiguration(final ICanControllerConfiguration object, final APIOperationStatus operationStatus) {
		// The three timing values are checked separately, so a configuration can receive up to
		// three statuses, one per field.
		if( !(object.isSyncJumpWidthValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncJumpWidth",
				"CanControllerConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg1Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg1",
				"CanControllerConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg2",
				"CanControllerConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for these requirements, and the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(final ICanControllerConfigurationRequirements object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for AbstractCanCluster, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCluster(final IAbstractCanCluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for CanCommunicationConnector, and the status is left unchanged.
	 */
	@Override
	public void verifyCanCommunicationConnector(final ICanCommunicationConnector object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for CanPhysicalChannel, and the status is left unchanged.
	 */
	@Override
	public void verifyCanPhysicalChannel(final ICanPhysicalChannel object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanControllerFdConfiguration(final ICanControllerFdConfiguration object, final APIOperationStatus operationStatus) {
		// The five FD timing checks report in this order, which differs from
		// CanControllerConfiguration, where syncJumpWidth comes first. Status consumers that
		// compare both lists should not rely on a shared order.
		if( !(object.isTxBitRateSwitchValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"txBitRateSwitch",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isPropSegValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"propSeg",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg1Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg1",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg2",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isSyncJumpWidthValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncJumpWidth",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for J1939Cluster, and the status is left unchanged.
	 */
	@Override
	public void verifyJ1939Cluster(final IJ1939Cluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for the FD requirements, and the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(final ICanControllerFdConfigurationRequirements object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanClusterBusOffRecovery(final ICanClusterBusOffRecovery object, final APIOperationStatus operationStatus) {
		// Each of the three bus-off recovery values adds its own status, so one object can yield
		// up to three failures.
		if( !(object.isBorCounterL1ToL2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"borCounterL1ToL2",
				"CanClusterBusOffRecovery",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isBorTimeL1Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"borTimeL1",
				"CanClusterBusOffRecovery",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isBorTimeL2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"borTimeL2",
				"CanClusterBusOffRecovery",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyFlexrayFrameTriggering(final IFlexrayFrameTriggering object, final APIOperationStatus operationStatus) {
		// The two FlexRay triggering flags are checked independently, giving up to two statuses.
		if( !(object.isPayloadPreambleIndicatorValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"payloadPreambleIndicator",
				"FlexrayFrameTriggering",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isAllowDynamicLSduLengthValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"allowDynamicLSduLength",
				"FlexrayFrameTriggering",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(final IFlexrayAbsolutelyScheduledTiming object, final APIOperationStatus operationStatus) {
		// The slot id and the communication cycle each add one status when invalid, with the slot
		// first.
		if( !(object.isSlotIDValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"slotID",
				"FlexrayAbsolutelyScheduledTiming",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isCommunicationCycleValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"communicationCycle",
				"FlexrayAbsolutelyScheduledTiming",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

}
