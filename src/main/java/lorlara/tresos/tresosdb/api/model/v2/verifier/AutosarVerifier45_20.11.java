package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

public class AutosarVerifier45_20 extends AbstractVerifier {

	   /**
     * {@inheritDoc}
     */
    @Override
	public void verifySwcToImplMapping(ISwcToImplMapping element, APIOperationStatus status) {
		
		// Check if attribute "component" is out of range.
		if (element.getComponents().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getComponents().size())));

		// Check if attribute "componentImplementation" is invalid.
		if (!element.isComponentImplementationValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyEcuPartition(IEcuPartition element, APIOperationStatus status) {
		
		// Check if attribute "execInUserMode" is invalid.
		if (!element.isExecInUserModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyComponentClustering(IComponentClustering element, APIOperationStatus status) {
		
		// Check if attribute "clusteredComponent" is out of range.
		if (element.getClusteredComponents().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getClusteredComponents().size())));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyMappingConstraint(IMappingConstraint element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyComponentSeparation(IComponentSeparation element, APIOperationStatus status) {
		
		// Check if attribute "separatedComponent" is out of range.
		if ((element.getSeparatedComponents().size() > 2 || element.getSeparatedComponents().size() < 2) && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getSeparatedComponents().size())));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint element, APIOperationStatus status) {
		
		// Check if attribute "swcToEcuMappingConstraintType" is invalid.
		if (!element.isSwcToEcuMappingConstraintTypeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "component" is invalid.
		if (!element.isComponentValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation element, APIOperationStatus status) {
		
		// Check if attribute "ecuInstance" is invalid.
		if (!element.isEcuInstanceValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyApplicationPartition(IApplicationPartition element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication element, APIOperationStatus status) {
		
		// Check if attribute "functionId" is invalid.
		if (!element.isFunctionIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanFrameTriggering(ICanFrameTriggering element, APIOperationStatus status) {
		
		// Check if attribute "canAddressingMode" is invalid.
		if (!element.isCanAddressingModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanFrame(ICanFrame element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyRxIdentifierRange(IRxIdentifierRange element, APIOperationStatus status) {
		
		// Check if attribute "lowerCanId" is invalid.
		if (!element.isLowerCanIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "upperCanId" is invalid.
		if (!element.isUpperCanIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanCluster(ICanCluster element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanCommunicationController(ICanCommunicationController element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController element, APIOperationStatus status) {
		
		// Check if attribute "canControllerAttributes" is invalid.
		if (!element.isCanControllerAttributesValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration element, APIOperationStatus status) {
		
		// Check if attribute "syncJumpWidth" is invalid.
		if (!element.isSyncJumpWidthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg1" is invalid.
		if (!element.isTimeSeg1Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg2" is invalid.
		if (!element.isTimeSeg2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyAbstractCanCluster(IAbstractCanCluster element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration element, APIOperationStatus status) {
		
		// Check if attribute "txBitRateSwitch" is invalid.
		if (!element.isTxBitRateSwitchValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "propSeg" is invalid.
		if (!element.isPropSegValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg1" is invalid.
		if (!element.isTimeSeg1Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "timeSeg2" is invalid.
		if (!element.isTimeSeg2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "syncJumpWidth" is invalid.
		if (!element.isSyncJumpWidthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyJ1939Cluster(IJ1939Cluster element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements element, APIOperationStatus status) {
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery element, APIOperationStatus status) {
		
		// Check if attribute "borCounterL1ToL2" is invalid.
		if (!element.isBorCounterL1ToL2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "borTimeL1" is invalid.
		if (!element.isBorTimeL1Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "borTimeL2" is invalid.
		if (!element.isBorTimeL2Valid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering element, APIOperationStatus status) {
		
		// Check if attribute "payloadPreambleIndicator" is invalid.
		if (!element.isPayloadPreambleIndicatorValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "allowDynamicLSduLength" is invalid.
		if (!element.isAllowDynamicLSduLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming element, APIOperationStatus status) {
		
		// Check if attribute "slotID" is invalid.
		if (!element.isSlotIDValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		

		// Check if attribute "communicationCycle" is invalid.
		if (!element.isCommunicationCycleValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		

	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void verifyFlexrayFrame(IFlexrayFrame element, APIOperationStatus status) {
		

	}

}
