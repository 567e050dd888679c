package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Verification overrides that check FlexRay cluster, controller, channel, connector and FIFO
 * settings, and LIN schedule tables, reporting failures to an operation status.
 */
public class AutosarVerifier43_16 extends AbstractVerifier{
  /**
   * Each attribute check runs on its own, and a failure does not stop the ones after it. So one
   * call can add one AA3 status per invalid attribute, in the order written here. The cluster must
   * not be null, because its validity methods are called on it directly. The status may be null;
   * every check still runs, but nothing is recorded and the caller gets no sign of any failure.
   */
  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    if(!flexrayCluster.isCycleValid()) {
      // The arguments are the attribute name, the model class name, and the class name and AUTOSAR
      // path of the nearest identifiable element. The attribute string is what names the failure
      // in the report, so it has to stay in step with the validity call above it when either is
      // renamed.
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMinislotActionPointOffsetValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMacrotickDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNetworkManagementVectorLengthValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isStaticSlotDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSymbolWindowValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMinislotDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNetworkIdleTimeValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isListenNoiseValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isCasRxLowMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMacroPerCycleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNumberOfStaticSlotsValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isColdStartAttemptsValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isPayloadLengthStaticValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNumberOfMinislotsValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isActionPointOffsetValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isBitValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupRxIdleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isIgnoreAfterTxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupTxIdleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isDetectNitErrorValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSafetyMarginValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupTxActiveValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isOffsetCorrectionStartValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupRxLowValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isCycleCountMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSyncFrameIdCountMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupRxWindowValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
  }
  /**
   * This follows the same pattern as the cluster check. The checks are independent, each invalid
   * controller attribute adds its own AA3 status in the order below, and nothing is recorded when
   * the status is null.
   */
  @Override
  public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
    if(!flexrayCommunicationController.isMicroPerCycleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isClusterDriftDampingValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isLatestTXValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isListenTimeoutValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isWakeUpPatternValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isDecodingCorrectionValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isRateCorrectionOutValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
  }
  /**
   * For a physical channel, only the channel name is checked. A valid name adds no status.
   */
  @Override
  public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
    if(!flexrayPhysicalChannel.isChannelNameValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName","FlexrayPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel))); 
    }
  }
  /**
   * For a connector, only the wake-up channel setting is checked. A valid setting adds no status.
   */
  @Override
  public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
    if(!flexrayCommunicationConnector.isWakeUpChannelValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel","FlexrayCommunicationConnector",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector))); 
    }
  }
  /**
   * The six attribute checks report through AA3 statuses. The range count check at the end uses
   * RA9A with expected and actual counts instead. All seven checks run even when earlier ones
   * fail, so one configuration can yield up to seven statuses.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
    if(!flexrayFifoConfiguration.isMsgIdMatchValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isMsgIdMaskValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isBaseCycleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isCycleRepetitionValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isFifoDepthValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    // Unlike the attribute checks above, this is a count rule. Fewer than two FIFO ranges is
    // reported with RA9A, which takes the required minimum "2" and the actual count as strings.
    // One range reports "2" and "1", and no ranges report "2" and "0". Two or more ranges add no
    // status.
    if(flexrayFifoConfiguration.getFifoRanges().size()<2) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2",Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
    }
  }
  /**
   * Each bound is checked by itself. This method never compares rangeMin against rangeMax, so a
   * minimum above the maximum is not reported here unless the per-attribute validity methods catch
   * it.
   */
  @Override
  public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
    if(!flexrayFifoRange.isRangeMinValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange))); 
    }
    if(!flexrayFifoRange.isRangeMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange))); 
    }
  }
  /**
   * The only rule applied to a schedule table here is the minimum entry count. The entries
   * themselves are not checked in this method.
   */
  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    // A schedule table needs at least one entry. An empty table is reported with RA9A, giving the
    // minimum "1" and the actual count "0". Any table with one or more entries passes this check.
    if(linScheduleTable.getTableEntrys().size()<1) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry","LinScheduleTable",getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1",Integer.toString(linScheduleTable.getTableEntrys().size())));
    }
  }
  /**
   * This override has an empty body. No attribute of a LIN frame triggering is checked and no
   * status is added, whatever the arguments, including null.
   */
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
  }
}
