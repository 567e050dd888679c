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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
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
 * Overrides of the verifier methods that check the Ethernet and transport-related
 * model elements and report any invalid values to the operation status.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

	/**
	 * Each method follows the same pattern. The element's own validity flag is tested first and
	 * the status is tested second. With a null operationStatus the flags are still evaluated but
	 * nothing is reported. A null element always throws NullPointerException, because it is
	 * dereferenced before the status check.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus operationStatus) {
		// The two checks are independent and do not return early. An element with both values
		// invalid adds two statuses, syncInterval first.
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}
	
	/**
	 * Reference attributes such as networkEndpoint are reported through RA1_VERIFICATION_FAILED.
	 * Plain attribute values use AA3_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus operationStatus) {
		if (!applicationEndpoint.isNetworkEndpointValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}
	
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus operationStatus) {
		if (!remotingTechnology.isNameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		if (!remotingTechnology.isVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}
	
	/**
	 * The body is empty, so this verifier adds no status for a provided service instance.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus operationStatus) {
	}
	
	/**
	 * The body is empty, so no status is added for the abstract service instance type here.
	 */
	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus operationStatus) {
	}
	
	/**
	 * Only ttl is checked for the server side. verifySdClientConfig checks the same attribute for
	 * the client side.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus operationStatus) {
		if (!sdServerConfig.isTtlValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}
	}
	
	/**
	 * The minimum and maximum initial delays are validated separately. No check here requires min
	 * to be at most max.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus operationStatus) {
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
	}
	
	/**
	 * The same attribute name "applicationEndpoint" is reported for EventHandler and
	 * ConsumedEventGroup. The class name argument tells the two apart.
	 */
	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus operationStatus) {
		if (!eventHandler.isApplicationEndpointValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
		}
	}
	
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus operationStatus) {
		if (!discoveryTechnology.isNameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		if (!discoveryTechnology.isVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
	}
	
	/**
	 * The body is empty, so nothing is reported for a transport protocol configuration.
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus operationStatus) {
		if (!consumedServiceInstance.isProvidedServiceInstanceValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
		}
	}
	
	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus operationStatus) {
		if (!sdClientConfig.isTtlValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
	}
	
	/**
	 * This method mixes the two kinds of status. couplingType is a value and goes through AA3,
	 * while communicationCluster is a reference and goes through RA1.
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus operationStatus) {
		if (!couplingElement.isCouplingTypeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
		if (!couplingElement.isCommunicationClusterValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
	}
	
	/**
	 * The body is empty, so coupling ports add no status here. Their details are checked in
	 * verifyCouplingPortDetails.
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus operationStatus) {
		if (!macMulticastGroup.isMacMulticastAddressValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
		}
	}
	
	/**
	 * defaultPriority is a value reported with AA3. vlan is a reference reported with RA1.
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus operationStatus) {
		if (!vlanMembership.isDefaultPriorityValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
		if (!vlanMembership.isVlanValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
	}
	
	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus operationStatus) {
		if (!vlanConfig.isVlanIdentifierValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
		}
	}
	
	/**
	 * secondPort is checked before firstPort. When both are invalid, the secondPort status is
	 * added first.
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus operationStatus) {
		if (!couplingPortConnection.isSecondPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
		if (!couplingPortConnection.isFirstPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
	}
	
	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus operationStatus) {
		if (!genericTp.isTpTechnologyValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp)));
		}
	}
	
	/**
	 * protocolVersion is a value checked with AA3. The tcpTpConfig part is reported through
	 * RA7_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus operationStatus) {
		if (!httpTp.isProtocolVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
		if (!httpTp.isTcpTpConfigValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
	}
	
	/**
	 * The port of a TCP tp is reported through RA7, as udpTpPort is in verifyUdpTp.
	 */
	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus operationStatus) {
		if (!tcpTp.isTcpTpPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
		}
	}
	
	/**
	 * The body is empty, so no status is added for a TCP/UDP configuration.
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus operationStatus) {
	}
	
	/**
	 * The body is empty, so no status is added for a tp port.
	 */
	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus operationStatus) {
		if (!ieee1722Tp.isStreamIdentifierValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
		}
	}
	
	/**
	 * The body is empty, so IPv4 configurations are not checked here.
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus operationStatus) {
	}
	
	/**
	 * The body is empty, so IPv6 configurations are not checked here.
	 */
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus operationStatus) {
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
		}
	}
	
	/**
	 * ssrc is a value reported with AA3. tcpUdpConfig is reported through RA7.
	 */
	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus operationStatus) {
		if (!rtpTp.isSsrcValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
		if (!rtpTp.isTcpUdpConfigValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
	}
	
	/**
	 * This mirrors verifyTcpTp for the UDP port and uses the same RA7 status.
	 */
	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus operationStatus) {
		if (!udpTp.isUdpTpPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
		}
	}
	
	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus operationStatus) {
		if (!consumedEventGroup.isApplicationEndpointValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
		}
	}
	
	/**
	 * maxValue is checked before minValue. Each bound is validated on its own, and the relation
	 * between them is not compared here.
	 */
	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus operationStatus) {
		if (!requestResponseDelay.isMaxValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		if (!requestResponseDelay.isMinValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
	}
	
	/**
	 * Checks only the list sizes of the details element. Each list is counted on its own, so a
	 * single element can add up to three statuses. Entries inside the lists are not checked here.
	 */
	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus operationStatus) {
		// At least one structural element is required. An empty list reports the expected "1" and
		// the actual "0" as strings after the path.
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
		}
		// The size is read once for the bound check. The message reads the size again, so both
		// values match only while the list is not changed between the two calls.
		int size = couplingPortDetails.getEthernetPriorityRegenerations().size();
		// The allowed range is 0 to 8 inclusive. For example, 9 regenerations report the bounds
		// "0" and "8" and the actual count "9". An empty list passes.
		if ((size > 8 || size < 0) && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
		}
		// Uses the same 0 to 8 range as the priority regenerations but counts the traffic class
		// assignments. The status names "ethernetTrafficClassAssignment" as the failing attribute.
		int size1 = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		if ((size1 > 8 || size1 < 0) && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
		}
	}
	
	/**
	 * The body is empty, so structural elements are only counted, in verifyCouplingPortDetails.
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus operationStatus) {
	}
	
	/**
	 * Both priorities of one regeneration entry are validated independently. Up to two statuses
	 * are added per entry.
	 */
	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus operationStatus) {
		if (!ethernetPriorityRegeneration.isIngressPriorityValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}
		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}
	}
	
}
