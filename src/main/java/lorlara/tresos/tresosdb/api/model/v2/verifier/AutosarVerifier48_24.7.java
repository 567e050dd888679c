package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/**
 * Verification callbacks for CAN, CAN FD, J1939, FlexRay and TTCAN elements,
 * reporting a failed status for each invalid attribute.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	@Override
	public void verifyCanCluster(final ICanCluster canCluster, final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanCommunicationController(final ICanCommunicationController canCommunicationController,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyAbstractCanCommunicationConnector(
			final IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * The controller is dereferenced before status is looked at, so a null controller throws
	 * NullPointerException even when status is null. With a null status the validity check still
	 * runs, but nothing is recorded.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(
			final IAbstractCanCommunicationController abstractCanCommunicationController,
			final APIOperationStatus status) {
		// This check reports through RA7_VERIFICATION_FAILED, while most checks in this class use
		// AA3_VERIFICATION_FAILED. The two factories are not interchangeable when a check is moved
		// or copied, because the factory decides which kind of failure is recorded.
		if( !abstractCanCommunicationController.isCanControllerAttributesValid() ) {
			// The arguments are the attribute name, the owning class name and the location from
			// getNearestIdentifiableClassNameAndAsPath. The first two are plain literals, so a
			// renamed attribute or class has to be updated here by hand.
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes","AbstractCanCommunicationController",getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));	
		}
		
	}
	
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyAbstractCanPhysicalChannel(final IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * Each of the three checks runs whether or not the others failed, so one call can add up to
	 * three entries, in the order syncJumpWidth, timeSeg1, timeSeg2. For example, a configuration
	 * with only timeSeg2 invalid adds exactly one AA3 entry naming timeSeg2.
	 */
	@Override
	public void verifyCanControllerConfiguration(final ICanControllerConfiguration canControllerConfiguration,
			final APIOperationStatus status) {
		// Keep the literal in step with the getter: "syncJumpWidth" goes with
		// isSyncJumpWidthValid, and a mismatch would report the wrong attribute without any error.
		if( !canControllerConfiguration.isSyncJumpWidthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth","CanControllerConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));	
		}
		if( !canControllerConfiguration.isTimeSeg1Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1","CanControllerConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));	
		}
		if( !canControllerConfiguration.isTimeSeg2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2","CanControllerConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));	
		}
		
	}
	
	@Override
	public void verifyCanControllerConfigurationRequirements(
			final ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyAbstractCanCluster(final IAbstractCanCluster abstractCanCluster, final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanCommunicationConnector(final ICanCommunicationConnector canCommunicationConnector,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanPhysicalChannel(final ICanPhysicalChannel canPhysicalChannel, final APIOperationStatus status) {
		
	}
	
	/**
	 * This repeats the plain controller configuration checks under the class name
	 * CanControllerFdConfiguration. A timeSeg1 failure here is told apart from one in
	 * CanControllerConfiguration only by that literal. There are five independent checks, so a
	 * call adds up to five entries. txBitRateSwitch and propSeg are checked here but not in
	 * verifyCanControllerConfiguration.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(final ICanControllerFdConfiguration canControllerFdConfiguration,
			final APIOperationStatus status) {
		if( !canControllerFdConfiguration.isTxBitRateSwitchValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isPropSegValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isTimeSeg1Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isTimeSeg2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isSyncJumpWidthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		
	}
	
	@Override
	public void verifyJ1939Cluster(final IJ1939Cluster j1939Cluster, final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			final ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * Three independent checks, so a call adds zero to three AA3 entries, in the order
	 * borCounterL1ToL2, borTimeL1, borTimeL2. With status null they are still evaluated, but
	 * nothing is reported.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(final ICanClusterBusOffRecovery canClusterBusOffRecovery,
			final APIOperationStatus status) {
		if( !canClusterBusOffRecovery.isBorCounterL1ToL2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));	
		}
		if( !canClusterBusOffRecovery.isBorTimeL1Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));	
		}
		if( !canClusterBusOffRecovery.isBorTimeL2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));	
		}
		
	}
	
	@Override
	public void verifyCanControllerXlConfigurationRequirements(
			final ICanControllerXlConfigurationRequirements canControllerXlConfigurationRequirements,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanControllerXlConfiguration(final ICanControllerXlConfiguration canControllerXlConfiguration,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * The two checks are independent, and both run even if the first fails. The element is
	 * dereferenced even when status is null.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(final IFlexrayFrameTriggering flexrayFrameTriggering,
			final APIOperationStatus status) {

		if( !flexrayFrameTriggering.isPayloadPreambleIndicatorValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));	
		}
		if( !flexrayFrameTriggering.isAllowDynamicLSduLengthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));	
		}
		
	}
	
	/**
	 * slotID is reported through AA3_VERIFICATION_FAILED and communicationCycle through
	 * RA7_VERIFICATION_FAILED, so one call may add entries of two different kinds. If both are
	 * invalid, the slotID entry comes first.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			final IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, final APIOperationStatus status) {
		if( !flexrayAbsolutelyScheduledTiming.isSlotIDValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));	
		}
		if( !flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));	
		}
		
	}
	
	@Override
	public void verifyFlexrayFrame(final IFlexrayFrame flexrayFrame, final APIOperationStatus status) {
		
	}
	
	/**
	 * Thirty-three independent checks, each adding at most one AA3 entry, so one call can add up
	 * to thirty-three entries. Entries appear in the order of the checks below. For example, a
	 * cluster with only cycle and bit invalid gets two entries, "cycle" first and then "bit". No
	 * check reads the result of another, so reordering them changes only the order of the entries.
	 * A new attribute check must pair its getter with a matching name literal and the class name
	 * "FlexrayCluster".
	 */
	@Override
	public void verifyFlexrayCluster(final IFlexrayCluster flexrayCluster, final APIOperationStatus status) {
		// The cluster is dereferenced here before status is tested, so a null cluster throws
		// NullPointerException whatever status is.
		if( !flexrayCluster.isCycleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMinislotActionPointOffsetValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMacrotickDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNetworkManagementVectorLengthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isDynamicSlotIdlePhaseValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isStaticSlotDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSymbolWindowValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMaxWithoutClockCorrectionFatalValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isTransmissionStartSequenceDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMinislotDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNetworkIdleTimeValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isListenNoiseValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isCasRxLowMaxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMacroPerCycleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNumberOfStaticSlotsValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isColdStartAttemptsValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isPayloadLengthStaticValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNumberOfMinislotsValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isActionPointOffsetValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isBitValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupRxIdleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isIgnoreAfterTxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupTxIdleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isDetectNitErrorValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSafetyMarginValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupTxActiveValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isOffsetCorrectionStartValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupRxLowValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSymbolWindowActionPointOffsetValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isCycleCountMaxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSyncFrameIdCountMaxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupRxWindowValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		
	}
	
}
