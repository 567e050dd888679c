package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;

/*
 * Verify methods for FlexRay and LIN model elements. Each checks validity flags and collection
 * sizes and adds failure entries to the given operation status, if one is given.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

  /**
   * Each validity flag is checked on its own, so one call can add up to fourteen entries. There is
   * one per failing attribute, in the order of the checks below.
   */
  @Override
  public void verifyFlexrayCommunicationController(
      final IFlexrayCommunicationController object, final APIOperationStatus status) {
    // The validity getter is evaluated before the status null test, so it runs even without a
    // status. When status is null nothing is recorded, and a null object throws before any check.
    if (!object.isMicroPerCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "microPerCycle",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isKeySlotUsedForStartUpValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySlotUsedForStartUp",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isKeySlotUsedForSyncValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySlotUsedForSync",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isClusterDriftDampingValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "clusterDriftDamping",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isAcceptedStartupRangeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "acceptedStartupRange",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isLatestTXValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isListenTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isAllowHaltDueToClockValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "allowHaltDueToClock",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isMaximumDynamicPayloadLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "maximumDynamicPayloadLength",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isWakeUpPatternValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isDecodingCorrectionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isOffsetCorrectionOutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "offsetCorrectionOut",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isRateCorrectionOutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rateCorrectionOut",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isKeySlotOnlyEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySlotOnlyEnabled",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFlexrayPhysicalChannel(
      final IFlexrayPhysicalChannel object, final APIOperationStatus status) {
    if (!object.isChannelNameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFlexrayCommunicationConnector(
      final IFlexrayCommunicationConnector object, final APIOperationStatus status) {
    if (!object.isWakeUpChannelValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "wakeUpChannel",
          "FlexrayCommunicationConnector",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFlexrayFifoConfiguration(
      final IFlexrayFifoConfiguration object, final APIOperationStatus status) {
    // The six attribute checks run before the range count check, so their entries come first in
    // the status.
    if (!object.isMsgIdMatchValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isMsgIdMaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isAdmitWithoutMessageIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isBaseCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isCycleRepetitionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isFifoDepthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // At least two FIFO ranges are required. A single range adds an RA9A entry with required "2"
    // and actual "1", and an empty list reports "0". The size is read again when the message is
    // built.
    if (object.getFifoRanges().size() < 2 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "fifoRange",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(object),
          "2",
          Integer.toString(object.getFifoRanges().size())));
    }
  }

  /**
   * The minimum and maximum are checked separately. No comparison between them is made here.
   */
  @Override
  public void verifyFlexrayFifoRange(final IFlexrayFifoRange object, final APIOperationStatus status) {
    if (!object.isRangeMinValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isRangeMaxValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyLinScheduleTable(final ILinScheduleTable object, final APIOperationStatus status) {
    // A schedule table needs at least one entry. An empty table adds an RA9A entry with required
    // "1" and actual "0".
    if (object.getTableEntrys().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "tableEntry",
          "LinScheduleTable",
          getNearestIdentifiableClassNameAndAsPath(object),
          "1",
          Integer.toString(object.getTableEntrys().size())));
    }
  }

  @Override
  public void verifyLinFrameTriggering(
      final ILinFrameTriggering object, final APIOperationStatus status) {
    if (!object.isLinChecksumValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFreeFormat(final IFreeFormat object, final APIOperationStatus status) {
    // The byte array must hold exactly 8 values, since the two comparisons together reject any
    // other length. A 7-byte array adds an AA1 entry with minimum "8", maximum "8" and actual "7".
    int size = object.getByteValues().length;
    if ((size > 8 || size < 8) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "FreeFormat",
          getNearestIdentifiableClassNameAndAsPath(object),
          "8",
          "8",
          Integer.toString(size)));
    }
  }

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifyFreeFormatEntry(
      final IFreeFormatEntry object, final APIOperationStatus status) {}

  @Override
  public void verifyApplicationEntry(
      final IApplicationEntry object, final APIOperationStatus status) {
    // A failing frameTriggering is reported as RA1, not AA3, which is the same code used for
    // assignedFrameTriggering and assignedController.
    if (!object.isFrameTriggeringValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyScheduleTableEntry(
      final IScheduleTableEntry object, final APIOperationStatus status) {
    // Delay and position in table each add their own AA3 entry when invalid.
    if (!object.isDelayValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isPositionInTableValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyAssignFrameId(final IAssignFrameId object, final APIOperationStatus status) {
    if (!object.isAssignedFrameTriggeringValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyLinConfigurationEntry(
      final ILinConfigurationEntry object, final APIOperationStatus status) {
    if (!object.isAssignedControllerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedController",
          "LinConfigurationEntry",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyLinErrorResponse(
      final ILinErrorResponse object, final APIOperationStatus status) {
    // Both checks run independently. The position reports AA3 and the frame triggering reports
    // RA1, so one call can add both.
    if (!object.isResponseErrorPositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "responseErrorPosition",
          "LinErrorResponse",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isFrameTriggeringValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyAssignFrameIdRange(
      final IAssignFrameIdRange object, final APIOperationStatus status) {
    // The start index check and the PID count check are independent, so both entries can be added
    // in one call.
    if (!object.isStartIndexValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(object)));
    }

    // Between 0 and 4 frame PIDs are allowed, and both bounds are passed to the message. For
    // example, 5 PIDs add an RA9B entry with "0", "4" and "5". A list size is never below zero, so
    // only more than 4 PIDs add the entry.
    int size = object.getFramePids().size();
    if ((size > 4 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
          "framePid",
          "AssignFrameIdRange",
          getNearestIdentifiableClassNameAndAsPath(object),
          "0",
          "4",
          Integer.toString(object.getFramePids().size())));
    }
  }

  @Override
  public void verifyAssignNad(final IAssignNad object, final APIOperationStatus status) {
    if (!object.isNewNadValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyConditionalChangeNad(
      final IConditionalChangeNad object, final APIOperationStatus status) {
    // The five checks are independent, so a single call may add up to five AA3 entries in this
    // order.
    if (!object.isByteValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isMaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isInvertValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isNewNadValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyDataDumpEntry(final IDataDumpEntry object, final APIOperationStatus status) {
    // The byte array must hold exactly 5 values, since any other length fails. A 6-byte array adds
    // an AA1 entry with "5", "5" and "6".
    int size = object.getByteValues().length;
    if ((size > 5 || size < 5) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "DataDumpEntry",
          getNearestIdentifiableClassNameAndAsPath(object),
          "5",
          "5",
          Integer.toString(size)));
    }
  }

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifySaveConfigurationEntry(
      final ISaveConfigurationEntry object, final APIOperationStatus status) {}

  @Override
  public void verifyLinEventTriggeredFrame(
      final ILinEventTriggeredFrame object, final APIOperationStatus status) {
    // An event-triggered frame needs at least one unconditional frame. None gives an RA2A entry
    // with "1" and "0".
    if (object.getLinUnconditionalFrames().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "linUnconditionalFrame",
          "LinEventTriggeredFrame",
          getNearestIdentifiableClassNameAndAsPath(object),
          "1",
          Integer.toString(object.getLinUnconditionalFrames().size())));
    }
  }

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifyLinFrame(final ILinFrame object, final APIOperationStatus status) {}

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifyLinUnconditionalFrame(
      final ILinUnconditionalFrame object, final APIOperationStatus status) {}

  @Override
  public void verifyLinSporadicFrame(
      final ILinSporadicFrame object, final APIOperationStatus status) {
    // A sporadic frame needs at least one substituted frame. An empty list gives an RA2A entry
    // with "1" and "0".
    if (object.getSubstitutedFrames().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "substitutedFrame",
          "LinSporadicFrame",
          getNearestIdentifiableClassNameAndAsPath(object),
          "1",
          Integer.toString(object.getSubstitutedFrames().size())));
    }
  }
}
