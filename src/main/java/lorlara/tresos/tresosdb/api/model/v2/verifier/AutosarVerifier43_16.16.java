package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verification overrides for the Ethernet topology, coupling port, transport
 * protocol and user defined elements. Each checks its own attributes and reports
 * failures to the operation status, if one is given.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {
 
   /**
    * This element type reports nothing. A verification pass over it leaves the status unchanged
    * even when a status is given.
    */
   @Override
   public void verifyTransportProtocolConfiguration( ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyConsumedServiceInstance( IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status )
   {
      // The validity call runs before the null test on status, so it is made even when nothing can
      // be reported. A null element throws NullPointerException whether or not a status is given.
      if(consumedServiceInstance.isProvidedServiceInstanceValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance) ));
   }
 
   @Override
   public void verifySdClientConfig( ISdClientConfig sdClientConfig, APIOperationStatus status )
   {
      // A null status only suppresses the report. The element is still queried, and the method
      // returns without any sign of failure.
      if(sdClientConfig.isTtlValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig) ));
   }
 
   @Override
   public void verifyCouplingElement( ICouplingElement couplingElement, APIOperationStatus status )
   {
      // Both checks are independent. An element failing both adds two entries, couplingType first
      // and communicationCluster second.
      if(couplingElement.isCouplingTypeValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement) ));
      if(couplingElement.isCommunicationClusterValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement) ));
   }
 
   @Override
   public void verifyCouplingPort( ICouplingPort couplingPort, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyMacMulticastGroup( IMacMulticastGroup macMulticastGroup, APIOperationStatus status )
   {
      // The attribute and element names passed here are literal text. Renaming the attribute in
      // the model does not change the message.
      if(macMulticastGroup.isMacMulticastAddressValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup) ));
   }
 
   @Override
   public void verifyVlanMembership( IVlanMembership vlanMembership, APIOperationStatus status )
   {
      if(vlanMembership.isDefaultPriorityValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership) ));
      // The default priority and the VLAN reference use different codes, AA3 and RA1. When both
      // fail, the priority entry comes first.
      if(vlanMembership.isVlanValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership) ));
   }
 
   @Override
   public void verifyVlanConfig( IVlanConfig vlanConfig, APIOperationStatus status )
   {
      if(vlanConfig.isVlanIdentifierValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig) ));
   }
 
   @Override
   public void verifyCouplingPortConnection( ICouplingPortConnection couplingPortConnection, APIOperationStatus status )
   {
      // The second port is checked before the first. When both fail, the status lists secondPort
      // ahead of firstPort.
      if(couplingPortConnection.isSecondPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection) ));
      if(couplingPortConnection.isFirstPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection) ));
   }
 
   @Override
   public void verifyGenericTp( IGenericTp genericTp, APIOperationStatus status )
   {
      if(genericTp.isTpTechnologyValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp) ));
   }
 
   @Override
   public void verifyHttpTp( IHttpTp httpTp, APIOperationStatus status )
   {
      if(httpTp.isProtocolVersionValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp) ));
      // The TCP configuration is reported with RA7, while providedServiceInstance, vlan and the
      // coupling ports use RA1. Changing the code changes which message the caller receives.
      if(httpTp.isTcpTpConfigValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp) ));
   }
 
   @Override
   public void verifyTcpTp( ITcpTp tcpTp, APIOperationStatus status )
   {
      // The port is reported with RA7, like the other transport port and configuration checks in
      // this class.
      if(tcpTp.isTcpTpPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp) ));
   }
 
   @Override
   public void verifyTcpUdpConfig( ITcpUdpConfig tcpUdpConfig, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyTpPort( ITpPort tpPort, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyIeee1722Tp( IIeee1722Tp ieee1722Tp, APIOperationStatus status )
   {
      if(ieee1722Tp.isStreamIdentifierValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp) ));
   }
 
   @Override
   public void verifyIpv4Configuration( IIpv4Configuration ipv4Configuration, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyIpv6Configuration( IIpv6Configuration ipv6Configuration, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyMacMulticastConfiguration( IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status )
   {
      if(macMulticastConfiguration.isMacMulticastGroupValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration) ));
   }
 
   @Override
   public void verifyRtpTp( IRtpTp rtpTp, APIOperationStatus status )
   {
      if(rtpTp.isSsrcValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp) ));
      // The ssrc check and this configuration check are separate. A failing RtpTp can add an AA3
      // entry and an RA7 entry in that order.
      if(rtpTp.isTcpUdpConfigValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp) ));
   }
 
   @Override
   public void verifyUdpTp( IUdpTp udpTp, APIOperationStatus status )
   {
      if(udpTp.isUdpTpPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp) ));
   }
 
   @Override
   public void verifyConsumedEventGroup( IConsumedEventGroup consumedEventGroup, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyRequestResponseDelay( IRequestResponseDelay requestResponseDelay, APIOperationStatus status )
   {
      // The maximum is reported before the minimum. Each value is checked on its own, and no
      // relation between minimum and maximum is tested here.
      if(requestResponseDelay.isMaxValueValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay) ));
      if(requestResponseDelay.isMinValueValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay) ));
   }
 
   /**
    * Checks the three lists of the details one after another, so one call can add up to three
    * entries. Structural elements need at least one entry. Priority regenerations and traffic
    * class assignments may each hold 0 to 8 entries, both bounds included.
    */
   @Override
   public void verifyCouplingPortDetails( ICouplingPortDetails couplingPortDetails, APIOperationStatus status )
   {
      // An empty structural element list has size 0 and is reported with the required minimum "1"
      // and the actual count "0". A list of one or more entries passes.
      if(couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size() )));
      int couplingPortDetails_ethernetPriorityRegenerations_size = couplingPortDetails.getEthernetPriorityRegenerations().size();
      // A list of 8 regenerations passes. A list of 9 is reported with the bounds "0" and "8" and
      // the count "9". The message reads the size from the list again rather than from the stored
      // count.
      if((couplingPortDetails_ethernetPriorityRegenerations_size>8 || couplingPortDetails_ethernetPriorityRegenerations_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED( "ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size() )));
      int couplingPortDetails_ethernetTrafficClassAssignments_size = couplingPortDetails.getEthernetTrafficClassAssignments().size();
      // Same bounds as the regenerations. Nine assignments give the arguments "0", "8" and "9".
      if((couplingPortDetails_ethernetTrafficClassAssignments_size>8 || couplingPortDetails_ethernetTrafficClassAssignments_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED( "ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size() )));
   }
 
   @Override
   public void verifyCouplingPortStructuralElement( ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyEthernetPriorityRegeneration( IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status )
   {
      // Ingress and regenerated priority are checked separately, so a failure of either one is
      // reported without hiding the other.
      if(ethernetPriorityRegeneration.isIngressPriorityValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration) ));
      if(ethernetPriorityRegeneration.isRegeneratedPriorityValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration) ));
   }
 
   @Override
   public void verifyCouplingPortScheduler( ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status )
   {
      if(couplingPortScheduler.isPortSchedulerValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler) ));
      // An empty predecessor list is reported with the minimum "1" and the count "0". Any
      // non-empty list passes, and the portScheduler check above runs first, so its entry comes
      // first.
      if(couplingPortScheduler.getPredecessors().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size() )));
   }
 
   @Override
   public void verifyCouplingPortTrafficClassAssignment( ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status )
   {
      // Priorities come as an array, so the array length is counted, and the AA1 code is used
      // rather than the RA11B code used for the lists of the details. Up to 8 values pass; 9 are
      // reported with "0", "8" and "9".
      int couplingPortTrafficClassAssignment_prioritys_size = couplingPortTrafficClassAssignment.getPrioritys().length;
      if((couplingPortTrafficClassAssignment_prioritys_size>8 || couplingPortTrafficClassAssignment_prioritys_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(couplingPortTrafficClassAssignment_prioritys_size )));
      // The priority count and the traffic class are independent. Both can fail in one call, and
      // the count is reported first.
      if(couplingPortTrafficClassAssignment.isTrafficClassValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment) ));
   }
 
   @Override
   public void verifyCouplingPortFifo( ICouplingPortFifo couplingPortFifo, APIOperationStatus status )
   {
      // Same 0 to 8 bound on an array as the priorities. The stored length is passed to the
      // message as text.
      int couplingPortFifo_assignedTrafficClasss_size = couplingPortFifo.getAssignedTrafficClasss().length;
      if((couplingPortFifo_assignedTrafficClasss_size>8 || couplingPortFifo_assignedTrafficClasss_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(couplingPortFifo_assignedTrafficClasss_size )));
   }
 
   @Override
   public void verifyCouplingPortShaper( ICouplingPortShaper couplingPortShaper, APIOperationStatus status )
   {
      if(couplingPortShaper.isPredecessorFifoValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper) ));
   }
 
   @Override
   public void verifyCouplingPortRatePolicy( ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status )
   {
      // Each of the three policy attributes gives its own entry when invalid, in the order
      // dataLength, policyAction, timeInterval.
      if(couplingPortRatePolicy.isDataLengthValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy) ));
      if(couplingPortRatePolicy.isPolicyActionValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy) ));
      if(couplingPortRatePolicy.isTimeIntervalValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy) ));
   }
 
   @Override
   public void verifyGlobalTimeCouplingPortProps( IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status )
   {
      if(globalTimeCouplingPortProps.isPropagationDelayValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps) ));
   }
 
   /**
    * The user defined cluster, connector, controller and channel all report nothing. Only the
    * shown overrides add entries for this group of types.
    */
   @Override
   public void verifyUserDefinedCluster( IUserDefinedCluster userDefinedCluster, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyUserDefinedCommunicationConnector( IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyUserDefinedCommunicationController( IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyUserDefinedPhysicalChannel( IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status ) {
      // No attributes that require verification.
   }
}
