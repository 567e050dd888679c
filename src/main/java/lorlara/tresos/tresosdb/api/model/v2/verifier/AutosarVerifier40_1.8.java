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

/*
 * Overrides of the verifier methods for FlexRay FIFO, LIN schedule, frame, NAD
 * and slave elements, each checking validity flags and adding failure statuses
 * to the operation status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {

	@Override
	public void verifyFlexrayFifoConfiguration( IFlexrayFifoConfiguration fifo, APIOperationStatus s ) {
		// Each validity getter runs before the null test on s, so the model is still queried when
		// s is null, and any exception it throws still escapes. The checks are independent, so one
		// element can add several statuses, in the order written.
		if( !fifo.isMsgIdMatchValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		if( !fifo.isMsgIdMaskValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		if( !fifo.isAdmitWithoutMessageIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		if( !fifo.isBaseCycleValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		if( !fifo.isCycleRepetitionValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		if( !fifo.isFifoDepthValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// At least two FIFO ranges are required. A configuration with one range reports minimum
		// "2" and count "1". The count is read again for the message, so it must not change
		// between the test and the report.
		if( fifo.getFifoRanges().size() < 2 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo), "2", Integer.toString(fifo.getFifoRanges().size()) ));
	}

	@Override
	public void verifyFlexrayFifoRange( IFlexrayFifoRange range, APIOperationStatus s ) {
		// A range with both bounds invalid adds two AA3 statuses.
		if( !range.isRangeMinValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(range) ));
		// Only validity flags are consulted here. No relation between rangeMin and rangeMax is
		// checked.
		if( !range.isRangeMaxValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(range) ));
	}

	@Override
	public void verifyLinScheduleTable( ILinScheduleTable table, APIOperationStatus s ) {
		// An empty schedule table fails, reporting minimum "1" and count "0".
		if( table.getTableEntrys().size() < 1 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(table), "1", Integer.toString(table.getTableEntrys().size()) ));
	}

	@Override
	public void verifyLinFrameTriggering( ILinFrameTriggering frameTriggering, APIOperationStatus s ) {
		// Only the checksum flag is checked for a frame triggering.
		if( !frameTriggering.isLinChecksumValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering) ));
	}

	@Override
	public void verifyFreeFormat( IFreeFormat freeFormat, APIOperationStatus s ) {
		int length = freeFormat.getByteValues().length;
		// The two comparisons together require exactly 8 bytes, and 8 is passed as both lower and
		// upper bound. A 7-byte array reports "8", "8", "7". A null array from getByteValues()
		// would throw before s is checked.
		if(( length > 8 || length < 8 ) && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString( length )));
	}

	@Override
	public void verifyApplicationEntry( IApplicationEntry entry, APIOperationStatus s ) {
		// Reference checks use RA1 with no bounds arguments, unlike the count checks, which also
		// pass the limit and the actual size.
		if( !entry.isFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
	}

	@Override
	public void verifyScheduleTableEntry( IScheduleTableEntry entry, APIOperationStatus s ) {
		// Delay and position are checked independently. Both may fail for the same entry.
		if( !entry.isDelayValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
		if( !entry.isPositionInTableValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
	}

	@Override
	public void verifyAssignFrameId( IAssignFrameId assignFrameId, APIOperationStatus s ) {
		// The assigned triggering is a reference, so it is reported with RA1.
		if( !assignFrameId.isAssignedFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId) ));
	}

	@Override
	public void verifyLinConfigurationEntry( ILinConfigurationEntry entry, APIOperationStatus s ) {
		// The assigned controller is a reference, so it is reported with RA1.
		if( !entry.isAssignedControllerValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "assignedController", "LinConfigurationEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
	}

	@Override
	public void verifyLinErrorResponse( ILinErrorResponse errorResponse, APIOperationStatus s ) {
		if( !errorResponse.isResponseErrorPositionValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(errorResponse) ));
		// Both checks run even when the first fails, so an error response can add an AA3 and an
		// RA1 status together.
		if( !errorResponse.isFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(errorResponse) ));
	}

	@Override
	public void verifyAssignFrameIdRange( IAssignFrameIdRange assignFrameIdRange, APIOperationStatus s ) {
		// The start index is checked before the PID count, so its status comes first when both
		// fail.
		if( !assignFrameIdRange.isStartIndexValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange) ));
		int size = assignFrameIdRange.getFramePids().size();
		// The accepted range is 0 to 4 frame PIDs inclusive, so an empty list passes and only more
		// than four fails. Five PIDs report bounds "0" and "4" with count "5".
		if(( size > 4 || size < 0 ) && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size()) ));
	}

	@Override
	public void verifyAssignNad( IAssignNad assignNad, APIOperationStatus s ) {
		// Only the new NAD flag is checked for an assign NAD entry.
		if( !assignNad.isNewNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad) ));
	}

	@Override
	public void verifyConditionalChangeNad( IConditionalChangeNad changeNad, APIOperationStatus s ) {
		// The attribute name is reported as "_byte" exactly as written. Changing this string
		// changes the text callers see.
		if( !changeNad.isByteValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		if( !changeNad.isMaskValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		if( !changeNad.isInvertValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		// A NAD condition with several invalid fields adds one AA3 status per field, in this
		// order.
		if( !changeNad.isIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		if( !changeNad.isNewNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
	}

	@Override
	public void verifyDataDumpEntry( IDataDumpEntry dataDump, APIOperationStatus s ) {
		int length = dataDump.getByteValues().length;
		// Requires exactly 5 bytes, passed as both bounds. A 6-byte array reports "5", "5", "6".
		if(( length > 5 || length < 5 ) && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDump), "5", "5", Integer.toString( length )));
	}

	/**
	 * The empty body replaces the inherited method, so free-format entries never add a status
	 * here.
	 */
	@Override
	public void verifyFreeFormatEntry( IFreeFormatEntry freeFormatEntry, APIOperationStatus s ) {
	}

	@Override
	public void verifyLinEventTriggeredFrame( ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus s ) {
		// At least one unconditional frame is required. None reports "1" and "0".
		if( linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size()) ));
	}

	/**
	 * The empty body replaces the inherited method, so no status is ever added for a plain LIN
	 * frame.
	 */
	@Override
	public void verifyLinFrame( ILinFrame linFrame, APIOperationStatus s ) {
	}

	/**
	 * The empty body replaces the inherited method, so unconditional frames add no status here.
	 */
	@Override
	public void verifyLinUnconditionalFrame( ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus s ) {
	}

	@Override
	public void verifyLinSporadicFrame( ILinSporadicFrame linSporadicFrame, APIOperationStatus s ) {
		// At least one substituted frame is required. None reports "1" and "0".
		if( linSporadicFrame.getSubstitutedFrames().size() < 1 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size()) ));
	}

	/**
	 * The empty body replaces the inherited method, so save-configuration entries never add a
	 * status.
	 */
	@Override
	public void verifySaveConfigurationEntry( ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus s ) {
	}

	@Override
	public void verifyUnassignFrameId( IUnassignFrameId unassignFrameId, APIOperationStatus s ) {
		// The unassigned triggering is a reference, so it is reported with RA1.
		if( !unassignFrameId.isUnassignedFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId) ));
	}

	@Override
	public void verifyFramePid( IFramePid framePid, APIOperationStatus s ) {
		// Index and PID are checked separately, and each adds its own AA3 status.
		if( !framePid.isIndexValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid) ));
		if( !framePid.isPidValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid) ));
	}

	/**
	 * The empty body replaces the inherited method, so a LIN cluster itself adds no status.
	 */
	@Override
	public void verifyLinCluster( ILinCluster linCluster, APIOperationStatus s ) {
	}

	/**
	 * The empty body replaces the inherited method, so a LIN master adds no status here.
	 */
	@Override
	public void verifyLinMaster( ILinMaster linMaster, APIOperationStatus s ) {
	}

	@Override
	public void verifyLinSlave( ILinSlave linSlave, APIOperationStatus s ) {
		// All five checks run every time, in the order written. Several identity attributes can
		// fail at once, and each adds its own status.
		if( !linSlave.isConfiguredNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		if( !linSlave.isSupplierIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		if( !linSlave.isFunctionIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		if( !linSlave.isVariantIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		// Only this check uses RA7, so its message differs from the AA3 attribute checks above it.
		if( !linSlave.isLinErrorResponseValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
	}

	@Override
	public void verifyLinCommunicationController( ILinCommunicationController linCommunicationController, APIOperationStatus s ) {
		// Only the protocol version flag is checked for the controller.
		if( !linCommunicationController.isProtocolVersionValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController) ));
	}

	@Override
	public void verifyLinCommunicationConnector( ILinCommunicationConnector linCommunicationConnector, APIOperationStatus s ) {
		// Only the initial NAD flag is checked on the connector.
		if( !linCommunicationConnector.isInitialNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "initialNad", "LinCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(linCommunicationConnector) ));
	}

	@Override
	public void verifyLinConfigurableFrame( ILinConfigurableFrame linConfigurableFrame, APIOperationStatus s ) {
		// A missing or invalid frame reference is reported with RA1, like the other reference
		// checks.
		if( !linConfigurableFrame.isFrameValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame) ));
	}

	/**
	 * The empty body replaces the inherited method, so a LIN physical channel adds no status.
	 */
	@Override
	public void verifyLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel, APIOperationStatus s ) {
	}

	@Override
	public void verifyLinOrderedConfigurableFrame( ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus s ) {
		// Index and frame are checked separately, so a frame with both invalid gets two statuses,
		// the AA3 one first.
		if( !linOrderedConfigurableFrame.isIndexValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame) ));
		if( !linOrderedConfigurableFrame.isFrameValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame) ));
	}

}
