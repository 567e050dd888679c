package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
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

/**
 * Verifier that records each invalid attribute of CAN and FlexRay model elements as its own entry
 * in the given APIOperationStatus. Each entry carries the attribute name, the element's type name
 * and the result of getNearestIdentifiableClassNameAndAsPath for that element. Invalid values are
 * only recorded; none of the methods returns anything.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

    /**
     * Checks only canControllerAttributes. In every non-empty method here the element's is...Valid
     * method is called before status is tested for null. So the element argument must not be null,
     * while status may be: with a null status the validity check still runs but nothing is
     * recorded.
     */
    @Override
    public void verifyAbstractCanCommunicationController(final IAbstractCanCommunicationController abstractCanCommunicationController,
            final APIOperationStatus status) {

        // canControllerAttributes
        if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
            // This check reports RA7_VERIFICATION_FAILED, not the AA3_VERIFICATION_FAILED used by
            // the attribute checks below. Switching the factory changes which status the caller
            // receives for this element.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes",
                    "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
        }
    }

    /**
     * No checks for this type: whatever the element holds, the status is left untouched. The same
     * holds for the other empty methods in this class.
     */
    @Override
    public void verifyAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractCanPhysicalChannel(final IAbstractCanPhysicalChannel abstractCanPhysicalChannel, final APIOperationStatus status) {
    }

    /**
     * Checks syncJumpWidth, timeSeg1 and timeSeg2 independently. propSeg is checked only for the
     * FD configuration further down.
     */
    @Override
    public void verifyCanControllerConfiguration(final ICanControllerConfiguration canControllerConfiguration, final APIOperationStatus status) {

        // syncJumpWidth
        if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
            // The first string must name the checked property and the second the element type
            // without the interface's leading I. Both are plain literals, so renaming a property
            // means changing the call and the string together.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        // timeSeg1
        if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        // timeSeg2
        if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
    }

    @Override
    public void verifyCanControllerConfigurationRequirements(final ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractCanCluster(final IAbstractCanCluster abstractCanCluster, final APIOperationStatus status) {
    }

    @Override
    public void verifyCanCommunicationConnector(final ICanCommunicationConnector canCommunicationConnector, final APIOperationStatus status) {
    }

    @Override
    public void verifyCanPhysicalChannel(final ICanPhysicalChannel canPhysicalChannel, final APIOperationStatus status) {
    }

    /**
     * Checks the same timing attributes as the plain controller configuration, plus
     * txBitRateSwitch and propSeg. Each failure adds one AA3 entry naming
     * "CanControllerFdConfiguration", so the two configuration kinds can be told apart in the
     * status.
     */
    @Override
    public void verifyCanControllerFdConfiguration(final ICanControllerFdConfiguration canControllerFdConfiguration, final APIOperationStatus status) {

        // txBitRateSwitch
        if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // propSeg
        if (!canControllerFdConfiguration.isPropSegValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // timeSeg1
        if (!canControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // timeSeg2
        if (!canControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // syncJumpWidth
        if (!canControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
    }

    @Override
    public void verifyJ1939Cluster(final IJ1939Cluster j1939Cluster, final APIOperationStatus status) {
    }

    @Override
    public void verifyCanControllerFdConfigurationRequirements(final ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
            final APIOperationStatus status) {
    }

    /**
     * The three bus-off recovery attributes are checked independently, so one invalid counter does
     * not hide an invalid time value.
     */
    @Override
    public void verifyCanClusterBusOffRecovery(final ICanClusterBusOffRecovery canClusterBusOffRecovery, final APIOperationStatus status) {

        // borCounterL1ToL2
        if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery",
                    getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        // borTimeL1
        if (!canClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery",
                    getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        // borTimeL2
        if (!canClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery",
                    getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
    }

    /**
     * Both triggering attributes are checked even when the first one fails. Each failure is
     * reported under "FlexrayFrameTriggering", not under the frame it triggers.
     */
    @Override
    public void verifyFlexrayFrameTriggering(final IFlexrayFrameTriggering flexrayFrameTriggering, final APIOperationStatus status) {

        // payloadPreambleIndicator
        if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
        // allowDynamicLSduLength
        if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
    }

    /**
     * Both timing attributes are checked independently, but they report through different status
     * factories; see the communicationCycle check.
     */
    @Override
    public void verifyFlexrayAbsolutelyScheduledTiming(final IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, final APIOperationStatus status) {

        // slotID
        if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming",
                    getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
        // communicationCycle
        if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
            // communicationCycle is reported with RA7 while slotID just above uses AA3, so the two
            // failures of the same element produce different statuses. Keep the factories paired
            // with their attributes when editing.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming",
                    getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
    }

    @Override
    public void verifyFlexrayFrame(final IFlexrayFrame flexrayFrame, final APIOperationStatus status) {
    }

    /**
     * The checks run one after another with no early return. Every invalid attribute adds its own
     * entry, so a cluster with three bad values yields three entries, in the order of the blocks
     * below. Reordering the blocks reorders the entries.
     */
    @Override
    public void verifyFlexrayCluster(final IFlexrayCluster flexrayCluster, final APIOperationStatus status) {

        // cycle
        if (!flexrayCluster.isCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // minislotActionPointOffset
        if (!flexrayCluster.isMinislotActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // macrotickDuration
        if (!flexrayCluster.isMacrotickDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // networkManagementVectorLength
        if (!flexrayCluster.isNetworkManagementVectorLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // dynamicSlotIdlePhase
        if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // staticSlotDuration
        if (!flexrayCluster.isStaticSlotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // symbolWindow
        if (!flexrayCluster.isSymbolWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // maxWithoutClockCorrectionFatal
        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // transmissionStartSequenceDuration
        if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // minislotDuration
        if (!flexrayCluster.isMinislotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // networkIdleTime
        if (!flexrayCluster.isNetworkIdleTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // listenNoise
        if (!flexrayCluster.isListenNoiseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // casRxLowMax
        if (!flexrayCluster.isCasRxLowMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // macroPerCycle
        if (!flexrayCluster.isMacroPerCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // numberOfStaticSlots
        if (!flexrayCluster.isNumberOfStaticSlotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // coldStartAttempts
        if (!flexrayCluster.isColdStartAttemptsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // payloadLengthStatic
        if (!flexrayCluster.isPayloadLengthStaticValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // numberOfMinislots
        if (!flexrayCluster.isNumberOfMinislotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // maxWithoutClockCorrectionPassive
        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // actionPointOffset
        if (!flexrayCluster.isActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // bit
        if (!flexrayCluster.isBitValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupRxIdle
        if (!flexrayCluster.isWakeupRxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // ignoreAfterTx
        if (!flexrayCluster.isIgnoreAfterTxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupTxIdle
        if (!flexrayCluster.isWakeupTxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // detectNitError
        if (!flexrayCluster.isDetectNitErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // safetyMargin
        if (!flexrayCluster.isSafetyMarginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupTxActive
        if (!flexrayCluster.isWakeupTxActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // offsetCorrectionStart
        if (!flexrayCluster.isOffsetCorrectionStartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupRxLow
        if (!flexrayCluster.isWakeupRxLowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // symbolWindowActionPointOffset
        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // cycleCountMax
        if (!flexrayCluster.isCycleCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // syncFrameIdCountMax
        if (!flexrayCluster.isSyncFrameIdCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupRxWindow
        if (!flexrayCluster.isWakeupRxWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
    }

}
