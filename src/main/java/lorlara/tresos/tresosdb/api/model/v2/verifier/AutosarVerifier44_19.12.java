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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifier for the 4.4 ethernet topology elements. Each hook tests one model element and reports
 * failures only by adding entries to the given status; nothing is returned. The element argument
 * must not be null, because its validity getter runs before status is looked at. A null status is
 * allowed and silences reporting, but the getters are still called.
 */
@SuppressWarnings("nls")
public class AutosarVerifier44_19 extends AbstractVerifier {

    /* TimeSyncClientConfiguration */
    @Override
    public void verifyTimeSyncClientConfiguration(final ITimeSyncClientConfiguration timeSyncClientConfiguration, final APIOperationStatus status) {
        // The validity getter is evaluated first. The null test on status only decides whether a
        // failure is recorded, and the path lookup runs only when something is actually reported.
        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration",
                    this.getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
        }
    }

    /* OrderedMaster */
    @Override
    public void verifyOrderedMaster(final IOrderedMaster orderedMaster, final APIOperationStatus status) {
        // The element path is computed separately for each reported failure.
        if (!orderedMaster.isIndexValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
        // index and timeSyncServer are reported with different factories, AA3 and RA1. The second
        // check runs even when the first one failed, since there is no early return.
        if (!orderedMaster.isTimeSyncServerValid() && status != null) {
            // timeSyncServer is reported with RA1.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
    }

    /* TimeSyncServerConfiguration */
    @Override
    public void verifyTimeSyncServerConfiguration(final ITimeSyncServerConfiguration timeSyncServerConfiguration, final APIOperationStatus status) {
        // Both checks are independent, so one element can add two AA3 entries.
        if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
        }
        // timeSyncTechnology is checked after syncInterval, so a server config failing both lists
        // syncInterval first.
        if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
            // timeSyncTechnology also appears in the client config check with the same AA3
            // factory.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
        }
    }

    /* ApplicationEndpoint */
    @Override
    public void verifyApplicationEndpoint(final IApplicationEndpoint applicationEndpoint, final APIOperationStatus status) {
        // The only property tested for an ApplicationEndpoint, reported with RA1.
        if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", this.getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
        }
    }

    /* RemotingTechnology */
    @Override
    public void verifyRemotingTechnology(final IRemotingTechnology remotingTechnology, final APIOperationStatus status) {
        // name and version are checked independently and reported in that order.
        if (!remotingTechnology.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
        }
        if (!remotingTechnology.isVersionValid() && status != null) {
            // version is checked regardless of the name result.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
        }
    }

    /* ProvidedServiceInstance */
    @Override
    public void verifyProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance, final APIOperationStatus status) {

    }

    /* AbstractServiceInstance */
    @Override
    public void verifyAbstractServiceInstance(final IAbstractServiceInstance abstractServiceInstance, final APIOperationStatus status) {

    }

    /* SdServerConfig */
    @Override
    public void verifySdServerConfig(final ISdServerConfig sdServerConfig, final APIOperationStatus status) {
        // Only ttl is tested for the server side, and the client side tests the same property
        // name.
        if (!sdServerConfig.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", this.getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
        }
    }

    /* InitialSdDelayConfig */
    @Override
    public void verifyInitialSdDelayConfig(final IInitialSdDelayConfig initialSdDelayConfig, final APIOperationStatus status) {
        // The two delay bounds are checked separately, and both can be reported for one element.
        // Nothing here checks that min is not above max.
        if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
        }
        // The max bound is reported after the min bound for the same element.
        if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null) {
            // The max value is reported with AA3, as is the min value.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
        }
    }

    /* EventHandler */
    @Override
    public void verifyEventHandler(final IEventHandler eventHandler, final APIOperationStatus status) {

    }

    /* DiscoveryTechnology */
    @Override
    public void verifyDiscoveryTechnology(final IDiscoveryTechnology discoveryTechnology, final APIOperationStatus status) {
        // Same pattern as RemotingTechnology: name first, then version, each as its own AA3 entry.
        if (!discoveryTechnology.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
        }
        if (!discoveryTechnology.isVersionValid() && status != null) {
            // version is checked regardless of the name result.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
        }
    }

    /* TransportProtocolConfiguration */
    @Override
    public void verifyTransportProtocolConfiguration(final ITransportProtocolConfiguration transportProtocolConfiguration, final APIOperationStatus status) {

    }

    /* ConsumedServiceInstance */
    @Override
    public void verifyConsumedServiceInstance(final IConsumedServiceInstance consumedServiceInstance, final APIOperationStatus status) {
        // The only property tested for a ConsumedServiceInstance, reported with RA1.
        if (!consumedServiceInstance.isProvidedServiceInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
        }
    }

    /* SdClientConfig */
    @Override
    public void verifySdClientConfig(final ISdClientConfig sdClientConfig, final APIOperationStatus status) {
        // Mirrors the server config: a failing ttl adds one AA3 entry.
        if (!sdClientConfig.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", this.getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
        }
    }

    /* CouplingElement */
    @Override
    public void verifyCouplingElement(final ICouplingElement couplingElement, final APIOperationStatus status) {
        // couplingType goes through AA3 and communicationCluster through RA1. Both can be reported
        // for one element.
        if (!couplingElement.isCouplingTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
        }
        // communicationCluster is checked even when couplingType failed.
        if (!couplingElement.isCommunicationClusterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
        }
    }

    /* CouplingPort */
    @Override
    public void verifyCouplingPort(final ICouplingPort couplingPort, final APIOperationStatus status) {

    }

    /* MacMulticastGroup */
    @Override
    public void verifyMacMulticastGroup(final IMacMulticastGroup macMulticastGroup, final APIOperationStatus status) {
        // The only property tested for a MacMulticastGroup.
        if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", this.getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
        }
    }

    /* VlanMembership */
    @Override
    public void verifyVlanMembership(final IVlanMembership vlanMembership, final APIOperationStatus status) {
        // defaultPriority (AA3) is checked before vlan (RA1), and both may be reported.
        if (!vlanMembership.isDefaultPriorityValid() && status != null) {
            // A failing defaultPriority is reported with AA3.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
        }
        // vlan is reported with RA1, unlike defaultPriority above.
        if (!vlanMembership.isVlanValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
        }
    }

    /* VlanConfig */
    @Override
    public void verifyVlanConfig(final IVlanConfig vlanConfig, final APIOperationStatus status) {
        // The only property tested for a VlanConfig.
        if (!vlanConfig.isVlanIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", this.getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
        }
    }

    /* CouplingPortConnection */
    @Override
    public void verifyCouplingPortConnection(final ICouplingPortConnection couplingPortConnection, final APIOperationStatus status) {
        // secondPort is tested before firstPort, so when both are invalid the status lists
        // secondPort first. Reordering these blocks changes the order in which entries appear.
        if (!couplingPortConnection.isSecondPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
        }
        // firstPort is checked regardless of the secondPort result.
        if (!couplingPortConnection.isFirstPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
        }
    }

    /* GenericTp */
    @Override
    public void verifyGenericTp(final IGenericTp genericTp, final APIOperationStatus status) {
        // The only property tested for a GenericTp.
        if (!genericTp.isTpTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", this.getNearestIdentifiableClassNameAndAsPath(genericTp)));
        }
    }

    /* HttpTp */
    @Override
    public void verifyHttpTp(final IHttpTp httpTp, final APIOperationStatus status) {
        // A failing protocolVersion is reported with AA3.
        if (!httpTp.isProtocolVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
        if (!httpTp.isTcpTpConfigValid() && status != null) {
            // tcpTpConfig is reported through RA7, the same factory used for tcpTpPort, udpTpPort
            // and tcpUdpConfig. protocolVersion above uses AA3. Switching factories changes which
            // rule code the entry carries.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
    }

    /* TcpTp */
    @Override
    public void verifyTcpTp(final ITcpTp tcpTp, final APIOperationStatus status) {
        // A failing tcpTpPort is reported with RA7.
        if (!tcpTp.isTcpTpPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", this.getNearestIdentifiableClassNameAndAsPath(tcpTp)));
        }
    }

    /* TcpUdpConfig */
    @Override
    public void verifyTcpUdpConfig(final ITcpUdpConfig tcpUdpConfig, final APIOperationStatus status) {

    }

    /* TpPort */
    @Override
    public void verifyTpPort(final ITpPort tpPort, final APIOperationStatus status) {

    }

    /* Ieee1722Tp */
    @Override
    public void verifyIeee1722Tp(final IIeee1722Tp ieee1722Tp, final APIOperationStatus status) {
        // The only property tested for an Ieee1722Tp.
        if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", this.getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
        }
    }

    /* Ipv4Configuration */
    @Override
    public void verifyIpv4Configuration(final IIpv4Configuration ipv4Configuration, final APIOperationStatus status) {

    }

    /* Ipv6Configuration */
    @Override
    public void verifyIpv6Configuration(final IIpv6Configuration ipv6Configuration, final APIOperationStatus status) {

    }

    /* MacMulticastConfiguration */
    @Override
    public void verifyMacMulticastConfiguration(final IMacMulticastConfiguration macMulticastConfiguration, final APIOperationStatus status) {
        // The only property tested for a MacMulticastConfiguration, reported with RA1.
        if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", this.getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
        }
    }

    /* RtpTp */
    @Override
    public void verifyRtpTp(final IRtpTp rtpTp, final APIOperationStatus status) {
        // ssrc is reported with AA3 and tcpUdpConfig below with RA7. Both checks always run.
        if (!rtpTp.isSsrcValid() && status != null) {
            // A failing ssrc is reported with AA3.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
        // A failing tcpUdpConfig is reported with RA7.
        if (!rtpTp.isTcpUdpConfigValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
    }

    /* UdpTp */
    @Override
    public void verifyUdpTp(final IUdpTp udpTp, final APIOperationStatus status) {
        // A failing udpTpPort is reported with RA7, matching TcpTp.
        if (!udpTp.isUdpTpPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", this.getNearestIdentifiableClassNameAndAsPath(udpTp)));
        }
    }

    /* ConsumedEventGroup */
    @Override
    public void verifyConsumedEventGroup(final IConsumedEventGroup consumedEventGroup, final APIOperationStatus status) {

    }

    /* RequestResponseDelay */
    @Override
    public void verifyRequestResponseDelay(final IRequestResponseDelay requestResponseDelay, final APIOperationStatus status) {
        // maxValue is reported before minValue here, the reverse of InitialSdDelayConfig. Each
        // bound is checked on its own, with no comparison between them.
        if (!requestResponseDelay.isMaxValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", this.getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
        // minValue is checked even if maxValue already failed.
        if (!requestResponseDelay.isMinValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", this.getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
    }

    /* CouplingPortDetails */
    @Override
    public void verifyCouplingPortDetails(final ICouplingPortDetails couplingPortDetails, final APIOperationStatus status) {
        /* CouplingPortDetails lower multiplicity (RA11A) */
        if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
            // Lower-bound multiplicity check: a CouplingPortDetails with no structural elements
            // fails. The expected minimum goes in as the string "1" and the actual count is read
            // again from the list. With an empty list the status carries "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails",
                    this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
        }

        /* CouplingPortDetails multiplicity range 0..8 (RA11B) */
        int size = couplingPortDetails.getEthernetPriorityRegenerations().size();
        // size is reused for the next list, so each check must read its own list right before
        // testing it. Only more than 8 entries triggers a report here, and an empty list passes.
        if ((size > 8 || size < 0) && status != null) {
            // Range failure carries the lower bound "0", the upper bound "8" and the actual count
            // as strings. The count is re-read from the list rather than taken from size, so both
            // must come from the same getter. For example, 9 regenerations yield "0", "8", "9".
            status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
        }

        /* CouplingPortDetails multiplicity range 0..8 (RA11B) */
        size = couplingPortDetails.getEthernetTrafficClassAssignments().size();
        if ((size > 8 || size < 0) && status != null) {
            // Same 0..8 rule as for priority regenerations, applied independently. A details
            // element with 9 of each list gets two separate RA11B entries, one per property name.
            status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
        }

    }

    /* CouplingPortStructuralElement */
    @Override
    public void verifyCouplingPortStructuralElement(final ICouplingPortStructuralElement couplingPortStructuralElement, final APIOperationStatus status) {

    }

    /* EthernetPriorityRegeneration */
    @Override
    public void verifyEthernetPriorityRegeneration(final IEthernetPriorityRegeneration ethernetPriorityRegeneration, final APIOperationStatus status) {
        // ingressPriority and regeneratedPriority are validated separately, and both may be
        // reported. The count of these elements per details entry is limited to 8 in
        // verifyCouplingPortDetails.
        if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
        }
        // regeneratedPriority is checked after ingressPriority, so when both fail the entries
        // appear in that order.
        if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
        }
    }
}
