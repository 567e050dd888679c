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
 * Verifier for one set of model element types. Each verify method runs every check of its element
 * and adds one status entry per failed check, so a single element can yield several entries. A
 * null status is allowed: the checks still run, but nothing is reported. The element itself must
 * not be null, or the first call on it throws a NullPointerException.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

    /**
     * Checks the byte value and the position independently. When both are invalid, two AA3 entries
     * are added, elementByteValue first and elementPosition second.
     */
    @Override
	public void verifyDefaultValueElement(
			final IDefaultValueElement defaultValueElement,
			final APIOperationStatus status) {

		// The status arguments are the attribute name, then the element type name, then the
		// location of the element from getNearestIdentifiableClassNameAndAsPath. That location is
		// computed only when a check fails and status is present.
		if (!defaultValueElement.isElementByteValueValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"elementByteValue",
										"DefaultValueElement",
										getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

		if (!defaultValueElement.isElementPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"elementPosition",
										"DefaultValueElement",
										getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

	}

    /**
     * Checks the target frame before the source frame, so when both fail the targetFrame entry
     * comes first.
     */
    @Override
	public void verifyFrameMapping(final IFrameMapping frameMapping,
			final APIOperationStatus status) {

		if (!frameMapping.isTargetFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"targetFrame",
										"FrameMapping",
										getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

		if (!frameMapping.isSourceFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"sourceFrame",
										"FrameMapping",
										getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

	}

    /**
     * A gateway has one check, its ECU reference, reported with RA1.
     */
    @Override
	public void verifyGateway(final IGateway gateway, final APIOperationStatus status) {

		if (!gateway.isEcuValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("ecu", "Gateway",
										getNearestIdentifiableClassNameAndAsPath(gateway)));
			}
		}

	}

    /**
     * The source IPdu is reported with RA1, but the target IPdu is reported with RA7. A failure of
     * each yields one entry of each code, source first.
     */
    @Override
	public void verifyIPduMapping(final IIPduMapping iPduMapping,
			final APIOperationStatus status) {

		if (!iPduMapping.isSourceIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"sourceIPdu",
										"IPduMapping",
										getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
			}
		}

		if (!iPduMapping.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA7_VERIFICATION_FAILED(
										"targetIPdu",
										"IPduMapping",
										getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
			}
		}

	}

    @Override
	public void verifyPduMappingDefaultValue(
			final IPduMappingDefaultValue pduMappingDefaultValue,
			final APIOperationStatus status) {

		// An empty list is the only failing case. The RA9A entry then carries minimum "1" and
		// actual "0". getDefaultValueElements() must return a list, not null, because size() is
		// called on it directly.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA9A_VERIFICATION_FAILED(
										"defaultValueElement",
										"PduMappingDefaultValue",
										getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue),
										"1", Integer
												.toString(pduMappingDefaultValue
														.getDefaultValueElements()
														.size())));
			}

		}

	}

    @Override
	public void verifyTargetIPduRef(final ITargetIPduRef targetIPduRef,
			final APIOperationStatus status) {

		if (!targetIPduRef.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"targetIPdu",
										"TargetIPduRef",
										getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
			}
		}

	}

    /**
     * Source and target signal are checked separately with the same code, RA1. They are
     * distinguished in the status only by the attribute name.
     */
    @Override
	public void verifyISignalMapping(final IISignalMapping iSignalMapping,
			final APIOperationStatus status) {

		if (!iSignalMapping.isSourceSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"sourceSignal",
										"ISignalMapping",
										getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
			}
		}

		if (!iSignalMapping.isTargetSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"targetSignal",
										"ISignalMapping",
										getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
			}
		}

	}

    /**
     * A DcmIPdu has one check, its diagnostic PDU type, reported with AA3.
     */
    @Override
	public void verifyDcmIPdu(final IDcmIPdu dcmIPdu,
			final APIOperationStatus status) {

		if (!dcmIPdu.isDiagPduTypeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("diagPduType",
										"DcmIPdu",
										getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
			}
		}

	}

    @Override
	public void verifyIPdu(final IIPdu iPdu, final APIOperationStatus status) {

	}

    @Override
	public void verifyPdu(final IPdu pdu, final APIOperationStatus status) {

	}

    @Override
	public void verifyDynamicPart(final IDynamicPart dynamicPart,
			final APIOperationStatus status) {

		// The same minimum-of-one rule used for PduMappingDefaultValue, applied to the
		// alternatives. An empty list is reported as minimum "1", actual "0".
		if (dynamicPart.getDynamicPartAlternatives().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA9A_VERIFICATION_FAILED(
										"dynamicPartAlternative",
										"DynamicPart",
										getNearestIdentifiableClassNameAndAsPath(dynamicPart),
										"1", Integer.toString(dynamicPart
												.getDynamicPartAlternatives()
												.size())));
			}

		}

	}

    @Override
	public void verifyMultiplexedPart(final IMultiplexedPart multiplexedPart,
			final APIOperationStatus status) {

		// A multiplexed part needs at least one segment position. An empty list is reported with
		// RA9A as minimum "1", actual "0".
		if (multiplexedPart.getSegmentPositions().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA9A_VERIFICATION_FAILED(
										"segmentPosition",
										"MultiplexedPart",
										getNearestIdentifiableClassNameAndAsPath(multiplexedPart),
										"1", Integer
												.toString(multiplexedPart
														.getSegmentPositions()
														.size())));
			}

		}

	}

    @Override
	public void verifyIPduTiming(final IIPduTiming iPduTiming,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyISignalToIPduMapping(
			final IISignalToIPduMapping iSignalToIPduMapping,
			final APIOperationStatus status) {

	}

    /**
     * The four checks run in a fixed order: length, dataTypePolicy, systemSignal,
     * networkRepresentationProps. For a signal with an invalid length and an invalid system
     * signal, the status gets an AA3 entry followed by an RA1 entry.
     */
    @Override
	public void verifyISignal(final IISignal iSignal,
			final APIOperationStatus status) {

		if (!iSignal.isLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("length", "ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

		if (!iSignal.isDataTypePolicyValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("dataTypePolicy",
										"ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

		if (!iSignal.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("systemSignal",
										"ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

		// networkRepresentationProps uses RA7, like the target IPdu of IPduMapping, rather than
		// RA1 as systemSignal does.
		if (!iSignal.isNetworkRepresentationPropsValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA7_VERIFICATION_FAILED(
										"networkRepresentationProps",
										"ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

	}

    /**
     * A frame has one check, its length, reported with AA3.
     */
    @Override
	public void verifyFrame(final IFrame frame, final APIOperationStatus status) {

		if (!frame.isFrameLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("frameLength", "Frame",
										getNearestIdentifiableClassNameAndAsPath(frame)));
			}
		}

	}

    /**
     * Start position and packing byte order are attribute checks (AA3); the pdu reference is an
     * RA1 check. All three are always evaluated.
     */
    @Override
	public void verifyPduToFrameMapping(
			final IPduToFrameMapping pduToFrameMapping,
			final APIOperationStatus status) {

		if (!pduToFrameMapping.isStartPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"startPosition",
										"PduToFrameMapping",
										getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
			}
		}

		if (!pduToFrameMapping.isPackingByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"packingByteOrder",
										"PduToFrameMapping",
										getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
			}
		}

		if (!pduToFrameMapping.isPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("pdu",
										"PduToFrameMapping",
										getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
			}
		}

	}

    @Override
	public void verifyFramePort(final IFramePort framePort,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyIPduPort(final IIPduPort iPduPort,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyISignalTriggering(
			final IISignalTriggering iSignalTriggering,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyStaticPart(final IStaticPart staticPart,
			final APIOperationStatus status) {

		if (!staticPart.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("iPdu", "StaticPart",
										getNearestIdentifiableClassNameAndAsPath(staticPart)));
			}
		}

	}

    @Override
	public void verifyNmPdu(final INmPdu nmPdu, final APIOperationStatus status) {

	}

    @Override
	public void verifyNPdu(final INPdu nPdu, final APIOperationStatus status) {

	}

    /**
     * A system signal has one check, its dynamic length flag, reported with AA3.
     */
    @Override
	public void verifySystemSignal(final ISystemSignal systemSignal,
			final APIOperationStatus status) {

		if (!systemSignal.isDynamicLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("dynamicLength",
										"SystemSignal",
										getNearestIdentifiableClassNameAndAsPath(systemSignal)));
			}
		}

	}

    @Override
	public void verifySystemSignalGroup(
			final ISystemSignalGroup systemSignalGroup,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyFrameTriggering(final IFrameTriggering frameTriggering,
			final APIOperationStatus status) {

		if (!frameTriggering.isFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("frame",
										"FrameTriggering",
										getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
			}
		}

	}

    /**
     * Length, position and byte order of a segment are each reported on their own. A segment with
     * all three invalid adds three AA3 entries in that order.
     */
    @Override
	public void verifySegmentPosition(final ISegmentPosition segmentPosition,
			final APIOperationStatus status) {

		if (!segmentPosition.isSegmentLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("segmentLength",
										"SegmentPosition",
										getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
			}
		}

		// The attribute name passed here, "segmentPosition", equals the element type name in
		// spelling apart from case. Only the second argument, "SegmentPosition", names the type.
		if (!segmentPosition.isSegmentPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("segmentPosition",
										"SegmentPosition",
										getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
			}
		}

		if (!segmentPosition.isSegmentByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"segmentByteOrder",
										"SegmentPosition",
										getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
			}
		}

	}

    /**
     * The selector field code and the initial dynamic part flag are AA3 checks; the IPdu reference
     * is an RA1 check. This is the same split as in verifyStaticPart, which checks only the
     * reference.
     */
    @Override
	public void verifyDynamicPartAlternative(
			final IDynamicPartAlternative dynamicPartAlternative,
			final APIOperationStatus status) {

		if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"selectorFieldCode",
										"DynamicPartAlternative",
										getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			}
		}

		if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"initialDynamicPart",
										"DynamicPartAlternative",
										getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			}
		}

		if (!dynamicPartAlternative.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"iPdu",
										"DynamicPartAlternative",
										getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			}
		}

	}

    /**
     * An ISignalIPdu has one check, its unused bit pattern, reported with AA3.
     */
    @Override
	public void verifyISignalIPdu(final IISignalIPdu iSignalIPdu,
			final APIOperationStatus status) {

		if (!iSignalIPdu.isUnusedBitPatternValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"unusedBitPattern",
										"ISignalIPdu",
										getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
			}
		}

	}

    @Override
	public void verifySignalIPduReplication(
			final ISignalIPduReplication signalIPduReplication,
			final APIOperationStatus status) {

		// The replica list must hold one or two entries. The count is read once here for the bound
		// test, and the list size is read again for the message.
		final int nRefs = signalIPduReplication.getReplicaPduss().size();
		// Both bounds are inclusive. With 0 or 3 replicas, the RA2B entry carries minimum "1",
		// maximum "2" and the actual count, such as "0" or "3".
		if (nRefs > 2 || nRefs < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA2B_VERIFICATION_FAILED(
										"replicaPdus",
										"SignalIPduReplication",
										getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),
										"1",
										"2",
										Integer
												.toString(signalIPduReplication
														.getReplicaPduss()
														.size())));
			}
		}

	}

    @Override
	public void verifyISignalGroup(final IISignalGroup iSignalGroup,
			final APIOperationStatus status) {

		if (!iSignalGroup.isSystemSignalGroupValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("systemSignalGroup",
										"ISignalGroup",
										getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
			}
		}

	}

    @Override
	public void verifySignalIPduCounter(
			final ISignalIPduCounter signalIPduCounter,
			final APIOperationStatus status) {

	}

    @Override
	public void verifyISignalPort(final IISignalPort iSignalPort,
			final APIOperationStatus status) {

	}

    /**
     * Mode and direction are checked in that order. verifyPdurIPduGroup below checks only the
     * mode, with the same attribute name and code.
     */
    @Override
	public void verifyISignalIPduGroup(final IISignalIPduGroup iSignalIPduGroup,
			final APIOperationStatus status) {

		if (!iSignalIPduGroup.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"communicationMode",
										"ISignalIPduGroup",
										getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			}
		}

		if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"communicationDirection",
										"ISignalIPduGroup",
										getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			}
		}

	}

    @Override
	public void verifyPdurIPduGroup(final IPdurIPduGroup pdurIPduGroup,
			final APIOperationStatus status) {

		if (!pdurIPduGroup.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"communicationMode",
										"PdurIPduGroup",
										getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
			}
		}

	}

    @Override
	public void verifyXcpPdu(final IXcpPdu xcPdu, final APIOperationStatus status) {

	}

    @Override
	public void verifyPduTriggering(final IPduTriggering pduTriggering,
			final APIOperationStatus status) {

		if (!pduTriggering.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering",
										getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
			}
		}

	}

    /**
     * Only the absolute value is checked, with AA3. verifyTimeRangeTypeTolerance adds nothing to
     * status for any input.
     */
    @Override
	public void verifyAbsoluteTolerance(
			final IAbsoluteTolerance absoluteTolerance,
			final APIOperationStatus status) {

		if (!absoluteTolerance.isAbsoluteValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"absolute",
										"AbsoluteTolerance",
										getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
			}
		}

	}

    @Override
	public void verifyTimeRangeTypeTolerance(
			final ITimeRangeTypeTolerance timeRangeTypeTolerance,
			final APIOperationStatus status) {

	}

}
