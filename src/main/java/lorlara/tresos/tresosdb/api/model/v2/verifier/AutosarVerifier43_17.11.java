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
 * Per-type checks for this verifier. Each method asks the model object whether each attribute
 * holds a valid value. For every attribute that does not, it adds one failure entry to the given
 * status. The checks are independent: a failing attribute never stops the ones after it, so one
 * call can report several failures.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

	/**
	 * Reports up to five failures, one per invalid attribute. The configuration must not be null,
	 * because it is dereferenced before status is looked at. Status may be null; the validity
	 * getters then still run, but nothing is recorded.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			APIOperationStatus status) {
		// The first argument is the attribute name taken from the getter with its first letter
		// lowered (isTxBitRateSwitchValid gives "txBitRateSwitch"). Keep the two in step when
		// renaming, so the message names the attribute that actually failed.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
			// With a null status the failure is dropped silently; nothing is thrown and later
			// checks still run.
			if (status != null) {
				// The second argument is the fixed element type name. The third comes from
				// getNearestIdentifiableClassNameAndAsPath and locates the element in the model.
				// That lookup only runs when a failure is actually recorded.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isPropSegValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
	}

	/**
	 * Empty override, so a J1939 cluster adds no status entries here whatever its values are.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	/**
	 * Empty override: no attribute of the requirements object is checked and status is never
	 * touched.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			APIOperationStatus status) {
	}

	/**
	 * Three independent checks. The bus-off recovery object must not be null, since it is
	 * dereferenced unconditionally.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			APIOperationStatus status) {
		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
			}
		}
		if (!canClusterBusOffRecovery.isBorTimeL1Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
			}
		}
		if (!canClusterBusOffRecovery.isBorTimeL2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
			}
		}
	}

	/**
	 * Two independent checks, both reported against the "FlexrayFrameTriggering" type name.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
			APIOperationStatus status) {
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
	}

	/**
	 * The two checks here report through different failure codes, so one element can produce
	 * entries of both kinds.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		// The reported name keeps the upper-case "ID" of isSlotIDValid; only the first letter is
		// lowered.
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID",
						"FlexrayAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
		// Unlike every other check in this class, an invalid communicationCycle is reported
		// through RA7_VERIFICATION_FAILED instead of AA3_VERIFICATION_FAILED. Consumers that group
		// or filter by code see it separately from the other failures.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
						"FlexrayAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
	}

	/**
	 * Empty override: FlexRay frames get no checks from this verifier and status is never touched.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * The largest set: thirty-three cluster attributes, each tested and reported on its own. A
	 * cluster with every attribute invalid yields thirty-three entries from one call. A new
	 * attribute needs its own block whose reported name matches its getter.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		if (!flexrayCluster.isCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacrotickDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isStaticSlotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkIdleTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isListenNoiseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isCasRxLowMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isColdStartAttemptsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isPayloadLengthStaticValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfMinislotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		// The reported name is the bare "bit", matching isBitValid.
		if (!flexrayCluster.isBitValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isIgnoreAfterTxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDetectNitErrorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSafetyMarginValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxActiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isOffsetCorrectionStartValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxLowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isCycleCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
	}

	/**
	 * Fourteen independent controller checks, all reported against the
	 * "FlexrayCommunicationController" type name. The controller must not be null.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// "latestTX" keeps the upper-case "TX" of isLatestTXValid; only the first letter is
		// lowered.
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
	}
}
