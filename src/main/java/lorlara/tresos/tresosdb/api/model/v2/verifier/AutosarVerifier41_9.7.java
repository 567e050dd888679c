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
 * Verifier for this model revision. Each override checks one model element one attribute at a
 * time. For every attribute whose isXValid() returns false it adds one failure to the caller's
 * status. The attribute name, element type name and location of that element are passed as
 * arguments.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

    /**
     * Runs all five checks, even after one has failed, so a single call can add up to five
     * failures. The configuration must not be null: its first method call comes before any status
     * check. A null configuration therefore throws even when status is null.
     */
    @Override
    public void verifyCanControllerFdConfiguration(
            ICanControllerFdConfiguration canControllerFdConfiguration,
            APIOperationStatus status) {
        // Every check here takes the same three arguments. The first is the attribute name, the
        // second is the element type name, and the third locates the element under test. An added
        // check should keep that order and pass the same element to the locator.
        if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
            // A null status is accepted and turns reporting off. The validity getters are still
            // called, but nothing is recorded and nothing is returned. A caller passing null only
            // learns whether the getters throw.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "txBitRateSwitch",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        if (!canControllerFdConfiguration.isPropSegValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "propSeg",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "timeSeg1",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "timeSeg2",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }

        if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncJumpWidth",
                        "CanControllerFdConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
    }

    /**
     * Has an empty body, so no J1939 cluster attribute adds anything to status. The argument is
     * never dereferenced, so a null cluster does not throw here.
     */
    @Override
    public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {

    }

    /**
     * Checks two attributes independently, so a triggering with both invalid gets two entries. The
     * triggering is dereferenced before status is tested, so it must not be null.
     */
    @Override
    public void verifyFlexrayFrameTriggering(
            IFlexrayFrameTriggering flexrayFrameTriggering,
            APIOperationStatus status) {
        // Only the boolean from the model is consulted. What makes the indicator valid is decided
        // by the triggering, not by this class.
        if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "payloadPreambleIndicator",
                        "FlexrayFrameTriggering",
                        getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }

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
     * Checks the slot ID and then the communication cycle. Both run regardless of the first
     * result, so up to two failures are added. A null timing throws on the first getter call.
     */
    @Override
    public void verifyFlexrayAbsolutelyScheduledTiming(
            IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
            APIOperationStatus status) {
        // The failure is reported against the timing element itself, not against a frame or
        // triggering that refers to it.
        if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "slotID",
                        "FlexrayAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }

        if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "communicationCycle",
                        "FlexrayAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }
    }

    /**
     * Has an empty body: a frame adds no failures, and a null frame does not throw here.
     */
    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
            APIOperationStatus status) {
    }



    /**
     * Checks many cluster attributes in a fixed sequence with no early return. Failures are added
     * in the order the checks appear, one per invalid attribute. Reordering the blocks changes the
     * order in which failures reach status, not which ones are reported. The cluster is
     * dereferenced by the first check, so it must not be null even when status is null.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
            APIOperationStatus status) {
        // Each block below follows the same pattern. Ask the cluster whether one attribute is
        // valid; if not, and status is present, add one failure naming that attribute, the type
        // "FlexrayCluster" and the cluster's location. Keep the name literal in step with the
        // getter when adding or renaming a block.
        if (!flexrayCluster.isCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "minislotActionPointOffset",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isMacrotickDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "macrotickDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "networkManagementVectorLength",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "dynamicSlotIdlePhase",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isStaticSlotDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "staticSlotDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isSymbolWindowValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "symbolWindow",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maxWithoutClockCorrectionFatal",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "transmissionStartSequenceDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isMinislotDurationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "minislotDuration",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isNetworkIdleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "networkIdleTime",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isListenNoiseValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "listenNoise",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isCasRxLowMaxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "casRxLowMax",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isMacroPerCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "macroPerCycle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "numberOfStaticSlots",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isColdStartAttemptsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "coldStartAttempts",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isPayloadLengthStaticValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "payloadLengthStatic",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isNumberOfMinislotsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "numberOfMinislots",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maxWithoutClockCorrectionPassive",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isActionPointOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "actionPointOffset",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isBitValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "bit",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isWakeupRxIdleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupRxIdle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isIgnoreAfterTxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "ignoreAfterTx",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isWakeupTxIdleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupTxIdle",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isDetectNitErrorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "detectNitError",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isSafetyMarginValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "safetyMargin",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isWakeupTxActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupTxActive",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isOffsetCorrectionStartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "offsetCorrectionStart",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isWakeupRxLowValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupRxLow",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "symbolWindowActionPointOffset",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isCycleCountMaxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycleCountMax",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "syncFrameIdCountMax",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }

        if (!flexrayCluster.isWakeupRxWindowValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeupRxWindow",
                        "FlexrayCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
    }

    /**
     * Checks the controller's attributes in sequence, with one possible failure each and no
     * short-circuit. All failures are reported against "FlexrayCommunicationController". The
     * controller must not be null, because its getters are called before status is tested.
     */
    @Override
    public void verifyFlexrayCommunicationController(
            IFlexrayCommunicationController flexrayCommunicationController,
            APIOperationStatus status) {
        // Like the other checks, this relies only on the controller's own validity getter. Any
        // range or cross-attribute rule lives behind that getter, not in this class.
        if (!flexrayCommunicationController.isMicroPerCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "microPerCycle",
                        "FlexrayCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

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
     * Has a single check, so a channel adds at most one failure per call. A null channel throws,
     * and a null status suppresses reporting.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(
            IFlexrayPhysicalChannel flexrayPhysicalChannel,
            APIOperationStatus status) {
        if (!flexrayPhysicalChannel.isChannelNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "channelName",
                        "FlexrayPhysicalChannel",
                        getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
            }
        }
    }

    /**
     * Has a single check on the wake-up channel, so at most one failure is added per call. The
     * connector must be non-null; status may be null.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(
            IFlexrayCommunicationConnector flexrayCommunicationConnector,
            APIOperationStatus status) {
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
