package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

// Verification callbacks for LIN, FIBEX and communication model elements. Each callback checks
// an element and reports any failure to the operation status when one is given.
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * Checks run in the order written, and each failing check adds its own entry, so a frame with
	 * both an invalid index and an invalid frame gets two entries, index first. The element is
	 * queried before status is tested, so a null element throws NullPointerException even when
	 * status is null.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(final ILinOrderedConfigurableFrame linOrderedConfigurableFrame, final APIOperationStatus status) {
		// With a null status the validity query still runs, but nothing is recorded and the method
		// returns nothing, so a caller without a status sees no outcome.
		if (!linOrderedConfigurableFrame.isIndexValid() && status != null) {
			// The arguments are the property name, the model type name and the element's location
			// from getNearestIdentifiableClassNameAndAsPath. Properties like index are reported
			// through AA3 and properties like frame through RA1, so a new check should follow the
			// split used for its property kind.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame",
					getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		if (!linOrderedConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame",
					getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
	}

	/**
	 * The four ID checks do not depend on each other. A slave config with all four invalid adds
	 * four entries in the order configuredNad, functionId, supplierId, variantId.
	 */
	@Override
	public void verifyLinSlaveConfig(final ILinSlaveConfig linSlaveConfig, final APIOperationStatus status) {
		if (!linSlaveConfig.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig",
					getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
	}

	@Override
	public void verifyDefaultValueElement(final IDefaultValueElement defaultValueElement, final APIOperationStatus status) {
		if (!defaultValueElement.isElementByteValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement",
					getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		if (!defaultValueElement.isElementPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement",
					getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
	}

	@Override
	public void verifyFrameMapping(final IFrameMapping frameMapping, final APIOperationStatus status) {
		if (!frameMapping.isTargetFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping",
					getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		if (!frameMapping.isSourceFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping",
					getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
	}

	@Override
	public void verifyGateway(final IGateway gateway, final APIOperationStatus status) {
		if (!gateway.isEcuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
	}

	/**
	 * The target IPdu failure goes through RA7, not the RA1 used for the source here and in
	 * verifyTargetIPduRef. Its entry therefore differs in kind from the other IPdu reference
	 * entries.
	 */
	@Override
	public void verifyIPduMapping(final IIPduMapping iPduMapping, final APIOperationStatus status) {
		if (!iPduMapping.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping",
					getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		if (!iPduMapping.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping",
					getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
	}

	/**
	 * At least one default value element is required. RA9A receives the minimum "1" and the actual
	 * count as text, so an empty list reports "1" and "0".
	 */
	@Override
	public void verifyPduMappingDefaultValue(final IPduMappingDefaultValue pduMappingDefaultValue, final APIOperationStatus status) {
		// The count is read again to build the message rather than kept in a local. Both reads
		// must see the same list for the reported count to match the count that failed.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue",
					getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1",
					Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}

	@Override
	public void verifyTargetIPduRef(final ITargetIPduRef targetIPduRef, final APIOperationStatus status) {
		if (!targetIPduRef.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef",
					getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
		}
	}

	@Override
	public void verifyISignalMapping(final IISignalMapping iSignalMapping, final APIOperationStatus status) {
		if (!iSignalMapping.isSourceSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping",
					getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
		if (!iSignalMapping.isTargetSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping",
					getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
	}

	@Override
	public void verifyDcmIPdu(final IDcmIPdu dcmIPdu, final APIOperationStatus status) {
		if (!dcmIPdu.isDiagPduTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu",
					getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
		}
	}

	/**
	 * Like the other empty overrides in this class, this never touches the element or the status.
	 * Any input, even a null element, passes with no entry added.
	 */
	@Override
	public void verifyIPdu(final IIPdu iPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifyPdu(final IPdu pdu, final APIOperationStatus status) {
	}

	/**
	 * The same lower bound of one applies to dynamic part alternatives. An empty list reports "1"
	 * and "0".
	 */
	@Override
	public void verifyDynamicPart(final IDynamicPart dynamicPart, final APIOperationStatus status) {
		if (dynamicPart.getDynamicPartAlternatives().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart",
					getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
		}
	}

	/**
	 * A multiplexed part needs at least one segment position. With none, RA9A gets "1" and "0".
	 */
	@Override
	public void verifyMultiplexedPart(final IMultiplexedPart multiplexedPart, final APIOperationStatus status) {
		if (multiplexedPart.getSegmentPositions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart",
					getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
		}
	}

	@Override
	public void verifyIPduTiming(final IIPduTiming iPduTiming, final APIOperationStatus status) {
	}

	@Override
	public void verifyISignalToIPduMapping(final IISignalToIPduMapping iSignalToIPduMapping, final APIOperationStatus status) {
	}

	/**
	 * Length and data type policy are reported through AA3 and the system signal through RA1. All
	 * three are checked independently.
	 */
	@Override
	public void verifyISignal(final IISignal iSignal, final APIOperationStatus status) {
		if (!iSignal.isLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal",
					getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isDataTypePolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal",
					getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal",
					getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
	}

	@Override
	public void verifyFrame(final IFrame frame, final APIOperationStatus status) {
		if (!frame.isFrameLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame",
					getNearestIdentifiableClassNameAndAsPath(frame)));
		}
	}

	/**
	 * The start position and packing byte order go through AA3 and the mapped pdu through RA1. One
	 * mapping can add up to three entries.
	 */
	@Override
	public void verifyPduToFrameMapping(final IPduToFrameMapping pduToFrameMapping, final APIOperationStatus status) {
		if (!pduToFrameMapping.isStartPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping",
					getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPackingByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping",
					getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping",
					getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
	}

	@Override
	public void verifyFramePort(final IFramePort framePort, final APIOperationStatus status) {
	}

	@Override
	public void verifyIPduPort(final IIPduPort iPduPort, final APIOperationStatus status) {
	}

	@Override
	public void verifyISignalTriggering(final IISignalTriggering iSignalTriggering, final APIOperationStatus status) {
	}

	@Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifyStaticPart(final IStaticPart staticPart, final APIOperationStatus status) {
		if (!staticPart.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart",
					getNearestIdentifiableClassNameAndAsPath(staticPart)));
		}
	}

	@Override
	public void verifyNmPdu(final INmPdu nmPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifyNPdu(final INPdu nPdu, final APIOperationStatus status) {
	}

	@Override
	public void verifySystemSignal(final ISystemSignal systemSignal, final APIOperationStatus status) {
		if (!systemSignal.isDynamicLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal",
					getNearestIdentifiableClassNameAndAsPath(systemSignal)));
		}
	}

	@Override
	public void verifySystemSignalGroup(final ISystemSignalGroup systemSignalGroup, final APIOperationStatus status) {
	}

	@Override
	public void verifyFrameTriggering(final IFrameTriggering frameTriggering, final APIOperationStatus status) {
		if (!frameTriggering.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering",
					getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
		}
	}

	/**
	 * Length, position and byte order of a segment are checked separately. Each invalid one adds
	 * its own AA3 entry.
	 */
	@Override
	public void verifySegmentPosition(final ISegmentPosition segmentPosition, final APIOperationStatus status) {
		if (!segmentPosition.isSegmentLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition",
					getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition",
					getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition",
					getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}

	/**
	 * The selector field code and the initial dynamic part flag are reported through AA3 and the
	 * referenced iPdu through RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(final IDynamicPartAlternative dynamicPartAlternative, final APIOperationStatus status) {
		if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative",
					getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative",
					getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (!dynamicPartAlternative.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative",
					getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}

	@Override
	public void verifyISignalIPdu(final IISignalIPdu iSignalIPdu, final APIOperationStatus status) {
		if (!iSignalIPdu.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu",
					getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}

	/**
	 * The replica count must lie between 1 and 2 inclusive. RA2B receives the bounds "1" and "2"
	 * and the actual count: 0 replicas report "0", 3 report "3", and 1 or 2 pass.
	 */
	@Override
	public void verifySignalIPduReplication(final ISignalIPduReplication signalIPduReplication, final APIOperationStatus status) {
		// The count is kept for the range test, but the message reads the list again. The list
		// must not change in between, or the reported count can differ from the tested one.
		final int size = signalIPduReplication.getReplicaPduss().size();
		// Both bounds are tested in one condition, so a count below the range and a count above it
		// produce the same kind of entry and differ only in the count text.
		if ((size > 2 || size < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication",
					getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss()
							.size())));
		}
	}

	@Override
	public void verifyISignalGroup(final IISignalGroup iSignalGroup, final APIOperationStatus status) {
		if (!iSignalGroup.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup",
					getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}

	@Override
	public void verifySignalIPduCounter(final ISignalIPduCounter signalIPduCounter, final APIOperationStatus status) {
	}

	@Override
	public void verifyISignalPort(final IISignalPort iSignalPort, final APIOperationStatus status) {
	}

	/**
	 * Communication mode and direction are checked independently through AA3. A group with both
	 * invalid gets two entries, mode first.
	 */
	@Override
	public void verifyISignalIPduGroup(final IISignalIPduGroup iSignalIPduGroup, final APIOperationStatus status) {
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup",
					getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup",
					getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}

}
