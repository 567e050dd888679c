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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/*
 * Verification hooks for CAN, CAN FD, J1939, FlexRay and TTCAN elements, reporting
 * failed validity checks of individual configuration attributes to the operation status.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

    /**
     * This adds no entry to the status, so a CanCluster always passes this verification. The same
     * holds for every other method in this class with an empty body.
     */
    public void verifyCanCluster (ICanCluster canCluster, APIOperationStatus status) {
    }

    public void verifyCanCommunicationController (ICanCommunicationController canCommunicationController, APIOperationStatus status) {
    }

    public void verifyAbstractCanCommunicationConnector (IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
    }

    /**
     * This adds at most one entry: one when the controller attributes are reported invalid, none
     * otherwise.
     */
    public void verifyAbstractCanCommunicationController (IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is called even when there
        // is nowhere to report. A null status only suppresses the entry, while a null controller
        // throws a NullPointerException.
        if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
            // Unlike most checks in this class, this one reports through RA7_VERIFICATION_FAILED,
            // not AA3_VERIFICATION_FAILED. The attribute and class names are literal strings, so
            // they must be kept in step by hand if the getter or the type is renamed.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
        }
    }

    public void verifyAbstractCanCommunicationControllerAttributes (IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
    }

    public void verifyAbstractCanPhysicalChannel (IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
    }

    /**
     * The three checks are independent and none stops the others. A configuration with all three
     * attributes invalid adds three entries, in the order syncJumpWidth, timeSeg1, timeSeg2.
     */
    public void verifyCanControllerConfiguration (ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
        if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
    }

    public void verifyCanControllerConfigurationRequirements (ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
    }

    public void verifyAbstractCanCluster (IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
    }

    public void verifyCanCommunicationConnector (ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
    }

    public void verifyCanPhysicalChannel (ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
    }

    /**
     * This checks five attributes: the three of CanControllerConfiguration plus txBitRateSwitch
     * and propSeg. Here syncJumpWidth is checked last, not first, so the same attribute names come
     * out in a different order for the two configuration types.
     */
    public void verifyCanControllerFdConfiguration (ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
        if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isPropSegValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
            // This attribute name is also used in verifyCanControllerConfiguration. Only the
            // second argument, the class name, tells the two reports apart, so it must stay
            // distinct.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
    }

    public void verifyJ1939Cluster (IJ1939Cluster j1939Cluster, APIOperationStatus status) {
    }

    public void verifyCanControllerFdConfigurationRequirements (ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
    }

    /**
     * Each bus-off recovery value is checked on its own. An invalid borCounterL1ToL2 does not skip
     * the checks of borTimeL1 and borTimeL2, so up to three entries are added.
     */
    public void verifyCanClusterBusOffRecovery (ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
        if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        if (!canClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        if (!canClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
    }

    /**
     * This adds up to two entries, one per invalid attribute, both through
     * AA3_VERIFICATION_FAILED.
     */
    public void verifyFlexrayFrameTriggering (IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
        if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
        if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
    }

    /**
     * This mixes two status kinds: an invalid slotID goes through AA3_VERIFICATION_FAILED and an
     * invalid communicationCycle through RA7_VERIFICATION_FAILED. Both checks always run, so an
     * element with both values invalid adds two different kinds of entry.
     */
    public void verifyFlexrayAbsolutelyScheduledTiming (IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
        if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
        // This is reported as RA7, like canControllerAttributes in
        // verifyAbstractCanCommunicationController. Switching it to AA3 would change which status
        // the caller receives for this attribute.
        if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
    }

    public void verifyFlexrayFrame (IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }

    /**
     * This runs thirty-three independent checks and never returns early, so one cluster can add up
     * to thirty-three entries. Their order in the status is the order of the checks below. Every
     * validity getter is called even when status is null, so with a null status the method's only
     * effect is those calls.
     */
    public void verifyFlexrayCluster (IFlexrayCluster flexrayCluster, APIOperationStatus status) {
        // Every check in this method reports through AA3_VERIFICATION_FAILED with the class name
        // FlexrayCluster. A new attribute needs its own getter call, its own name string and the
        // same null test on status.
        if (!flexrayCluster.isCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMinislotActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMacrotickDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNetworkManagementVectorLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isStaticSlotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSymbolWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMinislotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNetworkIdleTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isListenNoiseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isCasRxLowMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMacroPerCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNumberOfStaticSlotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isColdStartAttemptsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isPayloadLengthStaticValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNumberOfMinislotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isBitValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupRxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isIgnoreAfterTxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupTxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isDetectNitErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSafetyMarginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupTxActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isOffsetCorrectionStartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupRxLowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isCycleCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSyncFrameIdCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupRxWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
    }
}
