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
 * Verification overrides for LIN communication and FIBEX multiplatform elements, each reporting
 * failed checks to the operation status.
 */
public class AutosarVerifier46_21 extends AbstractVerifier { 
	

	/**
	 * Every check in this class follows the same rule. With a null status the element is still
	 * queried, but nothing is recorded, so callers that need the failures must pass a status.
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status)
	{
		int size = freeFormat.getByteValues().length;
		// Exactly eight byte values are required. The two comparisons together reject every other
		// length, for example 7 or 9. Both reported bounds are "8" because minimum and maximum
		// coincide.
		if((size > (8)) || (size < (8)))
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", this.getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
	}

	
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status)
	{
		if(!applicationEntry.isFrameTriggeringValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", this.getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
	}
	
	
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status)
	{
		// The delay and positionInTable checks are independent, so both can be reported for the
		// same entry.
		if(!scheduleTableEntry.isDelayValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		
		if(!scheduleTableEntry.isPositionInTableValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
	}
	
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status)
	{
		if(!assignFrameId.isAssignedFrameTriggeringValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", this.getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
	}
	
	
	/**
	 * This override runs no checks and does not call the base method, so a LinConfigurationEntry
	 * never adds a status entry here.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status)
	{
		if(!linErrorResponse.isResponseErrorPositionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", this.getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
	}
	
	
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status)
	{
		// The startIndex check and the framePid count check are separate. One element can be
		// reported for both.
		if(!assignFrameIdRange.isStartIndexValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		
        int size = assignFrameIdRange.getFramePids().size();
		
		// The accepted count is 0 to 4 framePid entries. A list size is never negative, so only
		// more than four entries fails, and an empty list passes. The message carries the bounds
		// "0" and "4" and the actual count.
		if((size > (4)) || (size < (0)))
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
	}
	
	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status)
	{
		if(!assignNad.isNewNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", this.getNearestIdentifiableClassNameAndAsPath(assignNad)));
	}
	
	
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status)
	{
		// The five checks are independent and none stops the others. One ConditionalChangeNad can
		// add up to five entries, one per failing field, in this order.
		if(!conditionalChangeNad.isByteValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isMaskValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isInvertValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isNewNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
	}
	
	
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status)
	{
		int size = dataDumpEntry.getByteValues().length;
		// Same exact-length rule as for FreeFormat, but with five byte values. A length of 4 or 6
		// fails and reports minimum "5", maximum "5" and the actual length.
		if((size > (5)) || (size < (5)))
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", this.getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
	}
	
	
	/**
	 * No checks run for a FreeFormatEntry. Its byte-length rule is enforced only on FreeFormat and
	 * DataDumpEntry.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status)
	{
		// An event-triggered frame needs at least one unconditional frame. An empty list is
		// reported with the lower bound "1", and since only an empty list fails, the count shown
		// is always "0".
		if(linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", this.getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}
	
	
	/**
	 * No checks run for a plain LinFrame here, and the base method is not called.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status)
	{
	}
	
	
	/**
	 * No checks run for an unconditional frame. Its presence is counted only through
	 * verifyLinEventTriggeredFrame.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status)
	{
		// A sporadic frame needs at least one substituted frame. Only an empty list fails,
		// reported with lower bound "1" and count "0".
		if(linSporadicFrame.getSubstitutedFrames().size() < 1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", this.getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}
	
	/**
	 * No checks run for a SaveConfigurationEntry.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status)
	{
		if(!unassignFrameId.isUnassignedFrameTriggeringValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", this.getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
	}
	
	
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status)
	{
		// index and pid are checked separately. Each failure adds its own AA3 entry.
		if(!framePid.isIndexValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", this.getNearestIdentifiableClassNameAndAsPath(framePid)));
		
		if(!framePid.isPidValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", this.getNearestIdentifiableClassNameAndAsPath(framePid)));
	}
	
	
	/**
	 * No checks run for a LinCluster, and the base method is not called.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status)
	{
	}
	
	
	/**
	 * No checks run for a LinMaster. Slave fields are checked in verifyLinSlave.
	 */
	@Override
	public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status)
	{
		// All five checks run even after an earlier one fails, so one slave can add several
		// entries, one per failing field, in this order.
		if(!linSlave.isConfiguredNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		if(!linSlave.isSupplierIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		if(!linSlave.isFunctionIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		if(!linSlave.isVariantIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		// The error-response check reports RA7, not the AA3 used for the attribute checks above,
		// so its failures carry a different code from the others on this slave.
		if(!linSlave.isLinErrorResponseValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
	}
	
	
	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status)
	{
		if(!linCommunicationController.isProtocolVersionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
	}
	
	
	/**
	 * No checks run for a LinCommunicationConnector.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status)
	{
		if(!linConfigurableFrame.isFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
	}
	
	
	/**
	 * No checks run for a LinPhysicalChannel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status)
	{
		if(!linOrderedConfigurableFrame.isIndexValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		
		// The index failure above is AA3 and the frame failure here is RA1. Both checks always
		// run, so one element can add two entries.
		if(!linOrderedConfigurableFrame.isFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
	}
	
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status)
	{
		// The four checks are independent. Each failing field adds its own AA3 entry.
		if(!linSlaveConfig.isConfiguredNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	
		if(!linSlaveConfig.isFunctionIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	
		if(!linSlaveConfig.isSupplierIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	
		if(!linSlaveConfig.isVariantIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	}
	
	/**
	 * No checks run for a LinSlaveConfigIdent. The identity fields are checked on LinSlaveConfig
	 * instead.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent linSlaveConfigIdent, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status)
	{
		// Both field checks always run. A failure of either adds an AA3 entry naming that field.
		if(!defaultValueElement.isElementByteValueValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", this.getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		
		if(!defaultValueElement.isElementPositionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", this.getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
	}
	
	
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status)
	{
		// targetFrame is checked before sourceFrame, so when both fail the entries appear in that
		// order.
		if(!frameMapping.isTargetFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", this.getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		
		if(!frameMapping.isSourceFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", this.getNearestIdentifiableClassNameAndAsPath(frameMapping)));
	}
	
	
	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status)
	{
		if(!gateway.isEcuValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", this.getNearestIdentifiableClassNameAndAsPath(gateway)));
	}
	
	
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status)
	{
		if(!iPduMapping.isSourceIPduValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		
		// sourceIPdu failures are reported as RA1 while targetIPdu failures use RA7. Keep each
		// code paired with its field if the checks are reordered or merged.
		if(!iPduMapping.isTargetIPduValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
	}
	
	
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status)
	{
		// At least one default value element is required. This minimum-count failure is reported
		// as RA9A, not the RA2A used for the frame lists, so keep that code if this check is
		// changed.
		if(pduMappingDefaultValue.getDefaultValueElements().size() < 1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", this.getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}
	
	
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status)
	{
		if(!targetIPduRef.isTargetIPduValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", this.getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
	}
}
