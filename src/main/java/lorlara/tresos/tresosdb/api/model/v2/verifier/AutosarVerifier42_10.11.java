package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;

/**
 * Checks AUTOSAR model elements against the rules of this verifier and records one status entry
 * per failed rule. Each check stands alone, so a single element can add several entries, one per
 * invalid attribute. Every check is guarded by a non-null status, so passing null runs the
 * validity getters but records nothing.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {
	@Override
	public void verifyFlexrayPhysicalChannel(
			IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {
		// Only the channel name is checked for a FlexRay physical channel.
		if (!flexrayPhysicalChannel.isChannelNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
		}
	}
	
	@Override
	public void verifyFlexrayCommunicationConnector(
			IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {
		// Only the wake-up channel is checked for a FlexRay communication connector.
		if (!flexrayCommunicationConnector.isWakeUpChannelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
		}
	}
	
	@Override
	public void verifyFlexrayFifoConfiguration(
			IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {
		// Each attribute is validated by its own getter and reported under its attribute name. A
		// failure in one check does not skip the later ones.
		if (!flexrayFifoConfiguration.isMsgIdMatchValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		// At least two FIFO ranges are required, so zero or one fails. The minimum "2" and the
		// actual count are passed as strings; one range reports "2" and "1". The list size is read
		// again for the message, so it must not change between the test and the report.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}
	}
	
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,APIOperationStatus status) {
		// Minimum and maximum are checked separately; their relation to each other is not tested
		// here.
		if (!flexrayFifoRange.isRangeMinValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}
	}
	
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,APIOperationStatus status) {
		// A schedule table with no entries fails. The minimum "1" and the actual count "0" go into
		// the message.
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
		}
	}
	
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering,APIOperationStatus status) {
		if (!linFrameTriggering.isLinChecksumValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
		}
	}
	
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat,APIOperationStatus status) {
		int size = freeFormat.getByteValues().length;
		// The byte array must hold exactly 8 values; both a shorter and a longer array fail. For
		// example, a length of 7 reports "8", "8" and "7". The length is read once into size, so
		// the reported count matches the one that was tested.
		if ((size > 8 || size < 8) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
		}
	}
	
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry,APIOperationStatus status) {
		// Reference checks report through the RA1 status instead of the AA3 status used for plain
		// attribute values.
		if (!applicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}
	}
	
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry,APIOperationStatus status) {
		// Delay and position in table are checked separately.
		if (!scheduleTableEntry.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
	}
	
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId,APIOperationStatus status) {
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}
	}
	
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry,APIOperationStatus status) {
		if (!linConfigurationEntry.isAssignedControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController", "LinConfigurationEntry", getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
		}
	}
	
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse,APIOperationStatus status) {
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
		// Both the attribute check and the reference check run, so one error response can add two
		// entries.
		if (!linErrorResponse.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
	}
	
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange,APIOperationStatus status) {
		if (!assignFrameIdRange.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}
		// Up to four frame PIDs are accepted and an empty list passes. For example, 5 PIDs report
		// "0", "4" and "5".
		int size = assignFrameIdRange.getFramePids().size();
		if ((size > 4 || size < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
		}
	}
	
	@Override
	public void verifyAssignNad(IAssignNad assignNad,APIOperationStatus status) {
		if (!assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
	}
	
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad,APIOperationStatus status) {
		// The attribute is reported as "_byte", which differs from the getter name isByteValid, so
		// the message uses "_byte" and not "byte".
		if (!conditionalChangeNad.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
	}
	
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry,APIOperationStatus status) {
		int size = dataDumpEntry.getByteValues().length;
		// The byte array must hold exactly 5 values. For example, a length of 6 reports "5", "5"
		// and "6". The same 5 is passed for both limit arguments, as with FreeFormat's 8.
		if ((size > 5 || size < 5) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
		}
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame,APIOperationStatus status) {
		// At least one unconditional frame must be referenced. An empty list reports the minimum
		// "1" and the count "0".
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}
	
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame,APIOperationStatus status) {
		// At least one substituted frame must be referenced. An empty list reports the minimum "1"
		// and the count "0".
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId,APIOperationStatus status) {
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}

	@Override
	public void verifyFramePid(IFramePid framePid,APIOperationStatus status) {
		// Index and pid are checked separately.
		if (!framePid.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		if (!framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}

	@Override
	public void verifyLinSlave(ILinSlave linSlave,APIOperationStatus status) {
		// The four identification attributes are checked one by one before the error-response
		// reference.
		if (!linSlave.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		// This error-response check reports through RA7, unlike the attribute checks above it,
		// which use AA3.
		if (!linSlave.isLinErrorResponseValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController,APIOperationStatus status) {
		// Only the protocol version is checked.
		if (!linCommunicationController.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame,APIOperationStatus status) {
		// Only the frame reference is checked.
		if (!linConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry,APIOperationStatus status) {
	}

	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinMaster(ILinMaster linMaster,APIOperationStatus status) {
	}
	
	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector,APIOperationStatus status) {
	}

	/**
	 * No rule is applied to this type here; status is left untouched.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel,APIOperationStatus status) {
	}

}
