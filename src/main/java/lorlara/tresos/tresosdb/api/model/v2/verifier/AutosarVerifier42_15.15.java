package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;

/**
 * Verifier for the model classes handled in this file. Every method follows one pattern: each
 * check runs on its own with no early return, so one element can add several entries to the
 * status, one per failed feature. A null status turns reporting off. The validity getter is still
 * called first, because it is the left operand of the &&.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

  // //////////////////////////////////////////////////////////////////////////
  // METHODS FOR VERIFICATION OF DATAMODEL CLASSES
  // //////////////////////////////////////////////////////////////////////////

  @Override
  public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {
    // Each entry names the feature, the model class and the location from
    // getNearestIdentifiableClassNameAndAsPath. The feature string must match the attribute name
    // for the message to point at the right field.
    if (!couplingElement.isCouplingTypeValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement",
        getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    if (!couplingElement.isCommunicationClusterValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster",
        "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
  }


  /**
   * No checks are made for this class here, so calling it never adds a status entry.
   */
  @Override
  public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {

  }


  @Override
  public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {
    if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress",
        "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
  }


  @Override
  public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {
    if (!vlanMembership.isDefaultPriorityValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority",
        "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    if (!vlanMembership.isVlanValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership",
        getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
  }


  @Override
  public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {
    if (!vlanConfig.isVlanIdentifierValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig",
        getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
  }


  @Override
  public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {
    // secondPort is checked before firstPort. When both references fail, the secondPort entry
    // comes first in the status.
    if (!couplingPortConnection.isSecondPortValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort",
        "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
    if (!couplingPortConnection.isFirstPortValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort",
        "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
  }


  @Override
  public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
    if (!genericTp.isTpTechnologyValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
        getNearestIdentifiableClassNameAndAsPath(genericTp)));
    }
  }


  @Override
  public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
    if (!httpTp.isProtocolVersionValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp",
        getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }

    // A failed protocolVersion is reported as AA3 and a failed tcpTpConfig as RA7. Both can be
    // added for the same HttpTp.
    if (!httpTp.isTcpTpConfigValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp",
        getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
  }


  @Override
  public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
    if (!tcpTp.isTcpTpPortValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp",
        getNearestIdentifiableClassNameAndAsPath(tcpTp)));
    }
  }


  /**
   * Adds no status entry for this class.
   */
  @Override
  public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {

  }


  @Override
  public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {

  }


  @Override
  public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
    if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
      // Exception: AA3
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
    if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup",
        "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
    }
  }


  @Override
  public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
    if (!rtpTp.isSsrcValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp",
        getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }

    // As in HttpTp, the config reference is reported as RA7 while the ssrc value is reported as
    // AA3. Each is checked independently.
    if (!rtpTp.isTcpUdpConfigValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp",
        getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }
  }


  @Override
  public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
    if (!udpTp.isUdpTpPortValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp",
        getNearestIdentifiableClassNameAndAsPath(udpTp)));
    }
  }


  @Override
  public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
    if (!consumedEventGroup.isApplicationEndpointValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint",
        "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
    }
  }


  @Override
  public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
    if (!requestResponseDelay.isMaxValueValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay",
        getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
    // maxValue and minValue are each validated on their own. No relation between the two, such as
    // min not exceeding max, is checked here.
    if (!requestResponseDelay.isMinValueValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay",
        getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
  }


  @Override
  public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails,
    APIOperationStatus status) {
    // At least one structural element is required. The entry carries the minimum "1" and the
    // actual count, so an empty list reports "1" and "0". The list is read again for the message,
    // so the getter has to return the same content on both calls.
    if (!(couplingPortDetails.getCouplingPortStructuralElements().size() >= 1) && status != null) {
      // Exception: RA11A
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement",
        "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1",
        Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
    }
    // Priority regenerations are allowed from 0 to 8 inclusive, and an empty list passes. With 9
    // entries the status gets bounds "0" and "8" and actual "9".
    int size = couplingPortDetails.getEthernetPriorityRegenerations().size();
    if ((size > 8 || size < 0) && status != null) {
      // Exception: RA11B
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration",
        "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
        Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
    }
    // The same 0 to 8 bound applies to traffic class assignments, reported under their own feature
    // name. Both limits can fail in one call and produce two RA11B entries.
    int size1 = couplingPortDetails.getEthernetTrafficClassAssignments().size();
    if ((size1 > 8 || size1 < 0) && status != null) {
      // Exception: RA11B
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment",
        "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
        Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
    }
  }


  @Override
  public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement,
    APIOperationStatus status) {

  }


  @Override
  public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration,
    APIOperationStatus status) {
    // Ingress and regenerated priority are validated separately. A regeneration with both invalid
    // gets two AA3 entries.
    if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority",
        "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }
    if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority",
        "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }
  }


  @Override
  public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
    // The portScheduler value and the predecessor count are independent checks. A scheduler can
    // fail either one or both.
    if (!couplingPortScheduler.isPortSchedulerValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler",
        "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
    }
    // A scheduler needs at least one predecessor. Unlike the structural element minimum, this is
    // reported as RA2A, again with minimum "1" and the actual count.
    if (!(couplingPortScheduler.getPredecessors().size() >= 1) && status != null) {
      // Exception: RA2A
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor",
        "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1",
        Integer.toString(couplingPortScheduler.getPredecessors().size())));
    }
  }


  @Override
  public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
    APIOperationStatus status) {
    // Priorities come as an array, not a list, and its length is bounded 0 to 8. Nine priorities
    // yield an AA1 entry with "0", "8" and "9". The length is read once and reused in the message.
    int size = couplingPortTrafficClassAssignment.getPrioritys().length;
    if ((size > 8 || size < 0) && status != null) {
      // Exception: AA1
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", 
        "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
    }
    // The trafficClass check runs even when the priority count already failed, so both entries can
    // appear together.
    if (!couplingPortTrafficClassAssignment.isTrafficClassValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass",
        "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
    }
  }


  @Override
  public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
    // The assigned traffic classes are also an array bounded 0 to 8, reported as AA1 like the
    // priority array. For example, 10 classes give "0", "8" and "10".
    int size = couplingPortFifo.getAssignedTrafficClasss().length;
    if ((size > 8 || size < 0) && status != null) {
      // Exception: AA1
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", 
        "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(size)));
    }
  }


  @Override
  public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
    // Only the predecessorFifo reference is checked for a shaper, reported as RA1.
    if (!couplingPortShaper.isPredecessorFifoValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo",
        "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
    }
  }


  @Override
  public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status) {

  }


  @Override
  public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
    APIOperationStatus status) {

  }


  @Override
  public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController,
    APIOperationStatus status) {

  }


  @Override
  public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel,
    APIOperationStatus status) {

  }


  @Override
  public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
    if (!canTpAddress.isTpAddressValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
        getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
    }
  }


  @Override
  public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
    // channelId and channelMode are separate AA3 checks. Their order here fixes the order of the
    // entries when both fail.
    if (!canTpChannel.isChannelIdValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
        getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }
    if (!canTpChannel.isChannelModeValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel",
        getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }
  }

}
