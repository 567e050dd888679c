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
 * Checks AUTOSAR model elements (such as timing, topology, Ethernet, TTCAN and
 * socket configuration) and reports any failed validity check or missing
 * required child to the given operation status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {

	@Override
	public void verifyCyclicTiming(ICyclicTiming p_cyclicTiming, APIOperationStatus p_status) {
		// The element's validity getter runs before p_status is tested, so a null element fails
		// even when no report is wanted. A null p_status means the check still runs but its result
		// is dropped, and every method in this class behaves this way.
		if (!p_cyclicTiming.isTimePeriodValid() && p_status != null) {
			// The three arguments are, in order, the attribute name, the element type name and the
			// locator string of the checked element. The same order is used for every failure
			// reported in this class.
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(p_cyclicTiming)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType p_timeRangeType, APIOperationStatus p_status) {
		if (!p_timeRangeType.isValueValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(p_timeRangeType)));
		}
	}

	/**
	 * Each check is independent and there is no early return. An element failing both adds two
	 * statuses, numberOfRepetitions first.
	 */
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming p_eventControlledTiming, APIOperationStatus p_status) {
		if (!p_eventControlledTiming.isNumberOfRepetitionsValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_eventControlledTiming)));
		}
		// The repetition period is reported under RA7, while numberOfRepetitions above uses AA3.
		// The two attributes therefore keep separate status codes.
		if (!p_eventControlledTiming.isRepetitionPeriodValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("repetitionPeriod", "EventControlledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance p_relativeTolerance, APIOperationStatus p_status) {
		if (!p_relativeTolerance.isRelativeValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(p_relativeTolerance)));
		}
	}

	/**
	 * The reference check for iSignalInIPdu uses RA1, and the dataFilter check uses RA7. Either or
	 * both may be added for one condition.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition p_transmissionModeCondition, APIOperationStatus p_status) {
		if (!p_transmissionModeCondition.isISignalInIPduValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(p_transmissionModeCondition)));
		}
		if (!p_transmissionModeCondition.isDataFilterValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(p_transmissionModeCondition)));
		}
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration p_transmissionModeDeclaration, APIOperationStatus p_status) {
		// This is a lower-bound multiplicity check, so only an empty list fails. For example, with
		// no conditions the status gets "1" as the required count and "0" as the actual count. The
		// size is read again for the message, so the list must not change between the two reads.
		if (p_transmissionModeDeclaration.getTransmissionModeConditions().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("transmissionModeCondition", "TransmissionModeDeclaration",
					getNearestIdentifiableClassNameAndAsPath(p_transmissionModeDeclaration), "1",
					Integer.toString(p_transmissionModeDeclaration.getTransmissionModeConditions().size())));
		}
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming p_transmissionModeTiming, APIOperationStatus p_status) {
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort p_commConnectorPort, APIOperationStatus p_status) {
		if (!p_commConnectorPort.isCommunicationDirectionValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort",
					getNearestIdentifiableClassNameAndAsPath(p_commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster p_communicationCluster, APIOperationStatus p_status) {
		// This uses the same minimum-of-one pattern under RA11A. An empty cluster reports "1"
		// required and "0" found.
		if (p_communicationCluster.getPhysicalChannels().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster",
					getNearestIdentifiableClassNameAndAsPath(p_communicationCluster), "1",
					Integer.toString(p_communicationCluster.getPhysicalChannels().size())));
		}
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel p_physicalChannel, APIOperationStatus p_status) {
		// This uses the same minimum-of-one pattern, here reported under RA2A. Any connector count
		// of one or more passes without a status.
		if (p_physicalChannel.getCommConnectors().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(p_physicalChannel), "1",
					Integer.toString(p_physicalChannel.getCommConnectors().size())));
		}
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector p_communicationConnector, APIOperationStatus p_status) {
		// A failed commController check is reported under RA1, the code this class also uses for
		// remotePort, localPort and nPdu on socket connections.
		if (!p_communicationConnector.isCommControllerValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(p_communicationConnector)));
		}
	}

	@Override
	public void verifyCommunicationController(ICommunicationController p_communicationController, APIOperationStatus p_status) {
	}

	/**
	 * There are three independent checks, and an element may collect up to three statuses. They
	 * are added in the order wakeUpOverBusSupported, sleepModeSupported, commController count.
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance p_ecuInstance, APIOperationStatus p_status) {
		if (!p_ecuInstance.isWakeUpOverBusSupportedValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(p_ecuInstance)));
		}
		if (!p_ecuInstance.isSleepModeSupportedValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(p_ecuInstance)));
		}
		// An ECU instance with zero controllers reports "1" required and "0" found under RA11A.
		if (p_ecuInstance.getCommControllers().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance",
					getNearestIdentifiableClassNameAndAsPath(p_ecuInstance), "1", Integer.toString(p_ecuInstance.getCommControllers().size())));
		}
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle p_communicationCycle, APIOperationStatus p_status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter p_cycleCounter, APIOperationStatus p_status) {
		if (!p_cycleCounter.isCycleCounterValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(p_cycleCounter)));
		}
	}

	/**
	 * Both attributes are checked separately under AA3. A repetition failing both adds two
	 * statuses, baseCycle first.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition p_cycleRepetition, APIOperationStatus p_status) {
		if (!p_cycleRepetition.isBaseCycleValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(p_cycleRepetition)));
		}
		if (!p_cycleRepetition.isCycleRepetitionValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(p_cycleRepetition)));
		}
	}

	@Override
	public void verifyCanCluster(ICanCluster p_canCluster, APIOperationStatus p_status) {
	}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector p_canCommunicationConnector, APIOperationStatus p_status) {
	}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel p_canPhysicalChannel, APIOperationStatus p_status) {
	}

	/**
	 * The three attribute checks share AA3 and run unconditionally. Statuses appear in the order
	 * basicCycleLength, ntu, operationMode.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster p_ttcanCluster, APIOperationStatus p_status) {
		if (!p_ttcanCluster.isBasicCycleLengthValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(p_ttcanCluster)));
		}
		if (!p_ttcanCluster.isNtuValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(p_ttcanCluster)));
		}
		if (!p_ttcanCluster.isOperationModeValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(p_ttcanCluster)));
		}
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector p_ttcanCommunicationConnector, APIOperationStatus p_status) {
	}

	/**
	 * There are eight independent attribute checks, all under AA3, and each failure adds its own
	 * status in the order written. A controller failing every check adds eight statuses.
	 */
	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController p_ttcanCommunicationController, APIOperationStatus p_status) {
		if (!p_ttcanCommunicationController.isApplWatchdogLimitValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isExpectedTxTriggerValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isExternalClockSynchronisationValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isInitialRefOffsetValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isMasterValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isTimeMasterPriorityValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isTimeTriggeredCanLevelValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		if (!p_ttcanCommunicationController.isTxEnableWindowLengthValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel p_ttcanPhysicalChannel, APIOperationStatus p_status) {
	}

	/**
	 * timeMark and trigger are reported under AA3. communicationCycle is reported under RA7,
	 * matching how timePeriod and repetitionPeriod are reported elsewhere in this class.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming p_ttcanAbsolutelyScheduledTiming, APIOperationStatus p_status) {
		if (!p_ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanAbsolutelyScheduledTiming)));
		}
		if (!p_ttcanAbsolutelyScheduledTiming.isTriggerValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanAbsolutelyScheduledTiming)));
		}
		if (!p_ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanAbsolutelyScheduledTiming)));
		}
	}

	@Override
	public void verifyEthernetFrame(IEthernetFrame p_ethernetFrame, APIOperationStatus p_status) {
	}

	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering p_ethernetFrameTriggering, APIOperationStatus p_status) {
	}

	@Override
	public void verifyLogicAddress(ILogicAddress p_logicAddress, APIOperationStatus p_status) {
		if (!p_logicAddress.isAddressValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(p_logicAddress)));
		}
	}

	/**
	 * Both lists must hold at least one entry, but socket addresses are reported under RA11A and
	 * connections under RA9A. An empty config adds two statuses, socketAddress first.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig p_soAdConfig, APIOperationStatus p_status) {
		if (p_soAdConfig.getSocketAddresss().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig",
					getNearestIdentifiableClassNameAndAsPath(p_soAdConfig), "1", Integer.toString(p_soAdConfig.getSocketAddresss().size())));
		}
		// An empty connections list reports "1" required and "0" found, independently of the
		// socket address count above.
		if (p_soAdConfig.getConnections().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig",
					getNearestIdentifiableClassNameAndAsPath(p_soAdConfig), "1", Integer.toString(p_soAdConfig.getConnections().size())));
		}
	}

	@Override
	public void verifySocketAddress(ISocketAddress p_socketAddress, APIOperationStatus p_status) {
		if (!p_socketAddress.isIpAddressValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("ipAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(p_socketAddress)));
		}
		if (!p_socketAddress.isPortAddressValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("portAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(p_socketAddress)));
		}
	}

	/**
	 * There are six independent checks. autosarConnector and socketProtocol use AA3, remotePort,
	 * nPdu and localPort use RA1, and the pdu count uses RA9A.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection p_socketConnection, APIOperationStatus p_status) {
		if (!p_socketConnection.isAutosarConnectorValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("autosarConnector", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		if (!p_socketConnection.isSocketProtocolValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("socketProtocol", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		if (!p_socketConnection.isRemotePortValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		if (!p_socketConnection.isNPduValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("nPdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		// The pdu count check sits between the nPdu and localPort checks, so its status, when
		// present, appears between theirs. With no pdus it reports "1" required and "0" found.
		if (p_socketConnection.getPdus().size() < 1 && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection",
					getNearestIdentifiableClassNameAndAsPath(p_socketConnection), "1", Integer.toString(p_socketConnection.getPdus().size())));
		}
		if (!p_socketConnection.isLocalPortValid() && p_status != null) {
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("localPort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
	}

}
