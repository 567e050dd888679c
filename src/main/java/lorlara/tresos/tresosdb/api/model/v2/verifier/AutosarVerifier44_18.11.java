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

// Verifies model elements such as FlexRay and LIN elements and reports validation failures
// to an operation status.
public class AutosarVerifier44_18 extends AbstractVerifier {
	/**
	 * Checks fourteen controller attributes one after another with no early return, so a single
	 * call can add up to fourteen failures to the status, in the order the checks appear here.
	 * When status is null, every validity getter is still called but nothing is recorded.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {
		// The validity getter runs before the null test on status, so the model is read even when
		// no status is supplied. Every check below follows the same pattern.
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				// The second argument is the owning element name as plain text, and the path comes
				// from the nearest identifiable element, which may be an ancestor rather than this
				// element.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"microPerCycle",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"keySlotUsedForStartUp",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"keySlotUsedForSync",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"clusterDriftDamping",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"acceptedStartupRange",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"latestTX",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"listenTimeout",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"allowHaltDueToClock",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"maximumDynamicPayloadLength",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"wakeUpPattern",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"decodingCorrection",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"offsetCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"rateCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"keySlotOnlyEnabled",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
	}

	/**
	 * Only the channel name is checked.
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {
		if (!flexrayPhysicalChannel.isChannelNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"channelName",
						"FlexrayPhysicalChannel",
						getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)
				));
			}
		}
	}

	/**
	 * Only the wake up channel is checked.
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {
		if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"wakeUpChannel",
						"FlexrayCommunicationConnector",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)
				));
			}
		}
	}

	/**
	 * Six attribute checks are followed by a count check on the FIFO ranges, so one configuration
	 * can report up to seven failures.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {
		if (!flexrayFifoConfiguration.isMsgIdMatchValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"msgIdMatch",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isMsgIdMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"msgIdMask",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"admitWithoutMessageId",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isBaseCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"baseCycle",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isCycleRepetitionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"cycleRepetition",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isFifoDepthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"fifoDepth",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		// At least two FIFO ranges are required. A configuration with one range reports expected
		// "2" and found "1"; an empty list reports "2" and "0". The count in the message is read
		// again from the list rather than reused from the test.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2) {
			if (status != null) {
				// RA9A carries a single lower bound and the actual count, unlike AA3, which
				// carries only the attribute, owner and path.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"fifoRange",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
						"2",
						Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())
				));
			}
		}
	}

	/**
	 * The minimum and maximum are checked separately, so a range can report both. Their ordering
	 * against each other is not compared here.
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
		if (!flexrayFifoRange.isRangeMinValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"rangeMin",
						"FlexrayFifoRange",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)
				));
			}
		}
		if (!flexrayFifoRange.isRangeMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"rangeMax",
						"FlexrayFifoRange",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)
				));
			}
		}
	}

	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
		// A schedule table needs at least one entry. An empty table reports expected "1" and found
		// "0".
		if (linScheduleTable.getTableEntrys().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"tableEntry",
						"LinScheduleTable",
						getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
						"1",
						Integer.toString(linScheduleTable.getTableEntrys().size())
				));
			}
		}
	}

	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
	}

	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
		// The byte array must hold exactly eight values. Both fewer and more fail the check.
		int size = freeFormat.getByteValues().length;
		if ((size > 8) || (size < 8)) {
			if (status != null) {
				// AA1 is given the same value as both bounds, so an array of 7 bytes reports "8",
				// "8", "7".
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat),
						"8",
						"8",
						Integer.toString(size)
				));
			}
		}
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status) {
		// Reference checks such as this one report through RA1, which carries only the attribute,
		// owner and path.
		if (!applicationEntry.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frameTriggering",
						"ApplicationEntry",
						getNearestIdentifiableClassNameAndAsPath(applicationEntry)
				));
			}
		}
	}

	/**
	 * Delay and position are checked independently, and both may be reported for one entry.
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
		if (!scheduleTableEntry.isDelayValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"delay",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)
				));
			}
		}
		if (!scheduleTableEntry.isPositionInTableValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"positionInTable",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)
				));
			}
		}
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status) {
		// Uses the same RA1 reference code as the application entry and unassign frame id checks.
		if (!assignFrameId.isAssignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"assignedFrameTriggering",
						"AssignFrameId",
						getNearestIdentifiableClassNameAndAsPath(assignFrameId)
				));
			}
		}
	}

	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status) {
	}

	/**
	 * Only the response error position is checked.
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
		if (!linErrorResponse.isResponseErrorPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"responseErrorPosition",
						"LinErrorResponse",
						getNearestIdentifiableClassNameAndAsPath(linErrorResponse)
				));
			}
		}
	}

	/**
	 * The start index and the PID count are checked independently, so both failures can appear for
	 * one range.
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
		if (!assignFrameIdRange.isStartIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"startIndex",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)
				));
			}
		}
		// At most four frame PIDs are accepted. With 5 PIDs the message reads "0", "4", "5", and a
		// range with no PIDs passes.
		int size = assignFrameIdRange.getFramePids().size();
		if ((size > 4) || (size < 0)) {
			if (status != null) {
				// RA9B carries both a lower and an upper bound, unlike RA9A, which carries only a
				// minimum.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"framePid",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
						"0",
						"4",
						Integer.toString(assignFrameIdRange.getFramePids().size())
				));
			}
		}
	}

	/**
	 * Only the new NAD is checked.
	 */
	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) {
		if (!assignNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"AssignNad",
						getNearestIdentifiableClassNameAndAsPath(assignNad)
				));
			}
		}
	}

	/**
	 * Five attributes are checked in turn with no early return, so up to five failures can be
	 * added for one element.
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) {
		// The attribute is reported as "_byte" while the getter is isByteValid. The string is
		// message text, so changing it changes what users see.
		if (!conditionalChangeNad.isByteValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"_byte",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"mask",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isInvertValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"invert",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"id",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) {
		int size = dataDumpEntry.getByteValues().length;
		// A data dump entry must hold exactly five byte values. Both shorter and longer arrays
		// fail.
		if ((size > 5) || (size < 5)) {
			if (status != null) {
				// Both bounds are "5", so an array of 6 bytes reports "5", "5", "6".
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
						"5",
						"5",
						Integer.toString(size)
				));
			}
		}
	}

	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status) {
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) {
		// At least one unconditional frame must be listed. This check reports through RA2A, not
		// the RA9A code used for the schedule table entry count, so the two produce different
		// messages.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"linUnconditionalFrame",
						"LinEventTriggeredFrame",
						getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),
						"1",
						Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())
				));
			}
		}
	}

	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) {
		// A sporadic frame needs at least one substituted frame. Like the event triggered frame,
		// it reports an empty list through RA2A with minimum "1".
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"substitutedFrame",
						"LinSporadicFrame",
						getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),
						"1",
						Integer.toString(linSporadicFrame.getSubstitutedFrames().size())
				));
			}
		}
	}

	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status) {
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) {
		// Reported through RA1 like the other frame triggering references.
		if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"unassignedFrameTriggering",
						"UnassignFrameId",
						getNearestIdentifiableClassNameAndAsPath(unassignFrameId)
				));
			}
		}
	}

	/**
	 * Index and PID are checked separately, and each failure is reported on its own.
	 */
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {
		if (!framePid.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index",
						"FramePid",
						getNearestIdentifiableClassNameAndAsPath(framePid)
				));
			}
		}
		if (!framePid.isPidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"pid",
						"FramePid",
						getNearestIdentifiableClassNameAndAsPath(framePid)
				));
			}
		}
	}
}
