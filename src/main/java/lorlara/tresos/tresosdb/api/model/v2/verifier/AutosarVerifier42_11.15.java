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
 * Verifier for the Ethernet topology elements. Each verify method adds one status entry per failed
 * check and never stops early, so a single element can produce several entries, in the order the
 * checks appear. A null status turns reporting off. The element argument must not be null, because
 * its validity getter is called before status is tested.
 */
public class AutosarVerifier42_11
	extends AbstractVerifier {

  @Override
  public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
    // The validity getter runs before the status null test, so it is evaluated even when nothing
    // will be recorded.
    if (timeSyncServerConfiguration.isSyncIntervalValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", 
          getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    if (timeSyncServerConfiguration.isTimeSyncTechnologyValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", 
          getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
    if (applicationEndpoint.isNetworkEndpointValid() == false && status != null) {
      // Reported with the RA1 code, not AA3, so this failure carries a different status code from
      // the attribute checks in this class.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", 
          getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
    }
  }

  @Override
  public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
    // The name and version checks are independent. A RemotingTechnology missing both gets two AA3
    // entries, name first.
    if (remotingTechnology.isNameValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", 
          getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
    if (remotingTechnology.isVersionValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", 
          getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
  }

  @Override
  public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
  }

  @Override
  public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
    if (sdServerConfig.isTtlValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", 
          getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
    }
  }

  @Override
  public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
    // initialDelayMinValue and initialDelayMaxValue are each checked alone; this method does not
    // compare one against the other.
    if (initialSdDelayConfig.isInitialDelayMinValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", 
          getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
    if (initialSdDelayConfig.isInitialDelayMaxValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", 
          getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
  }

  @Override
  public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
    if (eventHandler.isApplicationEndpointValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", 
          getNearestIdentifiableClassNameAndAsPath(eventHandler)));
    }
  }

  @Override
  public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
    // The name and version checks are independent. A DiscoveryTechnology missing both gets two AA3
    // entries, name first.
    if (discoveryTechnology.isNameValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", 
          getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
    if (discoveryTechnology.isVersionValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", 
          getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
  }

  @Override
  public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {
  }

  @Override
  public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
    // The providedServiceInstance check goes through the RA1 code, like the other single-property
    // checks in this class that use RA1.
    if (consumedServiceInstance.isProvidedServiceInstanceValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", 
          getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
    }
  }

  @Override
  public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
    if (sdClientConfig.isTtlValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", 
          getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
    }
  }

  @Override
  public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {
    if (couplingElement.isCouplingTypeValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", 
          getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    // The couplingType check uses AA3 and this check uses RA1. A CouplingElement failing both gets
    // two entries with different codes, couplingType first.
    if (couplingElement.isCommunicationClusterValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", 
          getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
  }

  @Override
  public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {
  }

  @Override
  public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {
    if (macMulticastGroup.isMacMulticastAddressValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", 
          getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
  }

  @Override
  public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {
    if (vlanMembership.isDefaultPriorityValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", 
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    // The defaultPriority check uses AA3 and the vlan check uses RA1, so one VlanMembership can
    // report under both codes.
    if (vlanMembership.isVlanValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", 
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
  }

  @Override
  public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {
    if (vlanConfig.isVlanIdentifierValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", 
          getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
  }

  @Override
  public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {
    // secondPort is checked before firstPort. When both fail, the secondPort entry comes first in
    // the status.
    if (couplingPortConnection.isSecondPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
    if (couplingPortConnection.isFirstPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
  }

  @Override
  public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
    if (genericTp.isTpTechnologyValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", 
          getNearestIdentifiableClassNameAndAsPath(genericTp)));
    }
  }

  @Override
  public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
    if (httpTp.isProtocolVersionValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", 
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
    if (httpTp.isTcpTpConfigValid() == false && status != null) {
      // tcpTpConfig is reported with the RA7 code, unlike the protocolVersion check above, which
      // uses AA3.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", 
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
  }

  @Override
  public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
    // The port check for TcpTp goes through RA7, the same code verifyUdpTp uses for its port.
    if (tcpTp.isTcpTpPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", 
          getNearestIdentifiableClassNameAndAsPath(tcpTp)));
    }
  }

  @Override
  public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
  }

  @Override
  public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
  }

  @Override
  public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
    if (ieee1722Tp.isStreamIdentifierValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", 
          getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
    }
  }

  @Override
  public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
  }

  @Override
  public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
  }

  @Override
  public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status) {
    // Only the macMulticastGroup property is checked here, and a failure goes through RA1.
    if (macMulticastConfiguration.isMacMulticastGroupValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", 
          getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
    }
  }

  @Override
  public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
    if (rtpTp.isSsrcValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", 
          getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }
    if (rtpTp.isTcpUdpConfigValid() == false && status != null) {
      // The ssrc check uses AA3 and tcpUdpConfig uses RA7. Both can be reported for the same
      // RtpTp, ssrc first.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", 
          getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }
  }

  @Override
  public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
    if (udpTp.isUdpTpPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", 
          getNearestIdentifiableClassNameAndAsPath(udpTp)));
    }
  }

  @Override
  public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
    if (consumedEventGroup.isApplicationEndpointValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", 
          getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
    }
  }

  @Override
  public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
  
    // maxValue is checked before minValue, so when both fail the maxValue entry is listed first.
    if (requestResponseDelay.isMaxValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", 
          getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
    if (requestResponseDelay.isMinValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", 
          getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
  }

  @Override
  public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {
    // At least one structural element is required, so an empty list is the only failing case. The
    // message gets the minimum "1" and the actual size as text. For example, an empty list gives
    // "1" and "0".
    if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
    }
    // count is reused for the traffic class assignments below. Each check must read it fresh from
    // its own list before comparing.
    int count = couplingPortDetails.getEthernetPriorityRegenerations().size(); 
    // allowed multiplicity is 0..8
    if ((count > 8 || count < 0) && status != null) {
      // The message gets the bounds "0" and "8" and the size, read again from the list. For
      // example, 9 regenerations give "0", "8" and "9". The bounds written here must stay in step
      // with the limits tested in the condition above.
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
    }
    // The traffic class assignments follow the same 0..8 rule as the priority regenerations. Here
    // count is overwritten with this list's size.
    count = couplingPortDetails.getEthernetTrafficClassAssignments().size(); 
    if ((count > 8 || count < 0) && status != null) {
      // Reported with the same RA11B code as the regeneration check, told apart only by the
      // property name "ethernetTrafficClassAssignment". For example, 10 assignments give "0", "8"
      // and "10".
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
    }
  }

  @Override
  public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {
    // ingressPriority and regeneratedPriority are checked separately, so one
    // EthernetPriorityRegeneration can add two AA3 entries, ingress first.
    if (ethernetPriorityRegeneration.isIngressPriorityValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", 
          getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }
    if (ethernetPriorityRegeneration.isRegeneratedPriorityValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", 
          getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }

  }


}
