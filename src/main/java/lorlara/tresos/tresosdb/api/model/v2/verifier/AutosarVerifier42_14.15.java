package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/* Verification callbacks for ECU, cycle, TTCAN, Ethernet, socket, network endpoint,
 * DHCP, DoIP and time synchronisation elements, reporting failed checks to a status object.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

	//
	//SystemTemplate::Fibex
	//

	//
	//SystemTemplate::Fibex::FibexCore
	//

	//
	//SystemTemplate::Fibex::FibexCore::CoreTopology
	//	

	@Override
	public void verifyEcuInstance(IEcuInstance object, APIOperationStatus status) {
		
		// The validity getter runs before the null test on status, so it is called even when
		// status is null; only the reporting is skipped. Each check below is independent, so one
		// instance with several faults adds one entry per fault, in the order written here.
		if(!object.isWakeUpOverBusSupportedValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isSleepModeSupportedValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(object)));
		
		// At least one communication controller is required. The size is read again for the
		// message, so an empty list reports "1" expected against "0" found. This count check uses
		// RA11A rather than the AA3 code of the flag checks above.
		if(object.getCommControllers().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getCommControllers().size())));
		
	}

	/**
	 * No checks: a communication cycle never adds a status entry here.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle object, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter object, APIOperationStatus status) {
		// The first string names the checked attribute and the second the element type; both go
		// into the reported status with the nearest identifiable's class name and path, so keep
		// them in step with the getter being tested.
		if(!object.isCycleCounterValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition object, APIOperationStatus status) {
		// baseCycle and cycleRepetition are checked separately, so one repetition can report both.
		if(!object.isBaseCycleValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isCycleRepetitionValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyClientIdRange(IClientIdRange object, APIOperationStatus status) {
	}

	//
	//SystemTemplate::Fibex::Fibex4Ttcan
	//

	//
	//SystemTemplate::Fibex::Fibex4Ttcan::TtcanTopology
	//	

	@Override
	public void verifyTtcanCluster(ITtcanCluster object, APIOperationStatus status) {
		// Three independent attribute checks; each invalid value adds its own AA3 entry.
		if(!object.isBasicCycleLengthValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isNtuValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isOperationModeValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector object, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController object, APIOperationStatus status) {

		// Eight attribute checks in a fixed order; the order here is the order in which entries
		// reach status.
		if(!object.isApplWatchdogLimitValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isExpectedTxTriggerValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isExternalClockSynchronisationValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isInitialRefOffsetValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isMasterValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTimeMasterPriorityValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTimeTriggeredCanLevelValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTxEnableWindowLengthValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel object, APIOperationStatus status) {
	}

	//
	//SystemTemplate::Fibex::Fibex4Ttcan::TtcanCommunication
	//

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming object, APIOperationStatus status) {

		if(!object.isTimeMarkValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTriggerValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(object)));
		
		// communicationCycle is reported with RA7 rather than AA3, unlike the two attribute checks
		// before it, so a timing with all three invalid adds two AA3 entries and one RA7 entry.
		if(!object.isCommunicationCycleValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	//
	//SystemTemplate::Fibex::Fibex4Ethernet
	//

	//
	//SystemTemplate::Fibex::Fibex4Ethernet::EthernetCommunication
	//
	@Override
	public void verifyEthernetFrame(IEthernetFrame object, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering object, APIOperationStatus status) {
	}

	@Override
	public void verifyLogicAddress(ILogicAddress object, APIOperationStatus status) {
		// Only the address attribute is checked for a logic address.
		if(!object.isAddressValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifySoAdConfig(ISoAdConfig object, APIOperationStatus status) {
		// At least one socket address is required; an empty list reports RA11A with "1" required
		// and the actual count, e.g. "0".
		if(object.getSocketAddresss().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getSocketAddresss().size())));
	}

	@Override
	public void verifySocketAddress(ISocketAddress object, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnection(ISocketConnection object, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier object, APIOperationStatus status) {
	}

	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup object, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle object, APIOperationStatus status) {
		// A bundle with no bundled connections fails with RA9A, giving "1" as the minimum and the
		// actual count, e.g. "0". The serverPort check below still runs, so an empty bundle with
		// an invalid port adds two entries.
		if(object.getBundledConnections().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getBundledConnections().size())));
		
		// serverPort failures use RA1 and carry no counts, unlike the AA3 attribute checks
		// elsewhere in this class.
		if(!object.isServerPortValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * No checks: a generic Ethernet frame never adds a status entry here.
	 */
	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame object, APIOperationStatus status) {
		if(!object.isRelativeRepresentationTimeValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isStreamIdentifierValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isSubTypeValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isVersionValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame object, APIOperationStatus status) {
		
	}

	//
	//SystemTemplate::Fibex::Fibex4Ethernet::EthernetTopology
	//
	@Override
	public void verifyEthernetCluster(IEthernetCluster object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController object, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel object, APIOperationStatus status) {
		// soAdConfig failures use RA7, the same code as communicationCycle in the TTCAN timing
		// check.
		if(!object.isSoAdConfigValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(object)));
	}
	
	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector object, APIOperationStatus status) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint object, APIOperationStatus status) {

		// At least one network endpoint address is required; an empty list reports RA9A with "1"
		// and the count found.
		if(object.getNetworkEndpointAddresss().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getNetworkEndpointAddresss().size())));
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyInfrastructureServices(IInfrastructureServices object, APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity object, APIOperationStatus status) {
		
		// Only doIpEntityRole is checked for a DoIP entity.
		if(!object.isDoIpEntityRoleValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization object, APIOperationStatus status) {
	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration object, APIOperationStatus status) {
		
		// Only timeSyncTechnology is checked for a client configuration.
		if(!object.isTimeSyncTechnologyValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyOrderedMaster(IOrderedMaster object, APIOperationStatus status) {
		
		if(!object.isIndexValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(object)));
		
		// timeSyncServer uses RA1 while index above uses AA3; an ordered master with both invalid
		// adds one entry of each.
		if(!object.isTimeSyncServerValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(object)));
	}

}
