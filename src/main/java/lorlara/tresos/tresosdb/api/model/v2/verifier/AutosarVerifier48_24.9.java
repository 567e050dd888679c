package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Verifier whose methods each check one element kind and record every failed check in the given
 * status. A check never throws and never stops later checks, so one element can add several
 * entries. The element argument is dereferenced unconditionally and must not be null; status may
 * be null.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {
   
	/**
	 * An empty override adds no checks for clusters and replaces the inherited method without
	 * calling it. Every other empty method in this class does the same.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status)
	{
	}


	@Override
	public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status)
	{
	}


	/**
	 * Five independent checks, each adding its own entry in this order. The validity method runs
	 * before the null test on status, so it is still evaluated when status is null and only the
	 * report is skipped.
	 */
	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linSlave.isConfiguredNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		// The nearest-identifiable name and path is looked up only when a check fails, so valid
		// elements never pay for the lookup.
		if( !linSlave.isSupplierIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		if( !linSlave.isFunctionIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		if( !linSlave.isVariantIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		// The error response uses the RA7 code instead of the AA3 code used for the other LinSlave
		// attributes, so a status consumer sees a different entry kind for it.
		if( !linSlave.isLinErrorResponseValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
	}


	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linCommunicationController.isProtocolVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
	}


	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status)
	{
	}


	/**
	 * Only the frame is checked here. A failure is reported with the RA1 code under the field name
	 * "frame".
	 */
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linConfigurableFrame.isFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
	}


	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status)
	{
	}


	/**
	 * The index check reports before the frame check, so an element failing both yields the AA3
	 * entry first, then the RA1 entry.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linOrderedConfigurableFrame.isIndexValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		if( !linOrderedConfigurableFrame.isFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
	}


	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent linSlaveConfigIdent, APIOperationStatus status)
	{
	}


	/**
	 * The same four attributes as in verifyLinSlave, but functionId is checked before supplierId,
	 * so entries for a LinSlaveConfig come in a different order.
	 */
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linSlaveConfig.isConfiguredNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		if( !linSlaveConfig.isFunctionIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		if( !linSlaveConfig.isSupplierIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		if( !linSlaveConfig.isVariantIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	}


	/**
	 * Byte value and position are checked separately. An element with both invalid adds two AA3
	 * entries.
	 */
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !defaultValueElement.isElementByteValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		if( !defaultValueElement.isElementPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
	}


	/**
	 * The target frame is checked before the source frame. Each failure reports RA1 with its own
	 * field name.
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !frameMapping.isTargetFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		if( !frameMapping.isSourceFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
	}


	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !gateway.isEcuValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
	}


	/**
	 * The source and target IPdu are reported with different codes: RA1 for the source, RA7 for
	 * the target.
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !iPduMapping.isSourceIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		// TargetIPduRef reports its own targetIPdu failure as RA1, so the same field name can
		// arrive with either code depending on the element kind.
		if( !iPduMapping.isTargetIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
	}


	/**
	 * The list must hold at least one element. The getter is dereferenced without a null check, so
	 * it must return a list, possibly empty. The entry carries the minimum "1" and the actual
	 * count as strings; an empty list reports "1" and "0".
	 */
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status)
	{
		// Check structures and list elements
		if( pduMappingDefaultValue.getDefaultValueElements().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
	}


	@Override
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !targetIPduRef.isTargetIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
	}


	@Override
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !iSignalMapping.isSourceSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		if( !iSignalMapping.isTargetSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
	}


	@Override
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !dcmIPdu.isDiagPduTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
	}


	@Override
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status)
	{
	}


	@Override
	public void verifyPdu(IPdu pdu, APIOperationStatus status)
	{
	}


	/**
	 * Same minimum-one rule as for PduMappingDefaultValue, applied to the alternatives. An empty
	 * list reports expected "1", actual "0".
	 */
	@Override
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status)
	{
		// Check structures and list elements
		if( dynamicPart.getDynamicPartAlternatives().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
	}


	/**
	 * At least one segment position is required. Each position's own fields are checked separately
	 * in verifySegmentPosition.
	 */
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status)
	{
		// Check structures and list elements
		if( multiplexedPart.getSegmentPositions().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
	}


	@Override
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status)
	{
	}


	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status)
	{
	}


	/**
	 * Length and data type policy report AA3, while the system signal reports RA1. All three
	 * checks run even after one fails.
	 */
	@Override
	public void verifyISignal(IISignal iSignal, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !iSignal.isLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		if( !iSignal.isDataTypePolicyValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		// Only the system signal is checked here. Whether a SystemSignal itself is valid is
		// checked in verifySystemSignal.
		if( !iSignal.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
	}


	@Override
	public void verifyFrame(IFrame frame, APIOperationStatus status)
	{
	}


	/**
	 * The start position and packing byte order are checked before the pdu, so attribute entries
	 * precede the RA1 entry.
	 */
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !pduToFrameMapping.isStartPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if( !pduToFrameMapping.isPackingByteOrderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if( !pduToFrameMapping.isPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
	}


	@Override
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status)
	{
	}


	@Override
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status)
	{
	}


	@Override
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status)
	{
	}


	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status)
	{
	}


	@Override
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !staticPart.isIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
	}


	@Override
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status)
	{
	}


	@Override
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status)
	{
	}


	/**
	 * Only the dynamic length is checked. A failure adds an AA3 entry under "dynamicLength".
	 */
	@Override
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !systemSignal.isDynamicLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
	}


	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status)
	{
	}


	@Override
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !frameTriggering.isFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
	}


	/**
	 * Length, position and byte order each add their own AA3 entry. The field name
	 * "segmentPosition" equals the element kind's name in lower camel case, so a status entry is
	 * told apart by its second argument, "SegmentPosition".
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !segmentPosition.isSegmentLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if( !segmentPosition.isSegmentPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if( !segmentPosition.isSegmentByteOrderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
	}
}
