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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;

/**
 * Checks FlexRay and LIN model elements and records each violation as an entry in the given
 * APIOperationStatus instead of throwing. Every verify method looks only at its own element's
 * fields and counts.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

    /**
     * Each attribute is checked independently and in this fixed order, so one controller can add
     * several entries. Checking does not stop at the first failure.
     */
    @Override
    public void verifyFlexrayCommunicationController(
            final IFlexrayCommunicationController flexrayCommunicationController,
            final APIOperationStatus status) {

        // The element is dereferenced before status is tested, so a null element throws even when
        // status is null. A null status only suppresses reporting; the validity getters still run.
        if ((!flexrayCommunicationController.isMicroPerCycleValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isKeySlotUsedForSyncValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isClusterDriftDampingValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isAcceptedStartupRangeValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isLatestTXValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isListenTimeoutValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isAllowHaltDueToClockValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isWakeUpPatternValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isDecodingCorrectionValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isOffsetCorrectionOutValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isRateCorrectionOutValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
    }

    @Override
    public void verifyFlexrayPhysicalChannel(
            final IFlexrayPhysicalChannel flexrayPhysicalChannel,
            final APIOperationStatus status) {

        if ((!flexrayPhysicalChannel.isChannelNameValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
        }
    }

    @Override
    public void verifyFlexrayCommunicationConnector(
            final IFlexrayCommunicationConnector flexrayCommunicationConnector,
            final APIOperationStatus status) {

        if ((!flexrayCommunicationConnector.isWakeUpChannelValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
        }
    }

    /**
     * Six attribute checks plus the minimum count of ranges. The ranges' own min and max values
     * are not checked here but in verifyFlexrayFifoRange.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(
            final IFlexrayFifoConfiguration flexrayFifoConfiguration,
            final APIOperationStatus status) {

        if ((!flexrayFifoConfiguration.isMsgIdMatchValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isMsgIdMaskValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isBaseCycleValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isCycleRepetitionValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isFifoDepthValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        // At least two FIFO ranges are required. With one range the entry carries expected "2" and
        // found "1"; with none, found "0".
        if ((flexrayFifoConfiguration.getFifoRanges().size() < 2) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
        }
    }

    /**
     * rangeMin and rangeMax are each checked on their own; nothing here compares the minimum with
     * the maximum.
     */
    @Override
    public void verifyFlexrayFifoRange(
            final IFlexrayFifoRange flexrayFifoRange,
            final APIOperationStatus status) {

        if ((!flexrayFifoRange.isRangeMinValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
        }
        if ((!flexrayFifoRange.isRangeMaxValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
        }
    }

    @Override
    public void verifyLinScheduleTable(
            final ILinScheduleTable linScheduleTable,
            final APIOperationStatus status) {

        // A schedule table needs at least one entry. An empty table is reported with expected "1"
        // and found "0".
        if ((linScheduleTable.getTableEntrys().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
        }
    }

    @Override
    public void verifyLinFrameTriggering(
            final ILinFrameTriggering linFrameTriggering,
            final APIOperationStatus status) {

        if ((!linFrameTriggering.isLinChecksumValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
        }
    }

    @Override
    public void verifyFreeFormat(
            final IFreeFormat freeFormat,
            final APIOperationStatus status) {

        // getByteValues() is read without a null check, so it must return an array. An empty array
        // fails the length rule with an actual length of "0".
        final int size = freeFormat.getByteValues().length;
        // Together the two comparisons reject any length other than exactly 8. A 7-byte or 9-byte
        // array is reported with both bounds as "8" and its actual length.
        if (((size > 8) || (size < 8)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
        }
    }

    @Override
    public void verifyApplicationEntry(
            final IApplicationEntry applicationEntry,
            final APIOperationStatus status) {

        // Reference checks report with RA1, which carries only the field, the element type and the
        // path, with no counts or bounds.
        if ((!applicationEntry.isFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
        }
    }

    @Override
    public void verifyScheduleTableEntry(
            final IScheduleTableEntry scheduleTableEntry,
            final APIOperationStatus status) {

        if ((!scheduleTableEntry.isDelayValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
        }
        if ((!scheduleTableEntry.isPositionInTableValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
        }
    }

    @Override
    public void verifyAssignFrameId(
            final IAssignFrameId assignFrameId,
            final APIOperationStatus status) {

        if ((!assignFrameId.isAssignedFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
        }
    }

    /**
     * No rule is checked for a LIN configuration entry. The empty override replaces the inherited
     * method, so none of its behaviour runs for this type.
     */
    @Override
    public void verifyLinConfigurationEntry(
            final ILinConfigurationEntry linConfigurationEntry,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyLinErrorResponse(
            final ILinErrorResponse linErrorResponse,
            final APIOperationStatus status) {

        if ((!linErrorResponse.isResponseErrorPositionValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
        }
        // The two checks are independent: an invalid position and an invalid frame triggering
        // produce two entries, the AA3 one first.
        if ((!linErrorResponse.isFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
        }
    }

    @Override
    public void verifyAssignFrameIdRange(
            final IAssignFrameIdRange assignFrameIdRange,
            final APIOperationStatus status) {

        // startIndex and the PID count are checked separately, so a range can yield two entries.
        if ((!assignFrameIdRange.isStartIndexValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
        }
        final int size = assignFrameIdRange.getFramePids().size();
        // A list size is never negative, so only a list of more than four frame PIDs fails; zero
        // to four entries pass, and the message still reports the allowed range as "0" to "4".
        if (((size > 4) || (size < 0)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
        }
    }

    @Override
    public void verifyAssignNad(
            final IAssignNad assignNad,
            final APIOperationStatus status) {

        if ((!assignNad.isNewNadValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
        }
    }

    /**
     * newNad is checked here as in verifyAssignNad, but this element adds four more fields before
     * it.
     */
    @Override
    public void verifyConditionalChangeNad(
            final IConditionalChangeNad conditionalChangeNad,
            final APIOperationStatus status) {

        // These five checks are independent; a change-NAD element with several invalid fields gets
        // one entry per field, in this order.
        if ((!conditionalChangeNad.isByteValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isMaskValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isInvertValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isIdValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isNewNadValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
    }

    /**
     * A data dump must carry exactly five byte values. Unlike the list-based count checks, this
     * reads an array length and reports with AA1.
     */
    @Override
    public void verifyDataDumpEntry(
            final IDataDumpEntry dataDumpEntry,
            final APIOperationStatus status) {

        final int size = dataDumpEntry.getByteValues().length;
        // This is the same exact-length rule as in verifyFreeFormat, but for 5 bytes: only an
        // array of length 5 passes.
        if (((size > 5) || (size < 5)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
        }
    }

    /**
     * Nothing is verified for a free-format entry. As with verifyLinConfigurationEntry, the empty
     * override runs no inherited checks.
     */
    @Override
    public void verifyFreeFormatEntry(
            final IFreeFormatEntry freeFormatEntry,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyLinEventTriggeredFrame(
            final ILinEventTriggeredFrame linEventTriggeredFrame,
            final APIOperationStatus status) {

        // An event-triggered frame must reference at least one unconditional frame. RA2A carries
        // the minimum "1" and the actual count.
        if ((linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
        }
    }

    /**
     * Nothing is verified for a plain LIN frame here. Its subtypes have their own methods, and
     * only the event-triggered and sporadic ones check anything.
     */
    @Override
    public void verifyLinFrame(
            final ILinFrame linFrame,
            final APIOperationStatus status) {
    }

    /**
     * Nothing is verified for an unconditional frame. Such frames are only counted when they are
     * referenced from verifyLinEventTriggeredFrame.
     */
    @Override
    public void verifyLinUnconditionalFrame(
            final ILinUnconditionalFrame linUnconditionalFrame,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyLinSporadicFrame(
            final ILinSporadicFrame linSporadicFrame,
            final APIOperationStatus status) {

        // The same at-least-one rule applies to the substituted frames of a sporadic frame.
        if ((linSporadicFrame.getSubstitutedFrames().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
        }
    }

    /**
     * Nothing is verified for a save-configuration entry; the empty override runs no inherited
     * checks.
     */
    @Override
    public void verifySaveConfigurationEntry(
            final ISaveConfigurationEntry saveConfigurationEntry,
            final APIOperationStatus status) {
    }

    /**
     * Like AssignFrameId, this checks only its frame-triggering reference, reported with RA1.
     */
    @Override
    public void verifyUnassignFrameId(
            final IUnassignFrameId unassignFrameId,
            final APIOperationStatus status) {

        if ((!unassignFrameId.isUnassignedFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
        }
    }
}
