package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;

/**
 * Per-element checks for LIN and gateway model elements. Each failed check appends one entry to
 * the given status and the method carries on, so a single element can produce several entries. A
 * null status turns every method into a no-op that records nothing, although the predicates are
 * still evaluated.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	@Override
	public void verifyLinScheduleTable(final ILinScheduleTable linScheduleTable,
			final APIOperationStatus status) {

		// A schedule table must hold at least one entry. An empty list reports the minimum "1"
		// against the actual "0". The list itself must be non-null, since size() is called on it
		// directly.
		if (linScheduleTable.getTableEntrys().size() < 1) {
			// The same null guard wraps every addStatus call in this class, so callers may pass
			// null when they only want the checks run.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"tableEntry",
						"LinScheduleTable",
						getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
						"1", Integer.toString(linScheduleTable.getTableEntrys().size())));
			}
		}

	}

	@Override
	public void verifyLinFrameTriggering(final ILinFrameTriggering linFrameTriggering,
			final APIOperationStatus status) {

		// Only the result of isLinChecksumValid() is reported. No value or bound goes into the
		// status, just the property, the type and the element path.
		if (!linFrameTriggering.isLinChecksumValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"linChecksum",
						"LinFrameTriggering",
						getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
			}
		}

	}

	@Override
	public void verifyFreeFormat(final IFreeFormat freeFormat,
			final APIOperationStatus status) {

		// getByteValues() must not return null here, because .length is read without a guard.
		final int size = freeFormat.getByteValues().length;
		// Exactly 8 bytes are required, so the lower and upper bound are both "8". Too many and
		// too few produce the identical status, e.g. 9 bytes gives ("8", "8", "9") and 7 bytes
		// gives ("8", "8", "7").
		if (size > 8) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat),
						"8", "8", Integer.toString(size)));
			}
		} else if (size < 8) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat),
						"8", "8", Integer.toString(size)));
			}
		}

	}

	@Override
	public void verifyApplicationEntry(final IApplicationEntry applicationEntry,
			final APIOperationStatus status) {

		if (!applicationEntry.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frameTriggering",
						"ApplicationEntry",
						getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
			}
		}

	}

	@Override
	public void verifyScheduleTableEntry(final IScheduleTableEntry scheduleTableEntry,
			final APIOperationStatus status) {

		// The delay check and the position check are independent. An entry failing both gets two
		// statuses, delay first.
		if (!scheduleTableEntry.isDelayValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"delay",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}
		}

		if (!scheduleTableEntry.isPositionInTableValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"positionInTable",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}
		}

	}

	@Override
	public void verifyAssignFrameId(final IAssignFrameId assignFrameId,
			final APIOperationStatus status) {

		if (!assignFrameId.isAssignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"assignedFrameTriggering",
						"AssignFrameId",
						getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
			}
		}

	}

	/**
	 * No constraint is checked for this element, and the status is never touched.
	 */
	@Override
	public void verifyLinConfigurationEntry(final ILinConfigurationEntry linConfigurationEntry,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinErrorResponse(final ILinErrorResponse linErrorResponse,
			final APIOperationStatus status) {

		// The position check runs before the frame triggering check, so entries appear in that
		// order when both fail.
		if (!linErrorResponse.isResponseErrorPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"responseErrorPosition",
						"LinErrorResponse",
						getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
			}
		}

		if (!linErrorResponse.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frameTriggering",
						"LinErrorResponse",
						getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
			}
		}

	}

	@Override
	public void verifyAssignFrameIdRange(final IAssignFrameIdRange assignFrameIdRange,
			final APIOperationStatus status) {

		if (!assignFrameIdRange.isStartIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"startIndex", "AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
			}
		}

		// At most 4 frame PIDs are allowed, and the range handed to the status is "0" to "4". For
		// example, 5 PIDs reports ("0", "4", "5"). The start index check above is separate and can
		// add its own entry first.
		final int size = assignFrameIdRange.getFramePids().size();
		if (size > 4) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"framePid",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
						"0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
			}
		} else if (size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"framePid",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
						"0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
			}
		}

	}

	@Override
	public void verifyAssignNad(final IAssignNad assignNad,
			final APIOperationStatus status) {

		if (!assignNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"AssignNad",
						getNearestIdentifiableClassNameAndAsPath(assignNad)));
			}
		}

	}

	@Override
	public void verifyConditionalChangeNad(final IConditionalChangeNad conditionalChangeNad,
			final APIOperationStatus status) {

		// Five independent checks, reported in the order _byte, mask, invert, id, newNad. The
		// property name "_byte" goes into the status exactly as written.
		if (!conditionalChangeNad.isByteValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"_byte",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"mask",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isInvertValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"invert",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"id",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

	}

	@Override
	public void verifyDataDumpEntry(final IDataDumpEntry dataDumpEntry,
			final APIOperationStatus status) {

		// Same pattern as the free format check, but with an exact length of 5 bytes. For example,
		// 4 bytes reports ("5", "5", "4"), and getByteValues() must be non-null.
		final int size = dataDumpEntry.getByteValues().length;
		if (size > 5) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
						"5", "5", Integer.toString(size)));
			}
		} else if (size < 5) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
						"5", "5", Integer.toString(size)));
			}
		}

	}

	/**
	 * No constraint is checked for this element.
	 */
	@Override
	public void verifyFreeFormatEntry(final IFreeFormatEntry freeFormatEntry,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinEventTriggeredFrame(final ILinEventTriggeredFrame linEventTriggeredFrame,
			final APIOperationStatus status) {

		// An event-triggered frame needs at least one unconditional frame. An empty list reports
		// ("1", "0") through the RA2A status rather than the RA9A status used for schedule tables.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"linUnconditionalFrame",
						"LinEventTriggeredFrame",
						getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),
						"1",
						Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
			}
		}

	}

	/**
	 * No constraint is checked for plain LIN frames or unconditional frames.
	 */
	@Override
	public void verifyLinFrame(final ILinFrame linFrame, final APIOperationStatus status) {

	}

	@Override
	public void verifyLinUnconditionalFrame(final ILinUnconditionalFrame linUnconditionalFrame,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinSporadicFrame(final ILinSporadicFrame linSporadicFrame,
			final APIOperationStatus status) {

		// A sporadic frame needs at least one substituted frame. The count is read a second time
		// when the message is built.
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"substitutedFrame",
						"LinSporadicFrame",
						getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),
						"1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
			}
		}

	}

	/**
	 * No constraint is checked for this element.
	 */
	@Override
	public void verifySaveConfigurationEntry(final ISaveConfigurationEntry saveConfigurationEntry,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyUnassignFrameId(final IUnassignFrameId unassignFrameId,
			final APIOperationStatus status) {

		if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"unassignedFrameTriggering",
						"UnassignFrameId",
						getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
			}
		}

	}

	@Override
	public void verifyFramePid(final IFramePid framePid, final APIOperationStatus status) {

		// Index and PID are checked independently, index first.
		if (!framePid.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
			}
		}

		if (!framePid.isPidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
			}
		}

	}

	/**
	 * No constraint is checked for clusters, masters, connectors, physical channels or slave
	 * config idents. These methods leave the status unchanged.
	 */
	@Override
	public void verifyLinCluster(final ILinCluster linCluster, final APIOperationStatus status) {

	}

	@Override
	public void verifyLinMaster(final ILinMaster linMaster, final APIOperationStatus status) {

	}

	@Override
	public void verifyLinSlave(final ILinSlave linSlave, final APIOperationStatus status) {

		// Identity fields are checked in the order configuredNad, supplierId, functionId,
		// variantId, followed by the error response check.
		if (!linSlave.isConfiguredNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"configuredNad",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		if (!linSlave.isSupplierIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"supplierId",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		if (!linSlave.isFunctionIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"functionId",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		if (!linSlave.isVariantIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"variantId",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		// This is the only check in the class that reports through RA7. It is the last entry added
		// for a slave.
		if (!linSlave.isLinErrorResponseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"linErrorResponse",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

	}

	@Override
	public void verifyLinCommunicationController(
			final ILinCommunicationController linCommunicationController,
			final APIOperationStatus status) {

		// Only the protocol version is checked for a communication controller.
		if (!linCommunicationController.isProtocolVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"protocolVersion",
						"LinCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
			}
		}

	}

	@Override
	public void verifyLinCommunicationConnector(
			final ILinCommunicationConnector linCommunicationConnector,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinConfigurableFrame(final ILinConfigurableFrame linConfigurableFrame,
			final APIOperationStatus status) {

		if (!linConfigurableFrame.isFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frame",
						"LinConfigurableFrame",
						getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
			}
		}

	}

	@Override
	public void verifyLinPhysicalChannel(final ILinPhysicalChannel linPhysicalChannel,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinOrderedConfigurableFrame(
			final ILinOrderedConfigurableFrame linOrderedConfigurableFrame,
			final APIOperationStatus status) {

		// The index check comes before the frame check. The frame check uses the same RA1 status
		// as verifyLinConfigurableFrame.
		if (!linOrderedConfigurableFrame.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index",
						"LinOrderedConfigurableFrame",
						getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
			}
		}

		if (!linOrderedConfigurableFrame.isFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frame",
						"LinOrderedConfigurableFrame",
						getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
			}
		}

	}

	@Override
	public void verifyLinSlaveConfig(final ILinSlaveConfig linSlaveConfig,
			final APIOperationStatus status) {

		// Unlike verifyLinSlave, functionId is checked before supplierId here, so the order of
		// reported entries differs between the two element types.
		if (!linSlaveConfig.isConfiguredNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"configuredNad",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

		if (!linSlaveConfig.isFunctionIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"functionId",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

		if (!linSlaveConfig.isSupplierIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"supplierId",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

		if (!linSlaveConfig.isVariantIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"variantId",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

	}

	@Override
	public void verifyLinSlaveConfigIdent(final ILinSlaveConfigIdent linSlaveConfigIdent,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyDefaultValueElement(final IDefaultValueElement defaultValueElement,
			final APIOperationStatus status) {

		// Byte value and position are checked independently, byte value first.
		if (!defaultValueElement.isElementByteValueValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"elementByteValue",
						"DefaultValueElement",
						getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

		if (!defaultValueElement.isElementPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"elementPosition",
						"DefaultValueElement",
						getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

	}

	@Override
	public void verifyFrameMapping(final IFrameMapping frameMapping,
			final APIOperationStatus status) {

		// The target frame is checked before the source frame. Both are reported with RA1 when
		// missing or invalid.
		if (!frameMapping.isTargetFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetFrame",
						"FrameMapping",
						getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

		if (!frameMapping.isSourceFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"sourceFrame",
						"FrameMapping",
						getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

	}

	@Override
	public void verifyGateway(final IGateway gateway,
			final APIOperationStatus status) {

		// Only the ECU reference of a gateway is checked.
		if (!gateway.isEcuValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"ecu",
						"Gateway",
						getNearestIdentifiableClassNameAndAsPath(gateway)));
			}
		}

	}

}
