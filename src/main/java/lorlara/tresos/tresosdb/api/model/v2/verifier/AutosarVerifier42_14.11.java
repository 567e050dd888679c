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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/*
 * Verification overrides for CAN controllers, CAN clusters, FlexRay frames,
 * triggerings, timing and clusters, each reporting failed checks to the status.
 */
public class AutosarVerifier42_14 extends AbstractVerifier{

	/**
	 * No checks are made for this type in this verifier, so calling it leaves the status
	 * unchanged.
	 */
	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
			APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * Checks only whether the controller attributes are valid. The failure is reported with
	 * RA7_VERIFICATION_FAILED, not the AA3 code the other single-attribute checks in this class
	 * use.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		

		// A null controller throws NullPointerException here, before the status is consulted, so
		// callers must pass a non-null element.
		if (!abstractCanCommunicationController.isCanControllerAttributesValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"canControllerAttributes",
						"AbstractCanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));

		
	}

	/**
	 * No checks here; the attributes element adds nothing to the status.
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			APIOperationStatus status) {
	}

	/**
	 * Each validity method is called even when status is null. With a null status, failures are
	 * silently dropped, and the path lookup for the message is skipped.
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
			APIOperationStatus status) {
		

		// The three checks are independent. One configuration can add up to three entries:
		// syncJumpWidth, then timeSeg1, then timeSeg2.
		if (!canControllerConfiguration.isSyncJumpWidthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth",
						"CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

		if (!canControllerConfiguration.isTimeSeg1Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1",
						"CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

		if (!canControllerConfiguration.isTimeSeg2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2",
						"CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

		
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	/**
	 * No checks here, even though the abstract connector override above is also empty.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * Same pattern as the non-FD configuration, but with five checks. The second message argument,
	 * "CanControllerFdConfiguration", keeps timeSeg1, timeSeg2 and syncJumpWidth failures distinct
	 * from the same-named non-FD attributes.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			APIOperationStatus status) {
		

		// The check order sets the order of the added entries: txBitRateSwitch, propSeg, timeSeg1,
		// timeSeg2, syncJumpWidth.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isPropSegValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isTimeSeg1Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isTimeSeg2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isSyncJumpWidthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			APIOperationStatus status) {
	}

	/**
	 * Checks the counter and both time values separately. A recovery element with all three
	 * invalid adds three entries.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			APIOperationStatus status) {
		

		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));

		if (!canClusterBusOffRecovery.isBorTimeL1Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));

		if (!canClusterBusOffRecovery.isBorTimeL2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));

		
	}

	/**
	 * Two independent checks. A triggering with both attributes invalid adds
	 * payloadPreambleIndicator first, then allowDynamicLSduLength.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		

		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));

		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));

		
	}

	/**
	 * Both checks run even if the first fails. slotID is reported with AA3 and communicationCycle
	 * with RA7, so the two failures produce different status entries.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		

		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID",
						"FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));

		// Uses RA7_VERIFICATION_FAILED, unlike slotID just above. Switching it to AA3 would change
		// which status code callers see for this attribute.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
						"FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));

		
	}

	/**
	 * No checks on the frame itself; frame-related failures come only from the triggering and
	 * timing overrides.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Runs 33 independent attribute checks and never stops at the first failure, so a cluster
	 * failing all of them adds 33 entries to the status, in the order listed here.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		

		// The nearest identifiable path is computed only when a check fails and a status is
		// present, so valid clusters never pay for the path lookup.
		if (!flexrayCluster.isCycleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMinislotActionPointOffsetValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMacrotickDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNetworkManagementVectorLengthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isDynamicSlotIdlePhaseValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isStaticSlotDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSymbolWindowValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isTransmissionStartSequenceDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMinislotDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNetworkIdleTimeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isListenNoiseValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isCasRxLowMaxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMacroPerCycleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNumberOfStaticSlotsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isColdStartAttemptsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isPayloadLengthStaticValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNumberOfMinislotsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isActionPointOffsetValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		// The attribute name "bit" is passed as it stands and appears unchanged in the failure
		// message.
		if (!flexrayCluster.isBitValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupRxIdleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isIgnoreAfterTxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupTxIdleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isDetectNitErrorValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSafetyMarginValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupTxActiveValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isOffsetCorrectionStartValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupRxLowValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isCycleCountMaxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSyncFrameIdCountMaxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupRxWindowValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		

	}

}
