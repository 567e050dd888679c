package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;

// Verify overrides for TTCAN, Ethernet, SoAd, network endpoint, DoIP, time synchronization and remoting elements.
// Each override checks the element's validity flags and adds a status entry on failure.
public class AutosarVerifier43_17 extends AbstractVerifier
{

    /**
     * Each check below stands alone and there is no early return, so one controller can add up to
     * eight entries, in the order written. The validity getter runs before the null test, so with
     * a null status the element is still queried but nothing is recorded. A null controller
     * throws.
     */
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
        // The path lookup only runs when a check fails, so valid elements never pay for building
        // the message.
        if(!ttcanCommunicationController.isApplWatchdogLimitValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isExpectedTxTriggerValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isExternalClockSynchronisationValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isInitialRefOffsetValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isMasterValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isTimeMasterPriorityValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isTimeTriggeredCanLevelValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isTxEnableWindowLengthValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

    }


    /**
     * This element type adds no status entries here, so any channel passes this verifier.
     */
    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
    }


    /**
     * Two checks report AA3 and communicationCycle reports RA7. Keep each attribute paired with
     * its own status code when editing, because the code decides which message the entry gets.
     */
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
        if(!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }

        if(!ttcanAbsolutelyScheduledTiming.isTriggerValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }

        if(!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }

    }


    /**
     * This verifier adds no entries for Ethernet frames or frame triggerings.
     */
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
    }

	/**
	 * There is a single attribute check, so at most one entry is added per logic address.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		if(!logicAddress.isAddressValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}

	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		// This enforces a minimum of one socket address. An empty list reports expected "1" and
		// actual "0". The size is read twice, once for the test and once for the message, so both
		// reads must see the same list.
		if((soAdConfig.getSocketAddresss().size()<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),Integer.toString(1), Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
	}

	/**
	 * Socket addresses, connections, PDU identifiers and routing groups get no checks of their own
	 * here.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
		// This is a minimum-one rule on bundled connections, reported with expected "1" and the
		// actual count. For example, an empty list gives "1" and "0". The server port check below
		// is independent, so an empty bundle with an invalid port adds two entries.
		if((socketConnectionBundle.getBundledConnections().size()<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),Integer.toString(1), Integer.toString(socketConnectionBundle.getBundledConnections().size())));
		}
		// This reports RA1, not AA3, so it differs from the plain attribute checks elsewhere in
		// this class.
		if(!socketConnectionBundle.isServerPortValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
		}
	}

	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
		// All four checks always run, so one frame can add up to four AA3 entries.
		if(!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		if(!ieee1722TpEthernetFrame.isStreamIdentifierValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		if(!ieee1722TpEthernetFrame.isSubTypeValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		if(!ieee1722TpEthernetFrame.isVersionValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
	}

	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, APIOperationStatus status) {
		// The array length is read once and reused in the message. The lower bound is 1, and
		// nothing tests the upper bound. For example, an empty array reports "1", "-1" and actual
		// "0".
		int size=iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
		// lower bound 1, upper bound -1 means unbounded
		if((size<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader","IPv6ExtHeaderFilterList",getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList),Integer.toString(1),Integer.toString(-1), Integer.toString(size)));
		}
	}

	@Override
	public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
		// This follows the same rule as the IPv6 extension header list: at least one allowed
		// option, no upper limit tested. The actual length goes into the message.
		int size=tcpOptionFilterList.getAllowedTcpOptions().length;
		// lower bound 1, upper bound -1 means unbounded
		if((size<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption","TcpOptionFilterList",getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList),Integer.toString(1),Integer.toString(-1), Integer.toString(size)));
		}
	}

	/**
	 * Abstract frames and filter sets get no checks here. Rules for their concrete forms live in
	 * their own methods above.
	 */
	@Override
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
	}

	/**
	 * Cluster, controller, channel and connector checks add no entries for Ethernet in this
	 * verifier.
	 */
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
		// At least one endpoint address is required. An empty list reports expected "1" and actual
		// "0", with the size read again for the message.
		if((networkEndpoint.getNetworkEndpointAddresss().size()<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint",getNearestIdentifiableClassNameAndAsPath(networkEndpoint),Integer.toString(1), Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
	}

	/**
	 * Infrastructure services and DHCP server configurations add no entries here.
	 */
	@Override
	public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status) {
	}

	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status) {
	}

	/**
	 * Only the role is checked, reported as AA3.
	 */
	@Override
	public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
		if(!doIpEntity.isDoIpEntityRoleValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
		}
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
	}

	/**
	 * The client configuration checks only the technology attribute. The server configuration
	 * below checks this attribute as well as its interval.
	 */
	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
		if(!timeSyncClientConfiguration.isTimeSyncTechnologyValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
		}
	}

	/**
	 * Index reports AA3 and timeSyncServer reports RA1. Both are always evaluated, so one master
	 * can add two entries.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
		if(!orderedMaster.isIndexValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		if(!orderedMaster.isTimeSyncServerValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
	}

	/**
	 * The two checks are independent, so an element with both attributes invalid adds two entries.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
		if(!timeSyncServerConfiguration.isSyncIntervalValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		if(!timeSyncServerConfiguration.isTimeSyncTechnologyValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}

	/**
	 * The single network endpoint check reports RA1, like the other reference-style checks in this
	 * class.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
		if(!applicationEndpoint.isNetworkEndpointValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}

	/**
	 * Name and version are checked separately, so an element can add up to two AA3 entries.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
		if(!remotingTechnology.isNameValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		if(!remotingTechnology.isVersionValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}

	/**
	 * Service instances add no entries in this verifier.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	}
}
