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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;

/**
 * Each verify method inspects one model element and adds one status entry per failed rule. Checks
 * inside a method are independent: none returns early, so one element can yield several entries,
 * in the order the checks appear. The model call sits left of the null test, so it runs even when
 * status is null; then nothing is reported. Element and field names in the messages are literal
 * strings and must match the model naming exactly, including "_byte".
 */
public class AutosarVerifier46_22 extends AbstractVerifier 
{

	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) 
	{
		// getByteValues() is read before status is looked at, so it runs even when status is null.
		byte[] byteValue = freeFormat.getByteValues(); 
		// The array must hold exactly 8 bytes, since both bounds are 8. Seven or nine bytes both
		// fail. The message receives lower bound, upper bound and actual length as strings in that
		// order, for example "8", "8", "9".
		if ( ( byteValue.length > 8 /*UB*/ || byteValue.length < 8 /*LB*/ ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(byteValue.length) ));
		}
		
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry ApplicationEntry, APIOperationStatus status) 
	{
		if ( !ApplicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(ApplicationEntry)));
		}
		
	}

	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry ScheduleTableEntry, APIOperationStatus status) 
	{
		// Delay and position are checked separately. Both can be reported for the same entry.
		if ( !ScheduleTableEntry.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(ScheduleTableEntry)));
		}
		
		if ( !ScheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(ScheduleTableEntry)));
		}
		
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId AssignFrameId, APIOperationStatus status) 
	{
		if ( !AssignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(AssignFrameId)));
		}
		
	}

	/**
	 * This verifier checks no rule for this element, so status is left unchanged.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry LinConfigurationEntry, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) 
	{
		if ( !linErrorResponse.isResponseErrorPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
		
	}

	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange AssignFrameIdRange, APIOperationStatus status) 
	{
		if ( !AssignFrameIdRange.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(AssignFrameIdRange)));
		}
		
		// A list size can never be below 0, so this check fails only when there are more than 4
		// frame PIDs. An empty list passes. The strings "0" and "4" in the message must be kept in
		// step with the literals in the condition.
		if ( ( AssignFrameIdRange.getFramePids().size() > 4 /*UB*/ || AssignFrameIdRange.getFramePids().size() < 0 /*LB*/ ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(AssignFrameIdRange), "0", "4", Integer.toString(AssignFrameIdRange.getFramePids().size()) ));
		}
		
	}

	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) 
	{
		if ( !assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
		
	}

	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) 
	{
		// Five fields are checked in turn and each invalid one adds its own AA3 entry. A wholly
		// invalid element therefore yields five entries, starting with "_byte".
		if ( !conditionalChangeNad.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) 
	{
		byte[] byteValue = dataDumpEntry.getByteValues(); 
		// Same rule as the free-format check, but with exactly 5 bytes. A 4- or 6-byte dump is
		// reported as "5", "5" and the actual length.
		if ( ( byteValue.length > 5 /*UB*/ || byteValue.length < 5 /*LB*/ ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(byteValue.length) ));
		}
		
	}

	/**
	 * No rule is checked for free-format entries. The byte-length rule applies only to FreeFormat
	 * and DataDumpEntry.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry FreeFormatEntry, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) 
	{
		// Only a lower bound applies here. Zero unconditional frames fails and any positive count
		// passes. RA2A takes the bound and the actual count, with no upper bound argument.
		if ( ( linEventTriggeredFrame.getLinUnconditionalFrames().size() /*LB*/ < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size()) ));
		}
		
	}

	/**
	 * No rule is checked for the generic frame. The frame-count rules live in the event-triggered
	 * and sporadic frame methods.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) 
	{
	}

	/**
	 * No rule is checked for unconditional frames.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame LinUnconditionalFrame, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) 
	{
		// As for event-triggered frames, at least one substituted frame is required and there is
		// no upper limit.
		if ( ( linSporadicFrame.getSubstitutedFrames().size() /*LB*/ < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size()) ));
		}
		
	}

	/**
	 * No rule is checked for save-configuration entries.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry SaveConfigurationEntry, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) 
	{
		if ( !unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
		
	}

	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) 
	{
		if ( !framePid.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		
		// Index and PID are checked independently, so a FramePid can produce two entries.
		if ( !framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		
	}

	/**
	 * No rule is checked for the cluster itself.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) 
	{
	}

	/**
	 * No rule is checked for the master. Slave identity rules are checked in verifyLinSlave.
	 */
	@Override
	public void verifyLinMaster(ILinMaster LinMaster, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) 
	{
		// Up to five entries per slave. The identity fields use AA3, the error response RA7.
		if ( !linSlave.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		if ( !linSlave.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		if ( !linSlave.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		if ( !linSlave.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		// This rule is reported with RA7, while the other LinSlave rules use AA3. Keep each field
		// paired with its code when adding or moving checks.
		if ( !linSlave.isLinErrorResponseValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController LinCommunicationController, APIOperationStatus status) 
	{
		if ( !LinCommunicationController.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(LinCommunicationController)));
		}
		
	}

	/**
	 * No rule is checked for the connector.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status) 
	{
		if ( !linConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
		
	}

	/**
	 * No rule is checked for the physical channel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel LinPhysicalChannel, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status) 
	{
		// The index is checked before the frame reference, so an index entry comes before a frame
		// entry in status.
		if ( !linOrderedConfigurableFrame.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		
		if ( !linOrderedConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		
	}

	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig LinSlaveConfig, APIOperationStatus status) 
	{
		// The same four identity fields as LinSlave are checked in a different order: NAD,
		// function, supplier, variant. The entry order in status differs from verifyLinSlave.
		if ( !LinSlaveConfig.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
		if ( !LinSlaveConfig.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
		if ( !LinSlaveConfig.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
		if ( !LinSlaveConfig.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
	}

	/**
	 * No rule is checked for this element. The identity fields are checked in
	 * verifyLinSlaveConfig.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent LinSlaveConfigIdent, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status) 
	{
		// Byte value and position are both checked with AA3. An element with both invalid gets two
		// entries.
		if ( !defaultValueElement.isElementByteValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		
		if ( !defaultValueElement.isElementPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		
	}

	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) 
	{
		// The target frame is checked before the source frame. Both references are reported with
		// RA1 under their own field names.
		if ( !frameMapping.isTargetFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		
		if ( !frameMapping.isSourceFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		
	}

	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status) 
	{
		if ( !gateway.isEcuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
		
	}

	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status) 
	{
		if ( !iPduMapping.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		
		if ( !iPduMapping.isTargetIPduValid() && status != null) {
			// The target PDU is reported with RA7 and the source PDU with RA1. Keep each code with
			// its field.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		
	}

	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status) 
	{
		// At least one default value element is needed. RA9A receives the lower bound and the
		// actual size, for example "1", "0" for an empty list.
		if ( ( pduMappingDefaultValue.getDefaultValueElements().size() /*LB*/ < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size()) ));
		}
		
	}

	@Override
	public void verifyTargetIPduRef(ITargetIPduRef TargetIPduRef, APIOperationStatus status) 
	{
		if ( !TargetIPduRef.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(TargetIPduRef)));
		}
		
	}

}
