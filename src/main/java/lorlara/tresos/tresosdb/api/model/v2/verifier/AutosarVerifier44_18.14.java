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
 * Each method checks the constraints of one element type and reports every failed one into an
 * APIOperationStatus. Nothing is thrown and input is not modified; a failure only adds a status
 * entry. Every method that checks something dereferences input, so input must not be null.
 * operationStatus may be null, and then no entry is added.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

  @Override
  public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration input, APIOperationStatus operationStatus) {
    // The validity getter is called before operationStatus is tested for null, so with a null
    // status the check still runs and its result is discarded. The location path is only computed
    // when a status entry is actually added.
    if (input.isTimeSyncTechnologyValid() == false && operationStatus != null) {
      // The literal element name is passed alongside the field name and the path of the nearest
      // identifiable element. If the element name is wrong, the report points at the wrong type.
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyOrderedMaster(IOrderedMaster input, APIOperationStatus operationStatus) {
    if (input.isIndexValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // The checks are independent and none returns early. An element failing both index and
    // timeSyncServer gets two entries, in this order.
    if (input.isTimeSyncServerValid() == false && operationStatus != null) {
      // The status factory differs per field: index goes through AA3 while timeSyncServer goes
      // through RA1. Keep each field on the factory it has, because changing it changes the kind
      // of entry that is recorded.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration input, APIOperationStatus operationStatus) {
    if (input.isSyncIntervalValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isTimeSyncTechnologyValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(IApplicationEndpoint input, APIOperationStatus operationStatus) {
    if (input.isNetworkEndpointValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyRemotingTechnology(IRemotingTechnology input, APIOperationStatus operationStatus) {
    // name and version each produce their own entry. DiscoveryTechnology below follows the same
    // pattern.
    if (input.isNameValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  /**
   * No constraint is checked for this element type, so the call leaves operationStatus unchanged.
   * The other empty methods behave the same way.
   */
  @Override
  public void verifyProvidedServiceInstance(IProvidedServiceInstance input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyAbstractServiceInstance(IAbstractServiceInstance input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifySdServerConfig(ISdServerConfig input, APIOperationStatus operationStatus) {
    // ttl is checked the same way in SdClientConfig. Each reports under its own element name, so
    // the two cases stay distinguishable.
    if (input.isTtlValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyInitialSdDelayConfig(IInitialSdDelayConfig input, APIOperationStatus operationStatus) {
    // The minimum and maximum delays are validated separately, each against its own flag, and the
    // minimum is reported first.
    if (input.isInitialDelayMinValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isInitialDelayMaxValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyEventHandler(IEventHandler input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyDiscoveryTechnology(IDiscoveryTechnology input, APIOperationStatus operationStatus) {
    if (input.isNameValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyConsumedServiceInstance(IConsumedServiceInstance input, APIOperationStatus operationStatus) {
    if (input.isProvidedServiceInstanceValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifySdClientConfig(ISdClientConfig input, APIOperationStatus operationStatus) {
    if (input.isTtlValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyCouplingElement(ICouplingElement input, APIOperationStatus operationStatus) {
    if (input.isCouplingTypeValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // couplingType is checked first and reported through AA3. communicationCluster is reported
    // through RA1.
    if (input.isCommunicationClusterValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyCouplingPort(ICouplingPort input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyMacMulticastGroup(IMacMulticastGroup input, APIOperationStatus operationStatus) {
    if (input.isMacMulticastAddressValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyVlanMembership(IVlanMembership input, APIOperationStatus operationStatus) {
    if (input.isDefaultPriorityValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // defaultPriority is reported before vlan. Both checks run even when the first one fails.
    if (input.isVlanValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyVlanConfig(IVlanConfig input, APIOperationStatus operationStatus) {
    if (input.isVlanIdentifierValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyCouplingPortConnection(ICouplingPortConnection input, APIOperationStatus operationStatus) {
    // secondPort is checked before firstPort. When both fail, the secondPort entry comes first in
    // the status.
    if (input.isSecondPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isFirstPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyGenericTp(IGenericTp input, APIOperationStatus operationStatus) {
    if (input.isTpTechnologyValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyHttpTp(IHttpTp input, APIOperationStatus operationStatus) {
    if (input.isProtocolVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isTcpTpConfigValid() == false && operationStatus != null) {
      // tcpTpConfig is reported through RA7. In this class only tcpTpConfig, tcpTpPort,
      // tcpUdpConfig and udpTpPort use that factory.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTcpTp(ITcpTp input, APIOperationStatus operationStatus) {
    if (input.isTcpTpPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTcpUdpConfig(ITcpUdpConfig input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyTpPort(ITpPort input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyIeee1722Tp(IIeee1722Tp input, APIOperationStatus operationStatus) {
    if (input.isStreamIdentifierValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyIpv4Configuration(IIpv4Configuration input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyIpv6Configuration(IIpv6Configuration input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyMacMulticastConfiguration(IMacMulticastConfiguration input, APIOperationStatus operationStatus) {
    // Only the validity of the group is checked here. The multicast address inside the group is
    // checked by verifyMacMulticastGroup.
    if (input.isMacMulticastGroupValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyRtpTp(IRtpTp input, APIOperationStatus operationStatus) {
    if (input.isSsrcValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // ssrc goes through AA3 and tcpUdpConfig through RA7. An RtpTp failing both gets one entry of
    // each kind.
    if (input.isTcpUdpConfigValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyUdpTp(IUdpTp input, APIOperationStatus operationStatus) {
    if (input.isUdpTpPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyConsumedEventGroup(IConsumedEventGroup input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyRequestResponseDelay(IRequestResponseDelay input, APIOperationStatus operationStatus) {
    // Each bound is reported on its own, maximum before minimum. The code does not compare the two
    // bounds with each other.
    if (input.isMaxValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isMinValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  /**
   * Unlike the other methods, this one checks how many entries each list holds rather than a
   * single validity flag. Each violated bound adds its own status entry, with the bounds and the
   * actual count passed as strings. For example, an empty structural-element list is reported with
   * lower bound "1" against count "0".
   */
  @Override
  public void verifyCouplingPortDetails(ICouplingPortDetails input, APIOperationStatus operationStatus) {
    // At least one structural element is required. No upper bound is checked for this list.
    if ((input.getCouplingPortStructuralElements().size() < 1) && (operationStatus != null)) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(input), "1", Integer.toString((input.getCouplingPortStructuralElements().size()))));
    }
    // Between 0 and 8 entries inclusive are allowed, so a list of exactly 8 passes. A list of 9 is
    // reported with "0", "8" and "9".
    if (((input.getEthernetPriorityRegenerations().size() > 8) || (input.getEthernetPriorityRegenerations().size() < 0)) && (operationStatus != null)) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(input), "0", "8", Integer.toString((input.getEthernetPriorityRegenerations().size()))));
    }
    // The same 0 to 8 range applies as for the priority regenerations, but it is reported under
    // the traffic-class-assignment name.
    if (((input.getEthernetTrafficClassAssignments().size() > 8) || (input.getEthernetTrafficClassAssignments().size() < 0)) && (operationStatus != null)) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(input), "0", "8", Integer.toString((input.getEthernetTrafficClassAssignments().size()))));
    }
  }

  @Override
  public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration input, APIOperationStatus operationStatus) {
    if (input.isIngressPriorityValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // ingressPriority and regeneratedPriority are validated separately. Their entries appear in
    // that order.
    if (input.isRegeneratedPriorityValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }
}
