package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verify overrides for the socket, Ethernet, CAN TP, FlexRay TP, J1939 TP, LIN TP and TP
 * configuration elements, each of which reports failed checks to an operation status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier
{
  /**
   * Each check evaluates the validity getter before it tests pStatus, so pThis must be non-null
   * even when pStatus is null. With a null status nothing is reported, and the method has no other
   * effect.
   */
  @Override
  public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isPduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","SocketConnectionIpduIdentifier",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyEthernetCluster(IEthernetCluster pThis,APIOperationStatus pStatus) {
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyEthernetCommunicationController(IEthernetCommunicationController pThis,APIOperationStatus pStatus) {
  }
  @Override
  public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isSoAdConfigValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig","EthernetPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector pThis,APIOperationStatus pStatus) {
  }
  @Override
  public void verifyCanTpAddress(ICanTpAddress pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTpAddressValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","CanTpAddress",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * The channel id and the channel mode are checked separately, so an invalid channel can add two
   * statuses.
   */
  @Override
  public void verifyCanTpChannel(ICanTpChannel pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isChannelIdValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isChannelModeValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Each of the five collections must hold at least one entry. The checks are independent and none
   * returns early, so an entirely empty config adds five statuses, one per collection, in the
   * order shown.
   */
  @Override
  public void verifyCanTpConfig(ICanTpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpNodes().size() < 1 && pStatus != null)  {
      // The arguments are the attribute name, the owning type name, the location from
      // getNearestIdentifiableClassNameAndAsPath, the lower bound "1" and the actual count as a
      // decimal string. An empty list reports count "0".
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpNodes().size())));
    }
    /* 2. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 3. */
    if(pThis.getTpConnections().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpConnections().size())));
    }
    /* 4. */
    if(pThis.getTpEcus().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpEcus().size())));
    }
    /* 5. */
    if(pThis.getTpChannels().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpChannels().size())));
    }
  }
  @Override
  public void verifyTpConfig(ITpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isCommunicationClusterValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyCanTpNode(ICanTpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * There are eight independent checks, and a connection failing several of them adds one status
   * per failure. Reordering the blocks changes the order in which statuses are added.
   */
  @Override
  public void verifyCanTpConnection(ICanTpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTransmitCancellationValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isPaddingActivationValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 3. */
    if(!pThis.isAddressingFormatValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 4. */
    if(!pThis.isDataPduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 5. */
    if(!pThis.isTpSduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 6. */
    if(!pThis.isCanTpChannelValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 7. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      // At least one receiver is required; a connection without receivers reports bound "1" and
      // count "0".
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 8. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * At least one TP address, one PDU pool and one TP ECU are required. Unlike the CAN TP config,
   * node and connection counts are not checked here.
   */
  @Override
  public void verifyFlexrayTpConfig(IFlexrayTpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 2. */
    if(pThis.getPduPools().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getPduPools().size())));
    }
    /* 3. */
    if(pThis.getTpEcus().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpEcus().size())));
    }
  }
  @Override
  public void verifyTpAddress(ITpAddress pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTpAddressValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","TpAddress",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Five independent checks run: the bandwidth limitation, at least one receiver, and the direct
   * SDU, connection control and transmitter references.
   */
  @Override
  public void verifyFlexrayTpConnection(IFlexrayTpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isBandwidthLimitationValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 3. */
    if(!pThis.isDirectTpSduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 4. */
    if(!pThis.isTpConnectionControlValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 5. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * A PDU pool with no nPdu entries is reported with bound "1" and count "0".
   */
  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getNPdus().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu","FlexrayTpPduPool",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getNPdus().size())));
    }
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl pThis,APIOperationStatus pStatus) {
  }
  /**
   * At least one node, one address and one connection are required; TP ECUs are not counted here.
   */
  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpNodes().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpNodes().size())));
    }
    /* 2. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 3. */
    if(pThis.getTpConnections().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpConnections().size())));
    }
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyJ1939TpNode(IJ1939TpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * Six independent checks run here. Only the flow-control PDU count has an upper bound as well as
   * a lower one.
   */
  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isBroadcastValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 3. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 4. */
    int sizeFlowControlPdu = pThis.getFlowControlPdus().size();
    // One or two flow-control PDUs pass, and zero or three or more are reported. For example,
    // three PDUs pass bounds "1" and "2" with count "3".
    if((sizeFlowControlPdu > 2 || sizeFlowControlPdu < 1) && pStatus != null)  {
      // The size is read again for the count, so this argument matches sizeFlowControlPdu only
      // while the list is unchanged between the two calls.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1","2",Integer.toString(pThis.getFlowControlPdus().size())));
    }
    /* 5. */
    if(!pThis.isDataPduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 6. */
    if(pThis.getTpSdus().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("tpSdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpSdus().size())));
    }
  }
  /**
   * At least one TP address is required, while the connection count is only capped at two.
   */
  @Override
  public void verifyLinTpConfig(ILinTpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","LinTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 2. */
    int sizeTpConnection = pThis.getTpConnections().size();
    // A collection size is never negative, so only more than two connections is reported here.
    // Zero connections passes, and three connections reports bounds "0" and "2" with count "3".
    if((sizeTpConnection > 2 || sizeTpConnection < 0) && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("tpConnection","LinTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"0","2",Integer.toString(pThis.getTpConnections().size())));
    }
  }
  /**
   * No checks are made for this element, and pStatus is left unchanged.
   */
  @Override
  public void verifyLinTpNode(ILinTpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * Four independent reference and multiplicity checks run; a connection without receivers reports
   * bound "1" and count "0".
   */
  @Override
  public void verifyLinTpConnection(ILinTpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isLinTpNSduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 3. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 4. */
    if(!pThis.isDataPduValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  @Override
  public void verifyCanTpEcu(ICanTpEcu pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isEcuInstanceValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Both checks run even when the first fails, so one ECU can add two statuses.
   */
  @Override
  public void verifyFlexrayTpEcu(IFlexrayTpEcu pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isFullDuplexEnabledValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isEcuInstanceValid() && pStatus != null)  {
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
}
