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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier for one model schema. Each method checks multiplicities and the validity of attributes
 * and references on a single element. Every failed rule adds one entry to status. There is no
 * early return, so one call reports every broken rule on the element. When status is null the
 * checks still run but nothing is reported, and no method signals failure in any other way.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

  @Override
  public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList,
    APIOperationStatus status) {
    // The count comes from the length of an array, not from a List size like the other checks in
    // this class. An empty array gives size 0, which is reported as bounds "1", "-1" and actual
    // "0".
    int size = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
    // at least one entry, upper bound "-1" means unbounded
    if (size < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader",
          "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList), "1", "-1",
          Integer.toString(size)));
      }
    }
  }

  @Override
  public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
    // This mirrors verifyIPv6ExtHeaderFilterList but reads getAllowedTcpOptions. An empty array
    // gives the reported values "1", "-1" and "0".
    int size = tcpOptionFilterList.getAllowedTcpOptions().length;
    // at least one entry, upper bound "-1" means unbounded
    if (size < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList",
          getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList), "1", "-1", Integer.toString(size)));
      }
    }
  }

  @Override
  public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame,
    APIOperationStatus status) {
    // The four attribute checks are independent. A frame with all four values invalid produces
    // four AA3 entries, one for each attribute name.
    if (ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime",
          "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
    if (ieee1722TpEthernetFrame.isStreamIdentifierValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier",
          "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
    if (ieee1722TpEthernetFrame.isSubTypeValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame",
          getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
    if (ieee1722TpEthernetFrame.isVersionValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame",
          getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
  }

  @Override
  public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
    // Only the tpAddress attribute is checked for a CanTpAddress.
    if (canTpAddress.isTpAddressValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
          getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
      }
    }
  }

  @Override
  public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
    // An invalid channelId is reported with AA3 and no bounds.
    if (canTpChannel.isChannelIdValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
          getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
      }
    }
  }

  @Override
  public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
    // Within one method the failure codes are chosen per element. Here tpNode, tpAddress and
    // tpChannel report RA11A, while tpConnection and tpEcu report RA9A. Swapping a factory changes
    // the reported code even if the arguments stay the same.
    if (canTpConfig.getTpNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpNodes().size())));
      }
    }
    // The getter name ends in "Addresss" with three s's. Calls must keep that spelling, and the
    // reported element name is "tpAddress".
    if (canTpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpAddresss().size())));
      }
    }
    if (canTpConfig.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpConnections().size())));
      }
    }
    // tpEcu is checked for CanTpConfig and FlexrayTpConfig, but not for J1939TpConfig or
    // LinTpConfig.
    if (canTpConfig.getTpEcus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
      }
    }
    if (canTpConfig.getTpChannels().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpChannels().size())));
      }
    }
  }

  @Override
  public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
    // Only the communicationCluster reference of the generic TpConfig is checked. It is reported
    // with RA1, which carries no bounds.
    if (tpConfig.isCommunicationClusterValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig",
          getNearestIdentifiableClassNameAndAsPath(tpConfig)));
      }
    }
  }

  /**
   * No rules are checked for this type. Because this override does not call super, the base class
   * implementation never runs for it. The same applies to every empty override in this class.
   */
  @Override
  public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
  }

  @Override
  public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
    // paddingActivation and addressingFormat are attribute checks reported with AA3. dataPdu,
    // tpSdu and canTpChannel below are reported with RA1. Keep the factory matched to the element
    // name when adding checks.
    if (canTpConnection.isPaddingActivationValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isAddressingFormatValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isDataPduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isTpSduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isCanTpChannelValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
  }

  @Override
  public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
    // FlexrayTpConfig requires at least one tpAddress and one pduPool, and reports both with
    // RA11A. It does not check tpNode, tpConnection or tpChannel here.
    if (flexrayTpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
          Integer.toString(flexrayTpConfig.getTpAddresss().size())));
      }
    }
    // pduPools and the nPdus of each pool are checked separately. An empty pool passes here and is
    // reported only by verifyFlexrayTpPduPool.
    if (flexrayTpConfig.getPduPools().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
          Integer.toString(flexrayTpConfig.getPduPools().size())));
      }
    }
    if (flexrayTpConfig.getTpEcus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
          Integer.toString(flexrayTpConfig.getTpEcus().size())));
      }
    }
  }

  @Override
  public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
    // This uses the same element name as verifyCanTpAddress but passes "TpAddress" as the owner
    // type. Reports can therefore be told apart only by that owner string and the path.
    if (tpAddress.isTpAddressValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress",
          getNearestIdentifiableClassNameAndAsPath(tpAddress)));
      }
    }
  }

  @Override
  public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
    if (flexrayTpConnection.isBandwidthLimitationValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation",
          "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
    // Receivers are a multiplicity check, not a validity flag. An empty list is reported as RA2A
    // with lower bound "1" and the actual count.
    if (flexrayTpConnection.getReceivers().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1",
          Integer.toString(flexrayTpConnection.getReceivers().size())));
      }
    }
    // The three reference checks below report with RA1 and are independent of the receiver count
    // above.
    if (flexrayTpConnection.isDirectTpSduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
    if (flexrayTpConnection.isTpConnectionControlValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl",
          "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
    if (flexrayTpConnection.isTransmitterValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
  }

  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
    // A pool with zero nPdus is reported with RA2A and the count "0".
    if (flexrayTpPduPool.getNPdus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1",
          Integer.toString(flexrayTpPduPool.getNPdus().size())));
      }
    }
  }

  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
  }

  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
    APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
    // J1939TpConfig requires a tpNode, a tpAddress and a tpConnection, but no tpEcu or tpChannel.
    if (j1939TpConfig.getTpNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
          Integer.toString(j1939TpConfig.getTpNodes().size())));
      }
    }
    if (j1939TpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
          Integer.toString(j1939TpConfig.getTpAddresss().size())));
      }
    }
    if (j1939TpConfig.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
          Integer.toString(j1939TpConfig.getTpConnections().size())));
      }
    }
  }

  @Override
  public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
    // broadcast is checked before the flowControlPdu count and dataPdu. The report order follows
    // this statement order.
    if (j1939TpConnection.isBroadcastValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
      }
    }
    int size = j1939TpConnection.getFlowControlPdus().size();
    // Only one or two flowControlPdu entries are accepted. Sizes 0 and 3 both fail, and 3 is
    // reported with bounds "1", "2" and actual "3". Both limits must stay in this condition and in
    // the RA2B arguments below.
    if (((size <= 2) && (size >= 1)) == false) {
      if (status != null) {
        // RA2B takes a lower bound, an upper bound and the actual count. The multiplicity
        // factories differ in arity: AA1 and RA2B carry both bounds, while RA2A, RA9A and RA11A
        // carry only the lower bound and the count.
        status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2",
          Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
      }
    }
    if (j1939TpConnection.isDataPduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
      }
    }
  }

  @Override
  public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
    // LinTpConfig checks only the tpAddress count. Its nodes and connections are not counted here.
    if (linTpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig",
          getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1",
          Integer.toString(linTpConfig.getTpAddresss().size())));
      }
    }
  }

  @Override
  public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
  }

  /**
   * No checks are made for routing groups, filter sets, Ethernet frames, frame triggerings or
   * user-defined cluster elements. Calls for these types always leave status unchanged.
   */
  @Override
  public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet,
    APIOperationStatus status) {
  }

  @Override
  public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame,
    APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering,
    APIOperationStatus status) {
  }

  @Override
  public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame,
    APIOperationStatus status) {
  }

  @Override
  public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame,
    APIOperationStatus status) {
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

}
