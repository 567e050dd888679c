package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;

/**
 * Verify methods that check the validity of model elements, such as PDUs, signals,
 * frames, mappings and groups, and report failures to an operation status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {


	
	/**
	 * Each check stands alone, so one element can add several entries to status, in the order the
	 * checks appear. The element's validity method runs before status is tested, so a null element
	 * throws NullPointerException even when status is null. With a null status the checks still
	 * run but nothing is recorded. The same pattern holds for every non-empty verify method in
	 * this class.
	 */
	public void verifyDefaultValueElement(IDefaultValueElement element, APIOperationStatus status)
	{

		if(!element.isElementByteValueValid() && status != null)
		{
			// The first argument names the checked member and the second the element type as it
			// appears in the report. The third is whatever
			// getNearestIdentifiableClassNameAndAsPath returns for this element, so the path in
			// the message belongs to the nearest identifiable element rather than necessarily this
			// one.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isElementPositionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyFrameMapping(IFrameMapping element, APIOperationStatus status)
	{

		// targetFrame is checked before sourceFrame, so when both fail their entries reach status
		// in that order.
		if(!element.isTargetFrameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isSourceFrameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyGateway(IGateway element, APIOperationStatus status)
	{

		if(!element.isEcuValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyIPduMapping(IIPduMapping element, APIOperationStatus status)
	{

		if(!element.isSourceIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Unlike sourceIPdu, which is reported with RA1, targetIPdu is reported with RA7, so the
		// two references of one mapping can fail with different status kinds.
		if(!element.isTargetIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue element, APIOperationStatus status)
	{

		// At least one default value element is required. An empty list adds an entry with minimum
		// "1" and actual "0", and the size is read a second time for that message.
		if(!(element.getDefaultValueElements().size() >= 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDefaultValueElements().size())));
		}

	}

	
	public void verifyTargetIPduRef(ITargetIPduRef element, APIOperationStatus status)
	{

		if(!element.isTargetIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyISignalMapping(IISignalMapping element, APIOperationStatus status)
	{

		if(!element.isSourceSignalValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isTargetSignalValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyDcmIPdu(IDcmIPdu element, APIOperationStatus status)
	{

		if(!element.isDiagPduTypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Has no checks, so it never adds to status and, unlike the methods with checks, accepts a
	 * null element without throwing. The same holds for every other empty verify method in this
	 * class.
	 */
	public void verifyIPdu(IIPdu element, APIOperationStatus status)
	{
	}

	
	public void verifyPdu(IPdu element, APIOperationStatus status)
	{
	}

	
	public void verifyDynamicPart(IDynamicPart element, APIOperationStatus status)
	{

		// Same one-or-more rule as the default value elements: no alternatives gives minimum "1"
		// and actual "0".
		if(!(element.getDynamicPartAlternatives().size() >= 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDynamicPartAlternatives().size())));
		}

	}

	
	public void verifyMultiplexedPart(IMultiplexedPart element, APIOperationStatus status)
	{

		// Same one-or-more rule: a multiplexed part without segment positions reports minimum "1"
		// and its current count.
		if(!(element.getSegmentPositions().size() >= 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getSegmentPositions().size())));
		}

	}

	
	public void verifyIPduTiming(IIPduTiming element, APIOperationStatus status)
	{
	}

	
	public void verifyISignalToIPduMapping(IISignalToIPduMapping element, APIOperationStatus status)
	{
	}

	
	public void verifyISignal(IISignal element, APIOperationStatus status)
	{

		if(!element.isLengthValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isDataTypePolicyValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isSystemSignalValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// networkRepresentationProps is reported with RA7, while systemSignal above uses RA1 and
		// the plain attributes use AA3.
		if(!element.isNetworkRepresentationPropsValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentationProps", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyFrame(IFrame element, APIOperationStatus status)
	{

		if(!element.isFrameLengthValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyPduToFrameMapping(IPduToFrameMapping element, APIOperationStatus status)
	{

		if(!element.isStartPositionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isPackingByteOrderValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status)
	{
	}

	
	public void verifyIPduPort(IIPduPort element, APIOperationStatus status)
	{
	}

	
	public void verifyISignalTriggering(IISignalTriggering element, APIOperationStatus status)
	{
	}

	
	public void verifyMultiplexedIPdu(IMultiplexedIPdu element, APIOperationStatus status)
	{
	}

	
	public void verifyStaticPart(IStaticPart element, APIOperationStatus status)
	{

		if(!element.isIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status)
	{
	}

	
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status)
	{
	}

	
	public void verifySystemSignal(ISystemSignal element, APIOperationStatus status)
	{

		if(!element.isDynamicLengthValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifySystemSignalGroup(ISystemSignalGroup element, APIOperationStatus status)
	{
	}

	
	public void verifyFrameTriggering(IFrameTriggering element, APIOperationStatus status)
	{

		if(!element.isFrameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifySegmentPosition(ISegmentPosition element, APIOperationStatus status)
	{

		if(!element.isSegmentLengthValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isSegmentPositionValid() && status != null)
		{
			// The member name "segmentPosition" is also used for the list in
			// verifyMultiplexedPart. Only the type name ("SegmentPosition" here, "MultiplexedPart"
			// there) tells the two reports apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isSegmentByteOrderValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyDynamicPartAlternative(IDynamicPartAlternative element, APIOperationStatus status)
	{

		if(!element.isSelectorFieldCodeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isInitialDynamicPartValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status)
	{

		if(!element.isUnusedBitPatternValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifySignalIPduReplication(ISignalIPduReplication element, APIOperationStatus status)
	{

		// Passes only for one or two replica PDUs, and both bounds share a single report. For
		// example, a list of 0 or 3 replicas adds one entry carrying "1", "2" and the actual count
		// ("0" or "3"). The list size is read again to build that message.
		if((!(element.getReplicaPduss().size() <= 2) ||  !(element.getReplicaPduss().size() >= 1)) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(element), "1", "2", Integer.toString(element.getReplicaPduss().size())));
		}

	}

	
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status)
	{

		if(!element.isSystemSignalGroupValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifySignalIPduCounter(ISignalIPduCounter element, APIOperationStatus status)
	{
	}

	
	public void verifyISignalPort(IISignalPort element, APIOperationStatus status)
	{
	}

	
	public void verifyISignalIPduGroup(IISignalIPduGroup element, APIOperationStatus status)
	{

		if(!element.isCommunicationModeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		if(!element.isCommunicationDirectionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyPdurIPduGroup(IPdurIPduGroup element, APIOperationStatus status)
	{

		if(!element.isCommunicationModeValid() && status != null)
		{
			// Only the communication mode is checked here, whereas verifyISignalIPduGroup also
			// checks the communication direction.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyXcpPdu(IXcpPdu element, APIOperationStatus status)
	{
	}

	
	public void verifyPduTriggering(IPduTriggering element, APIOperationStatus status)
	{

		if(!element.isIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyAbsoluteTolerance(IAbsoluteTolerance element, APIOperationStatus status)
	{

		if(!element.isAbsoluteValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance element, APIOperationStatus status)
	{
	}

	

}
