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
 * Overrides that check CAN, CAN FD, J1939 and FlexRay model elements and add a
 * failure status for each invalid attribute.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

  /**
   * Adds nothing to status for a CAN cluster. The override does not call the AbstractVerifier
   * method, so that method's checks do not run for this element.
   */
  @Override
  public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status. The AbstractVerifier method is not called, so none of its checks run
   * here.
   */
  @Override
  public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
      APIOperationStatus status) {
  }

  /**
   * Adds nothing to status for a connector, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanCommunicationConnector(
      IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
  }

  /**
   * Adds at most one entry, for canControllerAttributes.
   */
  @Override
  public void verifyAbstractCanCommunicationController(
      IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
    // The validity query runs before status is tested. A null element therefore throws
    // NullPointerException even when status is null, and the query is made whether or not anything
    // will be reported.
    if (!abstractCanCommunicationController.isCanControllerAttributesValid()) {
      // A null status means nothing is recorded. The element is still checked, but the failure is
      // dropped without any other signal.
      if (status != null) {
        // This attribute uses RA7_VERIFICATION_FAILED, unlike the AA3 form used by most checks in
        // this class. The arguments are the attribute name, the metaclass name and the class name
        // and path from getNearestIdentifiableClassNameAndAsPath.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( //
            "canControllerAttributes", "AbstractCanCommunicationController", //
            this.getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
      }
    }
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanCommunicationControllerAttributes(
      IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
      APIOperationStatus status) {
  }

  /**
   * Adds nothing to status for a physical channel, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
      APIOperationStatus status) {
  }

  /**
   * Checks syncJumpWidth, timeSeg1 and timeSeg2 independently. One configuration can add up to
   * three entries, in this order.
   */
  @Override
  public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
      APIOperationStatus status) {
    // There is no early return after a failure. Later attributes are still checked, so every
    // invalid one appears in status.
    if (!canControllerConfiguration.isSyncJumpWidthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "syncJumpWidth", "CanControllerConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg1", "CanControllerConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg2", "CanControllerConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanControllerConfigurationRequirements(
      ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
      APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
  }

  /**
   * The order here differs from verifyCanControllerConfiguration: txBitRateSwitch, propSeg,
   * timeSeg1, timeSeg2, then syncJumpWidth. Entries are added in that order, up to five per call.
   */
  @Override
  public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
      APIOperationStatus status) {
    if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
      if (status != null) {
        // Each entry passes "CanControllerFdConfiguration" as the class name. Failures for
        // timeSeg1, timeSeg2 and syncJumpWidth here can be told apart from the same attribute
        // names reported for CanControllerConfiguration.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "txBitRateSwitch", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isPropSegValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "propSeg", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg1", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg2", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "syncJumpWidth", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
  }

  /**
   * Adds nothing to status for a J1939 cluster, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanControllerFdConfigurationRequirements(
      ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
  }

  /**
   * Checks borCounterL1ToL2, borTimeL1 and borTimeL2 each on its own. Up to three entries are
   * added, in that order.
   */
  @Override
  public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
      APIOperationStatus status) {
    if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "borCounterL1ToL2", "CanClusterBusOffRecovery", //
            this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
    }
    if (!canClusterBusOffRecovery.isBorTimeL1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "borTimeL1", "CanClusterBusOffRecovery", //
            this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
    }
    if (!canClusterBusOffRecovery.isBorTimeL2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "borTimeL2", "CanClusterBusOffRecovery", //
            this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
    }
  }

  /**
   * Checks payloadPreambleIndicator and allowDynamicLSduLength independently and adds up to two
   * entries.
   */
  @Override
  public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
      APIOperationStatus status) {
    if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "payloadPreambleIndicator", "FlexrayFrameTriggering", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
    }
    if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "allowDynamicLSduLength", "FlexrayFrameTriggering", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
    }
  }

  /**
   * The two checks report through different status forms: slotID uses AA3_VERIFICATION_FAILED and
   * communicationCycle uses RA7_VERIFICATION_FAILED. A caller filtering by status kind sees them
   * separately.
   */
  @Override
  public void verifyFlexrayAbsolutelyScheduledTiming(
      IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
    if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "slotID", "FlexrayAbsolutelyScheduledTiming", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
    }
    // This check still runs when slotID was invalid, so both failures can be reported for one
    // timing.
    if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
      if (status != null) {
        // RA7 is used here, as in verifyAbstractCanCommunicationController, rather than AA3.
        // Changing the form changes which status the caller receives.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( //
            "communicationCycle", "FlexrayAbsolutelyScheduledTiming", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
    }
  }

  /**
   * Adds nothing to status for a frame, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
  }

  /**
   * Runs 33 independent attribute checks and adds one AA3 entry per invalid attribute, in the
   * order written. For example, a cluster whose only invalid attributes are cycle and bit gets two
   * entries, "cycle" first and then "bit". With all 33 invalid it gets 33.
   */
  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    // Every check below follows the same pattern: query the flag, skip if status is null,
    // otherwise add an entry. A new attribute check should keep that order so the query still runs
    // with a null status.
    if (!flexrayCluster.isCycleValid()) {
      if (status != null) {
        // The attribute-name string must match the attribute that was queried. It is the only text
        // in the entry that says which cluster attribute failed.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "cycle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "minislotActionPointOffset", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMacrotickDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "macrotickDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "networkManagementVectorLength", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "dynamicSlotIdlePhase", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isStaticSlotDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "staticSlotDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSymbolWindowValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "symbolWindow", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // maxWithoutClockCorrectionFatal and maxWithoutClockCorrectionPassive are checked and reported
    // separately, at different positions in the sequence.
    if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "maxWithoutClockCorrectionFatal", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "transmissionStartSequenceDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMinislotDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "minislotDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkIdleTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "networkIdleTime", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isListenNoiseValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "listenNoise", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isCasRxLowMaxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "casRxLowMax", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMacroPerCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "macroPerCycle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "numberOfStaticSlots", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isColdStartAttemptsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "coldStartAttempts", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isPayloadLengthStaticValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "payloadLengthStatic", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfMinislotsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "numberOfMinislots", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "maxWithoutClockCorrectionPassive", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isActionPointOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "actionPointOffset", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isBitValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "bit", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxIdleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupRxIdle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isIgnoreAfterTxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "ignoreAfterTx", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxIdleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupTxIdle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDetectNitErrorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "detectNitError", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSafetyMarginValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "safetyMargin", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxActiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupTxActive", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isOffsetCorrectionStartValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "offsetCorrectionStart", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxLowValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupRxLow", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // symbolWindowActionPointOffset is reported separately from actionPointOffset and
    // minislotActionPointOffset, each under its own name.
    if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "symbolWindowActionPointOffset", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isCycleCountMaxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "cycleCountMax", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "syncFrameIdCountMax", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxWindowValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupRxWindow", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
  }

}
