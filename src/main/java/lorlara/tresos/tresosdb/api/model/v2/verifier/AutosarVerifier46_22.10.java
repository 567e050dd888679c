package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Overrides the verification callbacks for FIBEX, TTCAN and Ethernet model
 * elements, and reports any failed checks to an operation status.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

	/**
	 * Every check here follows one pattern: the element's own validity getter decides, and a
	 * failure is added only when status is non-null. With a null status the getters still run but
	 * nothing is recorded or returned, so callers learn of failures only through a status they
	 * supply. The element itself must not be null, because its getter is called before any guard.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
		// The two checks are independent. A SecuredIPdu with both properties invalid adds two
		// entries, secureCommunicationProps first, then payload.
		if (securedIPdu.isSecureCommunicationPropsValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if (securedIPdu.isPayloadValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}

	/**
	 * Empty overrides like this one add no status for their element type, whatever the element
	 * holds.
	 */
	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status) {
	}

	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status) {
	}

	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status) {
	}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		if (absoluteTolerance.isAbsoluteValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if (cyclicTiming.isTimePeriodValid() == false) {
			// timePeriod is reported with RA7, unlike the AA3 form used for the other timing
			// attributes.
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (timeRangeType.isValueValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (eventControlledTiming.isNumberOfRepetitionsValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (relativeTolerance.isRelativeValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		// iSignalInIPdu and dataFilter are reported with different codes, RA1 and RA7. Both
		// entries may be added for one condition.
		if (transmissionModeCondition.isISignalInIPduValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (transmissionModeCondition.isDataFilterValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		// Only an empty mode declaration list fails. The last two arguments are the required
		// minimum and the found count as text, for example "1" and "0" for an empty list. The size
		// is read a second time to build the message.
		if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
		// This is the same minimum-of-one rule as for ModeDrivenTransmissionModeCondition. It is
		// reported under this element's own type name, so the entry shows which kind of condition
		// failed.
		if (triggerIPduSendCondition.getModeDeclarations().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		// communicationDirection is the only attribute checked on a port.
		if (commConnectorPort.isCommunicationDirectionValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// A cluster needs at least one physical channel. This count check uses RA11A rather than
		// the RA2A form used for mode declarations, with the same expected and found arguments.
		if (communicationCluster.getPhysicalChannels().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		// Only the commController reference is checked here. Subtype-specific connectors have
		// their own callbacks below.
		if (communicationConnector.isCommControllerValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		// The two flag checks and the controller count check all run, so one ECU instance can add
		// up to three entries, in the order written.
		if (ecuInstance.isWakeUpOverBusSupportedValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (ecuInstance.isSleepModeSupportedValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// The controller count is checked last, so its entry follows the flag entries in the
		// status.
		if (ecuInstance.getCommControllers().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if (cycleCounter.isCycleCounterValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		// The base cycle and repetition checks are independent, and both may be reported for one
		// element.
		if (cycleRepetition.isBaseCycleValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (cycleRepetition.isCycleRepetitionValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	@Override
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		// Each of the three cluster attributes is checked and reported separately, in this order.
		if (ttcanCluster.isBasicCycleLengthValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isNtuValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isOperationModeValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
		// These are eight independent attribute checks and none stops the others. One controller
		// can add up to eight entries, in the order written here.
		if (ttcanCommunicationController.isApplWatchdogLimitValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExpectedTxTriggerValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExternalClockSynchronisationValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isInitialRefOffsetValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isMasterValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeMasterPriorityValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeTriggeredCanLevelValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTxEnableWindowLengthValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		// timeMark and trigger use AA3, while communicationCycle below uses RA7. All three can be
		// reported for one timing.
		if (ttcanAbsolutelyScheduledTiming.isTimeMarkValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isTriggerValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}

	@Override
	public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
		// The accessor name ends in "Addresss" as declared on INetworkEndpoint. At least one
		// address is required, reported with RA9A and the expected "1" against the found count.
		if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
	}

}
