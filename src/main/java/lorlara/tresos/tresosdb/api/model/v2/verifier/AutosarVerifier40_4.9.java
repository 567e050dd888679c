package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

// Checks model elements for missing or invalid values and reports them to the status object.
public class AutosarVerifier40_4 extends AbstractVerifier {

	/**
	 * Runs three independent checks, and each failing one adds its own entry. One element can
	 * therefore produce up to three entries, in the order segmentLength, segmentPosition,
	 * segmentByteOrder. The element is queried before status is tested, so a null element throws
	 * NullPointerException even when status is null.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
		if (!segmentPosition.isSegmentLengthValid()) {
			// The path lookup is an argument inside the guarded call, so it is only computed when
			// a status object is present and the check has failed. With a null status the method
			// reports nothing.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentPositionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentByteOrderValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}

	/**
	 * The iPdu check reports through RA1 rather than AA3, unlike the two attribute checks before
	 * it. Swapping the factory changes the status code a caller receives for this field.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (!dynamicPartAlternative.isIPduValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}

	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		if (!iSignalIPdu.isUnusedBitPatternValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}

	/**
	 * Accepts one or two replica PDUs, both bounds inclusive. A count of 0 or 3 fails, and 1 or 2
	 * passes.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		if (!(signalIPduReplication.getReplicaPduss().size() <= 2 && signalIPduReplication.getReplicaPduss().size() >= 1)) {
			// Passes the lower bound "1", the upper bound "2" and the actual count as strings. For
			// three replicas that is "1", "2", "3". The list size is read again here rather than
			// kept from the check.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}

	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		if (!iSignalGroup.isSystemSignalGroupValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}

	/**
	 * No check is made for this element type, so every counter passes without adding a status
	 * entry.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
	}

	/**
	 * No check is made here, so every port passes without a status entry.
	 */
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
	}

	/**
	 * Mode and direction are separate checks, so one group can produce two entries, mode first.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		if (!iSignalIPduGroup.isCommunicationModeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}

	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		if (!pdurIPduGroup.isCommunicationModeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
		}
	}

	/**
	 * No check is made here, so every element of this type passes without a status entry.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		if (!pduTriggering.isIPduValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		if (!iSignalProps.isHandleOutOfRangeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
		}
	}

	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		if (!absoluteTolerance.isAbsoluteValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	/**
	 * No check is made here; tolerance values of this type are never reported.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
	}

	/**
	 * An invalid timePeriod is reported through RA7, not through AA3 as the other timing
	 * attributes in this class are.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if (!cyclicTiming.isTimePeriodValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (!timeRangeType.isValueValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (!eventControlledTiming.isNumberOfRepetitionsValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (!relativeTolerance.isRelativeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	/**
	 * Two independent checks with different status kinds: iSignalInIPdu through RA1 and dataFilter
	 * through RA7. Both can be reported for the same condition.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		if (!transmissionModeCondition.isISignalInIPduValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (!transmissionModeCondition.isDataFilterValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}

	/**
	 * Requires at least one mode declaration. An empty list reports the bound "1" and the actual
	 * count "0".
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		if (!(modeDrivenTransmissionModeCondition.getModeDeclarations().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		if (!commConnectorPort.isCommunicationDirectionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	/**
	 * At least one physical channel is required. This size check reports through RA11A, while the
	 * same at-least-one check on PhysicalChannel uses RA2A, so the two produce different status
	 * codes.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		if (!(communicationCluster.getPhysicalChannels().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	/**
	 * An empty connector list fails and reports the bound "1" with the actual count "0".
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
		if (!(physicalChannel.getCommConnectors().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		if (!communicationConnector.isCommControllerValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	/**
	 * No check is made here, so every controller passes without a status entry.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}

	/**
	 * Three independent checks. The last requires at least one communication controller and, like
	 * the cluster check, reports through RA11A with the bound "1" and the actual count.
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		if (!ecuInstance.isWakeUpOverBusSupportedValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (!ecuInstance.isSleepModeSupportedValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (!(ecuInstance.getCommControllers().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if (!cycleCounter.isCycleCounterValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	/**
	 * baseCycle and cycleRepetition are checked separately, so both can be reported for one
	 * element.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		if (!cycleRepetition.isBaseCycleValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (!cycleRepetition.isCycleRepetitionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	/**
	 * basicCycleLength, ntu and operationMode are checked independently, and each failure adds its
	 * own entry in that order.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		if (!ttcanCluster.isBasicCycleLengthValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (!ttcanCluster.isNtuValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (!ttcanCluster.isOperationModeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	/**
	 * No check is made here, so every connector of this type passes without a status entry.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}

}
