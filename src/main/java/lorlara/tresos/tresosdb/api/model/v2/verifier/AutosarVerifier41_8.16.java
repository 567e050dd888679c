package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose methods each test one model element and add one status entry per failed check.
 * Every method assumes a non-null element, because the first call on it would throw a
 * NullPointerException. A null status is accepted: the checks still run, but nothing is recorded
 * and nothing is returned, so the failure cannot be seen by the caller.
 */
public class AutosarVerifier41_8 extends AbstractVerifier
  {

  /**
   * Empty override: this verifier adds no entries for this element type, whatever its content, and
   * leaves status untouched.
   */
  @Override
  public void verifyTcpUdpConfig (ITcpUdpConfig tcpUdpConfig, APIOperationStatus status)
    {
    }

  @Override
  public void verifyTpPort (ITpPort tpPort, APIOperationStatus status)
    {
    }

  @Override
  public void verifyIpv4Configuration (IIpv4Configuration ipv4Configuration, APIOperationStatus status)
    {
    }

  @Override
  public void verifyIpv6Configuration (IIpv6Configuration ipv6Configuration, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedCluster (IUserDefinedCluster userDefinedCluster, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedCommunicationConnector (IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedCommunicationController (IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedPhysicalChannel (IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status)
    {
    }

  /**
   * Empty override: nodes of this kind are accepted without any check here.
   */
  @Override
  public void verifyCanTpNode (ICanTpNode canTpNode, APIOperationStatus status)
    {
    }

  @Override
  public void verifyFlexrayTpNode (IFlexrayTpNode flexrayTpNode, APIOperationStatus status)
    {
    }

  @Override
  public void verifyFlexrayTpConnectionControl (IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status)
    {
    }

  /**
   * Empty override: no checks are applied to this node type in this verifier.
   */
  @Override
  public void verifyJ1939TpNode (IJ1939TpNode j1939TpNode, APIOperationStatus status)
    {
    }

  /**
   * The element passed to getNearestIdentifiableClassNameAndAsPath is the failing element itself.
   * That helper supplies the location text for the message.
   */
  @Override
  public void verifyIeee1722Tp (IIeee1722Tp ieee1722Tp, APIOperationStatus status)
    {
    if (!ieee1722Tp.isStreamIdentifierValid())
      {
      // The null check on status is repeated before every report rather than once at method entry.
      // This lets each validity query run even when there is nowhere to record its result.
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
        }
      }
    }

  /**
   * The two checks report through different message families. AA3 is used for the protocol version
   * value and RA7 for the TCP config reference. Both can be reported for the same element.
   */
  @Override
  public void verifyHttpTp (IHttpTp httpTp, APIOperationStatus status)
    {
    if (!httpTp.isProtocolVersionValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
      }
    // This is checked even when the protocol version already failed, so one element may add two
    // entries.
    if (!httpTp.isTcpTpConfigValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
      }
    }

  @Override
  public void verifyTcpTp (ITcpTp tcpTp, APIOperationStatus status)
    {
    if (!tcpTp.isTcpTpPortValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
        }
      }
    }

  @Override
  public void verifyMacMulticastConfiguration (IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status)
    {
    if (!macMulticastConfiguration.isMacMulticastGroupValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
        }
      }
    }

  @Override
  public void verifyConsumedEventGroup (IConsumedEventGroup consumedEventGroup, APIOperationStatus status)
    {
    if (!consumedEventGroup.isApplicationEndpointValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
        }
      }
    }

  /**
   * Maximum and minimum are validated independently, each through its own query. No comparison
   * between the two values is made here.
   */
  @Override
  public void verifyRequestResponseDelay (IRequestResponseDelay requestResponseDelay, APIOperationStatus status)
    {
    if (!requestResponseDelay.isMaxValueValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
      }
    if (!requestResponseDelay.isMinValueValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
      }
    }

  @Override
  public void verifyRtpTp (IRtpTp rtpTp, APIOperationStatus status)
    {
    if (!rtpTp.isSsrcValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
      }
    // Reported with RA7, unlike the ssrc check above, which uses AA3.
    if (!rtpTp.isTcpUdpConfigValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
      }
    }

  @Override
  public void verifyUdpTp (IUdpTp udpTp, APIOperationStatus status)
    {
    if (!udpTp.isUdpTpPortValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
        }
      }
    }

  @Override
  public void verifyCanTpAddress (ICanTpAddress canTpAddress, APIOperationStatus status)
    {
    // Checks only the address value through the AA3 message. The separate verifyTpAddress method
    // below applies the same check to the general address type.
    if (!canTpAddress.isTpAddressValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
        }
      }
    }

  @Override
  public void verifyCanTpChannel (ICanTpChannel canTpChannel, APIOperationStatus status)
    {
    if (!canTpChannel.isChannelIdValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
      }
    // The channel mode is validated even if the channel id already failed, so both can be
    // reported.
    if (!canTpChannel.isChannelModeValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
      }
    }

  /**
   * Five separate "at least one" checks, one per collection, in a fixed order that is also the
   * order of the reported entries. An empty config therefore yields five entries, not one. The
   * message family is RA11A for nodes, addresses and channels, and RA9A for connections and ECUs;
   * keep that pairing when adding a collection.
   */
  @Override
  public void verifyCanTpConfig (ICanTpConfig canTpConfig, APIOperationStatus status)
    {
    // Only the size is tested here. Zero is the single failing value, and the contents of the list
    // are not examined.
    int tpNode = canTpConfig.getTpNodes().size();
    if (tpNode < 1)
      {
      if (status != null)
        {
        // The message receives the required minimum as the string "1" and the actual count as a
        // string. An empty list gives "1" and "0".
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
        }
      }
    int tpAddress = canTpConfig.getTpAddresss().size();
    if (tpAddress < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
        }
      }
    int tpConnection = canTpConfig.getTpConnections().size();
    if (tpConnection < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
        }
      }
    int tpEcu = canTpConfig.getTpEcus().size();
    if (tpEcu < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
        }
      }
    int tpChannel = canTpConfig.getTpChannels().size();
    if (tpChannel < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
        }
      }
    }

  /**
   * A config without a valid communication cluster reference is reported through RA1. No other
   * part of the config is checked by this method.
   */
  @Override
  public void verifyTpConfig (ITpConfig tpConfig, APIOperationStatus status)
    {
    if (!tpConfig.isCommunicationClusterValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
        }
      }
    }

  /**
   * The first two checks concern attribute values and report AA3. The last three concern
   * references and report RA1. All five run regardless of earlier failures, in the listed order.
   */
  @Override
  public void verifyCanTpConnection (ICanTpConnection canTpConnection, APIOperationStatus status)
    {
    if (!canTpConnection.isPaddingActivationValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isAddressingFormatValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isDataPduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isTpSduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isCanTpChannelValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    }

  /**
   * Same minimum-of-one pattern as the CAN config, but over addresses, PDU pools and ECUs only.
   * There are no node, connection or channel checks for this config type.
   */
  @Override
  public void verifyFlexrayTpConfig (IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
    {
    int tpAddress = flexrayTpConfig.getTpAddresss().size();
    if (tpAddress < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
        }
      }
    int pduPool = flexrayTpConfig.getPduPools().size();
    if (pduPool < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
        }
      }
    int tpEcu = flexrayTpConfig.getTpEcus().size();
    if (tpEcu < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
        }
      }
    }

  @Override
  public void verifyTpAddress (ITpAddress tpAddress, APIOperationStatus status)
    {
    if (!tpAddress.isTpAddressValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
        }
      }
    }

  /**
   * The receiver count is checked between the flag check and the reference checks. The resulting
   * entries follow that order: bandwidthLimitation, receiver, directTpSdu, tpConnectionControl,
   * transmitter.
   */
  @Override
  public void verifyFlexrayTpConnection (IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
    {
    if (!flexrayTpConnection.isBandwidthLimitationValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    // Receivers use the RA2A message, not the RA11A or RA9A used for config collections. The "1"
    // and the actual count are still passed the same way.
    int receiver = flexrayTpConnection.getReceivers().size();
    if (receiver < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
        }
      }
    if (!flexrayTpConnection.isDirectTpSduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    if (!flexrayTpConnection.isTpConnectionControlValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    if (!flexrayTpConnection.isTransmitterValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    }

  /**
   * A pool with no N-PDUs is reported through RA2A with minimum "1". Any positive count passes,
   * and no upper bound is applied.
   */
  @Override
  public void verifyFlexrayTpPduPool (IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status)
    {
    int nPdu = flexrayTpPduPool.getNPdus().size();
    if (nPdu < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
        }
      }
    }

  /**
   * Unlike the CAN config, only nodes, addresses and connections are required here. There is no
   * ECU or channel check for this config type.
   */
  @Override
  public void verifyJ1939TpConfig (IJ1939TpConfig j1939TpConfig, APIOperationStatus status)
    {
    int tpNode = j1939TpConfig.getTpNodes().size();
    if (tpNode < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
        }
      }
    int tpAddress = j1939TpConfig.getTpAddresss().size();
    if (tpAddress < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
        }
      }
    int tpConnection = j1939TpConfig.getTpConnections().size();
    if (tpConnection < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
        }
      }
    }

  /**
   * Three independent checks run here. The flag check, the flow-control PDU count range and the
   * data PDU reference are each reported separately. A failure in one never stops the later ones.
   */
  @Override
  public void verifyJ1939TpConnection (IJ1939TpConnection j1939TpConnection, APIOperationStatus status)
    {
    if (!j1939TpConnection.isBroadcastValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
      }
    // The count is taken once here for the range test. The message below reads the size again for
    // its text.
    int flowControlPdu = j1939TpConnection.getFlowControlPdus().size();
    // The accepted range is 1 to 2 inclusive, so a count of 0 and a count of 3 or more both fail
    // with the same message. Unlike the single-bound checks elsewhere in this class, this one also
    // caps the upper end.
    if ((flowControlPdu > 2) || (flowControlPdu < 1))
      {
      if (status != null)
        {
        // The RA2B message carries both bounds, "1" and "2", followed by the current count. For
        // example, three flow-control PDUs produce the arguments "1", "2", "3".
        status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
        }
      }
    if (!j1939TpConnection.isDataPduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
      }
    }
  }
