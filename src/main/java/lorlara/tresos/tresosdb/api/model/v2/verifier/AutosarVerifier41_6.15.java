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
 * Verifier overrides that check Ethernet, socket, service discovery, time synchronization,
 * DoIP and VLAN configuration elements, reporting failed checks to the status.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

    /**
     * Verifies the given SoAdConfig object.
     * 
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig instance, APIOperationStatus status) {
        // The list size is read before status is tested. A null instance therefore throws even
        // when status is null, while a null status only suppresses the report. An empty socket
        // address list fails and one or more passes. Every check in this class follows the same
        // order.
        if (instance.getSocketAddresss().size() < 1 && status != null) {
            // The expected minimum is passed as the literal "1" and the actual count as text, so
            // an empty list is reported as "1" against "0". The size is read again here rather
            // than reused from the condition.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getSocketAddresss().size())));
        }

    }

    /**
     * Verifies the given SocketAddress object.
     * 
     */
    @Override
    public void verifySocketAddress(ISocketAddress instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given SocketConnection object.
     * 
     */
    @Override
    public void verifySocketConnection(ISocketConnection instance, APIOperationStatus status) {
        // A socket connection needs at least one PDU. With none, one entry is added that carries
        // "1" against "0".
        if (instance.getPdus().size() < 1 && status != null) {
            // RA9A is used here, while verifySoAdConfig uses RA11A with the same argument layout.
            // The two lower-bound checks therefore produce different status entries, so keep each
            // code paired with its own attribute.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED("pdu", "SocketConnection",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getPdus().size())));
        }

    }

    /**
     * Verifies the given SocketConnectionIpduIdentifier object.
     * 
     */
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier instance, APIOperationStatus status) {
        // Only the instance's own validity flag for pdu is consulted, so what counts as valid is
        // decided there, not in this method.
        if (!instance.isPduValid() && status != null) {
            // The attribute and class names in the message are string literals. Renaming a model
            // element does not update them, so they must be kept in step with the flag being
            // tested.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("pdu", "SocketConnectionIpduIdentifier",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given SoAdRoutingGroup object.
     * 
     */
    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given SocketConnectionBundle object.
     * 
     */
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle instance, APIOperationStatus status) {
        // The two checks in this method have no early return between them. A bundle with no
        // connections and an invalid server port yields two entries, with the count failure first.
        if (instance.getBundledConnections().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getBundledConnections().size())));
        }

        // This runs whether or not the connection count check above failed.
        if (!instance.isServerPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given EthernetCluster object.
     * 
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given EthernetCommunicationController object.
     * 
     */
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given EthernetPhysicalChannel object.
     * 
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel instance, APIOperationStatus status) {
        // An invalid soAdConfig is reported with RA7, unlike the RA1 and AA3 codes used for the
        // other single validity flags in this class.
        if (!instance.isSoAdConfigValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given EthernetCommunicationConnector object.
     * 
     */
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given NetworkEndpoint object.
     * 
     */
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint instance, APIOperationStatus status) {
        // Same lower bound as the other list checks: an endpoint with zero addresses fails and
        // reports "1" against "0".
        if (instance.getNetworkEndpointAddresss().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getNetworkEndpointAddresss().size())));
        }

    }

    /**
     * Verifies the given NetworkEndpointAddress object.
     * 
     */
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given InfrastructureServices object.
     * 
     */
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given DhcpServerConfiguration object.
     * 
     */
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given Ipv4DhcpServerConfiguration object.
     * 
     */
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given Ipv6DhcpServerConfiguration object.
     * 
     */
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given DoIpEntity object.
     * 
     */
    @Override
    public void verifyDoIpEntity(IDoIpEntity instance, APIOperationStatus status) {
        // The role is the only property tested for a DoIP entity. Any other state of the instance
        // adds no entry here.
        if (!instance.isDoIpEntityRoleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given TimeSynchronization object.
     * 
     */
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given TimeSyncClientConfiguration object.
     * 
     */
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration instance, APIOperationStatus status) {
        // The server configuration runs its own copy of this check with its own class name in the
        // message. The two reports stay distinguishable only through that class name.
        if (!instance.isTimeSyncTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given OrderedMaster object.
     * 
     */
    @Override
    public void verifyOrderedMaster(IOrderedMaster instance, APIOperationStatus status) {
        // The index and timeSyncServer checks are independent and use different codes, AA3 for the
        // index and RA1 for the server. One instance can yield both entries, index first.
        if (!instance.isIndexValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("index", "OrderedMaster",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isTimeSyncServerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given TimeSyncServerConfiguration object.
     * 
     */
    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration instance, APIOperationStatus status) {
        // syncInterval is checked before timeSyncTechnology, and both can be reported for the same
        // configuration.
        if (!instance.isSyncIntervalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isTimeSyncTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given ApplicationEndpoint object.
     * 
     */
    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint instance, APIOperationStatus status) {
        // Only the networkEndpoint flag is tested. An endpoint with a valid network endpoint adds
        // no entry from this method.
        if (!instance.isNetworkEndpointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given RemotingTechnology object.
     * 
     */
    @Override
    public void verifyRemotingTechnology(IRemotingTechnology instance, APIOperationStatus status) {
        // Name and version are checked separately, so a technology with both invalid yields two
        // AA3 entries, name first. verifyDiscoveryTechnology repeats the same pair with its own
        // class name.
        if (!instance.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("name", "RemotingTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("version", "RemotingTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given ProvidedServiceInstance object.
     * 
     */
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given AbstractServiceInstance object.
     * 
     */
    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given SdServerConfig object.
     * 
     */
    @Override
    public void verifySdServerConfig(ISdServerConfig instance, APIOperationStatus status) {
        // The client configuration has an identical ttl check that differs only in the class name
        // it reports.
        if (!instance.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("ttl", "SdServerConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given InitialSdDelayConfig object.
     * 
     */
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig instance, APIOperationStatus status) {
        // The minimum and maximum delays are each tested only through their own validity flags.
        // This method does not compare them with each other, so their relative order is not
        // checked here.
        if (!instance.isInitialDelayMinValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        // This runs even when the minimum delay has already failed, so both bounds can be reported
        // together.
        if (!instance.isInitialDelayMaxValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given EventHandler object.
     * 
     */
    @Override
    public void verifyEventHandler(IEventHandler instance, APIOperationStatus status) {
        // The reported attribute is applicationEndpoint with code RA1, matching the other
        // single-flag checks in this class that use RA1.
        if (!instance.isApplicationEndpointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given DiscoveryTechnology object.
     * 
     */
    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology instance, APIOperationStatus status) {
        if (!instance.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given TransportProtocolConfiguration object.
     * 
     */
    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given ConsumedServiceInstance object.
     * 
     */
    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance instance, APIOperationStatus status) {
        // Only the providedServiceInstance flag decides this check.
        if (!instance.isProvidedServiceInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given SdClientConfig object.
     * 
     */
    @Override
    public void verifySdClientConfig(ISdClientConfig instance, APIOperationStatus status) {
        if (!instance.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("ttl", "SdClientConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given CouplingElement object.
     * 
     */
    @Override
    public void verifyCouplingElement(ICouplingElement instance, APIOperationStatus status) {
        // couplingType is reported with AA3 and communicationCluster with RA1. Both are evaluated
        // for every coupling element, couplingType first.
        if (!instance.isCouplingTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("couplingType", "CouplingElement",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isCommunicationClusterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given CouplingPort object.
     * 
     */
    @Override
    public void verifyCouplingPort(ICouplingPort instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given MacMulticastGroup object.
     * 
     */
    @Override
    public void verifyMacMulticastGroup(IMacMulticastGroup instance, APIOperationStatus status) {
        // The multicast address is the only property of the group that is tested here.
        if (!instance.isMacMulticastAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given VlanMembership object.
     * 
     */
    @Override
    public void verifyVlanMembership(IVlanMembership instance, APIOperationStatus status) {
        // defaultPriority is checked before vlan. When both fail, the status lists the AA3 entry
        // ahead of the RA1 entry.
        if (!instance.isDefaultPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isVlanValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("vlan", "VlanMembership",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given VlanConfig object.
     * 
     */
    @Override
    public void verifyVlanConfig(IVlanConfig instance, APIOperationStatus status) {
        // Only the identifier's validity flag is consulted, so any range rule for the identifier
        // lives behind that flag, not in this method.
        if (!instance.isVlanIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given CouplingPortConnection object.
     * 
     */
    @Override
    public void verifyCouplingPortConnection(ICouplingPortConnection instance, APIOperationStatus status) {
        // secondPort is checked and reported before firstPort. When both ports are invalid, the
        // status lists secondPort first, which matters to anything that reads the entries in
        // order.
        if (!instance.isSecondPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isFirstPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given GenericTp object.
     * 
     */
    @Override
    public void verifyGenericTp(IGenericTp instance, APIOperationStatus status) {
        // tpTechnology is the only property tested for a generic transport protocol. A failure
        // adds a single AA3 entry.
        if (!instance.isTpTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

}
