package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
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

/**
 * Each verify method only appends failure entries to status and returns nothing. With a null
 * status, nothing is recorded, but the param getters are still called because they come first in
 * each condition. Checks are independent, so one element can add several entries. The location
 * text always comes from getNearestIdentifiableClassNameAndAsPath(param).
 */
public class AutosarVerifier40_2 extends AbstractVerifier{
	
	
	
	
	//
	// flexray
	//
	
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration param, APIOperationStatus status){

		// check  MsgIdMatch
		if(!param.isMsgIdMatchValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  MsgIdMask
		if(!param.isMsgIdMaskValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  AdmitWithoutMessageId
		if(!param.isAdmitWithoutMessageIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  BaseCycle
		if(!param.isBaseCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  CycleRepetition
		if(!param.isCycleRepetitionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  FifoDepth
		if(!param.isFifoDepthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check if all status counts above defined minimum number
		if(param.getFifoRanges().size() < 2 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param), "2", Integer.toString(param.getFifoRanges().size())));
	}

	/**
	 * Each end of the range is checked on its own with AA3; the two values are not compared with
	 * each other here.
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange param, APIOperationStatus status){

		// check  RangeMin
		if(!param.isRangeMinValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  RangeMax
		if(!param.isRangeMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}
	
	
	
	
	
	//
	// Fibex4Lin
	//
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable param, APIOperationStatus status){

		// check if all status counts above defined minimum number
		if(param.getTableEntrys().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", this.getNearestIdentifiableClassNameAndAsPath(param), "1", Integer.toString(param.getTableEntrys().size())));

	}

	/**
	 * Only the checksum setting is checked for a frame triggering.
	 */
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering param, APIOperationStatus status){

		// check  LinChecksum
		if(!param.isLinChecksumValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum","LinFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	// validate ByteValues array byte 00 - 07 with fixed length
	@Override
	public void verifyFreeFormat(IFreeFormat param, APIOperationStatus status){ 
		
		// byteValue can only have 8 bytes
		int byteLength = param.getByteValues().length;
		// The test rejects any length other than exactly 8, so both sides count: 7 or 9 entries
		// are reported, and 8 passes. The message passes "8" as both lower and upper bound, plus
		// the actual length.
		if( (byteLength > 8 || byteLength < 8) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", this.getNearestIdentifiableClassNameAndAsPath(param), "8", "8", Integer.toString(byteLength) ));

	}

	/**
	 * frameTriggering is reported with RA1, as are the other triggering, controller and frame
	 * fields in this class, while plain values use AA3.
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry param, APIOperationStatus status){

		// check  FrameTriggering
		if(!param.isFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","ApplicationEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Delay and position are checked independently, and each failure adds its own AA3 entry.
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry param, APIOperationStatus status){

		// check  Delay
		if(!param.isDelayValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay","ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  PositionInTable
		if(!param.isPositionInTableValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable","ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Reported with RA1, like the other frame triggering fields.
	 */
	@Override
	public void verifyAssignFrameId(IAssignFrameId param, APIOperationStatus status){

		// check  AssignedFrameTriggering
		if(!param.isAssignedFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering","AssignFrameId", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}







	/**
	 * The assigned controller is the only field checked, reported with RA1.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry param, APIOperationStatus status){

		// check  AssignedController
		if(!param.isAssignedControllerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController","LinConfigurationEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * The position and the frame triggering are checked separately, so both may be reported for
	 * one response, under AA3 and RA1 respectively.
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse param, APIOperationStatus status){

		// check  ResponseErrorPosition
		if(!param.isResponseErrorPositionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition","LinErrorResponse", this.getNearestIdentifiableClassNameAndAsPath(param)));


		// check  FrameTriggering
		if(!param.isFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","LinErrorResponse", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * The start index is checked first, so its failure is recorded before any count failure.
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange param, APIOperationStatus status){

		// check  StartIndex
		if(!param.isStartIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex","AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// framePid count must lie between 0 and 4
		int pidCount = param.getFramePids().size();
		// A list size is never negative, so in practice only counts above 4 are reported, for
		// example 5. The message uses RA9B with the bounds "0" and "4" and the current size.
		if( (pidCount > 4 || pidCount < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(param), "0", "4", Integer.toString(param.getFramePids().size())));

	}

	/**
	 * Only the new NAD value is checked here; ConditionalChangeNad checks its own newNad
	 * separately.
	 */
	@Override
	public void verifyAssignNad(IAssignNad param, APIOperationStatus status){

		// check  NewNad
		if(!param.isNewNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","AssignNad", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * The attribute is reported as "_byte", not "byte". Keep that spelling wherever the reported
	 * name is relied on.
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad param, APIOperationStatus status){

		// check  Byte
		if(!param.isByteValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Mask
		if(!param.isMaskValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Invert
		if(!param.isInvertValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Id
		if(!param.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  NewNad
		if(!param.isNewNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	// validate ByteValues array byte 00 - 04 with fixed length of 5
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry param, APIOperationStatus status){ 
		
		// byteValue can only have 5 bytes
		int byteLength = param.getByteValues().length;
		// The same exact-length rule as for FreeFormat, with 5 instead of 8: 4 or 6 entries are
		// reported and only 5 passes. The bounds "5" and "5" and the real length go into the AA1
		// message.
		if( (byteLength > 5 || byteLength < 5) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", this.getNearestIdentifiableClassNameAndAsPath(param), "5", "5", Integer.toString(byteLength) ));
	}

	/**
	 * The empty body means this class adds no status entries for a FreeFormatEntry.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry param, APIOperationStatus status){
		
	}

	/**
	 * At least one unconditional frame is required. Unlike the schedule table minimum, this uses
	 * RA2A, with the expected "1" and the actual size.
	 */
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame param, APIOperationStatus status){

		// check if all status counts above defined minimum number
		if(param.getLinUnconditionalFrames().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", this.getNearestIdentifiableClassNameAndAsPath(param), "1", Integer.toString(param.getLinUnconditionalFrames().size())));

	}

	/**
	 * No checks are made here for LinFrame itself; its subtypes have their own overrides.
	 */
	@Override
	public void verifyLinFrame(ILinFrame param, APIOperationStatus status){
               	
	}

	/**
	 * The empty body means no status entries come from this class for an unconditional frame.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame param, APIOperationStatus status){
		
	}

	/**
	 * At least one substituted frame is required, reported with RA2A like the event-triggered
	 * frame minimum.
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame param, APIOperationStatus status){

		// check if all status counts above defined minimum number
		if(param.getSubstitutedFrames().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", this.getNearestIdentifiableClassNameAndAsPath(param), "1", Integer.toString(param.getSubstitutedFrames().size())));

	}

	/**
	 * No fields are checked for a save configuration entry.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry param, APIOperationStatus status){
		
	}

	/**
	 * Mirrors AssignFrameId: the single triggering field is reported with RA1.
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId param, APIOperationStatus status){

		// check  UnassignedFrameTriggering
		if(!param.isUnassignedFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering","UnassignFrameId", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Index and pid are checked independently with AA3.
	 */
	@Override
	public void verifyFramePid(IFramePid param, APIOperationStatus status){

		// check  Index
		if(!param.isIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","FramePid", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Pid
		if(!param.isPidValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid","FramePid", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Nothing is checked on the cluster itself.
	 */
	@Override
	public void verifyLinCluster(ILinCluster param, APIOperationStatus status){

	}

	/**
	 * Nothing is checked on the master; LinSlave has its own checks.
	 */
	@Override
	public void verifyLinMaster(ILinMaster param, APIOperationStatus status){
        
	}

	/**
	 * linErrorResponse is the only field here reported with RA7; the other LinSlave fields use
	 * AA3. All five checks run even when an earlier one has failed.
	 */
	@Override
	public void verifyLinSlave(ILinSlave param, APIOperationStatus status){

		// check  ConfiguredNad
		if(!param.isConfiguredNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  SupplierId
		if(!param.isSupplierIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  FunctionId
		if(!param.isFunctionIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  VariantId
		if(!param.isVariantIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  LinErrorResponse
		if(!param.isLinErrorResponseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Only the protocol version is checked.
	 */
	@Override
	public void verifyLinCommunicationController(ILinCommunicationController param, APIOperationStatus status){

		// check  ProtocolVersion
		if(!param.isProtocolVersionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion","LinCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Only the initial NAD is checked.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector param, APIOperationStatus status){

		// check  InitialNad
		if(!param.isInitialNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialNad","LinCommunicationConnector", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Reported with RA1, the same as the frame field of LinOrderedConfigurableFrame.
	 */
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame param, APIOperationStatus status){

		// check  Frame
		if(!param.isFrameValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * The empty body means no entries are added for a physical channel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel param, APIOperationStatus status){
        
	}

	/**
	 * Index is an AA3 value check and frame an RA1 check, matching FramePid's index and
	 * LinConfigurableFrame's frame.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame param, APIOperationStatus status){

		// check  Index
		if(!param.isIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Frame
		if(!param.isFrameValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

}
