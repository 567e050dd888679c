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
 * Each verify method runs all of its checks one after another, and no failed check stops the ones
 * after it, so one call can add several entries to the status. A null status records nothing. The
 * validity getter or collection size is still evaluated first in every condition, because it
 * stands left of the null test in the same &&. A null model argument throws a NullPointerException
 * at the first getter call. The overrides with an empty body add nothing for any input. AA3 and
 * RA1 entries carry the field name, the class name and the nearest identifiable path. RA9A and
 * RA2A entries also carry the required minimum and the actual count, both as decimal strings. AA1
 * and RA9B entries carry a minimum, a maximum and the actual count. Field-name strings are passed
 * exactly as written. For example, the byte check on ConditionalChangeNad reports "_byte", not
 * "byte", so any lookup by field name must match that spelling.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {
	/**
	 * Verify {@code IFlexrayCommunicationController}.
	 * 
	 * @param flexrayCommunicationController
	 *            - {@code IFlexrayCommunicationController} to verify. (not
	 *            {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
		// AA3: (microPerCycle).
		if (!flexrayCommunicationController.isMicroPerCycleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (keySlotUsedForStartUp).
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (keySlotUsedForSync).
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (clusterDriftDamping).
		if (!flexrayCommunicationController.isClusterDriftDampingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (acceptedStartupRange).
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (latestTX).
		if (!flexrayCommunicationController.isLatestTXValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (listenTimeout).
		if (!flexrayCommunicationController.isListenTimeoutValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (allowHaltDueToClock).
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (maximumDynamicPayloadLength).
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (wakeUpPattern).
		if (!flexrayCommunicationController.isWakeUpPatternValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (decodingCorrection).
		if (!flexrayCommunicationController.isDecodingCorrectionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (offsetCorrectionOut).
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (rateCorrectionOut).
		if (!flexrayCommunicationController.isRateCorrectionOutValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (keySlotOnlyEnabled).
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
	}

	/**
	 * Verify {@code IFlexrayPhysicalChannel}.
	 * 
	 * @param flexrayPhysicalChannel
	 *            - {@code IFlexrayPhysicalChannel} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
		// AA3: (channelName).
		if (!flexrayPhysicalChannel.isChannelNameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
	}

	/**
	 * Verify {@code IFlexrayCommunicationConnector}.
	 * 
	 * @param flexrayCommunicationConnector
	 *            - {@code IFlexrayCommunicationConnector} to verify. (not
	 *            {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
		// AA3: (wakeUpChannel).
		if (!flexrayCommunicationConnector.isWakeUpChannelValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
	}

	/**
	 * Verify {@code IFlexrayFifoConfiguration}.
	 * 
	 * @param flexrayFifoConfiguration
	 *            - {@code IFlexrayFifoConfiguration} to verify. (not
	 *            {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
		// AA3: (msgIdMatch).
		if (!flexrayFifoConfiguration.isMsgIdMatchValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (msgIdMask).
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (admitWithoutMessageId).
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (baseCycle).
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (cycleRepetition).
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (fifoDepth).
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// RA9A: <fifoRange, 2:>.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
	}

	/**
	 * Verify {@code IFlexrayFifoRange}.
	 * 
	 * @param flexrayFifoRange
	 *            - {@code IFlexrayFifoRange} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
		// AA3: (rangeMin).
		if (!flexrayFifoRange.isRangeMinValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		// AA3: (rangeMax).
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
	}

	/**
	 * Verify {@code ILinScheduleTable}.
	 * 
	 * @param linScheduleTable
	 *            - {@code ILinScheduleTable} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
		// RA9A: <tableEntry, 1:>.
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
	}

	/**
	 * Verify {@code ILinFrameTriggering}.
	 * 
	 * @param linFrameTriggering
	 *            - {@code ILinFrameTriggering} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
		// AA3: (linChecksum).
		if (!linFrameTriggering.isLinChecksumValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
	}

	/**
	 * Verify {@code IFreeFormat}.
	 * 
	 * @param freeFormat
	 *            - {@code IFreeFormat} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
		// AA1: (byte-value=8 constant).
		final int _AA1_byteValues = freeFormat.getByteValues().length;
		// The two comparisons together mean the length must be exactly 8. Any other length,
		// shorter or longer, fails. The length is read once into the local, and the same value
		// feeds both the test and the message, so the reported count is the one that was tested.
		// The limits go in as "8" and "8", meaning the minimum and maximum are equal. With 7 byte
		// values the entry reads min "8", max "8", actual "7". With 9 it reads actual "9". Exactly
		// 8 adds nothing.
		if ((_AA1_byteValues > 8 || _AA1_byteValues < 8) && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(_AA1_byteValues)));
	}

	/**
	 * Verify {@code IApplicationEntry}.
	 * 
	 * @param applicationEntry
	 *            - {@code IApplicationEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status) {
		// RA1: (frameTriggering).
		if (!applicationEntry.isFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
	}

	/**
	 * Verify {@code IScheduleTableEntry}.
	 * 
	 * @param scheduleTableEntry
	 *            - {@code IScheduleTableEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
		// AA3: (delay).
		if (!scheduleTableEntry.isDelayValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		// AA3: (positionInTable).
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
	}

	/**
	 * Verify {@code IAssignFrameId}.
	 * 
	 * @param assignFrameId
	 *            - {@code IAssignFrameId} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status) {
		// RA1: (assignedFrameTriggering).
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
	}

	/**
	 * Verify {@code ILinConfigurationEntry}.
	 * 
	 * @param linConfigurationEntry
	 *            - {@code ILinConfigurationEntry} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinErrorResponse}.
	 * 
	 * @param linErrorResponse
	 *            - {@code ILinErrorResponse} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
		// AA3: (responseErrorPosition).
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		// RA1: (frameTriggering).
		if (!linErrorResponse.isFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
	}

	/**
	 * Verify {@code IAssignFrameIdRange}.
	 * 
	 * @param assignFrameIdRange
	 *            - {@code IAssignFrameIdRange} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
		// AA3: (startIndex).
		if (!assignFrameIdRange.isStartIndexValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		// RA9B: <framePid, 0, 4>.
		final int _RA9B_framePids = assignFrameIdRange.getFramePids().size();
		// Between 0 and 4 frame PIDs, inclusive, pass. An empty list passes too. The lower bound
		// is checked, but a collection size is never below 0, so in practice a failure means more
		// than 4 entries. The actual count in the message comes from a second size() call, not
		// from the local. It matches the tested value only while the list is not changed in
		// between. With 5 PIDs the entry reads min "0", max "4", actual "5".
		if ((_RA9B_framePids > 4 || _RA9B_framePids < 0) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
	}

	/**
	 * Verify {@code IAssignNad}.
	 * 
	 * @param assignNad
	 *            - {@code IAssignNad} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) {
		// AA3: (newNad).
		if (!assignNad.isNewNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
	}

	/**
	 * Verify {@code IConditionalChangeNad}.
	 * 
	 * @param conditionalChangeNad
	 *            - {@code IConditionalChangeNad} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) {
		// AA3: (byte).
		if (!conditionalChangeNad.isByteValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (mask).
		if (!conditionalChangeNad.isMaskValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (invert).
		if (!conditionalChangeNad.isInvertValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (id).
		if (!conditionalChangeNad.isIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (newNad).
		if (!conditionalChangeNad.isNewNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
	}

	/**
	 * Verify {@code IDataDumpEntry}.
	 * 
	 * @param dataDumpEntry
	 *            - {@code IDataDumpEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) {
		// AA1: (byte-value=5 constant).
		final int _AA1_byteValues = dataDumpEntry.getByteValues().length;
		// As with the FreeFormat check, the two comparisons together require exactly 5 byte
		// values. The limits go in as "5" and "5". The length is taken once from the array, and
		// the same value is used for both the test and the reported count. With 4 byte values the
		// entry reads min "5", max "5", actual "4". With 6 it reads actual "6". An empty array
		// fails with actual "0".
		if ((_AA1_byteValues > 5 || _AA1_byteValues < 5) && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(_AA1_byteValues)));
	}

	/**
	 * Verify {@code IFreeFormatEntry}.
	 * 
	 * @param freeFormatEntry
	 *            - {@code IFreeFormatEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinEventTriggeredFrame}.
	 * 
	 * @param linEventTriggeredFrame
	 *            - {@code ILinEventTriggeredFrame} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) {
		// RA2A: <linUnconditionalFrame, 1:>.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
	}

	/**
	 * Verify {@code ILinFrame}.
	 * 
	 * @param linFrame
	 *            - {@code ILinFrame} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinUnconditionalFrame}.
	 * 
	 * @param linUnconditionalFrame
	 *            - {@code ILinUnconditionalFrame} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinSporadicFrame}.
	 * 
	 * @param linSporadicFrame
	 *            - {@code ILinSporadicFrame} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) {
		// RA2A: <substitutedFrame, 1:>.
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
	}

	/**
	 * Verify {@code ISaveConfigurationEntry}.
	 * 
	 * @param saveConfigurationEntry
	 *            - {@code ISaveConfigurationEntry} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status) {
	}

	/**
	 * Verify {@code IUnassignFrameId}.
	 * 
	 * @param unassignFrameId
	 *            - {@code IUnassignFrameId} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) {
		// RA1: (unassignedFrameTriggering).
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
	}

}
