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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;

/**
 * Verifier for LIN communication, LIN topology and gateway mapping elements. Each method runs its
 * checks independently and adds one status entry per failed check, so one element can yield
 * several entries. When status is null the checks still run, but nothing is recorded and no
 * exception is raised.
 */
public class AutosarVerifier43_16 extends AbstractVerifier 
{

	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status)
	{
		// getByteValues() must return a non-null array here, because its length is read before any
		// check.
		int size = freeFormat.getByteValues().length;
		// Fails on any length other than exactly 8. For example, 7 bytes report min "8", max "8"
		// and actual "7".
		if ((size > 8) || (size < 8)) {
			// A null status only suppresses the report. The method still returns normally.
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue",
					"FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), 
					"8", "8", Integer.toString(size)));
		}
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status)
	{
		if (!applicationEntry.isFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering",
					"ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}
	}

	/**
	 * Delay and position are checked separately, so an entry with both invalid adds two AA3
	 * entries, delay first.
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status)
	{
		if (!scheduleTableEntry.isDelayValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay",
					"ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
		if (!scheduleTableEntry.isPositionInTableValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable",
					"ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status)
	{
		if (!assignFrameId.isAssignedFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering",
					"AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}
	}

	/**
	 * No checks for this element here. The status is left untouched.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status)
	{
		if (!linErrorResponse.isResponseErrorPositionValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition",
					"LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
		if (!linErrorResponse.isFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering",
					"LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
	}

	/**
	 * The start index check and the framePid count check do not depend on each other. Both can
	 * report for the same element.
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status)
	{
		if (!assignFrameIdRange.isStartIndexValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex",
					"AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}
		// The allowed framePid count is 0 to 4 inclusive. For example, 5 pids report min "0", max
		// "4" and actual "5".
		int size = assignFrameIdRange.getFramePids().size();
		if ((size > 4) || (size < 0)) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid",
					"AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), 
					"0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
		}
	}

	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status)
	{
		if (!assignNad.isNewNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad",
					"AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
	}

	/**
	 * Five separate AA3 checks. Every failing field gets its own entry, in the order byte, mask,
	 * invert, id, newNad.
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status)
	{
		if (!conditionalChangeNad.isByteValid()){
			// The field name is passed as "_byte", exactly as written.
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isMaskValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isInvertValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isNewNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status)
	{
		// Same rule as getByteValues() above: the array must not be null.
		int size = dataDumpEntry.getByteValues().length;
		// Only a length of exactly 5 passes. For example, 6 bytes report "5", "5", "6".
		if ((size > 5) || (size < 5)) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue",
					"DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), 
					"5", "5", Integer.toString(size)));
		}
	}

	/**
	 * No checks for this element here. The status is left untouched.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status)
	{
		// At least one unconditional frame is required. An empty list reports min "1" and actual
		// "0".
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame",
					"LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), 
					"1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status)
	{
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status)
	{
		// At least one substituted frame is required. An empty list reports "1" and "0".
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame",
					"LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), 
					"1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status)
	{
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status)
	{
		if (!unassignFrameId.isUnassignedFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering",
					"UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}

	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status)
	{
		if (!framePid.isIndexValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
					"FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		if (!framePid.isPidValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid",
					"FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status)
	{
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status)
	{
	}

	/**
	 * Four identifier fields use AA3, while the error response reference uses RA7. All five are
	 * reported independently.
	 */
	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status)
	{
		if (!linSlave.isConfiguredNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isSupplierIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isFunctionIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isVariantIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		// Unlike the identifier fields above, this check reports through RA7_VERIFICATION_FAILED.
		if (!linSlave.isLinErrorResponseValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status)
	{
		if (!linCommunicationController.isProtocolVersionValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion",
					"LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status)
	{
		if (!linConfigurableFrame.isFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
					"LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status)
	{
	}

	/**
	 * The index (AA3) and frame reference (RA1) are checked separately. Both can fail for one
	 * element.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status)
	{
		if (!linOrderedConfigurableFrame.isIndexValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
					"LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		if (!linOrderedConfigurableFrame.isFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
					"LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
	}

	/**
	 * Same four identifiers as verifyLinSlave, checked in the order configuredNad, functionId,
	 * supplierId, variantId. There is no error response check here.
	 */
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status)
	{
		if (!linSlaveConfig.isConfiguredNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isFunctionIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isSupplierIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isVariantIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent linSlaveConfigIdent, APIOperationStatus status)
	{
	}

	/**
	 * The byte value and position are checked separately, each with AA3.
	 */
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status)
	{
		if (!defaultValueElement.isElementByteValueValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue",
					"DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		if (!defaultValueElement.isElementPositionValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition",
					"DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
	}

	/**
	 * Target is checked before source. Both references can fail and report together.
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status)
	{
		if (!frameMapping.isTargetFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame",
					"FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		if (!frameMapping.isSourceFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame",
					"FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
	}

	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status)
	{
		if (!gateway.isEcuValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu",
					"Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
	}

	/**
	 * The source reference reports through RA1, while the target reference reports through RA7.
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status)
	{
		if (!iPduMapping.isSourceIPduValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu",
					"IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		if (!iPduMapping.isTargetIPduValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu",
					"IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
	}

	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status)
	{
		// At least one default value element is required. An empty list reports through RA9A with
		// "1" and "0". Only a minimum and the actual count are passed here, with no maximum.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement",
					"PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), 
					"1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}
}
