package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Checks one model element per method and reports every failed attribute into the given status
 * without throwing or stopping early. A null status turns reporting off, but each validity getter
 * is still called because it is evaluated before the null test. Failures are added in the order
 * the checks are written, so moving a check changes the order of entries in status.
 */
public class AutosarVerifier45_20 extends AbstractVerifier
{
    /**
     * Each cluster attribute is checked independently, so a cluster with several bad values gets
     * one entry per failing attribute. The first string names the attribute and the second names
     * the element type, so both must stay in step with the getter being tested.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status)
    {
        // The validity getter runs before the null test on status. If that order is swapped, the
        // getters are skipped when status is null, which matters only if a getter has side
        // effects.
        if (!flexrayCluster.isCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMinislotActionPointOffsetValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMacrotickDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNetworkManagementVectorLengthValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isStaticSlotDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSymbolWindowValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMinislotDurationValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNetworkIdleTimeValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isListenNoiseValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isCasRxLowMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMacroPerCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNumberOfStaticSlotsValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isColdStartAttemptsValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isPayloadLengthStaticValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isNumberOfMinislotsValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isActionPointOffsetValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isBitValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupRxIdleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isIgnoreAfterTxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupTxIdleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isDetectNitErrorValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSafetyMarginValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupTxActiveValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isOffsetCorrectionStartValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupRxLowValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isCycleCountMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isSyncFrameIdCountMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

        if (!flexrayCluster.isWakeupRxWindowValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
    }

    /**
     * Like the cluster check, every controller attribute gets its own entry, and a failing
     * attribute never hides the ones after it.
     */
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status)
    {
        if (!flexrayCommunicationController.isMicroPerCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isKeySlotUsedForSyncValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isClusterDriftDampingValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isAcceptedStartupRangeValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isLatestTXValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isListenTimeoutValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isAllowHaltDueToClockValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isWakeUpPatternValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isDecodingCorrectionValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isOffsetCorrectionOutValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isRateCorrectionOutValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));

        if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
    }

    /**
     * The only channel check is on the channel name. Nothing else on a physical channel is tested
     * here.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status)
    {
        if (!flexrayPhysicalChannel.isChannelNameValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
    }

    /**
     * The only connector check is on the wake-up channel attribute.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status)
    {
        if (!flexrayCommunicationConnector.isWakeUpChannelValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
    }

    /**
     * The attribute checks come first and the range count check comes last, so in status a count
     * failure always follows any attribute failures of the same configuration.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status)
    {
        // The match and mask values are checked one by one. Their combination is not checked
        // together.
        if (!flexrayFifoConfiguration.isMsgIdMatchValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isMsgIdMaskValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isBaseCycleValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isCycleRepetitionValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        if (!flexrayFifoConfiguration.isFifoDepthValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));

        // A FIFO configuration needs at least two ranges. With 0 or 1 range a failure is added
        // carrying the required minimum "2" and the actual count, e.g. "2" and "1". The list is
        // fetched before status is tested, so this runs even when nothing will be reported.
        if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2" ,Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
    }

    /**
     * Each bound is checked alone. This method never compares rangeMin against rangeMax, so a
     * minimum above the maximum is not reported here unless the getters themselves cover it.
     */
    @Override
    public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status)
    {
        if (!flexrayFifoRange.isRangeMinValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));

        if (!flexrayFifoRange.isRangeMaxValid() && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
    }

    /**
     * Only the number of entries is checked. The entries themselves are not inspected here.
     */
    @Override
    public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status)
    {
        // A schedule table needs at least one entry, so only an empty table fails. The message
        // then carries the required minimum "1" and the actual count "0".
        if (linScheduleTable.getTableEntrys().size() < 1 && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1" ,Integer.toString(linScheduleTable.getTableEntrys().size())));
    }

    /**
     * This override is empty, so a LIN frame triggering passed here never adds anything to status.
     */
    @Override
    public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status)
    {
    }

    /**
     * Only the length of the byte array is tested, never the values in it.
     */
    @Override
    public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status)
    {
        // The array length is read before status is tested, so getByteValues() is called even when
        // no status will be collected.
        int byteValues = freeFormat.getByteValues().length;
        // Rejects every length except exactly 8; for example 7 or 9 bytes add a failure and 8
        // bytes add none. The two "8" arguments give the same lower and upper limit, and the third
        // value is the count actually found.
        if ((byteValues > 8 || byteValues < 8) && (status != null))
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat),"8" ,"8" ,Integer.toString(byteValues)));
    }
}
