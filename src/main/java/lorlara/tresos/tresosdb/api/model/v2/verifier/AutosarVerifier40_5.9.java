package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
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
 * Verifier whose verify methods each check one model element and append one status to
 * operationStatus for every failing check. No method returns early, so an element with several
 * defects gets several statuses, in source order. A null operationStatus still lets the validity
 * getters run but records nothing. The element argument is dereferenced first, so it must be
 * non-null. Methods with empty bodies add nothing for that element type.
 */
public class AutosarVerifier40_5 extends AbstractVerifier
{
	/**
	 * No check for SaveConfigurationEntry, so this override never adds a status.
	 */
	@Override
	public void verifySaveConfigurationEntry(final ISaveConfigurationEntry saveConfigurationEntry, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyUnassignFrameId(final IUnassignFrameId unassignFrameId, final APIOperationStatus operationStatus) {
		// The validity getter is evaluated before the null test on operationStatus. Reordering the
		// operands would skip the getter when no status object is given, which changes behaviour
		// only if the getter has side effects.
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && operationStatus != null) {
			// The first two arguments are string literals: the checked property name and the
			// element type name. Renaming a model property or type does not update them, so they
			// must be kept in step by hand. The location comes from
			// getNearestIdentifiableClassNameAndAsPath in the base class.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}
	
	@Override
	public void verifyFramePid(final IFramePid framePid, final APIOperationStatus operationStatus) {
		// index and pid are checked separately. If both fail, two AA3 statuses are added, index
		// first.
		if (!framePid.isIndexValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		if (!framePid.isPidValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}
	
	/**
	 * No check for LinCluster, so this override never adds a status.
	 */
	@Override
	public void verifyLinCluster(final ILinCluster linCluster, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinMaster(final ILinMaster linMaster, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinSlave(final ILinSlave linSlave, final APIOperationStatus operationStatus) {
		// Five independent checks. If all fail, five statuses are added in the order
		// configuredNad, supplierId, functionId, variantId, linErrorResponse.
		if (!linSlave.isConfiguredNadValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isSupplierIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isFunctionIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isVariantIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isLinErrorResponseValid() && operationStatus != null) {
			// linErrorResponse is reported with RA7, unlike the four AA3 checks above it.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
	}
	
	@Override
	public void verifyLinCommunicationController(final ILinCommunicationController linCommunicationController, final APIOperationStatus operationStatus) {
		if (!linCommunicationController.isProtocolVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}
	}
	
	@Override
	public void verifyLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinConfigurableFrame(final ILinConfigurableFrame linConfigurableFrame, final APIOperationStatus operationStatus) {
		if (!linConfigurableFrame.isFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
	}
	
	@Override
	public void verifyLinPhysicalChannel(final ILinPhysicalChannel linPhysicalChannel, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinOrderedConfigurableFrame(final ILinOrderedConfigurableFrame linOrderedConfigurableFrame, final APIOperationStatus operationStatus) {
		// Two checks on different status kinds: index reports AA3 and frame reports RA1. Both can
		// fire for one element.
		if (!linOrderedConfigurableFrame.isIndexValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		if (!linOrderedConfigurableFrame.isFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
	}
	
	@Override
	public void verifyDefaultValueElement(final IDefaultValueElement defaultValueElement, final APIOperationStatus operationStatus) {
		// elementByteValue and elementPosition are checked independently, each adding its own AA3
		// status.
		if (!defaultValueElement.isElementByteValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		if (!defaultValueElement.isElementPositionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
	}
	
	@Override
	public void verifyFrameMapping(final IFrameMapping frameMapping, final APIOperationStatus operationStatus) {
		// targetFrame is checked before sourceFrame, so statuses are added in that order when both
		// fail.
		if (!frameMapping.isTargetFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		if (!frameMapping.isSourceFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
	}
	
	@Override
	public void verifyGateway(final IGateway gateway, final APIOperationStatus operationStatus) {
		if (!gateway.isEcuValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
	}
	
	@Override
	public void verifyIPduMapping(final IIPduMapping iPduMapping, final APIOperationStatus operationStatus) {
		if (!iPduMapping.isSourceIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		// Here a failing targetIPdu reports RA7, while sourceIPdu in this method and targetIPdu in
		// TargetIPduRef report RA1. Keep the status kind per property as it is when editing these
		// checks.
		if (!iPduMapping.isTargetIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
	}
	
	@Override
	public void verifyPduMappingDefaultValue(final IPduMappingDefaultValue pduMappingDefaultValue, final APIOperationStatus operationStatus) {
		// Minimum-count check: an empty defaultValueElement list fails. RA9A also takes the
		// required minimum "1" and the actual size as strings, so an empty list reports "1" and
		// "0". The size is read twice, once for the test and once for the message, so both reads
		// must see the same list.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}
	
	@Override
	public void verifyTargetIPduRef(final ITargetIPduRef targetIPduRef, final APIOperationStatus operationStatus) {
		if (!targetIPduRef.isTargetIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
		}
	}
	
	@Override
	public void verifyISignalMapping(final IISignalMapping iSignalMapping, final APIOperationStatus operationStatus) {
		if (!iSignalMapping.isSourceSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
		if (!iSignalMapping.isTargetSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
	}
	
	@Override
	public void verifyDcmIPdu(final IDcmIPdu dcmIPdu, final APIOperationStatus operationStatus) {
		if (!dcmIPdu.isDiagPduTypeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
		}
	}
	
	/**
	 * No check for IPdu, so this override adds nothing.
	 */
	@Override
	public void verifyIPdu(final IIPdu iPdu, final APIOperationStatus operationStatus) {
	}
	
	/**
	 * No check for Pdu, so this override adds nothing.
	 */
	@Override
	public void verifyPdu(final IPdu pdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyDynamicPart(final IDynamicPart dynamicPart, final APIOperationStatus operationStatus) {
		// Same minimum-count rule as PduMappingDefaultValue. Zero dynamicPartAlternative entries
		// report "1" as required and "0" as found. One or more entries add nothing.
		if (dynamicPart.getDynamicPartAlternatives().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
		}
	}
	
	@Override
	public void verifyMultiplexedPart(final IMultiplexedPart multiplexedPart, final APIOperationStatus operationStatus) {
		// At least one segmentPosition is required. An empty list adds one RA9A status with "1"
		// and "0". This method does not look into the segment positions themselves.
		if (multiplexedPart.getSegmentPositions().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
		}
	}
	
	/**
	 * No check for IPduTiming, so this override adds nothing.
	 */
	@Override
	public void verifyIPduTiming(final IIPduTiming iPduTiming, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyISignalToIPduMapping(final IISignalToIPduMapping iSignalToIPduMapping, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyISignal(final IISignal iSignal, final APIOperationStatus operationStatus) {
		if (!iSignal.isLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isDataTypePolicyValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		// networkRepresentationProps is the only ISignal check reported as RA7. length and
		// dataTypePolicy use AA3, and systemSignal uses RA1.
		if (!iSignal.isNetworkRepresentationPropsValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentationProps", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
	}
	
	@Override
	public void verifyFrame(final IFrame frame, final APIOperationStatus operationStatus) {
		if (!frame.isFrameLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(frame)));
		}
	}
	
	@Override
	public void verifyPduToFrameMapping(final IPduToFrameMapping pduToFrameMapping, final APIOperationStatus operationStatus) {
		// startPosition and packingByteOrder report AA3, and pdu reports RA1. Up to three statuses
		// are added in that order.
		if (!pduToFrameMapping.isStartPositionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPackingByteOrderValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
	}
	
	@Override
	public void verifyFramePort(final IFramePort framePort, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyIPduPort(final IIPduPort iPduPort, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyISignalTriggering(final IISignalTriggering iSignalTriggering, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyStaticPart(final IStaticPart staticPart, final APIOperationStatus operationStatus) {
		// Only the iPdu reference of a static part is checked, and it reports RA1.
		if (!staticPart.isIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
		}
	}
	
	@Override
	public void verifyNmPdu(final INmPdu nmPdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyNPdu(final INPdu nPdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifySystemSignal(final ISystemSignal systemSignal, final APIOperationStatus operationStatus) {
		// dynamicLength is the only SystemSignal property checked here.
		if (!systemSignal.isDynamicLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
		}
	}
	
	@Override
	public void verifySystemSignalGroup(final ISystemSignalGroup systemSignalGroup, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyFrameTriggering(final IFrameTriggering frameTriggering, final APIOperationStatus operationStatus) {
		// Only the frame reference of a frame triggering is checked, and it reports RA1.
		if (!frameTriggering.isFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
		}
	}
	
	@Override
	public void verifySegmentPosition(final ISegmentPosition segmentPosition, final APIOperationStatus operationStatus) {
		// All three SegmentPosition checks use AA3. The property literal "segmentPosition" equals
		// the type's own name in lower camel case, so the message can name it twice.
		if (!segmentPosition.isSegmentLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentPositionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentByteOrderValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}
    
}
