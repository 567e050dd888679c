package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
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

/*
 * Verification overrides for timing, topology, CAN/TTCAN, and Ethernet/socket model
 * elements, each reporting failed checks to an operation status.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		// The validity getter runs before the null test on status, so it is called even when there
		// is nowhere to report. A null status makes this method, and every other check here,
		// record nothing. A null model element throws NullPointerException instead.
		if (cyclicTiming.isTimePeriodValid() == false && status != null) {
			// The first two arguments name the failing attribute and the element type as plain
			// string literals. Renaming an accessor or interface does not update these messages,
			// so they have to be changed by hand to match.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}
	

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (timeRangeType.isValueValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}
	

	/**
	 * Both checks are independent, with no early return. An element failing both gets two separate
	 * entries, added in the order written here.
	 */
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (eventControlledTiming.isNumberOfRepetitionsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
		if (eventControlledTiming.isRepetitionPeriodValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("repetitionPeriod", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}
	

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (relativeTolerance.isRelativeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}
	

	/**
	 * The two attributes are reported with different status codes (RA1 and RA7). Keep each code
	 * paired with its attribute when reordering or copying checks.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		if (transmissionModeCondition.isISignalInIPduValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (transmissionModeCondition.isDataFilterValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}
	

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
		// Minimum-multiplicity check. An empty list fails and reports the expected count "1" and
		// the actual size as text, for example "1" and "0" when no condition is present. The size
		// is read twice, once for the test and once for the message.
		if (transmissionModeDeclaration.getTransmissionModeConditions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("transmissionModeCondition", "TransmissionModeDeclaration", getNearestIdentifiableClassNameAndAsPath(transmissionModeDeclaration), "1", Integer.toString(transmissionModeDeclaration.getTransmissionModeConditions().size())));
		}
	}
	

	/**
	 * Empty override with no super call. No checks run for this element under this verifier, so
	 * nothing is ever reported for it. The same applies to every other empty override in this
	 * class.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}
	

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		if (commConnectorPort.isCommunicationDirectionValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}
	

	/**
	 * A cluster must hold at least one physical channel. An empty list is reported with the
	 * expected "1" and the actual "0". This count check uses RA11A, while other minimum-one checks
	 * here use RA9A or RA2A, so the code is chosen per element rather than shared.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		if (communicationCluster.getPhysicalChannels().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}
	

	/**
	 * A physical channel must list at least one comm connector. This is the only count check
	 * reported with RA2A.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
		if (physicalChannel.getCommConnectors().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}
	

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		if (communicationConnector.isCommControllerValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}
	

	/**
	 * Empty override with no super call, so comm controllers are not checked here.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}
	

	/**
	 * The two attribute checks and the comm controller count check are independent. An instance
	 * failing all three adds three entries, in this order.
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		if (ecuInstance.isWakeUpOverBusSupportedValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (ecuInstance.isSleepModeSupportedValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (ecuInstance.getCommControllers().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}
	

	/**
	 * Empty override with no super call, so communication cycles are not checked here.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}
	

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if (cycleCounter.isCycleCounterValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}
	

	/**
	 * Base cycle and cycle repetition are checked separately. Both may be reported for the same
	 * element.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		if (cycleRepetition.isBaseCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (cycleRepetition.isCycleRepetitionValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}
	

	/**
	 * Empty override with no super call, so CAN clusters get no checks from this verifier.
	 */
	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}
	

	/**
	 * Empty override with no super call, so CAN communication connectors get no checks.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
	}
	

	/**
	 * Empty override with no super call, so CAN physical channels get no checks.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}
	

	/**
	 * The three cluster attributes are checked independently, and each failure adds its own entry.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		if (ttcanCluster.isBasicCycleLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isNtuValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isOperationModeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}
	

	/**
	 * Empty override with no super call, so TTCAN communication connectors get no checks.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}
	

	/**
	 * Eight attribute checks, none of which stops the others. A controller with every attribute
	 * invalid produces eight entries, in the order written here.
	 */
	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
		if (ttcanCommunicationController.isApplWatchdogLimitValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExpectedTxTriggerValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExternalClockSynchronisationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isInitialRefOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isMasterValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeMasterPriorityValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeTriggeredCanLevelValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTxEnableWindowLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}
	

	/**
	 * Empty override with no super call, so TTCAN physical channels get no checks.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
	}
	

	/**
	 * Time mark and trigger use AA3, while communication cycle uses RA7. All three are evaluated
	 * even after an earlier failure.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		if (ttcanAbsolutelyScheduledTiming.isTimeMarkValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isTriggerValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}
	

	/**
	 * Empty override with no super call, so Ethernet frames get no checks.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	}
	

	/**
	 * Empty override with no super call, so Ethernet frame triggerings get no checks.
	 */
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	}
	

	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		if (logicAddress.isAddressValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}
	

	/**
	 * getSocketAddresss is the accessor name as declared. The two list checks are independent, so
	 * a config with no socket addresses and no connections gets two entries: one under RA11A and
	 * one under RA9A.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		if (soAdConfig.getSocketAddresss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
		if (soAdConfig.getConnections().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getConnections().size())));
		}
	}
	

	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
		if (socketAddress.isIpAddressValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ipAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(socketAddress)));
		}
		if (socketAddress.isPortAddressValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(socketAddress)));
		}
	}
	

	/**
	 * Six independent checks, mixing attribute validity and a pdu count. The pdu count check sits
	 * between nPdu and localPort, so entries appear in that order. A connection failing everything
	 * yields six entries.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
		if (socketConnection.isAutosarConnectorValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("autosarConnector", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.isSocketProtocolValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("socketProtocol", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.isRemotePortValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.isNPduValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nPdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		// At least one pdu is required. An empty list reports the expected "1" and the actual "0"
		// with RA9A.
		if (socketConnection.getPdus().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection), "1", Integer.toString(socketConnection.getPdus().size())));
		}
		if (socketConnection.isLocalPortValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("localPort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
	}
	
}
