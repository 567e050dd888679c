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
 * Verifier for model elements, reporting failed checks to an operation
 * status. Locations of failing elements are built with the inherited helper
 * getNearestIdentifiableClassNameAndAsPath.
 */
public class AutosarVerifier46_22 extends AbstractVerifier
{

  // ----------- FlexrayFrame -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayFrame
   *          the FlexrayFrame to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
      final APIOperationStatus status)
  {
  }

  // ----------- FlexrayCluster -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayCluster
   *          the FlexrayCluster to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayCluster.isCycleValid())
    {
      // A null status is tolerated. The validity check above has already run, but its failure is
      // dropped instead of reported, so a caller passing null gets no result from this method. The
      // cluster itself must not be null, because it is dereferenced before this test.
      if (status != null)
      {
        // The first argument is the attribute name and the second the class name, both exactly as
        // they appear in the report. Keep them in step with the isXxxValid call above, or the
        // entry will name the wrong attribute. The third argument is the location of the cluster
        // itself.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "cycle", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // Each rule is its own if rather than an else-if, so one call reports every failing attribute
    // of the cluster, not just the first. Entries are added in the order of the checks here, so
    // reordering them changes the order of the report.
    if (!flexrayCluster.isMinislotActionPointOffsetValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "minislotActionPointOffset", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // The location path is computed only when a rule fails.
    // getNearestIdentifiableClassNameAndAsPath is called once per failing rule, so a cluster with
    // many bad attributes resolves its path that many times.
    if (!flexrayCluster.isMacrotickDurationValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "macrotickDuration", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkManagementVectorLengthValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "networkManagementVectorLength", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDynamicSlotIdlePhaseValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isStaticSlotDurationValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "staticSlotDuration", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSymbolWindowValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maxWithoutClockCorrectionFatal", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isTransmissionStartSequenceDurationValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "transmissionStartSequenceDuration", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMinislotDurationValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "minislotDuration", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkIdleTimeValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "networkIdleTime", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isListenNoiseValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "listenNoise", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isCasRxLowMaxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMacroPerCycleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfStaticSlotsValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isColdStartAttemptsValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isPayloadLengthStaticValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "payloadLengthStatic", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfMinislotsValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "numberOfMinislots", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maxWithoutClockCorrectionPassive", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isActionPointOffsetValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "actionPointOffset", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // The attribute name "bit" is passed exactly as the model names it; the reported text depends
    // on this literal.
    if (!flexrayCluster.isBitValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxIdleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isIgnoreAfterTxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxIdleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDetectNitErrorValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSafetyMarginValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxActiveValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isOffsetCorrectionStartValid())
    {
      if (status != null)
      {
        status
            .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "offsetCorrectionStart", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxLowValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSymbolWindowActionPointOffsetValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "symbolWindowActionPointOffset", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // cycleCountMax is one of several independent cluster rules. Its result does not affect
    // whether the neighbouring rules run or report.
    if (!flexrayCluster.isCycleCountMaxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSyncFrameIdCountMaxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "syncFrameIdCountMax", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxWindowValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
  }

  // ----------- FlexrayCommunicationController -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayCommunicationController
   *          the FlexrayCommunicationController to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayCommunicationController(
      IFlexrayCommunicationController flexrayCommunicationController,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayCommunicationController.isMicroPerCycleValid())
    {
      // Same pattern as for the cluster: every controller rule is evaluated on each call and each
      // failure is reported on its own. With a null status the rules still run but their results
      // are discarded. The controller must not be null.
      if (status != null)
      {
        // The class name "FlexrayCommunicationController" must match the type being verified, so
        // that the report and the path from getNearestIdentifiableClassNameAndAsPath describe the
        // same element.
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle",
                "FlexrayCommunicationController",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "keySlotUsedForStartUp", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isKeySlotUsedForSyncValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "keySlotUsedForSync", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isClusterDriftDampingValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "clusterDriftDamping", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isAcceptedStartupRangeValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "acceptedStartupRange", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isLatestTXValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "latestTX", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isListenTimeoutValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "listenTimeout", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isAllowHaltDueToClockValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "allowHaltDueToClock", "FlexrayCommunicationController",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "maximumDynamicPayloadLength", "FlexrayCommunicationController",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isWakeUpPatternValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "wakeUpPattern", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isDecodingCorrectionValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "decodingCorrection", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isOffsetCorrectionOutValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "offsetCorrectionOut", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isRateCorrectionOutValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "rateCorrectionOut", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "keySlotOnlyEnabled", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
  }

  // ----------- FlexrayPhysicalChannel -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayPhysicalChannel
   *          the FlexrayPhysicalChannel to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayPhysicalChannel(
      IFlexrayPhysicalChannel flexrayPhysicalChannel,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayPhysicalChannel.isChannelNameValid())
    {
      // A physical channel gets only this one rule, on the channel name. With a null status,
      // isChannelNameValid is still called but its result is ignored.
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName",
                "FlexrayPhysicalChannel",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayPhysicalChannel)));
      }
    }
  }

  // ----------- FlexrayCommunicationConnector -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayCommunicationConnector
   *          the FlexrayCommunicationConnector to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayCommunicationConnector(
      IFlexrayCommunicationConnector flexrayCommunicationConnector,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayCommunicationConnector.isWakeUpChannelValid())
    {
      // A connector gets only this one rule, on the wake-up channel. A null status drops the
      // failure without any report.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "wakeUpChannel", "FlexrayCommunicationConnector",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationConnector)));
      }
    }
  }

  // ----------- FlexrayFifoConfiguration -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayFifoConfiguration
   *          the FlexrayFifoConfiguration to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(
      IFlexrayFifoConfiguration flexrayFifoConfiguration,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayFifoConfiguration.isMsgIdMatchValid())
    {
      // The six value rules below all use the three-argument AA3 entry. The rule on the number of
      // FIFO ranges at the end uses RA9A instead, which also carries the expected and actual
      // counts.
      if (status != null)
      {
        // The location passed is that of the FIFO configuration being checked, not of the element
        // that contains it.
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isMsgIdMaskValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "admitWithoutMessageId", "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isBaseCycleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isCycleRepetitionValid())
    {
      // A null status here, as everywhere in this class, means that the failure of cycleRepetition
      // is detected but never recorded.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", this
                .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isFifoDepthValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    // This is a lower-bound rule on the number of FIFO ranges: fewer than two fails. Only the
    // minimum is tested, so any count of two or more passes. getFifoRanges() must not return null,
    // since size() is called on its result.
    if (flexrayFifoConfiguration.getFifoRanges().size() < 2)
    {
      // getFifoRanges() is read again when the message is built below, so the count reported is
      // taken at that moment, not kept from the test above.
      if (status != null)
      {
        // Unlike AA3, RA9A also takes the required minimum and the actual count, both as strings.
        // With one range the entry carries "2" and "1"; with an empty list it carries "2" and "0".
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
            "fifoRange", "FlexrayFifoConfiguration",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
            "2",
            Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
      }
    }
  }

  // ----------- FlexrayFifoRange -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayFifoRange
   *          the FlexrayFifoRange to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayFifoRange.isRangeMinValid())
    {
      // rangeMin and rangeMax are each validated by their own isXxxValid call. This method adds no
      // check that compares the two values with each other.
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin",
                "FlexrayFifoRange", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      }
    }
    // A failure here is reported even when rangeMin has already failed above, so one range can add
    // two entries to the status.
    if (!flexrayFifoRange.isRangeMaxValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax",
                "FlexrayFifoRange", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      }
    }
  }

  // ----------- LinScheduleTable -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param linScheduleTable
   *          the LinScheduleTable to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (linScheduleTable.getTableEntrys().size() < 1)
    {
      // A schedule table needs at least one entry, so only an empty list fails this test.
      // getTableEntrys() must not return null, since size() is called on its result.
      if (status != null)
      {
        // The expected count passed is "1". Since only an empty list reaches this call, the actual
        // count passed is "0", provided the list does not change between the two size() calls.
        status.addStatus(
            TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry",
                "LinScheduleTable",
                this.getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
                "1",
                Integer.toString(linScheduleTable.getTableEntrys().size())));
      }
    }
  }

  // ----------- LinFrameTriggering -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param linFrameTriggering
   *          the LinFrameTriggering to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering,
      final APIOperationStatus status)
  {
  }

}
