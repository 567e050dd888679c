package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Checks FlexRay elements (timing, cluster, controller, channel, connector and
 * FIFO configuration) and adds a failure status for each invalid setting.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

	/**
	 * Reports the slot ID and the communication cycle as two separate entries. A timing with both
	 * invalid adds two statuses, slotID first.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		// The validity getter runs even when status is null, so a null status still evaluates
		// every check but records nothing. The element itself must not be null, since calling its
		// getter would throw a NullPointerException.
		boolean verifyFlexrayAbsolutelyScheduledTiming_slotIDFailed = !(flexrayAbsolutelyScheduledTiming.isSlotIDValid());
		if (verifyFlexrayAbsolutelyScheduledTiming_slotIDFailed && status != null) {
			// The location path is built only inside the failure branch. A passing attribute, or a
			// null status, never triggers the path lookup.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
		boolean verifyFlexrayAbsolutelyScheduledTiming_communicationCycleFailed = !(flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid());
		// The communication cycle failure uses the RA7 status rather than AA3 like every other
		// attribute in this class. Switching it to AA3 would change which kind of entry callers
		// see for this attribute.
		if (verifyFlexrayAbsolutelyScheduledTiming_communicationCycleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * This override has an empty body, so a frame never adds a status from this verifier, whatever
	 * its contents.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Checks 33 cluster attributes one after another with no early return. Every failing attribute
	 * adds its own AA3 entry, in the order written here, so a cluster with three bad settings
	 * yields three entries. The first string in each call is the attribute name shown in the
	 * status. It is a separate literal from the getter name, so renaming one does not rename the
	 * other.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		// Each check is independent: its outcome does not depend on any earlier check, so
		// reordering the checks only reorders the resulting entries.
		boolean verifyFlexrayCluster_cycleFailed = !(flexrayCluster.isCycleValid());
		if (verifyFlexrayCluster_cycleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_minislotActionPointOffsetFailed = !(flexrayCluster.isMinislotActionPointOffsetValid());
		if (verifyFlexrayCluster_minislotActionPointOffsetFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_macrotickDurationFailed = !(flexrayCluster.isMacrotickDurationValid());
		if (verifyFlexrayCluster_macrotickDurationFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_networkManagementVectorLengthFailed = !(flexrayCluster.isNetworkManagementVectorLengthValid());
		if (verifyFlexrayCluster_networkManagementVectorLengthFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_dynamicSlotIdlePhaseFailed = !(flexrayCluster.isDynamicSlotIdlePhaseValid());
		if (verifyFlexrayCluster_dynamicSlotIdlePhaseFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_staticSlotDurationFailed = !(flexrayCluster.isStaticSlotDurationValid());
		if (verifyFlexrayCluster_staticSlotDurationFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_symbolWindowFailed = !(flexrayCluster.isSymbolWindowValid());
		if (verifyFlexrayCluster_symbolWindowFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_maxWithoutClockCorrectionFatalFailed = !(flexrayCluster.isMaxWithoutClockCorrectionFatalValid());
		if (verifyFlexrayCluster_maxWithoutClockCorrectionFatalFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_transmissionStartSequenceDurationFailed = !(flexrayCluster.isTransmissionStartSequenceDurationValid());
		if (verifyFlexrayCluster_transmissionStartSequenceDurationFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_minislotDurationFailed = !(flexrayCluster.isMinislotDurationValid());
		if (verifyFlexrayCluster_minislotDurationFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_networkIdleTimeFailed = !(flexrayCluster.isNetworkIdleTimeValid());
		if (verifyFlexrayCluster_networkIdleTimeFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_listenNoiseFailed = !(flexrayCluster.isListenNoiseValid());
		if (verifyFlexrayCluster_listenNoiseFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_casRxLowMaxFailed = !(flexrayCluster.isCasRxLowMaxValid());
		if (verifyFlexrayCluster_casRxLowMaxFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_macroPerCycleFailed = !(flexrayCluster.isMacroPerCycleValid());
		if (verifyFlexrayCluster_macroPerCycleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_numberOfStaticSlotsFailed = !(flexrayCluster.isNumberOfStaticSlotsValid());
		if (verifyFlexrayCluster_numberOfStaticSlotsFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_coldStartAttemptsFailed = !(flexrayCluster.isColdStartAttemptsValid());
		if (verifyFlexrayCluster_coldStartAttemptsFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_payloadLengthStaticFailed = !(flexrayCluster.isPayloadLengthStaticValid());
		if (verifyFlexrayCluster_payloadLengthStaticFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_numberOfMinislotsFailed = !(flexrayCluster.isNumberOfMinislotsValid());
		if (verifyFlexrayCluster_numberOfMinislotsFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_maxWithoutClockCorrectionPassiveFailed = !(flexrayCluster.isMaxWithoutClockCorrectionPassiveValid());
		if (verifyFlexrayCluster_maxWithoutClockCorrectionPassiveFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_actionPointOffsetFailed = !(flexrayCluster.isActionPointOffsetValid());
		if (verifyFlexrayCluster_actionPointOffsetFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_bitFailed = !(flexrayCluster.isBitValid());
		if (verifyFlexrayCluster_bitFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_wakeupRxIdleFailed = !(flexrayCluster.isWakeupRxIdleValid());
		if (verifyFlexrayCluster_wakeupRxIdleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_ignoreAfterTxFailed = !(flexrayCluster.isIgnoreAfterTxValid());
		if (verifyFlexrayCluster_ignoreAfterTxFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_wakeupTxIdleFailed = !(flexrayCluster.isWakeupTxIdleValid());
		if (verifyFlexrayCluster_wakeupTxIdleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_detectNitErrorFailed = !(flexrayCluster.isDetectNitErrorValid());
		if (verifyFlexrayCluster_detectNitErrorFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_safetyMarginFailed = !(flexrayCluster.isSafetyMarginValid());
		if (verifyFlexrayCluster_safetyMarginFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_wakeupTxActiveFailed = !(flexrayCluster.isWakeupTxActiveValid());
		if (verifyFlexrayCluster_wakeupTxActiveFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_offsetCorrectionStartFailed = !(flexrayCluster.isOffsetCorrectionStartValid());
		if (verifyFlexrayCluster_offsetCorrectionStartFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_wakeupRxLowFailed = !(flexrayCluster.isWakeupRxLowValid());
		if (verifyFlexrayCluster_wakeupRxLowFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_symbolWindowActionPointOffsetFailed = !(flexrayCluster.isSymbolWindowActionPointOffsetValid());
		if (verifyFlexrayCluster_symbolWindowActionPointOffsetFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_cycleCountMaxFailed = !(flexrayCluster.isCycleCountMaxValid());
		if (verifyFlexrayCluster_cycleCountMaxFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_syncFrameIdCountMaxFailed = !(flexrayCluster.isSyncFrameIdCountMaxValid());
		if (verifyFlexrayCluster_syncFrameIdCountMaxFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		boolean verifyFlexrayCluster_wakeupRxWindowFailed = !(flexrayCluster.isWakeupRxWindowValid());
		if (verifyFlexrayCluster_wakeupRxWindowFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
	}

	/**
	 * Checks 14 controller attributes in the same pattern as the cluster, one AA3 entry per
	 * failing attribute, all reported rather than stopping at the first failure.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
		// The second argument names the element type as "FlexrayCommunicationController". It must
		// stay in step with the method's element type, because it is the only type name the status
		// carries apart from the location path.
		boolean verifyFlexrayCommunicationController_microPerCycleFailed = !(flexrayCommunicationController.isMicroPerCycleValid());
		if (verifyFlexrayCommunicationController_microPerCycleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_keySlotUsedForStartUpFailed = !(flexrayCommunicationController.isKeySlotUsedForStartUpValid());
		if (verifyFlexrayCommunicationController_keySlotUsedForStartUpFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_keySlotUsedForSyncFailed = !(flexrayCommunicationController.isKeySlotUsedForSyncValid());
		if (verifyFlexrayCommunicationController_keySlotUsedForSyncFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_clusterDriftDampingFailed = !(flexrayCommunicationController.isClusterDriftDampingValid());
		if (verifyFlexrayCommunicationController_clusterDriftDampingFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_acceptedStartupRangeFailed = !(flexrayCommunicationController.isAcceptedStartupRangeValid());
		if (verifyFlexrayCommunicationController_acceptedStartupRangeFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_latestTXFailed = !(flexrayCommunicationController.isLatestTXValid());
		if (verifyFlexrayCommunicationController_latestTXFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_listenTimeoutFailed = !(flexrayCommunicationController.isListenTimeoutValid());
		if (verifyFlexrayCommunicationController_listenTimeoutFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_allowHaltDueToClockFailed = !(flexrayCommunicationController.isAllowHaltDueToClockValid());
		if (verifyFlexrayCommunicationController_allowHaltDueToClockFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_maximumDynamicPayloadLengthFailed = !(flexrayCommunicationController.isMaximumDynamicPayloadLengthValid());
		if (verifyFlexrayCommunicationController_maximumDynamicPayloadLengthFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_wakeUpPatternFailed = !(flexrayCommunicationController.isWakeUpPatternValid());
		if (verifyFlexrayCommunicationController_wakeUpPatternFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_decodingCorrectionFailed = !(flexrayCommunicationController.isDecodingCorrectionValid());
		if (verifyFlexrayCommunicationController_decodingCorrectionFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_offsetCorrectionOutFailed = !(flexrayCommunicationController.isOffsetCorrectionOutValid());
		if (verifyFlexrayCommunicationController_offsetCorrectionOutFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_rateCorrectionOutFailed = !(flexrayCommunicationController.isRateCorrectionOutValid());
		if (verifyFlexrayCommunicationController_rateCorrectionOutFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		boolean verifyFlexrayCommunicationController_keySlotOnlyEnabledFailed = !(flexrayCommunicationController.isKeySlotOnlyEnabledValid());
		if (verifyFlexrayCommunicationController_keySlotOnlyEnabledFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
	}

	/**
	 * A physical channel has a single check, on its channel name, so at most one status is added
	 * per channel.
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
		boolean verifyFlexrayPhysicalChannel_channelNameFailed = !(flexrayPhysicalChannel.isChannelNameValid());
		if (verifyFlexrayPhysicalChannel_channelNameFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
		}
	}

	/**
	 * A connector has a single check, on its wake-up channel, so at most one status is added per
	 * connector.
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
		boolean verifyFlexrayCommunicationConnector_wakeUpChannelFailed = !(flexrayCommunicationConnector.isWakeUpChannelValid());
		if (verifyFlexrayCommunicationConnector_wakeUpChannelFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
		}
	}

	/**
	 * Runs six flag-based checks and then a count check on the FIFO ranges. A configuration can
	 * therefore add up to seven entries, and the range entry always comes last.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
		// The msgIdMatch and msgIdMask checks are reported separately, so an invalid match and an
		// invalid mask show up as two distinct entries rather than one combined failure.
		boolean verifyFlexrayFifoConfiguration_msgIdMatchFailed = !(flexrayFifoConfiguration.isMsgIdMatchValid());
		if (verifyFlexrayFifoConfiguration_msgIdMatchFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		boolean verifyFlexrayFifoConfiguration_msgIdMaskFailed = !(flexrayFifoConfiguration.isMsgIdMaskValid());
		if (verifyFlexrayFifoConfiguration_msgIdMaskFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		boolean verifyFlexrayFifoConfiguration_admitWithoutMessageIdFailed = !(flexrayFifoConfiguration.isAdmitWithoutMessageIdValid());
		if (verifyFlexrayFifoConfiguration_admitWithoutMessageIdFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		boolean verifyFlexrayFifoConfiguration_baseCycleFailed = !(flexrayFifoConfiguration.isBaseCycleValid());
		if (verifyFlexrayFifoConfiguration_baseCycleFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		boolean verifyFlexrayFifoConfiguration_cycleRepetitionFailed = !(flexrayFifoConfiguration.isCycleRepetitionValid());
		if (verifyFlexrayFifoConfiguration_cycleRepetitionFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		boolean verifyFlexrayFifoConfiguration_fifoDepthFailed = !(flexrayFifoConfiguration.isFifoDepthValid());
		if (verifyFlexrayFifoConfiguration_fifoDepthFailed && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		// Unlike the other FIFO checks, this one does not ask the model for a validity flag. It
		// counts the FIFO ranges directly: zero or one range fails, and two or more pass. Nothing
		// here checks the contents of each range or limits how many there may be.
		boolean verifyFlexrayFifoConfiguration_fifoRangeFailed = flexrayFifoConfiguration.getFifoRanges().size() < 2;
		if (verifyFlexrayFifoConfiguration_fifoRangeFailed && status != null) {
			// RA9A takes two extra arguments: the required minimum as the literal "2" and the
			// actual count as a string. For a configuration with one range the status gets "2" and
			// "1". The count is read again here rather than reused from the check, so it reflects
			// the list at the moment the message is built.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}
	}

}
