package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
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
 * Verifier overrides that check AUTOSAR communication model elements and report failures
 * to an operation status.
 */
public class AutosarVerifier45_20
	extends AbstractVerifier  {


	/**
	 * Verifies object {@link IDcmIPdu}
	 */
	@Override
	public void verifyDcmIPdu(final IDcmIPdu element, final APIOperationStatus status) {
		// The element must not be null, because it is dereferenced unguarded. A null status is
		// allowed: the validity test still runs, but nothing is recorded and no exception is
		// thrown. Every method in this class follows that rule.
		if (element.isDiagPduTypeValid()==false) {
			// The first argument is the field name and the second the model class name as it
			// appears in messages. The third comes from the element, so the report points at the
			// element that failed.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType",  "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link IIPdu}
	 */
	@Override
	public void verifyIPdu(final IIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IPdu}
	 */
	@Override
	public void verifyPdu(final IPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IDynamicPart}
	 */
	@Override
	public void verifyDynamicPart(final IDynamicPart element, final APIOperationStatus status) {
		// This parses as "(size >= 1) == false", so it fires only when the alternatives list is
		// empty. A single alternative passes.
		if (element.getDynamicPartAlternatives().size()>=1 == false) {
			// The RA9A report carries the required minimum and the actual count. For an empty list
			// these are "1" and "0".
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(element), String.valueOf(1), String.valueOf(element.getDynamicPartAlternatives().size())));
		}
	}

	/**
	 * Verifies object {@link IMultiplexedPart}
	 */
	@Override
	public void verifyMultiplexedPart(final IMultiplexedPart element, final APIOperationStatus status) {
		// This is the same at-least-one rule as for dynamic part alternatives, applied to segment
		// positions. An empty list is the only failing case.
		if (element.getSegmentPositions().size()>=1 == false) {
			// The arguments are "1" for the minimum and the current size, which is "0" whenever
			// this branch runs.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(element), String.valueOf(1), String.valueOf(element.getSegmentPositions().size())));
		}
	}

	/**
	 * Verifies object {@link IIPduTiming}
	 */
	@Override
	public void verifyIPduTiming(final IIPduTiming element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IISignalToIPduMapping}
	 */
	@Override
	public void verifyISignalToIPduMapping(final IISignalToIPduMapping element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IISignal}
	 */
	@Override
	public void verifyISignal(final IISignal element, final APIOperationStatus status) {
		// The checks are independent and never return early. One signal can add up to three
		// entries, in the order length, dataTypePolicy, systemSignal.
		if (element.isLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",  "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isDataTypePolicyValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy",  "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// systemSignal is reported with RA1 rather than AA3. Both take the same three arguments:
		// field, class and element path.
		if (element.isSystemSignalValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IFrame}
	 */
	@Override
	public void verifyFrame(final IFrame element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IPduToFrameMapping}
	 */
	@Override
	public void verifyPduToFrameMapping(final IPduToFrameMapping element, final APIOperationStatus status) {
		// Up to three entries can be added here, in the order startPosition, packingByteOrder,
		// pdu. Reordering the checks changes the order of the status entries.
		if (element.isStartPositionValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition",  "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isPackingByteOrderValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder",  "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// The pdu check uses RA1, like the other checks on linked elements in this class such as
		// frame, iPdu and systemSignalGroup.
		if (element.isPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IFramePort}
	 */
	@Override
	public void verifyFramePort(final IFramePort element, final APIOperationStatus status) {
	}

	/**
	 * verifies object {@link IIPduPort}
	 */
	@Override
	public void verifyIPduPort(final IIPduPort element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IISignalTriggering}
	 */
	@Override
	public void verifyISignalTriggering(final IISignalTriggering element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IMultiplexedIPdu}
	 */
	@Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IStaticPart}
	 */
	@Override
	public void verifyStaticPart(final IStaticPart element, final APIOperationStatus status) {
		// The field name is spelled "iPdu" with a lower-case first letter. StaticPart,
		// DynamicPartAlternative and PduTriggering all use the same spelling.
		if (element.isIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link INmPdu}
	 */
	@Override
	public void verifyNmPdu(final INmPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link INPdu}
	 */
	@Override
	public void verifyNPdu(final INPdu element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link ISystemSignal}
	 */
	@Override
	public void verifySystemSignal(final ISystemSignal element, final APIOperationStatus status) {
		// dynamicLength is the only property checked on a system signal.
		if (element.isDynamicLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength",  "SystemSignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISystemSignalGroup}
	 */
	@Override
	public void verifySystemSignalGroup(final ISystemSignalGroup element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IFrameTriggering}
	 */
	@Override
	public void verifyFrameTriggering(final IFrameTriggering element, final APIOperationStatus status) {
		// frame is the only property checked on a frame triggering, and it is reported with RA1.
		if (element.isFrameValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISegmentPosition}
	 */
	@Override
	public void verifySegmentPosition(final ISegmentPosition element, final APIOperationStatus status) {
		// Up to three entries are possible, always in the order segmentLength, segmentPosition,
		// segmentByteOrder.
		if (element.isSegmentLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength",  "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isSegmentPositionValid()==false) {
			// Here the field name "segmentPosition" matches the element's own class name. The
			// second argument still identifies which class the field belongs to.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition",  "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isSegmentByteOrderValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder",  "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IDynamicPartAlternative}
	 */
	@Override
	public void verifyDynamicPartAlternative(final IDynamicPartAlternative element, final APIOperationStatus status) {
		// The two attribute checks come before the iPdu check. A single alternative can therefore
		// report all three failures in that order.
		if (element.isSelectorFieldCodeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode",  "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isInitialDynamicPartValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart",  "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IISignalIPdu}
	 */
	@Override
	public void verifyISignalIPdu(final IISignalIPdu element, final APIOperationStatus status) {
		// unusedBitPattern is the only property checked on an ISignalIPdu.
		if (element.isUnusedBitPatternValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern",  "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISignalIPduReplication}
	 */
	@Override
	public void verifySignalIPduReplication(final ISignalIPduReplication element, final APIOperationStatus status) {
		// The replica count must lie between 1 and 2 inclusive, and either bound failing raises
		// the same report. Because relational operators bind tighter than ==, each side reads as
		// "(size <= 2) == false" and "(size >= 1) == false". Zero replicas gives arguments "1",
		// "2", "0"; three gives "1", "2", "3". The size is re-read for the message, so it reflects
		// the list at reporting time.
		if (element.getReplicaPduss().size()<=2==false || element.getReplicaPduss().size()>=1==false) {
			// The RA2B report takes the minimum, then the maximum, then the actual count, all as
			// strings.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(element), String.valueOf(1), String.valueOf(2), String.valueOf(element.getReplicaPduss().size())));
		}
	}

	/**
	 * Verifies object {@link IISignalGroup}
	 */
	@Override
	public void verifyISignalGroup(final IISignalGroup element, final APIOperationStatus status) {
		// systemSignalGroup is reported with RA1, matching systemSignal on ISignal.
		if (element.isSystemSignalGroupValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link ISignalIPduCounter}
	 */
	@Override
	public void verifySignalIPduCounter(final ISignalIPduCounter element, final APIOperationStatus status) {
	}


	/**
	 * Verifies object {@link IISignalPort}
	 */
	@Override
	public void verifyISignalPort(final IISignalPort element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IISignalIPduGroup}
	 */
	@Override
	public void verifyISignalIPduGroup(final IISignalIPduGroup element, final APIOperationStatus status) {
		// communicationMode and communicationDirection are checked independently, so both may be
		// reported for one group.
		if (element.isCommunicationModeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",  "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isCommunicationDirectionValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection",  "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IPdurIPduGroup}
	 */
	@Override
	public void verifyPdurIPduGroup(final IPdurIPduGroup element, final APIOperationStatus status) {
		// Only communicationMode is checked for this group type. Unlike ISignalIPduGroup, there is
		// no direction check.
		if (element.isCommunicationModeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",  "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IXcpPdu}
	 */
	@Override
	public void verifyXcpPdu(final IXcpPdu element, final APIOperationStatus status) {
	}
	/**
	 * Verifies object {@link IPduTriggering}
	 */
	@Override
	public void verifyPduTriggering(final IPduTriggering element, final APIOperationStatus status) {
		// The field name is "iPdu", which matches StaticPart and DynamicPartAlternative.
		if (element.isIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Verifies object {@link IISignalProps}
	 */
	@Override
	public void verifyISignalProps(final IISignalProps element, final APIOperationStatus status) {
		// handleOutOfRange is the only property checked on ISignalProps.
		if (element.isHandleOutOfRangeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",  "ISignalProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link IUserDefinedIPdu}
	 */
	@Override
	public void verifyUserDefinedIPdu(final IUserDefinedIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IUserDefinedPdu}
	 */
	@Override
	public void verifyUserDefinedPdu(final IUserDefinedPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IGeneralPurposeIPdu}
	 */
	@Override
	public void verifyGeneralPurposeIPdu(final IGeneralPurposeIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IGeneralPurposePdu}
	 */
	@Override
	public void verifyGeneralPurposePdu(final IGeneralPurposePdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IJ1939DcmIPdu}
	 */
	@Override
	public void verifyJ1939DcmIPdu(final IJ1939DcmIPdu element, final APIOperationStatus status) {
	}

	/**
	 * Verifies object {@link IContainedIPduProps}
	 */
	@Override
	public void verifyContainedIPduProps(final IContainedIPduProps element, final APIOperationStatus status) {
		// collectionSemantics is the only property checked on ContainedIPduProps.
		if (element.isCollectionSemanticsValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics",  "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link IContainerIPdu}
	 */
	@Override
	public void verifyContainerIPdu(final IContainerIPdu element, final APIOperationStatus status) {
		// headerType and rxAcceptContainedIPdu are independent checks. Both entries appear when
		// both are invalid.
		if (element.isHeaderTypeValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType",  "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isRxAcceptContainedIPduValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu",  "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link ISecureCommunicationProps}
	 */
	@Override
	public void verifySecureCommunicationProps(final ISecureCommunicationProps element, final APIOperationStatus status) {
		// Six independent checks run in a fixed order, so one element can add up to six AA3
		// entries. That order is authenticationRetries, authInfoTxLength, dataId,
		// freshnessValueLength, freshnessValueTxLength, useFreshnessTimestamp.
		if (element.isAuthenticationRetriesValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isAuthInfoTxLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isDataIdValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isFreshnessValueLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isFreshnessValueTxLengthValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (element.isUseFreshnessTimestampValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp",  "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Verifies object {@link ISecuredIPdu}
	 */
	@Override
	public void verifySecuredIPdu(final ISecuredIPdu element, final APIOperationStatus status) {
		// secureCommunicationProps is reported with RA7, while payload uses RA1. Both take field,
		// class and element path.
		if (element.isSecureCommunicationPropsValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// This runs even when the props check above has already failed, so both failures can be
		// reported.
		if (element.isPayloadValid()==false) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

} // class
