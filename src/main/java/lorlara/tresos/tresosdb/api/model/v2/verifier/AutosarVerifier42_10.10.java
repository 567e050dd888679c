package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;

/**
 * Verifier for one model version. Each override checks the attributes of one model element and
 * adds one status entry per invalid attribute. A failed check neither throws nor stops the later
 * checks, so one pass reports every invalid attribute of the element.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * Runs five independent checks on a CAN FD controller configuration. Entries are added in
	 * check order. For example, if propSeg and timeSeg2 are both invalid, two entries are added
	 * and propSeg comes first.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
		// The validity test is evaluated before the null test, so each isXValid method still runs
		// when status is null; only the recording is skipped. A null configuration throws
		// NullPointerException here. The first argument must stay the name of the attribute whose
		// validity method is tested, because that string is what the entry carries.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		// The element path is looked up only inside the branch, so valid attributes and a null
		// status never trigger that lookup.
		if (!canControllerFdConfiguration.isPropSegValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg1Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg2Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isSyncJumpWidthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
	}

	/**
	 * Empty body, so a J1939 cluster gets no checks from this verifier and status is left
	 * unchanged for it.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {}

	/**
	 * Empty body, so FD configuration requirements get no checks from this verifier and status is
	 * left unchanged for them.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {}

	/**
	 * Three independent bus-off recovery checks. An invalid counter does not stop the two time
	 * values from being checked and reported.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL1Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL2Valid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
	}

	/**
	 * Two independent frame triggering checks, reported in the order shown.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
	}

	/**
	 * Checks slot ID and communication cycle independently. One element can produce up to two
	 * entries, each with its own status code.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		// This is the only check in the class that reports through RA7_VERIFICATION_FAILED instead
		// of AA3_VERIFICATION_FAILED. Its entry therefore carries a different status code than the
		// slotID check above, even though the arguments follow the same pattern.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
	}

	/**
	 * Empty body, so a FlexRay frame gets no checks from this verifier and status is left
	 * unchanged for it.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {}

	/**
	 * Checks 33 cluster attributes independently, so one cluster can add up to 33 entries, in the
	 * order listed. A new check needs both the isXValid test and a matching attribute name
	 * literal. The second argument is "FlexrayCluster" for every check in this method.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		if (!flexrayCluster.isCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMinislotActionPointOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMacrotickDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNetworkManagementVectorLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isStaticSlotDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSymbolWindowValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMinislotDurationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNetworkIdleTimeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isListenNoiseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isCasRxLowMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMacroPerCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNumberOfStaticSlotsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isColdStartAttemptsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isPayloadLengthStaticValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isNumberOfMinislotsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isActionPointOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isBitValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupRxIdleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isIgnoreAfterTxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupTxIdleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isDetectNitErrorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSafetyMarginValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupTxActiveValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isOffsetCorrectionStartValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupRxLowValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isCycleCountMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isSyncFrameIdCountMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		if (!flexrayCluster.isWakeupRxWindowValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
	}

	/**
	 * Checks 14 communication controller attributes independently, so one controller can add up to
	 * 14 entries, in the order listed. The second argument is "FlexrayCommunicationController" for
	 * every check in this method.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
		if (!flexrayCommunicationController.isMicroPerCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isClusterDriftDampingValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isLatestTXValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isListenTimeoutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isWakeUpPatternValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isDecodingCorrectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isRateCorrectionOutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
	}

}
