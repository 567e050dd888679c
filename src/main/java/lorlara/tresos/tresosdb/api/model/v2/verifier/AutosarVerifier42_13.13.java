package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Every check here follows one pattern. It asks the element whether one feature is valid and, if
 * not, adds one verification-failed entry naming the feature, the element class and the path from
 * getNearestIdentifiableClassNameAndAsPath. A null status means nothing is recorded, yet the
 * validity accessors are still called, because they are evaluated before the status test. No
 * method checks its element for null, so a null element fails with a NullPointerException in any
 * method that reads from it.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * Index and timeSyncServer are checked independently. If both are invalid, two entries are
	 * added in this order, each from its own factory.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
		
		if (!orderedMaster.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		
		if (!orderedMaster.isTimeSyncServerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		
	}

	
	/**
	 * Both features use the same factory. An element with two invalid features produces two
	 * entries that differ only in the feature name.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(
			ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
		
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		
	}

	
	@Override
	public void verifyApplicationEndpoint(
			IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
		
		if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
		
	}

	
	/**
	 * Name and version are checked separately, in the same way as verifyDiscoveryTechnology. Each
	 * failure adds its own entry under the "RemotingTechnology" class name.
	 */
	@Override
	public void verifyRemotingTechnology(
			IRemotingTechnology remotingTechnology, APIOperationStatus status) {
		
		if (!remotingTechnology.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		
		if (!remotingTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		
	}

	
	/**
	 * An empty override accepts every element of its type: no check runs and the status is left
	 * unchanged. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifyProvidedServiceInstance(
			IProvidedServiceInstance providedServiceInstance,
			APIOperationStatus status) {
			
	}

	
	@Override
	public void verifyAbstractServiceInstance(
			IAbstractServiceInstance abstractServiceInstance,
			APIOperationStatus status) {
		
	}

	
	/**
	 * The feature name "ttl" is also used by verifySdClientConfig. Only the class name argument
	 * tells the two entries apart.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig,
			APIOperationStatus status) {
		
		if (!sdServerConfig.isTtlValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}
		
	}

	
	/**
	 * The minimum is reported before the maximum, and each is checked only through its own
	 * accessor. An invalid pair therefore yields two separate entries.
	 */
	@Override
	public void verifyInitialSdDelayConfig(
			IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
		
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		
	}

	
	@Override
	public void verifyEventHandler(IEventHandler eventHandler,
			APIOperationStatus status) {
		
		if (!eventHandler.isApplicationEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
		}
		
	}

	
	@Override
	public void verifyDiscoveryTechnology(
			IDiscoveryTechnology discoveryTechnology,
			APIOperationStatus status) {
		
		if (!discoveryTechnology.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		
		if (!discoveryTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		
	}

	
	@Override
	public void verifyTransportProtocolConfiguration(
			ITransportProtocolConfiguration transportProtocolConfiguration,
			APIOperationStatus status) {
		
	}

	
	@Override
	public void verifyConsumedServiceInstance(
			IConsumedServiceInstance consumedServiceInstance,
			APIOperationStatus status) {
		
		if (!consumedServiceInstance.isProvidedServiceInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
		}
		
	}

	
	/**
	 * Same "ttl" feature name as the server config check. The "SdClientConfig" class name is what
	 * distinguishes this entry.
	 */
	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig,
			APIOperationStatus status) {
		
		if (!sdClientConfig.isTtlValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
		
	}

	
	/**
	 * The two features are checked independently, each with its own message factory. If both are
	 * invalid, two entries are added in this order.
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement,
			APIOperationStatus status) {
		
		if (!couplingElement.isCouplingTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
		
		if (!couplingElement.isCommunicationClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
		
	}

	
	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort,
			APIOperationStatus status) {
		
	}

	
	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup,
			APIOperationStatus status) {
		
		if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
		}
		
	}

	
	/**
	 * defaultPriority is reported before vlan. The two use different factories, so their entries
	 * differ in message kind as well as feature name.
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership,
			APIOperationStatus status) {
		
		if (!vlanMembership.isDefaultPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
		
		if (!vlanMembership.isVlanValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
		
	}

	
	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig,
			APIOperationStatus status) {
		
		if (!vlanConfig.isVlanIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
		}
		
	}

	
	/**
	 * secondPort is checked before firstPort, so when both are invalid the secondPort entry comes
	 * first in the status. Keep this order if callers or tests depend on entry order.
	 */
	@Override
	public void verifyCouplingPortConnection(
			ICouplingPortConnection couplingPortConnection,
			APIOperationStatus status) {
		
		if (!couplingPortConnection.isSecondPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
		
		if (!couplingPortConnection.isFirstPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
		
	}

	
	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
		
		if (!genericTp.isTpTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp)));
		}
		
	}

	
	/**
	 * The two features use different message factories, AA3 for protocolVersion and RA7 for
	 * tcpTpConfig. Changing a factory changes the message reported for that feature, not whether
	 * the check runs.
	 */
	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
		
		if (!httpTp.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
		
		if (!httpTp.isTcpTpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
		
	}

	
	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		
		if (!tcpTp.isTcpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
		}
		
	}

	
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig,
			APIOperationStatus status) {
		
	}

	
	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
		
	}
	
	
	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp,
			APIOperationStatus status) {
		
		if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
		}
		
	}

	
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration,
			APIOperationStatus status) {
		
		
	}

	
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration,
			APIOperationStatus status) {
		
	}

	
	/**
	 * Only the group validity flag is consulted here. No count of groups is checked in this
	 * method.
	 */
	@Override
	public void verifyMacMulticastConfiguration(
			IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status) {
		
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
		}
		
	}

	
	/**
	 * ssrc and tcpUdpConfig are checked independently. If both are invalid, two entries are added,
	 * ssrc first.
	 */
	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		
		if (!rtpTp.isSsrcValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
		
		if (!rtpTp.isTcpUdpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
		
	}

	
	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		
		if (!udpTp.isUdpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
		}
		
	}

	
	@Override
	public void verifyConsumedEventGroup(
			IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
		
		if (!consumedEventGroup.isApplicationEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
		}
		
	}

	
	/**
	 * maxValue is reported before minValue. Each value is checked only through its own validity
	 * accessor; this method does not compare the two values with each other.
	 */
	@Override
	public void verifyRequestResponseDelay(
			IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
		
		if (!requestResponseDelay.isMaxValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		
		if (!requestResponseDelay.isMinValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		
	}
	
	
	/**
	 * Checks three list sizes of a coupling port details element. Each bound is tested on its own,
	 * so one call can add up to three entries.
	 */
	@Override
	public void verifyCouplingPortDetails(
			ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {
		
		// At least one structural element is required. The entry carries the minimum "1" and the
		// actual size, so an empty list is reported with "1" and "0".
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
		}
		
		// The regeneration list may hold 0 to 8 entries, both ends inclusive. With exactly 8
		// entries nothing is added; with 9 the entry carries "0", "8" and "9".
		int numEthernetPriorityRegenerations = couplingPortDetails.getEthernetPriorityRegenerations().size();
		if ((numEthernetPriorityRegenerations > 8 || numEthernetPriorityRegenerations < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
		}
		
		// Same inclusive 0 to 8 range as the regeneration list, reported the same way: 12
		// assignments give "0", "8" and "12".
		int numEthernetTrafficClassAssignments = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		if ((numEthernetTrafficClassAssignments > 8 || numEthernetTrafficClassAssignments < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
		}
		
	}
	
	
	@Override
	public void verifyCouplingPortStructuralElement(
			ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {
		
	}
	
}
