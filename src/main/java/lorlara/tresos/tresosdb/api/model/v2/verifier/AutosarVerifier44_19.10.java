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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Each verify method checks only the given element's own properties; it never calls another verify
 * method, so contained elements must be verified by separate calls. Every failing property adds
 * its own entry to status, in the order the checks appear. With a null status the checks still
 * run, but nothing is recorded and nothing is thrown. The element argument itself is dereferenced
 * without a null check.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * All three checks always run, so one alternative can produce up to three entries. The two
	 * attributes use AA3 and the iPdu reference uses RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		// property selectorFieldCode
		if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		// property initialDynamicPart
		if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		// property iPdu
		if (!dynamicPartAlternative.isIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
	}

	/**
	 * Only the unused bit pattern is checked; signal mappings in the PDU are not examined here.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		// property unusedBitPattern
		if (!iSignalIPdu.isUnusedBitPatternValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
	}

	/**
	 * Counts the replica PDU list and checks it against a fixed range; no other property of the
	 * replication is examined.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		// replicaPdus must hold one or two elements
		int replicaPdus_size = signalIPduReplication.getReplicaPduss().size();
		// The valid range is one to two replicas, inclusive. An empty list is reported with bounds
		// "1" and "2" and actual "0"; three replicas are reported with actual "3". The message
		// reads the list size again, so it shows the count at the time of reporting.
		if ((replicaPdus_size > 2 || replicaPdus_size < 1) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
	}

	/**
	 * Only the system signal group reference is checked, reported with RA1.
	 */
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		// property systemSignalGroup
		if (!iSignalGroup.isSystemSignalGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
	}

	/**
	 * No checks apply to this type here, so this verifier never reports anything for a counter.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here, so ports produce no entries.
	 */
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {}

	/**
	 * Mode and direction are checked independently, so one group can yield two entries.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		// property communicationMode
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		// property communicationDirection
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
	}

	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		// property communicationMode
		if (!pdurIPduGroup.isCommunicationModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {}

	/**
	 * Only the iPdu reference is checked, reported with RA1.
	 */
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		// property iPdu
		if (!pduTriggering.isIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		// property handleOutOfRange
		if (!iSignalProps.isHandleOutOfRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
		// property collectionSemantics
		if (!containedIPduProps.isCollectionSemanticsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
	}

	/**
	 * Header type and the rxAccept setting are checked independently, so one container can yield
	 * two entries.
	 */
	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
		// property headerType
		if (!containerIPdu.isHeaderTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		// property rxAcceptContainedIPdu
		if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
	}

	/**
	 * The seven properties are checked independently, and none of the checks stops early. A props
	 * element with every property invalid therefore yields seven AA3 entries, in the order listed.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
		// property authenticationRetries
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property authInfoTxLength
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property dataId
		if (!secureCommunicationProps.isDataIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property freshnessValueId
		if (!secureCommunicationProps.isFreshnessValueIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property freshnessValueLength
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property freshnessValueTxLength
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property useFreshnessTimestamp
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
	}

	/**
	 * The two properties use different failure codes, RA7 and RA1. Keep the code paired with its
	 * property, because callers see the code in the reported status.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
		// property secureCommunicationProps
		if (!securedIPdu.isSecureCommunicationPropsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		// property payload
		if (!securedIPdu.isPayloadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here; the individual props in a set are checked only through
	 * their own verify calls.
	 */
	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status) {}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		// property absolute
		if (!absoluteTolerance.isAbsoluteValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {}

	/**
	 * An invalid time period is reported with RA7, not AA3 as for the tolerance values.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		// property timePeriod
		if (!cyclicTiming.isTimePeriodValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		// property value
		if (!timeRangeType.isValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		// property numberOfRepetitions
		if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		// property relative
		if (!relativeTolerance.isRelativeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
	}

	/**
	 * A missing or invalid signal reference and an invalid data filter are reported separately,
	 * with RA1 and RA7 respectively. Both can appear for one condition.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		// property iSignalInIPdu
		if (!transmissionModeCondition.isISignalInIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		// property dataFilter
		if (!transmissionModeCondition.isDataFilterValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
	}

	/**
	 * No checks apply to this type here; its conditions are checked only through their own verify
	 * calls.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {}

	/**
	 * There is only a lower bound here, so any number of mode declarations from one upward passes.
	 * An empty list is reported with minimum "1" and actual "0".
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		// modeDeclaration must hold at least one element
		if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
	}

	/**
	 * This is the same rule as for ModeDrivenTransmissionModeCondition: at least one mode
	 * declaration, with no upper bound. An empty list is reported with minimum "1" and actual "0".
	 */
	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
		// modeDeclaration must hold at least one element
		if (triggerIPduSendCondition.getModeDeclarations().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		// property communicationDirection
		if (!commConnectorPort.isCommunicationDirectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
	}

	/**
	 * A cluster with no physical channels is reported with minimum "1" and actual "0". This check
	 * uses RA11A rather than the RA2A used for the other minimum counts, so callers that filter on
	 * the code see it separately.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// physicalChannel must hold at least one element
		if (communicationCluster.getPhysicalChannels().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {}

	/**
	 * Only the controller reference is checked, reported with RA1.
	 */
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		// property commController
		if (!communicationConnector.isCommControllerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {}

}
