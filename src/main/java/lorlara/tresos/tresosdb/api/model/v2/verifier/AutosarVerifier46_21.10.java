package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifies Ethernet topology elements for this schema level. Each method only records failed
 * checks in status and never throws for an invalid model. Every check in a method runs regardless
 * of earlier results, so one call can add several statuses. A null status runs the checks but
 * records nothing.
 */
public class AutosarVerifier46_21 extends AbstractVerifier
{
    /**
     * Methods with an empty body accept every instance of their element type and add nothing to
     * status.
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

    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {

        // The element is dereferenced before status is tested, so a null element throws a
        // NullPointerException even when status is null.
        if (!doIpEntity.isDoIpEntityRoleValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", this.getNearestIdentifiableClassNameAndAsPath(doIpEntity))); }   
    }

    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {

    }

    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {

        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration))); }   
    }

    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {

        // The index check does not stop the server check. An ordered master failing both yields
        // two statuses, index first.
        if (!orderedMaster.isIndexValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster))); }   
            
        // This reference check reports through a different status factory than the attribute check
        // above. The factory chosen decides how the failure is reported.
        if (!orderedMaster.isTimeSyncServerValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster))); }   
    }

    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {

        // The two checks are independent. Their order only decides the order in which statuses
        // appear in status.
        if (!timeSyncServerConfiguration.isSyncIntervalValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration))); }   

        if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration))); }   
    }

    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {

        if (!applicationEndpoint.isNetworkEndpointValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", this.getNearestIdentifiableClassNameAndAsPath(applicationEndpoint))); }   
    }

    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {

    }

    @Override
    public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {

        // The coupling type failure is recorded before the cluster failure, and neither check
        // suppresses the other.
        if (!couplingElement.isCouplingTypeValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement))); }   
            
        if (!couplingElement.isCommunicationClusterValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement))); }   
    }

    @Override
    public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {

    }

    @Override
    public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {

        if (!macMulticastGroup.isMacMulticastAddressValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", this.getNearestIdentifiableClassNameAndAsPath(macMulticastGroup))); }   
    }

    @Override
    public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {

        // Default priority and VLAN are checked separately, so a membership can add up to two
        // statuses.
        if (!vlanMembership.isDefaultPriorityValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership))); }   

        if (!vlanMembership.isVlanValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership))); }   
    }

    @Override
    public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {

        if (!vlanConfig.isVlanIdentifierValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", this.getNearestIdentifiableClassNameAndAsPath(vlanConfig))); }   
    }

    @Override
    public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {

    }

    @Override
    public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {

        if (!genericTp.isTpTechnologyValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", this.getNearestIdentifiableClassNameAndAsPath(genericTp))); }   
    }

    @Override
    public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {

        // The protocol version and TCP configuration checks are independent. Each one reports
        // through its own status factory.
        if (!httpTp.isProtocolVersionValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp))); }   
           
        if (!httpTp.isTcpTpConfigValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp))); }   
    }

    @Override
    public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {

        if (!tcpTp.isTcpTpPortValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", this.getNearestIdentifiableClassNameAndAsPath(tcpTp))); }   
    }

    @Override
    public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {

    }

    @Override
    public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {

    }

    @Override
    public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {

        if (!ieee1722Tp.isStreamIdentifierValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", this.getNearestIdentifiableClassNameAndAsPath(ieee1722Tp))); }   
    }

    @Override
    public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {

    }

    @Override
    public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {

    }

    @Override
    public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status) {

        if (!macMulticastConfiguration.isMacMulticastGroupValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", this.getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration))); }   
    }

    @Override
    public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {

        // The SSRC check and the TCP/UDP config check both run, so an RTP element can add two
        // statuses.
        if (!rtpTp.isSsrcValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp))); }   
            
        if (!rtpTp.isTcpUdpConfigValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp))); }   
    }

    @Override
    public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {

        if (!udpTp.isUdpTpPortValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", this.getNearestIdentifiableClassNameAndAsPath(udpTp))); }   
    }

    @Override
    public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {

        // At least one structural element is required. For an empty list the status carries
        // expected "1" and actual "0". The count is passed as a string because the status
        // arguments are strings.
        if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size()))); }   
            
        // allowed multiplicity is 0..8
        int redundancyCnt = couplingPortDetails.getEthernetPriorityRegenerations().size();
        // The bounds are inclusive, so 0 and 8 entries pass. With 9 entries the status carries
        // "0", "8" and "9". The actual count in the message is read from the list again, not taken
        // from redundancyCnt.
        if (redundancyCnt > 8 || redundancyCnt < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size()))); }
        
        // The variable is reused for the second list, which has the same inclusive 0..8 bound. The
        // first list's count is no longer needed at this point.
        redundancyCnt = couplingPortDetails.getEthernetTrafficClassAssignments().size();
        // This check runs even if the regeneration check above failed, so both list violations can
        // be reported in one call.
        if (redundancyCnt > 8 || redundancyCnt < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size()))); }
    }

    @Override
    public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {

    }

    @Override
    public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {

        // Ingress and regenerated priority are checked independently and reported under their own
        // attribute names.
        if (!ethernetPriorityRegeneration.isIngressPriorityValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration))); }   

        if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration))); }   
    }

    @Override
    public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {

        // The scheduler attribute check and the predecessor count check are independent.
        if (!couplingPortScheduler.isPortSchedulerValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", this.getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler))); }   
        
        // A scheduler needs at least one predecessor. An empty list reports expected "1" and
        // actual "0" through a different factory than the lower bound check in
        // verifyCouplingPortDetails.
        if (couplingPortScheduler.getPredecessors().size() < 1)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", this.getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size()))); }   
    }

    @Override
    public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status) {

        // The priorities come back as an array, so its length is the count. An empty array passes,
        // and only more than 8 entries fail.
        int redundancyCnt = couplingPortTrafficClassAssignment.getPrioritys().length;
        // The message uses redundancyCnt, so the reported count is the one that was checked. For
        // example, 10 priorities report "0", "8" and "10".
        if (redundancyCnt > 8 || redundancyCnt < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", this.getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(redundancyCnt))); }
            
        // The traffic class is checked whether or not the priority count was in range.
        if (!couplingPortTrafficClassAssignment.isTrafficClassValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", this.getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment))); }   
    }

    @Override
    public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {

        // The assigned traffic classes come back as an array and are bounded like the priorities,
        // 0..8 inclusive.
        int redundancyCnt = couplingPortFifo.getAssignedTrafficClasss().length;
        // A FIFO with 9 assigned classes reports "0", "8" and "9" under the attribute name
        // assignedTrafficClass.
        if (redundancyCnt > 8 || redundancyCnt < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", this.getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(redundancyCnt))); }
    }

    @Override
    public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {

        // Only the predecessor FIFO reference is checked for a shaper.
        if (!couplingPortShaper.isPredecessorFifoValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", this.getNearestIdentifiableClassNameAndAsPath(couplingPortShaper))); }   
    }

    @Override
    public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status) {

        // Data length, policy action and time interval are three independent checks, so one rate
        // policy can add up to three statuses in this order.
        if (!couplingPortRatePolicy.isDataLengthValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", this.getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy))); }   
            
        if (!couplingPortRatePolicy.isPolicyActionValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", this.getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy))); }   
            
        if (!couplingPortRatePolicy.isTimeIntervalValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", this.getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy))); }   
    }
};
