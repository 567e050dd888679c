package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/*
 * Verification overrides for Ethernet, socket, service discovery and transport protocol
 * objects, which add a failure status when a configured count or flag is out of range.
 */
public class AutosarVerifier48_24 extends AbstractVerifier  {

	/**
	 * An empty body adds no failures for this type. Because it overrides rather than calls the
	 * superclass method, any check there is also skipped.
	 */
	@Override
	public void verifyConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, final APIOperationStatus status) {}

	@Override
	public void verifyConsumedServiceInstance(final IConsumedServiceInstance consumedServiceInstance, final APIOperationStatus status) {
		// The accepted range is 0 to 2 inclusive, so an empty list passes and only a third address
		// fails. The bound strings "0" and "2" passed below must stay in step with this test, or
		// the message will report limits that differ from the ones enforced.
		final int remoteUnicastAddressSize = consumedServiceInstance.getRemoteUnicastAddresss().size();
		// Failures are only added, never thrown. With a null status the getters still run, but
		// nothing is recorded and the caller gets no signal.
		if ((remoteUnicastAddressSize > 2 || remoteUnicastAddressSize < 0)) {
			if (status != null) {
				// The arguments run attribute name, owning class name, element locator, minimum,
				// maximum and actual count. The count is read again here rather than taken from
				// the local, so both reads must see the same list.
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
			}
		}
		// Local addresses are checked independently of remote ones. A single instance can
		// therefore add two failures, one for each list.
		final int localUnicastAddressSize = consumedServiceInstance.getLocalUnicastAddresss().size();
		if ((localUnicastAddressSize > 2 || localUnicastAddressSize < 0)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	/**
	 * There is no check for socket addresses here. The element is accepted as is.
	 */
	@Override
	public void verifySocketAddress(final ISocketAddress socketAddress, final APIOperationStatus status) {}

	@Override
	public void verifyStaticSocketConnection(final IStaticSocketConnection staticSocketConnection, final APIOperationStatus status) {}

	@Override
	public void verifySomeipServiceVersion(final ISomeipServiceVersion someipServiceVersion, final APIOperationStatus status) {
		// Whether the minor version is acceptable is decided by the model object. This method only
		// turns a false result into an AA3 failure naming the attribute.
		if (!someipServiceVersion.isMinorVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion", "SomeipServiceVersion", this.getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
			}
		}
	}

	@Override
	public void verifySomeipSdClientServiceInstanceConfig(final ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, final APIOperationStatus status) {}

	@Override
	public void verifyProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance, final APIOperationStatus status) {
		// This is the same 0 to 2 rule as for the consumed instance's local addresses, but
		// provided instances have no remote list to check.
		final int localUnicastAddressSize = providedServiceInstance.getLocalUnicastAddresss().size();
		if ((localUnicastAddressSize > 2 || localUnicastAddressSize < 0)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ProvidedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(providedServiceInstance), "0", "2", Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override
	public void verifyEventHandler(final IEventHandler eventHandler, final APIOperationStatus status) {}

	@Override
	public void verifySomeipSdServerEventGroupTimingConfig(final ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, final APIOperationStatus status) {}

	@Override
	public void verifySomeipSdServerServiceInstanceConfig(final ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, final APIOperationStatus status) {
		// As with the other value checks, the time-to-live rule lives in
		// isServiceOfferTimeToLiveValid. This method adds the AA3 failure only when that returns
		// false.
		if (!someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive", "SomeipSdServerServiceInstanceConfig", this.getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
			}
		}
	}

	@Override
	public void verifySoAdConfig(final ISoAdConfig soAdConfig, final APIOperationStatus status) {
		// At least one socket address is required, and an empty list fails. RA11A takes only a
		// minimum and the actual count, with no maximum argument.
		if (soAdConfig.getSocketAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", this.getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
			}
		}
	}

	@Override
	public void verifyServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet, final APIOperationStatus status) {}

	@Override
	public void verifySocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, final APIOperationStatus status) {}

	@Override
	public void verifyDiscoveryTechnology(final IDiscoveryTechnology discoveryTechnology, final APIOperationStatus status) {
		// Name and version are tested separately, so one element can report two AA3 failures.
		// Neither check stops the other.
		if (!discoveryTechnology.isNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
		if (!discoveryTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
	}

	@Override
	public void verifyLogicAddress(final ILogicAddress logicAddress, final APIOperationStatus status) {
		// The logic address value is judged by isAddressValid. An invalid value adds a single AA3
		// failure.
		if (!logicAddress.isAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", this.getNearestIdentifiableClassNameAndAsPath(logicAddress)));
			}
		}
	}

	@Override
	public void verifyRemotingTechnology(final IRemotingTechnology remotingTechnology, final APIOperationStatus status) {
		// This mirrors verifyDiscoveryTechnology. Name and version are checked independently and
		// may both report.
		if (!remotingTechnology.isNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
		if (!remotingTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(final ISdClientConfig sdClientConfig, final APIOperationStatus status) {
		// The client and server TTL checks are separate methods with the same shape. Both rely on
		// isTtlValid of their own type and report AA3 under the attribute name "ttl".
		if (!sdClientConfig.isTtlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", this.getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
			}
		}
	}

	@Override
	public void verifySdServerConfig(final ISdServerConfig sdServerConfig, final APIOperationStatus status) {
		if (!sdServerConfig.isTtlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", this.getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
			}
		}
	}

	/**
	 * Socket connections are accepted without checks in this verifier. Only their bundle's port
	 * and connection count are tested.
	 */
	@Override
	public void verifySocketConnection(final ISocketConnection socketConnection, final APIOperationStatus status) {}

	@Override
	public void verifySocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle, final APIOperationStatus status) {
		// The server port check reports RA1 with no bound arguments. The rule itself is decided
		// entirely by isServerPortValid on the model object.
		if (!socketConnectionBundle.isServerPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
			}
		}
		// Bundled connections need at least one entry. This uses RA9A rather than RA11A, so the
		// message code differs from the other minimum-only checks even though the arguments have
		// the same shape.
		if (socketConnectionBundle.getBundledConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1", Integer.toString(socketConnectionBundle.getBundledConnections().size())));
			}
		}
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(final ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, final APIOperationStatus status) {}

	@Override
	public void verifySoAdRoutingGroup(final ISoAdRoutingGroup soAdRoutingGroup, final APIOperationStatus status) {}

	@Override
	public void verifyIPv6ExtHeaderFilterSet(final IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, final APIOperationStatus status) {}

	@Override
	public void verifyIPv6ExtHeaderFilterList(final IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, final APIOperationStatus status) {
		// This counts array elements, not list entries, so an empty array yields 0 and fails the
		// minimum of 1.
		final int allowedIPv6ExtHeadersSize = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
		// An upper bound of -1 means unbounded, so only the minimum is checked
		if (allowedIPv6ExtHeadersSize < 1) {
			if (status != null) {
				// The arguments are the attribute, the class, the locator, the minimum "1", the
				// maximum "-1", and the actual length.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", this.getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList), "1", "-1", Integer.toString(allowedIPv6ExtHeadersSize)));
			}
		}
	}

	@Override
	public void verifyTcpOptionFilterSet(final ITcpOptionFilterSet tcpOptionFilterSet, final APIOperationStatus status) {}

	@Override
	public void verifyTcpOptionFilterList(final ITcpOptionFilterList tcpOptionFilterList, final APIOperationStatus status) {
		// This is the same rule as the IPv6 extension header list. An empty options array gives a
		// length of 0 and fails the minimum of 1.
		final int allowedTcpOptionsSize = tcpOptionFilterList.getAllowedTcpOptions().length;
		// An upper bound of -1 means unbounded, so only the minimum is checked
		if (allowedTcpOptionsSize < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", this.getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList), "1", "-1", Integer.toString(allowedTcpOptionsSize)));
			}
		}
	}

	/**
	 * None of the plain, generic or user defined Ethernet frame types add failures. Only the IEEE
	 * 1722 TP frame has checks in this class.
	 */
	@Override
	public void verifyAbstractEthernetFrame(final IAbstractEthernetFrame abstractEthernetFrame, final APIOperationStatus status) {}

	@Override
	public void verifyEthernetFrame(final IEthernetFrame ethernetFrame, final APIOperationStatus status) {}

	@Override
	public void verifyEthernetFrameTriggering(final IEthernetFrameTriggering ethernetFrameTriggering, final APIOperationStatus status) {}

	@Override
	public void verifyGenericEthernetFrame(final IGenericEthernetFrame genericEthernetFrame, final APIOperationStatus status) {}

	@Override
	public void verifyIeee1722TpEthernetFrame(final IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, final APIOperationStatus status) {
		// All four attributes are checked in turn without early exit. An invalid frame can
		// therefore add up to four AA3 failures, in the order relative representation time, stream
		// identifier, sub type and version.
		if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
		if (!ieee1722TpEthernetFrame.isStreamIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
		if (!ieee1722TpEthernetFrame.isSubTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
		if (!ieee1722TpEthernetFrame.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
	}

	@Override
	public void verifyUserDefinedEthernetFrame(final IUserDefinedEthernetFrame userDefinedEthernetFrame, final APIOperationStatus status) {}

	/**
	 * The user defined cluster, connector, controller and physical channel types all override with
	 * empty bodies, so none of them report anything.
	 */
	@Override
	public void verifyUserDefinedCluster(final IUserDefinedCluster userDefinedCluster, final APIOperationStatus status) {}

	@Override
	public void verifyUserDefinedCommunicationConnector(final IUserDefinedCommunicationConnector userDefinedCommunicationConnector, final APIOperationStatus status) {}

	@Override
	public void verifyUserDefinedCommunicationController(final IUserDefinedCommunicationController userDefinedCommunicationController, final APIOperationStatus status) {}

	@Override
	public void verifyUserDefinedPhysicalChannel(final IUserDefinedPhysicalChannel userDefinedPhysicalChannel, final APIOperationStatus status) {}

	@Override
	public void verifyCanTpAddress(final ICanTpAddress canTpAddress, final APIOperationStatus status) {
		// The address rule is decided by isTpAddressValid. Failure adds one AA3 entry naming
		// tpAddress and the CanTpAddress class.
		if (!canTpAddress.isTpAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", this.getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(final ICanTpChannel canTpChannel, final APIOperationStatus status) {
		// The channel identifier rule comes from isChannelIdValid. This method only reports the
		// result.
		if (!canTpChannel.isChannelIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", this.getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig(final ICanTpConfig canTpConfig, final APIOperationStatus status) {
		// Five lists each need at least one entry, and every empty list adds its own failure.
		// Node, address and channel report RA11A, while connection and ECU report RA9A. The code
		// chosen here decides which message the caller sees, so keep it paired with its list when
		// reordering.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	@Override
	public void verifyTpConfig(final ITpConfig tpConfig, final APIOperationStatus status) {
		// A missing or invalid communication cluster reports RA1 with no bound arguments, like the
		// server port check.
		if (!tpConfig.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", this.getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * CAN TP nodes are not checked individually. They only count toward the minimum of one node in
	 * verifyCanTpConfig.
	 */
	@Override
	public void verifyCanTpNode(final ICanTpNode canTpNode, final APIOperationStatus status) {}

}
