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
 * Verifies model elements. Each check reports a failed status when a
 * property is invalid.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {
    /**
     * Checks the five FD timing properties of one CAN controller configuration. Each check is
     * independent, so a single call can add up to five failed statuses, one per invalid property,
     * in the order written here. The configuration must not be null, because its validity getters
     * are called before status is looked at.
     */
    @Override
    public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
        // A failed check does not end the method; later properties are still checked, so every
        // invalid property is reported together rather than only the first.
        if( !canControllerFdConfiguration.isTxBitRateSwitchValid() ) {
            // A null status is allowed. The validity getters still run, but nothing is recorded,
            // so the caller gets no result from this call. Every check in this class follows the
            // same pattern.
            if( status != null ) {
                // The arguments are the property name, then the element type name, then the class
                // name and path from getNearestIdentifiableClassNameAndAsPath. These names are
                // plain literals and are not derived from the getter, so renaming a property does
                // not change them; update them by hand.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isPropSegValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isTimeSeg1Valid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isTimeSeg2Valid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isSyncJumpWidthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
    }

    /**
     * The body is empty, so this verifier adds no status for a J1939 cluster whatever the base
     * class does. Any property of it counts as passing here.
     */
    @Override
    public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
    }

    /**
     * Checks the two frame-triggering properties. Each invalid one adds its own status, so a call
     * adds zero, one or two failures.
     */
    @Override
    public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
        if( !flexrayFrameTriggering.isPayloadPreambleIndicatorValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }
        if( !flexrayFrameTriggering.isAllowDynamicLSduLengthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }
    }

    /**
     * Checks slot ID and communication cycle of an absolute timing. The two checks are
     * independent, so both can fail in one call.
     */
    @Override
    public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
        if( !flexrayAbsolutelyScheduledTiming.isSlotIDValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }
        // This check alone reports RA7_VERIFICATION_FAILED; every other check in this class
        // reports AA3_VERIFICATION_FAILED. Code that groups results by status kind will therefore
        // see this failure apart from the rest.
        if( !flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }
    }

    /**
     * The body is empty, so this verifier adds no status for a FlexRay frame. Checks on frames
     * come only through their triggerings and timings above.
     */
    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }

    /**
     * Runs 33 single-property checks on a FlexRay cluster. Each property is judged only by its own
     * isXValid getter, and none of these checks compares one property with another. Every invalid
     * property adds one status, so a call can add from zero to 33 failures, always in the order
     * below.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
        // The property names passed below match the getter names without their "is" prefix and
        // "Valid" suffix. Keep that pairing when adding a check, so the reported name points at
        // the right field.
        if( !flexrayCluster.isCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMinislotActionPointOffsetValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMacrotickDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNetworkManagementVectorLengthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isDynamicSlotIdlePhaseValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isStaticSlotDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSymbolWindowValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMaxWithoutClockCorrectionFatalValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isTransmissionStartSequenceDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMinislotDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNetworkIdleTimeValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isListenNoiseValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isCasRxLowMaxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMacroPerCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNumberOfStaticSlotsValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isColdStartAttemptsValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isPayloadLengthStaticValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNumberOfMinislotsValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isActionPointOffsetValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        // The reported property name here is "bit", as the getter name isBitValid gives it.
        if( !flexrayCluster.isBitValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupRxIdleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isIgnoreAfterTxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupTxIdleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isDetectNitErrorValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSafetyMarginValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupTxActiveValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isOffsetCorrectionStartValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupRxLowValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSymbolWindowActionPointOffsetValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        // cycleCountMax and syncFrameIdCountMax are checked on their own here, like every other
        // cluster property. Any limit one places on another is not enforced in this method.
        if( !flexrayCluster.isCycleCountMaxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSyncFrameIdCountMaxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupRxWindowValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
    }

    /**
     * Runs 14 single-property checks on a FlexRay communication controller. Each invalid property
     * adds one status, so a call adds from zero to 14 failures, in the order listed.
     */
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
        if( !flexrayCommunicationController.isMicroPerCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        // keySlotUsedForStartUp, keySlotUsedForSync and keySlotOnlyEnabled are each checked
        // separately (the last one further down), so a controller can fail any mix of the three in
        // one call.
        if( !flexrayCommunicationController.isKeySlotUsedForStartUpValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isKeySlotUsedForSyncValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isClusterDriftDampingValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isAcceptedStartupRangeValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        // The reported name keeps the upper-case "TX" of the getter, so it reads "latestTX".
        if( !flexrayCommunicationController.isLatestTXValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isListenTimeoutValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isAllowHaltDueToClockValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isWakeUpPatternValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isDecodingCorrectionValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isOffsetCorrectionOutValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isRateCorrectionOutValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isKeySlotOnlyEnabledValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
    }

    /**
     * A physical channel has only its channel name checked, so a call adds at most one status.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
        if( !flexrayPhysicalChannel.isChannelNameValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
            }
        }
    }

    /**
     * A communication connector has only its wake-up channel checked, so a call adds at most one
     * status. As in every method here, the connector must not be null even when status is null.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
        if( !flexrayCommunicationConnector.isWakeUpChannelValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
            }
        }
    }
}
