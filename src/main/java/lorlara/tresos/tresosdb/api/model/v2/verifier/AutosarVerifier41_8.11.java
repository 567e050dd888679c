package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Verifier whose checks add a verification failure to the status for each
 * invalid property of the verified object.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	/**
	 * Verifies the validity of instance of
	 * ICanControllerFdConfiguration, adds
	 * log status entries for invalid properties.
	 * 
	 * @param canControllerFdConfiguration
	 *            the instance of object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
		APIOperationStatus status) {

		// There is no early return. Each property is checked on its own, so one configuration can
		// add up to five entries, in this order: txBitRateSwitch, propSeg, timeSeg1, timeSeg2,
		// syncJumpWidth.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
			// The validity test runs before this null check. With a null status every isXxxValid()
			// call is still made, but nothing is recorded. The verified object is dereferenced
			// without a guard, so passing null for it throws a NullPointerException even when
			// status is null.
			if (status != null) {
				// The arguments are the property name, the type name without its leading "I", and
				// the location from getNearestIdentifiableClassNameAndAsPath. The location is only
				// computed for a failed property with a non-null status. Nothing ties these
				// literals to the validity method above, so renaming a property means editing the
				// string by hand.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"txBitRateSwitch", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		// Like every check here, this one runs whether or not an earlier property failed.
		if (!canControllerFdConfiguration.isPropSegValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"propSeg", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSeg1", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSeg2", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"syncJumpWidth", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
	}

	/**
	 * No properties of IJ1939Cluster are verified; the status is left
	 * unchanged.
	 * 
	 * @param j1939Cluster
	 *            the instance of object to verify.
	 * @param status
	 *            of the verification.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayFrameTriggering, adds log status
	 * entries for invalid properties.
	 * 
	 * @param flexrayFrameTriggering
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
		APIOperationStatus status) {

		// The two checks are independent. A triggering with both properties invalid adds two
		// entries, payloadPreambleIndicator before allowDynamicLSduLength.
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
			if (status != null) {
				// The type string is "FlexrayFrameTriggering", matching the interface name without
				// its "I". It is not the class name that getNearestIdentifiableClassNameAndAsPath
				// reports for the location.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"payloadPreambleIndicator",
					"FlexrayFrameTriggering",
					getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
		// The type argument stays "FlexrayFrameTriggering", so both entries from this method are
		// grouped under the same type name in the status.
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"allowDynamicLSduLength",
					"FlexrayFrameTriggering",
					getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayAbsolutelyScheduledTiming, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayAbsolutelyScheduledTiming
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
		APIOperationStatus status) {

		// Unlike the other timing check below, this one reports through the same AA3 status kind
		// used elsewhere in this class.
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"slotID",
					"FlexrayAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
		// This check runs even when slotID has already failed, so one timing can add two entries:
		// slotID first, then communicationCycle.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
			if (status != null) {
				// This failure alone is built with RA7_VERIFICATION_FAILED. Every other check in
				// this class uses AA3_VERIFICATION_FAILED, so an invalid communicationCycle
				// reaches the status as a different kind of entry than an invalid slotID on the
				// same timing.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"communicationCycle",
					"FlexrayAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
	}

	/**
	 * No properties of IFlexrayFrame are verified; the status is left
	 * unchanged.
	 * 
	 * @param flexrayFrame
	 *            the object to verify.
	 * @param status
	 *            of the verification.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Verifies the validity of instance of IFlexrayCluster, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayCluster
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {

		// All thirty-three cluster checks below follow the same pattern and none stops the rest. A
		// cluster with every property invalid therefore adds thirty-three entries, in the order
		// written here. Reordering these blocks changes the order of entries in the status.
		if (!flexrayCluster.isCycleValid()) {
			if (status != null) {
				// The first argument is always the plain property name, even for short ones like
				// "cycle" and "bit". It matches the name inside the validity method, not a display
				// label.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minislotActionPointOffset", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacrotickDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"macrotickDuration", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"networkManagementVectorLength", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dynamicSlotIdlePhase", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isStaticSlotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"staticSlotDuration", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbolWindow", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxWithoutClockCorrectionFatal", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"transmissionStartSequenceDuration",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minislotDuration", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkIdleTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"networkIdleTime", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isListenNoiseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"listenNoise", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isCasRxLowMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"casRxLowMax", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"macroPerCycle", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"numberOfStaticSlots", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isColdStartAttemptsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"coldStartAttempts", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isPayloadLengthStaticValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"payloadLengthStatic", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfMinislotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"numberOfMinislots", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxWithoutClockCorrectionPassive",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"actionPointOffset", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		// "bit" is passed exactly as the property is named in isBitValid. Any change to it would
		// change how this entry reads in the status.
		if (!flexrayCluster.isBitValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupRxIdle", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isIgnoreAfterTxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ignoreAfterTx", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupTxIdle", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDetectNitErrorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"detectNitError", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSafetyMarginValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"safetyMargin", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxActiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupTxActive", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isOffsetCorrectionStartValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"offsetCorrectionStart", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxLowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupRxLow", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbolWindowActionPointOffset",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		// cycleCountMax and syncFrameIdCountMax are checked and reported separately from cycle and
		// from numberOfStaticSlots above. No cross-property consistency is enforced in this
		// method.
		if (!flexrayCluster.isCycleCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"cycleCountMax", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"syncFrameIdCountMax", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupRxWindow", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayCommunicationController, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayCommunicationController
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
		APIOperationStatus status) {

		// There are fourteen independent controller checks. The worst case adds fourteen entries,
		// from microPerCycle through keySlotOnlyEnabled, in the order written.
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"microPerCycle",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// keySlotUsedForStartUp, keySlotUsedForSync and keySlotOnlyEnabled are each reported on
		// their own. This method does not compare them with each other.
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForStartUp",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForSync",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"clusterDriftDamping",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// acceptedStartupRange is checked alone. No range relation to microPerCycle or any other
		// controller value is tested in this method.
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"acceptedStartupRange",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"latestTX",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"listenTimeout",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"allowHaltDueToClock",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// maximumDynamicPayloadLength is validated on the controller, while payloadLengthStatic is
		// validated on the cluster. A problem in either shows up under its own type name.
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumDynamicPayloadLength",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpPattern",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"decodingCorrection",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"offsetCorrectionOut",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rateCorrectionOut",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotOnlyEnabled",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayPhysicalChannel, adds log status
	 * entries for invalid properties.
	 * 
	 * @param flexrayPhysicalChannel
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {

		// This is the only property checked for a physical channel. With a null status the method
		// records nothing, though isChannelNameValid is still called.
		if (!flexrayPhysicalChannel.isChannelNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"channelName", "FlexrayPhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayCommunicationConnector, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayCommunicationConnector
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
		APIOperationStatus status) {

		// This is the only property checked for a connector. A valid wakeUpChannel leaves the
		// status exactly as it was passed in.
		if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpChannel",
					"FlexrayCommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
			}
		}
	}
}
