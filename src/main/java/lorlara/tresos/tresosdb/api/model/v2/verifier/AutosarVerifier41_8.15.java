package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifier overrides for Ethernet, socket, service discovery, time synchronization
 * and VLAN elements, each reporting failed checks to the operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	/**
	 * Requires at least one socket address and reports through the status only when one is given.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig element, APIOperationStatus status) {
		// The element accessor runs before the status test, so a null element throws even when
		// status is null. With a null status the check is skipped and nothing is reported. The
		// expected minimum is passed as the text "1" and the actual count as text, so an empty
		// list reports expected "1", found "0".
		if ((element.getSocketAddresss().size() < 1) && (status != null)) {
			// This count check reports through RA11A, while the other minimum-count checks in this
			// class use RA9A. Switching one factory for the other changes the kind of entry that
			// is recorded.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getSocketAddresss().size())));
		}
	}

	/**
	 * Performs no checks and never reads the element, so any element, null included, passes
	 * without a report. The other empty overrides below behave the same way.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress element, APIOperationStatus status) {

	}

	/**
	 * Requires at least one PDU. The reported count is read again from the list, so it matches the
	 * count that was tested.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection element, APIOperationStatus status) {
		if ((element.getPdus().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPdus().size())));
		}
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier element, APIOperationStatus status) {
		// Checks that pass or fail on a single flag report only the field name, the class name and
		// the nearest identifiable location, with no expected or found values.
		if ((!element.isPduValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "SocketConnectionIpduIdentifier", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup element, APIOperationStatus status) {

	}

	/**
	 * The two checks are independent. A bundle with no bundled connections and an invalid server
	 * port gets two entries: first the count, then the port.
	 */
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle element, APIOperationStatus status) {
		if ((element.getBundledConnections().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getBundledConnections().size())));
		}
		if ((!element.isServerPortValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEthernetCluster(IEthernetCluster element, APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController element, APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel element, APIOperationStatus status) {
		// Unlike the other single-field reference checks here, this one reports through RA7 rather
		// than RA1.
		if ((!element.isSoAdConfigValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector element, APIOperationStatus status) {

	}

	/**
	 * Requires at least one network endpoint address. Zero addresses reports expected "1", found
	 * "0".
	 */
	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint element, APIOperationStatus status) {
		if ((element.getNetworkEndpointAddresss().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNetworkEndpointAddresss().size())));
		}
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress element, APIOperationStatus status) {

	}

	@Override
	public void verifyInfrastructureServices(IInfrastructureServices element, APIOperationStatus status) {

	}

	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity element, APIOperationStatus status) {
		// Single-flag attribute checks report through AA3. The entry has the same three arguments
		// as RA1, with no counts.
		if ((!element.isDoIpEntityRoleValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization element, APIOperationStatus status) {

	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration element, APIOperationStatus status) {
		if ((!element.isTimeSyncTechnologyValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The index check runs before the timeSyncServer check, so when both fail the index entry is
	 * added first.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster element, APIOperationStatus status) {
		if ((!element.isIndexValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isTimeSyncServerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The sync interval and the technology are checked separately. An invalid value in each adds
	 * two entries, with the interval first.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration element, APIOperationStatus status) {
		if ((!element.isSyncIntervalValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isTimeSyncTechnologyValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint element, APIOperationStatus status) {
		if ((!element.isNetworkEndpointValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Name and version are validated on their own. This method does not check that the two belong
	 * together.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology element, APIOperationStatus status) {
		if ((!element.isNameValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isVersionValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance element, APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance element, APIOperationStatus status) {

	}

	/**
	 * Only the validity flag of ttl is consulted. The server and client configurations each run
	 * their own ttl check and report under their own class names.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig element, APIOperationStatus status) {
		if ((!element.isTtlValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The minimum and maximum delays are each checked only through their own flag. This method
	 * does not compare the two, so a minimum above the maximum is not reported here.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig element, APIOperationStatus status) {
		if ((!element.isInitialDelayMinValueValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isInitialDelayMaxValueValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEventHandler(IEventHandler element, APIOperationStatus status) {
		if ((!element.isApplicationEndpointValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Mirrors verifyRemotingTechnology: name first, then version, each reported on its own.
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology element, APIOperationStatus status) {
		if ((!element.isNameValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isVersionValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance element, APIOperationStatus status) {
		if ((!element.isProvidedServiceInstanceValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig element, APIOperationStatus status) {
		if ((!element.isTtlValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Mixes an AA3 attribute check with an RA1 reference check. Both can fire for one element, and
	 * couplingType is reported first.
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement element, APIOperationStatus status) {
		if ((!element.isCouplingTypeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isCommunicationClusterValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyCouplingPort(ICouplingPort element, APIOperationStatus status) {

	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup element, APIOperationStatus status) {
		if ((!element.isMacMulticastAddressValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The defaultPriority entry is added before the vlan entry when both fail.
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership element, APIOperationStatus status) {
		if ((!element.isDefaultPriorityValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isVlanValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig element, APIOperationStatus status) {
		if ((!element.isVlanIdentifierValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * secondPort is checked and reported before firstPort. Reordering these blocks changes the
	 * order of entries in the status.
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection element, APIOperationStatus status) {
		if ((!element.isSecondPortValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isFirstPortValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * A single flag covers tpTechnology. No other field of the element is checked here.
	 */
	@Override
	public void verifyGenericTp(IGenericTp element, APIOperationStatus status) {
		if ((!element.isTpTechnologyValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


}
