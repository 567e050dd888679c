package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Verifier for the AutosarVerifier46_22 rule set. Each verify method checks one model element and
 * adds one entry to the given status for every rule it breaks. It never throws and never stops at
 * the first failure, so one element can produce several entries. With a null status the validity
 * queries still run, but every finding is dropped.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

	@Override
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status) {
		// The validity query is evaluated before the null test, so it runs even when status is
		// null. In this class RA1 is used for sourceSignal, targetSignal, systemSignal,
		// systemSignalGroup, pdu, frame and iPdu, and every other single-feature check uses AA3.
		// The last argument gives the element's class name and path, so each entry can be traced
		// to its element.
		if (!iSignalMapping.isSourceSignalValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal","ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		// Checked on its own, so a mapping with both signals invalid gets two entries.
		if (!iSignalMapping.isTargetSignalValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal","ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
	}

	@Override
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status) {
		// Only diagPduType is checked here; the other features of a DcmIPdu add no entries from
		// this method.
		if (!dcmIPdu.isDiagPduTypeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType","DcmIPdu", this.getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
	}

	/**
	 * No rules here, so an IIPdu never produces an entry from this method.
	 */
	@Override
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status) {
	}

	/**
	 * No rules for IPdu in this verifier.
	 */
	@Override
	public void verifyPdu(IPdu pdu, APIOperationStatus status) {
	}

	@Override
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status) {
		// Only a lower bound is checked: at least one alternative is required, and any larger
		// number passes. An empty list reports the minimum "1" against the actual "0".
		if (dynamicPart.getDynamicPartAlternatives().size() < 1 && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative","DynamicPart", this.getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
	}

	@Override
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status) {
		// Same lower-bound rule as for DynamicPart: zero segment positions reports "1" against
		// "0".
		if (multiplexedPart.getSegmentPositions().size() < 1 && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition","MultiplexedPart", this.getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
	}

	@Override
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
		// Three independent checks. Their entries are added in this order, length first, then
		// dataTypePolicy, then systemSignal.
		if (!iSignal.isLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length","ISignal", this.getNearestIdentifiableClassNameAndAsPath(iSignal)));
		if (!iSignal.isDataTypePolicyValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy","ISignal", this.getNearestIdentifiableClassNameAndAsPath(iSignal)));
		if (!iSignal.isSystemSignalValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ISignal", this.getNearestIdentifiableClassNameAndAsPath(iSignal)));
	}

	/**
	 * No rules for IFrame in this verifier; frame content adds no entries here.
	 */
	@Override
	public void verifyFrame(IFrame frame, APIOperationStatus status) {
	}

	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status) {
		// A mapping failing all three checks yields three entries in this order. The pdu check
		// does not depend on the position or byte-order checks.
		if (!pduToFrameMapping.isStartPositionValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition","PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if (!pduToFrameMapping.isPackingByteOrderValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder","PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if (!pduToFrameMapping.isPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
	}

	@Override
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status) {
	}

	@Override
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status) {
	}

	/**
	 * No rules for IMultiplexedIPdu itself in this verifier.
	 */
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status) {
		// Only the iPdu feature is checked for a StaticPart.
		if (!staticPart.isIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","StaticPart", this.getNearestIdentifiableClassNameAndAsPath(staticPart)));
	}

	@Override
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status) {
	}

	@Override
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status) {
		if (!systemSignal.isDynamicLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength","SystemSignal", this.getNearestIdentifiableClassNameAndAsPath(systemSignal)));
	}

	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status) {
		if (!frameTriggering.isFrameValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","FrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
	}

	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
		// Each segment feature is checked on its own, and none of these checks depends on another
		// one passing.
		if (!segmentPosition.isSegmentLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength","SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if (!segmentPosition.isSegmentPositionValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition","SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if (!segmentPosition.isSegmentByteOrderValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder","SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
	}

	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		// The two attribute checks report AA3, and the iPdu check reports RA1, so one alternative
		// can add entries of both kinds.
		if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode","DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart","DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		if (!dynamicPartAlternative.isIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
	}

	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		// Only unusedBitPattern is checked for an ISignalIPdu.
		if (!iSignalIPdu.isUnusedBitPatternValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern","ISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
	}

	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		// The allowed range is 1 to 2 inclusive: sizes 0 and 3 fail, 1 and 2 pass. The entry
		// carries the lower bound, the upper bound and the actual count, for example "1", "2", "3"
		// for three replicas.
		int size = signalIPduReplication.getReplicaPduss().size();
		// The list is read again to build the message, so the reported count is its size at that
		// moment, not the local variable.
		if ((size > 2 || size < 1) && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus","SignalIPduReplication", this.getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
	}

	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		// Only the systemSignalGroup feature is checked for an ISignalGroup.
		if (!iSignalGroup.isSystemSignalGroupValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup","ISignalGroup", this.getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
	}

	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		// Mode and direction are checked separately, so both can be reported for the same group.
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
	}

	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		// Unlike ISignalIPduGroup, only the communication mode is checked here, not a direction.
		if (!pdurIPduGroup.isCommunicationModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
	}

	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		// Only the iPdu feature is checked for a PduTriggering.
		if (!pduTriggering.isIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering", this.getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		// Only handleOutOfRange is checked for ISignalProps.
		if (!iSignalProps.isHandleOutOfRangeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps", this.getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
	}

	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
		// Only collectionSemantics is checked for ContainedIPduProps.
		if (!containedIPduProps.isCollectionSemanticsValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics","ContainedIPduProps", this.getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
	}

	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
		// Header type and rxAcceptContainedIPdu are checked independently and can both be
		// reported.
		if (!containerIPdu.isHeaderTypeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType","ContainerIPdu", this.getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu","ContainerIPdu", this.getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
	}

	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
		// Six independent attribute checks, each reported with AA3 in the order listed. One
		// element with every value invalid yields six entries.
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isDataIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
	}
}
