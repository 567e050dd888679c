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

// Verifier overrides for Ethernet, IP, TCP/UDP, SOME/IP service discovery and socket
// configuration objects, reporting failed checks to the operation status.
public class AutosarVerifier46_21 extends AbstractVerifier
{
	/**
	 * Every check in this class has this shape. The checked object must not be null, because its
	 * validity getter is called before status is looked at and would throw a NullPointerException.
	 * Nothing is returned; callers learn of failures only through entries added to status.
	 */
	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status)
	{
		// propagationDelay
		if (!globalTimeCouplingPortProps.isPropagationDelayValid())
		{
			// With a null status the check still runs, but nothing is recorded.
			if (status != null)
			{
				// AA3 takes the property name, the class name and the location derived from the
				// checked object. The names are string literals, so renaming a property does not
				// change what is reported.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"propagationDelay",
						"GlobalTimeCouplingPortProps",
						getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
			}
		}
	}

	/**
	 * This and the other empty overrides add no checks of their own, so objects of these types
	 * never add a status entry through this class.
	 */
	@Override
	public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status)
	{
		// tcpIpNdpDefaultRetransTimer
		if (!ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"tcpIpNdpDefaultRetransTimer",
						"Ipv6NdpProps",
						getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
			}
		}
	}

	@Override
	public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status)
	{
	}

	@Override
	public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status)
	{
	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status)
	{
	}

	@Override
	public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status)
	{
	}

	@Override
	public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status)
	{
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status)
	{
	}

	@Override
	public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status)
	{
		// timeToLive
		if (!someipSdClientEventGroupTimingConfig.isTimeToLiveValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeToLive",
						"SomeipSdClientEventGroupTimingConfig",
						getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
			}
		}
	}

	/**
	 * Min and max are each tested for validity on their own. Nothing here compares them, so a
	 * minimum above the maximum is not reported. If both fail there are two entries, maxValue
	 * first.
	 */
	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status)
	{
		// maxValue
		if (!requestResponseDelay.isMaxValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"maxValue",
						"RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
		// minValue
		if (!requestResponseDelay.isMinValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"minValue",
						"RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
	}

	/**
	 * Same pattern as for RequestResponseDelay, but the minimum is checked before the maximum, so
	 * its entry comes first when both fail.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status)
	{
		// initialDelayMinValue
		if (!initialSdDelayConfig.isInitialDelayMinValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"initialDelayMinValue",
						"InitialSdDelayConfig",
						getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
			}
		}
		// initialDelayMaxValue
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"initialDelayMaxValue",
						"InitialSdDelayConfig",
						getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
			}
		}
	}

	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status)
	{
	}

	@Override
	public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status)
	{
	}

	@Override
	public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status)
	{
	}

	/**
	 * Both unicast address lists must hold 0 to 2 entries, inclusive, and an empty list passes.
	 * Each list is checked on its own, so two remote and three local addresses produce one entry,
	 * for the local list only.
	 */
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status)
	{
		// remoteUnicastAddress
		if ((consumedServiceInstance.getRemoteUnicastAddresss().size() > 2) ||
			(consumedServiceInstance.getRemoteUnicastAddresss().size() < 0))
		{
			if (status != null)
			{
				// RA2B takes the lower bound, the upper bound and the actual count as strings, in
				// that order; three remote addresses report "0", "2", "3". The count is read again
				// here, so it reflects the list at the time of reporting.
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
						"remoteUnicastAddress",
						"ConsumedServiceInstance",
						getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),
						"0",
						"2",
						Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
			}
		}
		// localUnicastAddress
		if ((consumedServiceInstance.getLocalUnicastAddresss().size() > 2) ||
			(consumedServiceInstance.getLocalUnicastAddresss().size() < 0))
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
						"localUnicastAddress",
						"ConsumedServiceInstance",
						getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),
						"0",
						"2",
						Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override
	public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status)
	{
		// minorVersion
		if (!someipServiceVersion.isMinorVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"minorVersion",
						"SomeipServiceVersion",
						getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
			}
		}
	}

	@Override
	public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status)
	{
		// serviceFindTimeToLive
		if (!someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"serviceFindTimeToLive",
						"SomeipSdClientServiceInstanceConfig",
						getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
			}
		}
	}

	/**
	 * Same 0 to 2 range as for consumed instances, but only the local list is checked for a
	 * provided instance.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status)
	{
		// localUnicastAddress
		if ((providedServiceInstance.getLocalUnicastAddresss().size() > 2) ||
			(providedServiceInstance.getLocalUnicastAddresss().size() < 0))
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
						"localUnicastAddress",
						"ProvidedServiceInstance",
						getNearestIdentifiableClassNameAndAsPath(providedServiceInstance),
						"0",
						"2",
						Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status)
	{
	}

	@Override
	public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status)
	{
	}

	@Override
	public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status)
	{
		// serviceOfferTimeToLive
		if (!someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"serviceOfferTimeToLive",
						"SomeipSdServerServiceInstanceConfig",
						getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
			}
		}
	}

	/**
	 * At least one socket address is required; there is no upper bound, so any positive count
	 * passes.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
	{
		// socketAddress
		if (soAdConfig.getSocketAddresss().size() < 1)
		{
			if (status != null)
			{
				// RA11A carries the minimum "1" and the actual count, so an empty list reports
				// "0".
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
						"socketAddress",
						"SoAdConfig",
						getNearestIdentifiableClassNameAndAsPath(soAdConfig),
						"1",
						Integer.toString(soAdConfig.getSocketAddresss().size())));
			}
		}
	}

	@Override
	public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status)
	{
	}

	@Override
	public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status)
	{
	}

	/**
	 * name and version are checked separately; if both are invalid there are two entries, name
	 * first.
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status)
	{
		// name
		if (!discoveryTechnology.isNameValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"name",
						"DiscoveryTechnology",
						getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
		// version
		if (!discoveryTechnology.isVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"version",
						"DiscoveryTechnology",
						getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
	}

	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status)
	{
		// address
		if (!logicAddress.isAddressValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"address",
						"LogicAddress",
						getNearestIdentifiableClassNameAndAsPath(logicAddress)));
			}
		}
	}

	/**
	 * Same pair of checks as for DiscoveryTechnology, reported under the class name
	 * RemotingTechnology.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status)
	{
		// name
		if (!remotingTechnology.isNameValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"name",
						"RemotingTechnology",
						getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
		// version
		if (!remotingTechnology.isVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"version",
						"RemotingTechnology",
						getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status)
	{
		// ttl
		if (!sdClientConfig.isTtlValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ttl",
						"SdClientConfig",
						getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
			}
		}
	}

	/**
	 * Server and client configs are checked the same way; only the class name in the entry tells
	 * them apart.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status)
	{
		// ttl
		if (!sdServerConfig.isTtlValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ttl",
						"SdServerConfig",
						getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
			}
		}
	}

	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
	{
	}

	/**
	 * The port and bundle checks are independent: an invalid port together with an empty bundle
	 * gives two entries, the port entry first.
	 */
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
	{
		// serverPort
		if (!socketConnectionBundle.isServerPortValid())
		{
			if (status != null)
			{
				// The port is reported with RA1 rather than AA3, so it appears under a different
				// status code, though like the AA3 checks it passes no bounds or actual value.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"serverPort",
						"SocketConnectionBundle",
						getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
			}
		}
		// bundledConnection
		if (socketConnectionBundle.getBundledConnections().size() < 1)
		{
			// An empty list fails; any positive number of bundled connections passes.
			if (status != null)
			{
				// RA9A carries the minimum "1" and the actual count, so a bundle with no
				// connections reports "0".
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"bundledConnection",
						"SocketConnectionBundle",
						getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),
						"1",
						Integer.toString(socketConnectionBundle.getBundledConnections().size())));
			}
		}
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
	{
	}
}
