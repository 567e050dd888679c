package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verifier that adds one failure entry to status for each attribute of element that reports itself
 * invalid. The checks are separate ifs rather than else-if, so one element can yield several
 * entries, in the order the checks appear. With a null status nothing is recorded. The element is
 * still queried before status is tested, so element must never be null.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * Segment length, position and byte order are checked independently, so an element with all
	 * three invalid gets three entries.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition element, APIOperationStatus status) {
		if (!element.isSegmentLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative element, APIOperationStatus status) {
		if (!element.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// Unlike the two checks above, this one reports through RA1_VERIFICATION_FAILED with the
		// same three arguments: attribute name, type name and nearest identifiable path.
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status) {
		if (!element.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The replica list must hold one or two entries.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication element, APIOperationStatus status) {
		int numberOfObjects = element.getReplicaPduss().size();
		// Both ends are checked, so zero replicas fail as well as three or more. With three, the
		// message gets the bounds "1" and "2" and the actual count "3".
		if ((numberOfObjects > 2 || numberOfObjects < 1) && status != null) {
			// The count in the message is read again from the list rather than taken from
			// numberOfObjects.
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(element), "1", "2", Integer.toString(element.getReplicaPduss().size())));
		}
	}

	@Override
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status) {
		if (!element.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Empty override: nothing is ever reported for a SignalIPduCounter, whatever its content.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter element, APIOperationStatus status) {
	}

	/**
	 * Empty override: an ISignalPort never adds an entry.
	 */
	@Override
	public void verifyISignalPort(IISignalPort element, APIOperationStatus status) {
	}

	/**
	 * Mode and direction are checked separately, so both can be reported for one group.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Only the communication mode is checked here; a PdurIPduGroup has no direction check.
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Empty override: an XcpPdu never adds an entry.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu element, APIOperationStatus status) {
	}

	@Override
	public void verifyPduTriggering(IPduTriggering element, APIOperationStatus status) {
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyISignalProps(IISignalProps element, APIOperationStatus status) {
		if (!element.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * This override and the four after it are empty, so these PDU kinds pass verification
	 * unconditionally.
	 */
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

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps element, APIOperationStatus status) {
		if (!element.isCollectionSemanticsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Header type and Rx acceptance are independent checks; either or both may be reported.
	 */
	@Override
	public void verifyContainerIPdu(IContainerIPdu element, APIOperationStatus status) {
		if (!element.isHeaderTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isRxAcceptContainedIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Seven independent attribute checks, each adding its own entry. A props element with several
	 * bad lengths and IDs produces one entry per bad attribute, not a single combined failure.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps element, APIOperationStatus status) {
		if (!element.isAuthenticationRetriesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isAuthInfoTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isFreshnessValueIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isFreshnessValueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isFreshnessValueTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isUseFreshnessTimestampValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The props reference reports through RA7_VERIFICATION_FAILED and the payload through
	 * RA1_VERIFICATION_FAILED. Neither check depends on the other.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu element, APIOperationStatus status) {
		if (!element.isSecureCommunicationPropsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isPayloadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance element, APIOperationStatus status) {
		if (!element.isAbsoluteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Empty override: a TimeRangeTypeTolerance never adds an entry.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance element, APIOperationStatus status) {
	}

	/**
	 * The time period reports through RA7_VERIFICATION_FAILED, not AA3 like the plain value checks
	 * below.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming element, APIOperationStatus status) {
		if (!element.isTimePeriodValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType element, APIOperationStatus status) {
		if (!element.isValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming element, APIOperationStatus status) {
		if (!element.isNumberOfRepetitionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance element, APIOperationStatus status) {
		if (!element.isRelativeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The signal reference and the data filter are checked independently with different message
	 * factories, RA1 and RA7.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition element, APIOperationStatus status) {
		if (!element.isISignalInIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataFilterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * This override and the next are empty, so declarations and timings add no entries of their
	 * own.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration element, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming element, APIOperationStatus status) {
	}

	/**
	 * At least one mode declaration is required, with no upper bound.
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition element, APIOperationStatus status) {
		int numberOfObjects = element.getModeDeclarations().size();
		// With an empty list the message gets the minimum "1" and the actual count "0". Any
		// positive count passes.
		if (numberOfObjects < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getModeDeclarations().size())));
		}
	}

	/**
	 * Same at-least-one rule and message shape as the mode-driven condition above, applied to the
	 * trigger send condition.
	 */
	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition element, APIOperationStatus status) {
		int numberOfObjects = element.getModeDeclarations().size();
		if (numberOfObjects < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort element, APIOperationStatus status) {
		if (!element.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * A cluster needs at least one physical channel.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster element, APIOperationStatus status) {
		int numberOfObjects = element.getPhysicalChannels().size();
		if (numberOfObjects < 1 && status != null) {
			// This minimum-count failure goes through RA11A_VERIFICATION_FAILED, while the other
			// minimum-count checks use RA2A. The arguments are the same: minimum "1", then the
			// actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPhysicalChannels().size())));
		}
	}

	/**
	 * A physical channel needs at least one comm connector. Zero fails, and any positive count
	 * passes.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel element, APIOperationStatus status) {
		int numberOfObjects = element.getCommConnectors().size();
		if (numberOfObjects < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getCommConnectors().size())));
		}
	}

}
