package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/*
 * Verification overrides for PDU mappings, signals, frames, triggerings and
 * PDU groups, each reporting failed checks to the operation status.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {
	/**
	 * Source and target are checked independently with no early return, so one mapping can add two
	 * failures to status.
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping element, APIOperationStatus status) {
		// The validity getter is evaluated before the status null check, so element must not be
		// null even when status is null. With a null status every check still runs but nothing is
		// recorded.
		if (!element.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu",
					"IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetIPduValid() && status != null) {
			// The target check reports through RA7 while the source check here, and the same kind
			// of reference in verifyTargetIPduRef, report through RA1. Changing either factory
			// changes which failure a caller receives for that field.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu",
					"IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue element, APIOperationStatus status) {
		// At least one default value element is required. An empty list is reported with minimum
		// "1" and actual "0"; the actual count is read from the list again, not cached.
		if (element.getDefaultValueElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement",
					"PduMappingDefaultValue", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDefaultValueElements().size())));
		}
	}
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef element, APIOperationStatus status) {
		if (!element.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu",
					"TargetIPduRef", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyISignalMapping(IISignalMapping element, APIOperationStatus status) {
		if (!element.isSourceSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal",
					"ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal",
					"ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyDcmIPdu(IDcmIPdu element, APIOperationStatus status) {
		if (!element.isDiagPduTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType",
					"DcmIPdu", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * No checks for this type. Because super is not called, the AbstractVerifier version of this
	 * method does not run either, so every element passes without a report. The same holds for the
	 * other empty overrides in this class.
	 */
	@Override
	public void verifyIPdu(IIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyPdu(IPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyDynamicPart(IDynamicPart element, APIOperationStatus status) {
		// A dynamic part needs at least one alternative; the fields of each alternative are
		// checked separately in verifyDynamicPartAlternative, not here.
		if (element.getDynamicPartAlternatives().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative",
					"DynamicPart", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDynamicPartAlternatives().size())));
		}
	}
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart element, APIOperationStatus status) {
		// A multiplexed part needs at least one segment position; the length, position and byte
		// order of each position are checked separately in verifySegmentPosition.
		if (element.getSegmentPositions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition",
					"MultiplexedPart", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getSegmentPositions().size())));
		}
	}
	@Override
	public void verifyIPduTiming(IIPduTiming element, APIOperationStatus status) {
	}
	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping element, APIOperationStatus status) {
	}
	/**
	 * Three independent checks, each able to add its own failure: length and dataTypePolicy report
	 * through AA3, the systemSignal reference through RA1.
	 */
	@Override
	public void verifyISignal(IISignal element, APIOperationStatus status) {
		if (!element.isLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",
					"ISignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataTypePolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy",
					"ISignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
					"ISignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyFrame(IFrame element, APIOperationStatus status) {
		if (!element.isFrameLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength",
					"Frame", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Start position, packing byte order and the pdu reference are checked independently, so one
	 * mapping can add up to three failures.
	 */
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping element, APIOperationStatus status) {
		if (!element.isStartPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition",
					"PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isPackingByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder",
					"PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu",
					"PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyFramePort(IFramePort element, APIOperationStatus status) {
	}
	@Override
	public void verifyIPduPort(IIPduPort element, APIOperationStatus status) {
	}
	@Override
	public void verifyISignalTriggering(IISignalTriggering element, APIOperationStatus status) {
	}
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyStaticPart(IStaticPart element, APIOperationStatus status) {
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
					"StaticPart", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyNmPdu(INmPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyNPdu(INPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifySystemSignal(ISystemSignal element, APIOperationStatus status) {
		if (!element.isDynamicLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength",
					"SystemSignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup element, APIOperationStatus status) {
	}
	@Override
	public void verifyFrameTriggering(IFrameTriggering element, APIOperationStatus status) {
		if (!element.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
					"FrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Length, position and byte order are each reported on their own; a segment with all three
	 * invalid adds three failures.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition element, APIOperationStatus status) {
		if (!element.isSegmentLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength",
					"SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition",
					"SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder",
					"SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Selector field code, initial dynamic part and the iPdu reference are checked independently;
	 * only the reference uses RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative element, APIOperationStatus status) {
		if (!element.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode",
					"DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart",
					"DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
					"DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status) {
		if (!element.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern",
					"ISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * The replica list is checked only for its size; the replicas themselves are not inspected.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication element, APIOperationStatus status) {
		// The count is read once for the range test, but the message below reads the list again,
		// so the list must not change between the two reads or the reported count can differ from
		// the one tested.
		int size = element.getReplicaPduss().size();
		// Accepted range is 1 to 2 inclusive: 0 or 3 replicas are reported, 1 or 2 are not. The
		// bounds "1" and "2" passed to the message must be kept in step with these two literals.
		if (((size > 2) || (size < 1)) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus",
					"SignalIPduReplication", this.getNearestIdentifiableClassNameAndAsPath(element), "1", "2", Integer.toString(element.getReplicaPduss().size())));
		}
	}
	@Override
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status) {
		if (!element.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup",
					"ISignalGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter element, APIOperationStatus status) {
	}
	@Override
	public void verifyISignalPort(IISignalPort element, APIOperationStatus status) {
	}
	/**
	 * Both communication mode and direction are checked for this group type, while
	 * verifyPdurIPduGroup checks only the mode.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",
					"ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection",
					"ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Only the communication mode is checked here; there is no direction check as in
	 * verifyISignalIPduGroup.
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",
					"PdurIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyXcpPdu(IXcpPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyPduTriggering(IPduTriggering element, APIOperationStatus status) {
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
					"PduTriggering", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Only the handleOutOfRange value is checked; no other property of the signal props is
	 * verified.
	 */
	@Override
	public void verifyISignalProps(IISignalProps element, APIOperationStatus status) {
		if (!element.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
					"ISignalProps", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu element, APIOperationStatus status) {
	}
	/**
	 * Only the collection semantics value is checked for contained IPdu props.
	 */
	@Override
	public void verifyContainedIPduProps(IContainedIPduProps element, APIOperationStatus status) {
		if (!element.isCollectionSemanticsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics",
					"ContainedIPduProps", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
}
