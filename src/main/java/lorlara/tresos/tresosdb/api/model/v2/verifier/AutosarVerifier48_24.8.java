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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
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
 * Verifier overrides that check FlexRay and LIN configuration objects and
 * report failed verifications to the operation status.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	/**
	 * Each verify method adds one status entry per failed check and never stops early. A null
	 * status skips reporting, so nothing is recorded, although the validity getters are still
	 * called.
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse,
			APIOperationStatus status) {

		// responseErrorPosition
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) {
			// The attribute and class names are literal strings. Renaming the accessor does not
			// change the message, so keep these in step by hand.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"responseErrorPosition", "LinErrorResponse",
					getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
	}

	@Override
	public void verifyAssignNad(IAssignNad assignNad,
			APIOperationStatus status) {

		// newNad
		if (!assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"newNad", "AssignNad",
					getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
	}

	/**
	 * This needs at least one unconditional frame. An empty list is reported with the required
	 * minimum "1" and the actual count.
	 */
	@Override
	public void verifyLinEventTriggeredFrame(
			ILinEventTriggeredFrame linEventTriggeredFrame,
			APIOperationStatus status) {

		// linUnconditionalFrame
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) {
			// The count in the message is read from the list again, so it matches the tested size
			// only while the list is not changed in between.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"linUnconditionalFrame", "LinEventTriggeredFrame",
					getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1",
					Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}

	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyLinUnconditionalFrame(
			ILinUnconditionalFrame linUnconditionalFrame,
			APIOperationStatus status) {
	}

	/**
	 * This is the same at-least-one rule as the event-triggered frame, here applied to the
	 * substituted frames.
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame,
			APIOperationStatus status) {

		// substitutedFrame
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"substitutedFrame", "LinSporadicFrame",
					getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1",
					Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}

	/**
	 * The two checks run one after the other, so an entry with both a bad delay and a bad position
	 * yields two entries, delay first.
	 */
	@Override
	public void verifyScheduleTableEntry(
			IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {

		// delay
		if (!scheduleTableEntry.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"delay", "ScheduleTableEntry",
					getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}

		// positionInTable
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"positionInTable", "ScheduleTableEntry",
					getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
	}

	/**
	 * Reference checks here report with RA1 and give no counts, unlike the list-size checks that
	 * pass bounds and an actual value.
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId,
			APIOperationStatus status) {

		// unassignedFrameTriggering
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"unassignedFrameTriggering", "UnassignFrameId", 
					getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}

	/**
	 * The byte array must hold exactly 5 values. Both shorter and longer arrays fail, and an empty
	 * array counts as length 0.
	 */
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry,
			APIOperationStatus status) {

		// byteValue
		int length = dataDumpEntry.getByteValues().length;
		// The test is the same as length != 5. AA1 gets the minimum and the maximum, both "5",
		// plus the actual length. For example, 3 bytes is reported as "5", "5", "3".
		if (length > 5 || length < 5) {
			if (status != null) {
				// The length is computed even when status is null. Only the report depends on
				// status.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue", "DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5",
						"5", Integer.toString(length)));
			}
		}
	}

	@Override
	public void verifyLinFrameTriggering(
			ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
	}

	/**
	 * This is the same exact-length rule as the data dump entry, but here the required length is
	 * 8. For example, a 9-byte array is reported as "8", "8", "9".
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat,
			APIOperationStatus status) {

		// byteValue
		int length = freeFormat.getByteValues().length;
		if ((length > 8) || (length < 8)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue", "FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8",
						Integer.toString(length)));
			}
		}
	}

	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId,
			APIOperationStatus status) {

		// assignedFrameTriggering
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"assignedFrameTriggering", "AssignFrameId",
					getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}
	}

	/**
	 * Index and pid are checked separately, so a frame PID with both invalid adds two entries.
	 */
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {

		// index
		if (!framePid.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"index", "FramePid",
					getNearestIdentifiableClassNameAndAsPath(framePid)));
		}

		// pid
		if (!framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"pid", "FramePid",
					getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}

	/**
	 * All five attributes are checked independently. One conditional change can produce up to five
	 * entries, in the order byte, mask, invert, id, newNad.
	 */
	@Override
	public void verifyConditionalChangeNad(
			IConditionalChangeNad conditionalChangeNad,
			APIOperationStatus status) {

		// _byte
		if (!conditionalChangeNad.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"_byte", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// mask
		if (!conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"mask", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// invert
		if (!conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"invert", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// id
		if (!conditionalChangeNad.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"id", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// newNad
		if (!conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"newNad", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry,
			APIOperationStatus status) {

		// frameTriggering
		if (!applicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"frameTriggering", "ApplicationEntry",
					getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}
	}

	/**
	 * This runs fourteen independent attribute checks. Every invalid attribute adds its own entry,
	 * in the order written, and there is no early exit after the first failure.
	 */
	@Override
	public void verifyFlexrayCommunicationController(
			IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {

		// microPerCycle
		if (!flexrayCommunicationController.isMicroPerCycleValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"microPerCycle", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// keySlotUsedForStartUp
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForStartUp", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// keySlotUsedForSync
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForSync", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// clusterDriftDamping
		if (!flexrayCommunicationController.isClusterDriftDampingValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"clusterDriftDamping", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// acceptedStartupRange
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"acceptedStartupRange", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// latestTX
		if (!flexrayCommunicationController.isLatestTXValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"latestTX", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// listenTimeout
		if (!flexrayCommunicationController.isListenTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"listenTimeout", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// allowHaltDueToClock
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"allowHaltDueToClock", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// maximumDynamicPayloadLength
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumDynamicPayloadLength","FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// wakeUpPattern
		if (!flexrayCommunicationController.isWakeUpPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpPattern", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// decodingCorrection
		if (!flexrayCommunicationController.isDecodingCorrectionValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"decodingCorrection", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// offsetCorrectionOut
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"offsetCorrectionOut", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// rateCorrectionOut
		if (!flexrayCommunicationController.isRateCorrectionOutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rateCorrectionOut", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// keySlotOnlyEnabled
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotOnlyEnabled", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
	}

	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {

		// channelName
		if (!flexrayPhysicalChannel.isChannelNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"channelName", "FlexrayPhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
		}
	}

	@Override
	public void verifyFlexrayCommunicationConnector(
			IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {

		// wakeUpChannel
		if (!flexrayCommunicationConnector.isWakeUpChannelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpChannel", "FlexrayCommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
		}
	}

	/**
	 * The six attribute checks come before the range count, so attribute failures appear in the
	 * status ahead of the range-count failure.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(
			IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {

		// msgIdMatch
		if (!flexrayFifoConfiguration.isMsgIdMatchValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"msgIdMatch", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// msgIdMask
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"msgIdMask", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// admitWithoutMessageId
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"admitWithoutMessageId", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// baseCycle
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"baseCycle", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// cycleRepetition
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"cycleRepetition", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// fifoDepth
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"fifoDepth", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// fifoRange
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			// At least two FIFO ranges are required. Zero or one range is reported with minimum
			// "2" and the actual count. For example, a single range gives "2", "1".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"fifoRange",
					"FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
					"2",
					Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}
	}

	/**
	 * Each range's own min and max are checked here, apart from the configuration-level count
	 * check above.
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			APIOperationStatus status) {

		// rangeMin
		if (!flexrayFifoRange.isRangeMinValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rangeMin", "FlexrayFifoRange",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}

		// rangeMax
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rangeMax", "FlexrayFifoRange",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}
	}

	@Override
	public void verifyLinConfigurationEntry(
			ILinConfigurationEntry linConfigurationEntry,
			APIOperationStatus status) {
	}

	/**
	 * A schedule table needs at least one entry. An empty table is reported with minimum "1" and
	 * actual "0".
	 */
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,
			APIOperationStatus status) {

		// tableEntry
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"tableEntry", "LinScheduleTable",
					getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1",
					Integer.toString(linScheduleTable.getTableEntrys().size())));
		}
	}

	/**
	 * The start index and the frame PID list are checked independently. Both can fail for the same
	 * element.
	 */
	@Override
	public void verifyAssignFrameIdRange(
			IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {

		// startIndex
		if (!assignFrameIdRange.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"startIndex", "AssignFrameIdRange",
					getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}

		// framePid
		int length = assignFrameIdRange.getFramePids().size();
		// The frame PID list may hold at most 4 items. A list of 5 is reported through RA9B with
		// bounds "0" and "4" and the actual count "5".
		if ((length > 4 || length < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"framePid",
					"AssignFrameIdRange",
					getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
					"0",
					"4",
					Integer.toString(assignFrameIdRange.getFramePids().size())));
		}
	}

	@Override
	public void verifySaveConfigurationEntry(
			ISaveConfigurationEntry saveConfigurationEntry,
			APIOperationStatus status) {
	}
}
