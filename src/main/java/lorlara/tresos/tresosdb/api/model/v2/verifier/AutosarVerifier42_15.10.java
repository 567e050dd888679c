package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Verifier for FlexRay model elements that overrides the per-type hooks of AbstractVerifier. Each
 * hook asks the element whether one attribute is valid and, on failure, adds one
 * AA3_VERIFICATION_FAILED entry. The entry carries the attribute name, the element type name and
 * the path from getNearestIdentifiableClassNameAndAsPath. No hook throws or returns early on a
 * failed check, so every check of an element runs and one element can add several entries.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {
    
    /**
     * This override has no checks, so frames never add a status entry here, whatever their
     * content. It also does not call super, so nothing in AbstractVerifier's version runs for
     * frames through this class.
     */
    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }
    
    /**
     * Checks the cluster timing and protocol attributes one by one. Entries are added in the order
     * of the checks below, so reordering them changes the order of reported failures. The first
     * string of each report must name the attribute whose is...Valid method is tested. The second
     * is always "FlexrayCluster". A copied check with a stale name would point the user at the
     * wrong attribute.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
        // Each check is two nested ifs without braces, so the status test is the whole body of the
        // validity test. A statement added between them, or after the addStatus line, would leave
        // the nesting. It would then run unconditionally or be the only conditional line. Add
        // braces before extending a check. When status is null, the validity methods are still
        // called, but nothing is recorded.
        if(!flexrayCluster.isCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMinislotActionPointOffsetValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMacrotickDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNetworkManagementVectorLengthValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isDynamicSlotIdlePhaseValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isStaticSlotDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSymbolWindowValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isTransmissionStartSequenceDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMinislotDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNetworkIdleTimeValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isListenNoiseValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isCasRxLowMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMacroPerCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNumberOfStaticSlotsValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isColdStartAttemptsValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isPayloadLengthStaticValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNumberOfMinislotsValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isActionPointOffsetValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isBitValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupRxIdleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isIgnoreAfterTxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupTxIdleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isDetectNitErrorValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSafetyMarginValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupTxActiveValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isOffsetCorrectionStartValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupRxLowValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSymbolWindowActionPointOffsetValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isCycleCountMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSyncFrameIdCountMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupRxWindowValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        
    }
    
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
        // The attribute name reported is the getter name without "is" and "Valid", with a
        // lower-case first letter. Here isMicroPerCycleValid gives "microPerCycle". New checks
        // should follow the same rule.
        if(!flexrayCommunicationController.isMicroPerCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isKeySlotUsedForStartUpValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isKeySlotUsedForSyncValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isClusterDriftDampingValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isAcceptedStartupRangeValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isLatestTXValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isListenTimeoutValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isAllowHaltDueToClockValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isWakeUpPatternValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isDecodingCorrectionValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isOffsetCorrectionOutValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isRateCorrectionOutValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isKeySlotOnlyEnabledValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        
    }
     
    
    /**
     * The channel has a single verified attribute. A failure adds exactly one entry, reported
     * under "FlexrayPhysicalChannel".
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
        if(!flexrayPhysicalChannel.isChannelNameValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel) ));
        
    }
    
    /**
     * The connector has a single verified attribute, the wake-up channel. A failure adds exactly
     * one entry, reported under "FlexrayCommunicationConnector".
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
        if(!flexrayCommunicationConnector.isWakeUpChannelValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector) ));
        
    }
    
    /**
     * Runs the six attribute checks first and the range-count check last. A configuration with
     * invalid attributes and fewer than two ranges therefore adds up to seven entries, the count
     * entry always after the attribute entries.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
        if(!flexrayFifoConfiguration.isMsgIdMatchValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isMsgIdMaskValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isBaseCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isCycleRepetitionValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isFifoDepthValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        
        // At least two fifo ranges are required
        int size = flexrayFifoConfiguration.getFifoRanges().size();
        // Only the number of ranges is checked here, not their contents. Zero or one range fails.
        // Unlike the attribute checks, this adds an RA9A_VERIFICATION_FAILED entry with the
        // required and actual counts as strings. For an empty list that is "2" and "0"; for a
        // single range it is "2" and "1". If the minimum of 2 changes, update the literal in the
        // report so the message matches the comparison.
        if ( size < 2 ) { 
            // As in the attribute checks, a null status skips only the reporting. The range count
            // is still read from getFifoRanges().
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(size)));
        }
        
    }
     
    /**
     * Checks the bounds of a single range, each on its own. Both can fail, adding two entries.
     * Whether rangeMin is at most rangeMax is not compared here.
     */
    @Override
    public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
        if(!flexrayFifoRange.isRangeMinValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange) ));
        if(!flexrayFifoRange.isRangeMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange) ));
        
    }

}
