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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Verifier that reports findings by appending entries to the caller's APIOperationStatus instead
 * of throwing. No method here clears, reads or replaces entries that are already in the status.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {

    // FlexRay ***************************

    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }
    
    /**
     * Each cluster parameter is checked through its own isXValid accessor. What counts as valid is
     * decided by those accessors, not here, so this method only maps each failing accessor to an
     * attribute name.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    	// The accessor is called before status is tested because && evaluates left to right. A
    	// null cluster therefore throws even when status is null, and with a null status every
    	// accessor still runs but nothing is recorded. The tests are independent with no early
    	// return, so one cluster can add one AA3 entry per invalid attribute, in the order written
    	// here.
    	if(flexrayCluster.isCycleValid() == false && status != null){
    		// The first argument is the attribute name and must match the accessor tested just
    		// above. The second is the metaclass name without its interface prefix, so the entry
    		// names the right field of the right type; keep both literals in step when adding or
    		// renaming a check. The element path lookup sits inside the if, so it only runs when a
    		// finding is actually recorded.
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMinislotActionPointOffsetValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMacrotickDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNetworkManagementVectorLengthValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isDynamicSlotIdlePhaseValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isStaticSlotDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSymbolWindowValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMaxWithoutClockCorrectionFatalValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isTransmissionStartSequenceDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMinislotDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNetworkIdleTimeValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isListenNoiseValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isCasRxLowMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMacroPerCycleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNumberOfStaticSlotsValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isColdStartAttemptsValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isPayloadLengthStaticValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNumberOfMinislotsValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isActionPointOffsetValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isBitValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupRxIdleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isIgnoreAfterTxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupTxIdleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isDetectNitErrorValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSafetyMarginValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupTxActiveValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isOffsetCorrectionStartValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupRxLowValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSymbolWindowActionPointOffsetValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isCycleCountMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSyncFrameIdCountMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupRxWindowValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    }
    
    /**
     * This follows the same pattern as the cluster checks. Each controller attribute whose
     * accessor reports it invalid adds one AA3 entry, the entries appear in the order written, and
     * nothing is recorded when status is null.
     */
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
    	if(flexrayCommunicationController.isMicroPerCycleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isKeySlotUsedForStartUpValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isKeySlotUsedForSyncValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}    	
    	if(flexrayCommunicationController.isClusterDriftDampingValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isAcceptedStartupRangeValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isLatestTXValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isListenTimeoutValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isAllowHaltDueToClockValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isWakeUpPatternValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isDecodingCorrectionValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isOffsetCorrectionOutValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isRateCorrectionOutValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isKeySlotOnlyEnabledValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}    	
    }
    
    /**
     * A physical channel is only checked for its channel name. At most one entry is added per
     * call.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
    	if(flexrayPhysicalChannel.isChannelNameValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
      	}
    }

    /**
     * Only the wake-up channel setting of a connector is checked here, adding at most one entry
     * per call.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
    	if(flexrayCommunicationConnector.isWakeUpChannelValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
      	}
    }
    
    /**
     * The attribute checks come first and the range-count check last. So, for the same
     * configuration, per-attribute failures always come before the multiplicity failure in the
     * collected status.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
    	// The six attribute checks below use the same AA3 form as the cluster checks, with
    	// "FlexrayFifoConfiguration" as the metaclass name in every entry.
    	if(flexrayFifoConfiguration.isMsgIdMatchValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isMsgIdMaskValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isBaseCycleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isCycleRepetitionValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isFifoDepthValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	// Unlike the attribute checks above, this one counts child ranges, and fewer than two
    	// fails, so two or more pass. The RA9A entry carries the required minimum and the actual
    	// count as strings. For example, a configuration with one range reports "2" and "1", and
    	// one with no ranges reports "2" and "0".
    	if(flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
      	}
    }

    /**
     * Each bound is checked on its own by its accessor; nothing here relates rangeMin to rangeMax.
     * A null status again means the accessors run but no entry is added.
     */
    @Override
    public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,	APIOperationStatus status) {
    	if(flexrayFifoRange.isRangeMinValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      	}
    	if(flexrayFifoRange.isRangeMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      	}    	
    }

    // LIN *********************************

    @Override
    public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    	// A schedule table needs at least one entry, so only an empty entry list fails here. The
    	// RA9A entry then reports the minimum "1" against the actual "0", both passed as strings,
    	// which is why the size goes through Integer.toString.
    	if(linScheduleTable.getTableEntrys().size() < 1 && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
      	}
    }
    
    @Override
    public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
    }

}
