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
 * Verification overrides for FlexRay and LIN model elements, each reporting
 * failed checks to an operation status.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayCommunicationController(
			IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {
		// Every check in this method runs regardless of earlier failures, so one controller can
		// add several statuses, in the order the checks appear here. A null status still evaluates
		// every validity accessor but reports nothing. The controller itself must be non-null,
		// since its accessors are called unguarded.
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"microPerCycle",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"keySlotUsedForStartUp",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"keySlotUsedForSync",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"clusterDriftDamping",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"acceptedStartupRange",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"latestTX",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"listenTimeout",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"allowHaltDueToClock",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		// As with every check in this method, the status names the property and
		// "FlexrayCommunicationController" together with the element's nearest identifiable class
		// name and path.
		if (!flexrayCommunicationController
				.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"maximumDynamicPayloadLength",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"wakeUpPattern",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"decodingCorrection",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"offsetCorrectionOut",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"rateCorrectionOut",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"keySlotOnlyEnabled",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(
			IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {
		// Only the channel name is checked for a physical channel. A null status makes the call
		// report nothing.
		if (!flexrayPhysicalChannel.isChannelNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("channelName",
								"FlexrayPhysicalChannel",
								getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
			}

		}
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(
			IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {
		// Only the wake-up channel is checked for a connector.
		if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"wakeUpChannel",
								"FlexrayCommunicationConnector",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
			}

		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(
			IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {
		// The six field checks below run independently of each other and of the range count check
		// that follows, so a single configuration can collect up to seven statuses.
		if (!flexrayFifoConfiguration.isMsgIdMatchValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"msgIdMatch",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isMsgIdMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"msgIdMask",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"admitWithoutMessageId",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isBaseCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"baseCycle",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isCycleRepetitionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"cycleRepetition",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isFifoDepthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"fifoDepth",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		// The FIFO needs at least two ranges, so an empty list or a single range is reported. For
		// one range, the status carries "2" and "1". This count check is separate from the
		// per-field AA3 checks above and uses the RA9A form, which takes the bound and the actual
		// count as strings.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA9A_VERIFICATION_FAILED(
								"fifoRange",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
								"2", Integer.toString(flexrayFifoConfiguration
										.getFifoRanges().size())));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			APIOperationStatus status) {
		// The minimum and maximum are checked separately, one at a time. Nothing here compares
		// them, so a range whose minimum exceeds its maximum produces no status from this method.
		if (!flexrayFifoRange.isRangeMinValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"rangeMin",
								"FlexrayFifoRange",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
			}

		}
		if (!flexrayFifoRange.isRangeMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"rangeMax",
								"FlexrayFifoRange",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,
			APIOperationStatus status) {
		// A schedule table needs at least one entry, so an empty table is reported with "1" and
		// "0". The entries themselves are not checked here.
		if (linScheduleTable.getTableEntrys().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA9A_VERIFICATION_FAILED("tableEntry",
								"LinScheduleTable",
								getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
								"1", Integer.toString(linScheduleTable
										.getTableEntrys().size())));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinFrameTriggering(
			ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
		int size = freeFormat.getByteValues().length;
		// The two comparisons together reject every length other than exactly 8, so both 7 and 9
		// bytes fail. The length is read once into size and reused in the report, so the reported
		// value matches the one tested. For a 7-byte array the status carries "8", "8" and "7".
		if (size > 8 || size < 8) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA1_VERIFICATION_FAILED("byteValue",
								"FreeFormat",
								getNearestIdentifiableClassNameAndAsPath(freeFormat),
								"8", "8", Integer.toString(size)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry,
			APIOperationStatus status) {
		// This check uses the RA1 form, which takes only the property name, the owner class name
		// and the path, with no bound or count arguments.
		if (!applicationEntry.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA1_VERIFICATION_FAILED("frameTriggering",
								"ApplicationEntry",
								getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyScheduleTableEntry(
			IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
		// The delay and the position are reported separately, under "delay" and "positionInTable".
		if (!scheduleTableEntry.isDelayValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry",
								getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}

		}
		if (!scheduleTableEntry.isPositionInTableValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("positionInTable",
								"ScheduleTableEntry",
								getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}

		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId,
			APIOperationStatus status) {
		// This uses the same RA1 form as the application entry check.
		if (!assignFrameId.isAssignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA1_VERIFICATION_FAILED("assignedFrameTriggering",
								"AssignFrameId",
								getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinConfigurationEntry(
			ILinConfigurationEntry linConfigurationEntry,
			APIOperationStatus status) {

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse,
			APIOperationStatus status) {
		// Only the response error position is checked for a LIN error response.
		if (!linErrorResponse.isResponseErrorPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("responseErrorPosition",
								"LinErrorResponse",
								getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyAssignFrameIdRange(
			IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
		// The start index check and the frame PID count check are independent, so an element can
		// add two statuses.
		if (!assignFrameIdRange.isStartIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("startIndex",
								"AssignFrameIdRange",
								getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
			}

		}
		int size = assignFrameIdRange.getFramePids().size();
		// More than four frame PIDs is reported, with "0", "4" and the actual count. The count in
		// the report is read from the list again rather than taken from size. Both give the same
		// number as long as the list does not change between the two reads.
		if (size > 4 || size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA9B_VERIFICATION_FAILED("framePid",
								"AssignFrameIdRange",
								getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
								"0", "4", Integer
										.toString(assignFrameIdRange
												.getFramePids().size())));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyAssignNad(IAssignNad assignNad,
			APIOperationStatus status) {
		// The owner class name "AssignNad" is what separates this status from the newNad status
		// reported for a conditional change NAD.
		if (!assignNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("newNad", "AssignNad",
								getNearestIdentifiableClassNameAndAsPath(assignNad)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyConditionalChangeNad(
			IConditionalChangeNad conditionalChangeNad,
			APIOperationStatus status) {
		// The reported property name is "_byte", not "byte", even though the accessor is
		// isByteValid. Any consumer that matches statuses by property name has to use this
		// spelling.
		if (!conditionalChangeNad.isByteValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("_byte",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		// Like the byte check, this is reported on its own, so a conditional change NAD with
		// several invalid fields adds one status per field.
		if (!conditionalChangeNad.isMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("mask",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		if (!conditionalChangeNad.isInvertValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("invert",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		if (!conditionalChangeNad.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		// The same property name "newNad" is also reported by verifyAssignNad. Only the owner
		// class name, "ConditionalChangeNad" here, tells the two apart.
		if (!conditionalChangeNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("newNad",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry,
			APIOperationStatus status) {
		int size = dataDumpEntry.getByteValues().length;
		// This has the same shape as the free format check, but the only accepted length is 5. A
		// 4-byte array reports "5", "5" and "4", and a 6-byte array reports "5", "5" and "6".
		if (size > 5 || size < 5) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA1_VERIFICATION_FAILED("byteValue",
								"DataDumpEntry",
								getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
								"5", "5", Integer.toString(size)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinEventTriggeredFrame(
			ILinEventTriggeredFrame linEventTriggeredFrame,
			APIOperationStatus status) {

		// An event-triggered frame needs at least one unconditional frame, so an empty list is
		// reported with "1" and "0". This uses the RA2A form, which takes the bound and the actual
		// count like RA9A does but is a distinct status.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA2A_VERIFICATION_FAILED("linUnconditionalFrame",
								"LinEventTriggeredFrame",
								getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),
								"1", Integer
										.toString(linEventTriggeredFrame
												.getLinUnconditionalFrames()
												.size())));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinUnconditionalFrame(
			ILinUnconditionalFrame linUnconditionalFrame,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame,
			APIOperationStatus status) {

		// A sporadic frame needs at least one substituted frame, so an empty list is reported with
		// "1" and "0". This uses the same RA2A form as the event-triggered frame check.
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA2A_VERIFICATION_FAILED("substitutedFrame",
								"LinSporadicFrame",
								getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),
								"1", Integer.toString(linSporadicFrame
										.getSubstitutedFrames().size())));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySaveConfigurationEntry(
			ISaveConfigurationEntry saveConfigurationEntry,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId,
			APIOperationStatus status) {
		// This uses the same RA1 form as the assign frame id check, reported under
		// "unassignedFrameTriggering".
		if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA1_VERIFICATION_FAILED("unassignedFrameTriggering",
								"UnassignFrameId",
								getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {
		// The index and the PID are checked independently. Both can be reported for the same frame
		// PID.
		if (!framePid.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("index", "FramePid",
								getNearestIdentifiableClassNameAndAsPath(framePid)));
			}

		}
		if (!framePid.isPidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("pid", "FramePid",
								getNearestIdentifiableClassNameAndAsPath(framePid)));
			}

		}
	}
}
