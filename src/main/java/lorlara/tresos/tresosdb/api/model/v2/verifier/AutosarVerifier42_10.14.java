package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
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
 * Runs per-element checks for the Ethernet and SoAd types through the AbstractVerifier hooks. Each
 * check stands alone, so a failing one never stops the later ones, and one element can add several
 * statuses. A null status only mutes reporting: the getter or isXxxValid call sits left of the
 * null test, so it still runs on every call.
 */
public class AutosarVerifier42_10 extends AbstractVerifier    
{ 
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
    {
        // The count rule is "at least one": an empty list fails and any size of one or more
        // passes. The message gets the minimum as "1" and the actual size as text, so an empty
        // list reports "0". Only this list is reported with RA11A; the other count rules use RA9A
        // with the same five arguments.
        if ((soAdConfig.getSocketAddresss().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
    }
    
    /**
     * No rule is checked for this type, so this override never adds a status, whatever the input.
     */
    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
    {
        // Same at-least-one rule, reported with RA9A. A connection with no pdu gives the expected
        // "1" and the actual "0".
        if ((socketConnection.getPdus().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu","SocketConnection",getNearestIdentifiableClassNameAndAsPath(socketConnection),"1",Integer.toString(socketConnection.getPdus().size())));
    }
    
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
    {
        // Both bundle checks run on every call. A bundle with no bundled connection and an invalid
        // server port therefore adds two statuses, one RA9A and one RA1.
        if ((socketConnectionBundle.getBundledConnections().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),"1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
        // RA1 passes no counts, only the feature name, owning class name and path. Whether the
        // server port is valid is decided by isServerPortValid, not here.
        if ((!socketConnectionBundle.isServerPortValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
    }
    
    /**
     * No rule is checked for generic frames. Only the Ieee1722Tp frame has field checks in this
     * class.
     */
    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status)
    {
        // The four frame fields are tested one by one with AA3, so each invalid field gets its own
        // status naming that field.
        if ((!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        if ((!ieee1722TpEthernetFrame.isStreamIdentifierValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        if ((!ieee1722TpEthernetFrame.isSubTypeValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        if ((!ieee1722TpEthernetFrame.isVersionValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    }
    
    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status)
    {
        
    }
    
    /**
     * No rule is checked for the cluster itself. Its channels are checked through
     * verifyEthernetPhysicalChannel.
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status)
    {
        // The only RA7 check in this class. Like the other validity rules, it passes only the
        // feature name, owning class name and path.
        if ((!ethernetPhysicalChannel.isSoAdConfigValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig","EthernetPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
    }
    
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status)
    {
        // At-least-one rule on networkEndpointAddress, reported with RA9A and the actual count as
        // a string.
        if ((networkEndpoint.getNetworkEndpointAddresss().size()<1) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint",getNearestIdentifiableClassNameAndAsPath(networkEndpoint),"1",Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
    }
    
    /**
     * No rule is checked for a single address. The at-least-one count is enforced on the owning
     * NetworkEndpoint.
     */
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status)
    {
        // Single AA3 check on doIpEntityRole. Nothing else on the entity is verified here.
        if ((!doIpEntity.isDoIpEntityRoleValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole","DoIpEntity",getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
    }
    
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status)
    {
        // The same AA3 timeSyncTechnology rule appears in verifyTimeSyncServerConfiguration, with
        // a different class name in the message.
        if ((!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncClientConfiguration",getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
    }
    
    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status)
    {
        // index and timeSyncServer are reported with different codes, AA3 and RA1, and both can
        // fire for the same element.
        if ((!orderedMaster.isIndexValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","OrderedMaster",getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        if ((!orderedMaster.isTimeSyncServerValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer","OrderedMaster",getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
    
    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status)
    {
        // syncInterval and timeSyncTechnology each add their own AA3 status when invalid.
        if ((!timeSyncServerConfiguration.isSyncIntervalValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval","TimeSyncServerConfiguration",getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
        if ((!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncServerConfiguration",getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    
    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status)
    {
        // RA1 check on the networkEndpoint feature. Validity comes from isNetworkEndpointValid.
        if ((!applicationEndpoint.isNetworkEndpointValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint","ApplicationEndpoint",getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
    }
    
    @Override
    public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status)
    {
        // name and version are checked separately, so an element failing both adds two AA3
        // statuses.
        if ((!remotingTechnology.isNameValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","RemotingTechnology",getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
        if ((!remotingTechnology.isVersionValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","RemotingTechnology",getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
    
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status)
    {
        
    }
    
    /**
     * No rule is checked for the abstract service instance. Only the consumed instance has a check
     * in this class.
     */
    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status)
    {
        // The same AA3 ttl rule appears in verifySdClientConfig. A change to how ttl is reported
        // here leaves the client side as it is.
        if ((!sdServerConfig.isTtlValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl","SdServerConfig",getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
    }
    
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status)
    {
        // The minimum and maximum delay are each checked on their own. This method never compares
        // one against the other.
        if ((!initialSdDelayConfig.isInitialDelayMinValueValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
        if ((!initialSdDelayConfig.isInitialDelayMaxValueValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
    
    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status)
    {
        // RA1 check on the applicationEndpoint feature. Validity comes from
        // isApplicationEndpointValid.
        if ((!eventHandler.isApplicationEndpointValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint","EventHandler",getNearestIdentifiableClassNameAndAsPath(eventHandler)));
    }
    
    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status)
    {
        // Same name-and-version pair as verifyRemotingTechnology, reported under the
        // DiscoveryTechnology class name.
        if ((!discoveryTechnology.isNameValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","DiscoveryTechnology",getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
        if ((!discoveryTechnology.isVersionValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","DiscoveryTechnology",getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
    
    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status)
    {
        // RA1 check on the providedServiceInstance feature of the consumed instance.
        if ((!consumedServiceInstance.isProvidedServiceInstanceValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance","ConsumedServiceInstance",getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
    }
    
    @Override
    public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status)
    {
        // Mirrors the ttl check in verifySdServerConfig, reported under the SdClientConfig class
        // name.
        if ((!sdClientConfig.isTtlValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl","SdClientConfig",getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
    }
    
    @Override
    public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status)
    {
        // couplingType uses AA3 and communicationCluster uses RA1. The two are independent, so
        // both can be reported for one element.
        if ((!couplingElement.isCouplingTypeValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType","CouplingElement",getNearestIdentifiableClassNameAndAsPath(couplingElement)));
        if ((!couplingElement.isCommunicationClusterValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","CouplingElement",getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    
    @Override
    public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status)
    {
        
    }
    
    @Override
    public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status)
    {
        // Single AA3 check on macMulticastAddress. The address format is judged by
        // isMacMulticastAddressValid.
        if ((!macMulticastGroup.isMacMulticastAddressValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress","MacMulticastGroup",getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
    
    @Override
    public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status)
    {
        // defaultPriority and vlan are checked separately with AA3 and RA1, and either or both may
        // add a status.
        if ((!vlanMembership.isDefaultPriorityValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority","VlanMembership",getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
        if ((!vlanMembership.isVlanValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan","VlanMembership",getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    
    @Override
    public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status)
    {
        // Single AA3 check on vlanIdentifier. Its range is decided by isVlanIdentifierValid.
        if ((!vlanConfig.isVlanIdentifierValid()) && (status!=null))
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier","VlanConfig",getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
}
