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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;

/**
 * Each non-empty method calls the element's isXValid() methods and adds one status entry per
 * attribute that fails. It is reported with the attribute name, the element type name and the path
 * from getNearestIdentifiableClassNameAndAsPath. A null status means nothing is recorded.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

	/**
	 * An empty body overrides the inherited method without calling super, so this verifier reports
	 * nothing for this element type. The same holds for every other empty method below.
	 */
	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(
			IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, APIOperationStatus status) {
		// The validity method is called before status is tested, so it runs even when status is
		// null; only the report is skipped. The element itself must be non-null.
		if (!j1939ControllerApplication.isFunctionIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));

	}

	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(
			IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		// Only canAddressingMode is checked for CanFrameTriggering. The string arguments are the
		// attribute and type names that appear in the report, so keep them in step with the
		// validity method.
		if (!canFrameTriggering.isCanAddressingModeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
	
	}

	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		if (!rxIdentifierRange.isLowerCanIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		// The two bounds are checked independently, and both checks always run. If both bounds are
		// invalid, the status gets two entries, lowerCanId first.
		if (!rxIdentifierRange.isUpperCanIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
	
	}

	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController,
			APIOperationStatus status) {
		// This is the only check in this element's method, and it is reported as
		// RA7_VERIFICATION_FAILED rather than the AA3 kind used by most other checks in this
		// class.
		if (!abstractCanCommunicationController.isCanControllerAttributesValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
	
	}

	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
			APIOperationStatus status) {
		// The three timing checks are independent. Each invalid attribute adds its own AA3 entry,
		// in this order: syncJumpWidth, timeSeg1, timeSeg2.
		if (!canControllerConfiguration.isSyncJumpWidthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		if (!canControllerConfiguration.isTimeSeg1Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		if (!canControllerConfiguration.isTimeSeg2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
	
	}

	@Override
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			APIOperationStatus status) {
		// The checks run in this fixed order and none stops the others, so status can collect up
		// to five entries for one element. syncJumpWidth comes last here, unlike in
		// verifyCanControllerConfiguration.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isPropSegValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg1Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isSyncJumpWidthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
	
	}

	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			APIOperationStatus status) {
		// The three bus-off recovery attributes are checked separately. Their entries appear in
		// the order borCounterL1ToL2, borTimeL1, borTimeL2.
		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL1Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
	
	}

	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		// Both frame triggering checks always run, so one element can yield two AA3 entries.
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
	
	}

	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
			APIOperationStatus status) {
		// slotID and communicationCycle are checked independently. An element can fail either
		// check or both.
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		// communicationCycle is reported as RA7_VERIFICATION_FAILED, while slotID just above uses
		// AA3. Keep this distinction when adding or reordering checks here.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
	
	}

	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

}
