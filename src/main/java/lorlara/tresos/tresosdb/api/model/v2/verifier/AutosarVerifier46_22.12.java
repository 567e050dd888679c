package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;

/**
 * Verifies AUTOSAR Ethernet and service-discovery configuration objects.
 * The verify overrides cover the Ethernet, IP, TCP/UDP, SOME/IP service and
 * socket connection types, each of which reports failed checks to the
 * operation status.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {
	// ======================================================================================
	// region Fibex
	// ======================================================================================
	// ======================================================================================
	// region Fibex - model - topology
	// ======================================================================================
	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status)
	{
		// Every validity check in this class has this shape. The validity getter runs before
		// status is tested, so a null globalTimeCouplingPortProps throws NullPointerException even
		// when status is null. With a null status, a failed check is dropped and the method
		// returns normally.
		if (globalTimeCouplingPortProps.isPropagationDelayValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps",getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
		}
	}
	/**
	 * These overrides report nothing, so every object of these types passes verification whatever
	 * it holds. The same holds for each empty body through line 102.
	 */
	@Override public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status) { }
	@Override public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status) { }
	@Override public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status) { }
	@Override public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status) { }
	@Override public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status) { }
	@Override public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status) { }
	@Override public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status) { }

	/**
	 * Only the default retransmission timer is checked for Ipv6NdpProps.
	 */
	@Override
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status)
	{
		if (ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tcpIpNdpDefaultRetransTimer", "Ipv6NdpProps",getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
		}
	}

	@Override public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status) { }
	@Override public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status) { }
	@Override public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status) { }
	@Override public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status) { }
	@Override public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status) { }
	@Override public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status) { }
	@Override public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status) { }

	@Override public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status) { }
	@Override public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) { }
	@Override public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status) { }

	// ======================================================================================
	// endregion Fibex - model - topology
	// ======================================================================================

	// ======================================================================================
	// region Fibex - model - serviceInstances
	// ======================================================================================
	@Override public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) { }
	/**
	 * Empty bodies in this region accept every object of their type.
	 */
	@Override public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status) { }
	@Override public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) { }
	@Override public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) { }

	/**
	 * Only timeToLive is checked for the client event group timing.
	 */
	@Override
	public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status)
	{
		if (someipSdClientEventGroupTimingConfig.isTimeToLiveValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive", "SomeipSdClientEventGroupTimingConfig",getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
		}
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status)
	{
		// Max and min are tested separately. Their values are not compared with each other here,
		// so a min above the max is not reported by this method. If both are invalid, two AA3
		// entries are added, maxValue first.
		if (requestResponseDelay.isMaxValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		if (requestResponseDelay.isMinValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
	}

	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status)
	{
		// As with RequestResponseDelay, each bound is tested on its own and both can be reported;
		// here initialDelayMinValue comes first. Min and max are not compared with each other.
		if (initialSdDelayConfig.isInitialDelayMinValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		if (initialSdDelayConfig.isInitialDelayMaxValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
	}

	@Override public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) { }

	@Override public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status) { }
	@Override public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) { }

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status)
	{
		// The remote and local address lists are checked one after the other, so one instance can
		// add two RA2B entries. A list size is never below 0, so only the upper bound of 2 can
		// fail. For example, 3 remote addresses report min "0", max "2" and found "3".
		int minOccurs = 0;
		int maxOccurs = 2;
		int occurs = consumedServiceInstance.getRemoteUnicastAddresss().size();
		if (occurs<minOccurs || occurs>maxOccurs)
		{
			// When status is null the count is still computed but nothing is recorded. A bad count
			// never throws here.
			if (status!=null)
			{
				// The reported count is read from the list again rather than taken from occurs.
				// Both come from the same list, so the figure in the message equals the one that
				// was checked.
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), Integer.toString(minOccurs), Integer.toString(maxOccurs), Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
			}
		}

		// The variables are reassigned rather than redeclared. Both bounds must be set again here,
		// or the local check would inherit whatever the remote check left in them.
		minOccurs = 0;
		maxOccurs = 2;
		occurs = consumedServiceInstance.getLocalUnicastAddresss().size();
		if (occurs<minOccurs || occurs>maxOccurs)
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), Integer.toString(minOccurs), Integer.toString(maxOccurs), Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	/**
	 * Only the minor version is checked here.
	 */
	@Override
	public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status)
	{
		if (someipServiceVersion.isMinorVersionValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion", "SomeipServiceVersion", getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
		}
	}

	/**
	 * Only serviceFindTimeToLive is checked for the client service instance config.
	 */
	@Override
	public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status)
	{
		if (someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceFindTimeToLive", "SomeipSdClientServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
		}
	}

	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status)
	{
		// Only the local address list is bounded for ProvidedServiceInstance, with the same limits
		// as for ConsumedServiceInstance. Sizes 0 to 2 pass and a size of 3 reports "0", "2", "3".
		int minOccurs = 0;
		int maxOccurs = 2;
		int occurs = providedServiceInstance.getLocalUnicastAddresss().size();
		if (occurs<minOccurs || occurs>maxOccurs)
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ProvidedServiceInstance", getNearestIdentifiableClassNameAndAsPath(providedServiceInstance), Integer.toString(minOccurs), Integer.toString(maxOccurs), Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) { }

	@Override public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) { }

	/**
	 * Only serviceOfferTimeToLive is checked for the server service instance config.
	 */
	@Override
	public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status)
	{
		if (someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive", "SomeipSdServerServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
		}
	}

	// ======================================================================================
	// endregion Fibex - model - serviceInstances
	// ======================================================================================

	// ======================================================================================
	// region Fibex - model - ethernetCommunication
	// ======================================================================================

	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
	{
		// At least one socket address is required and there is no upper limit. An empty list
		// reports RA11A with required "1" and found "0"; any non-empty list passes.
		int minOccurs = 1;
		// maxOccurs = n/a
		if (soAdConfig.getSocketAddresss().size() < minOccurs)
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), Integer.toString(minOccurs), Integer.toString(soAdConfig.getSocketAddresss().size())));
			}
		}
	}

	// ======================================================================================
	// endregion Fibex - model - ethernetCommunication
	// ======================================================================================
	// ======================================================================================
	// endregion Fibex
	// ======================================================================================

	// ======================================================================================
	// region ServiceInstanceCollectionSet
	// ======================================================================================
	@Override public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status) { }
	/**
	 * Both set types in this region pass without any check.
	 */
	@Override public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status) { }
	// endregion ServiceInstanceCollectionSet
	// ======================================================================================

	// ======================================================================================
	// region Ethernet
	// ======================================================================================
	// ======================================================================================
	// region Ethernet - components - core
	// ======================================================================================
	@Override public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status)
	{
		// Name and version are independent checks. An object with both invalid adds two AA3
		// entries, name first.
		if (discoveryTechnology.isNameValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		if (discoveryTechnology.isVersionValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
	}

	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status)
	{
		// Only the address attribute is checked for LogicAddress.
		if (logicAddress.isAddressValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}

	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status)
	{
		// Same pair of checks as DiscoveryTechnology. The second argument differs so the two kinds
		// of object can be told apart in the status.
		if (remotingTechnology.isNameValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		if (remotingTechnology.isVersionValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}

	@Override public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status)
	{
		// SdClientConfig and SdServerConfig check the same ttl attribute but report under their
		// own class names.
		if (sdClientConfig.isTtlValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
	}

	@Override public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status)
	{
		if (sdServerConfig.isTtlValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}

	}

	/**
	 * Every socket connection passes; nothing is added to status.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
	{
	}

	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
	{
		// serverPort is reported as RA1 rather than the AA3 used for the other attribute checks in
		// this class, and it carries no count arguments.
		if (socketConnectionBundle.isServerPortValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
		}
		// At least one bundled connection is required, with no upper limit, and the null status
		// test is folded into the condition. An empty bundle reports RA9A with "1" and "0". This
		// check runs whatever the serverPort result was, so both can be reported for one bundle.
		int minOccurs = 1;
		// maxOccurs = n/a
		if (socketConnectionBundle.getBundledConnections().size()<minOccurs && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), Integer.toString(minOccurs), Integer.toString(socketConnectionBundle.getBundledConnections().size())));
		}
	}

	/**
	 * Every SocketConnectionIpduIdentifier passes; nothing is added to status.
	 */
	@Override public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) { }

	// ======================================================================================
	// endregion Ethernet - components - core
	// ======================================================================================
	// ======================================================================================
	// endregion Ethernet
	// ======================================================================================
}
