package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose overrides each check one model type and add one status entry per broken rule. The
 * checks are independent, so one element can produce several entries, added in the order the
 * checks appear. With a null status nothing is recorded, but the element getters still run.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

   @Override
   public void verifyTcpTp(ITcpTp element, APIOperationStatus status) {
      // The element getter is evaluated before the null test on status, so a null element throws
      // even when status is null.
      if (!element.isTcpTpPortValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   /**
    * Empty overrides such as this one add no entries for their type, even when a status is given.
    */
   @Override
   public void verifyTcpUdpConfig(ITcpUdpConfig element, APIOperationStatus status) {
   }

   @Override
   public void verifyTpPort(ITpPort element, APIOperationStatus status) {
   }

   @Override
   public void verifyIeee1722Tp(IIeee1722Tp element, APIOperationStatus status) {
      // The type name in each message is a fixed literal written in the method, not read from the
      // element.
      if (!element.isStreamIdentifierValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyIpv4Configuration(IIpv4Configuration element, APIOperationStatus status) {
   }

   @Override
   public void verifyIpv6Configuration(IIpv6Configuration element, APIOperationStatus status) {
   }

   @Override
   public void verifyMacMulticastConfiguration(IMacMulticastConfiguration element, APIOperationStatus status) {
      if (!element.isMacMulticastGroupValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyRtpTp(IRtpTp element, APIOperationStatus status) {
      if (!element.isSsrcValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(element)));
      // An RtpTp with both an invalid ssrc and an invalid tcpUdpConfig gets two entries, with ssrc
      // first.
      if (!element.isTcpUdpConfigValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyUdpTp(IUdpTp element, APIOperationStatus status) {
      if (!element.isUdpTpPortValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyConsumedEventGroup(IConsumedEventGroup element, APIOperationStatus status) {
      if (!element.isApplicationEndpointValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyRequestResponseDelay(IRequestResponseDelay element, APIOperationStatus status) {
      // maxValue and minValue are only checked one at a time; nothing here compares them with each
      // other.
      if (!element.isMaxValueValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isMinValueValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyUserDefinedCluster(IUserDefinedCluster element, APIOperationStatus status) {
   }

   @Override
   public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector element, APIOperationStatus status) {
   }

   @Override
   public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController element, APIOperationStatus status) {
   }

   @Override
   public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel element, APIOperationStatus status) {
   }

   @Override
   public void verifyCanTpAddress(ICanTpAddress element, APIOperationStatus status) {
      // This reports "CanTpAddress" as the type, while verifyTpAddress reports the same field
      // under "TpAddress".
      if (!element.isTpAddressValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyCanTpChannel(ICanTpChannel element, APIOperationStatus status) {
      if (!element.isChannelIdValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isChannelModeValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyCanTpConfig(ICanTpConfig element, APIOperationStatus status) {
      // Each list must hold at least one entry. The minimum is passed as the string "1" and the
      // count as its decimal text, so an empty tpNode list reports "1" and "0". The count is read
      // twice: once for the test and once for the message.
      if (element.getTpNodes().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpNodes().size())));
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
      // tpConnection and tpEcu use RA9A, while the other lists use RA11A. The factory chosen
      // decides which message is produced, so keep it per field when lists are added or moved.
      if (element.getTpConnections().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpConnections().size())));
      if (element.getTpEcus().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpEcus().size())));
      if (element.getTpChannels().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpChannels().size())));
   }

   @Override
   public void verifyTpConfig(ITpConfig element, APIOperationStatus status) {
      if (!element.isCommunicationClusterValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyCanTpNode(ICanTpNode element, APIOperationStatus status) {
   }

   @Override
   public void verifyCanTpConnection(ICanTpConnection element, APIOperationStatus status) {
      // All five CanTpConnection checks run even after one fails. The first two use AA3 and the
      // reference checks use RA1.
      if (!element.isPaddingActivationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isAddressingFormatValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isDataPduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isTpSduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isCanTpChannelValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyFlexrayTpConfig(IFlexrayTpConfig element, APIOperationStatus status) {
      // Only tpAddress, pduPool and tpEcu need at least one entry here. No tpNode, tpConnection or
      // tpChannel count is checked for FlexrayTpConfig.
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
      if (element.getPduPools().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getPduPools().size())));
      if (element.getTpEcus().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpEcus().size())));
   }

   @Override
   public void verifyTpAddress(ITpAddress element, APIOperationStatus status) {
      if (!element.isTpAddressValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyFlexrayTpConnection(IFlexrayTpConnection element, APIOperationStatus status) {
      if (!element.isBandwidthLimitationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // receiver is a list, so it is checked by count with RA2A and minimum "1" rather than by a
      // validity flag.
      if (element.getReceivers().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getReceivers().size())));
      if (!element.isDirectTpSduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isTpConnectionControlValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      if (!element.isTransmitterValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyFlexrayTpPduPool(IFlexrayTpPduPool element, APIOperationStatus status) {
      // An empty nPdu list fails with minimum "1" and count "0".
      if (element.getNPdus().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getNPdus().size())));
   }

   @Override
   public void verifyFlexrayTpNode(IFlexrayTpNode element, APIOperationStatus status) {
   }

   @Override
   public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl element, APIOperationStatus status) {
   }

   @Override
   public void verifyJ1939TpConfig(IJ1939TpConfig element, APIOperationStatus status) {
      // This is the same minimum-one rule as in CanTpConfig, but without the tpEcu and tpChannel
      // lists.
      if (element.getTpNodes().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpNodes().size())));
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
      if (element.getTpConnections().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpConnections().size())));
   }

   @Override
   public void verifyJ1939TpNode(IJ1939TpNode element, APIOperationStatus status) {
   }

   @Override
   public void verifyJ1939TpConnection(IJ1939TpConnection element, APIOperationStatus status) {
      if (!element.isBroadcastValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
      // The count is stored once for the range test, but the message reads
      // getFlowControlPdus().size() again.
      int size = element.getFlowControlPdus().size();
      // The allowed range is 1 to 2 inclusive. Zero or three or more entries fail; for example,
      // three PDUs report bounds "1" and "2" with count "3". Only one entry is added, whichever
      // bound is broken.
      if (size > 2 || size < 1) /* Invalid values for tag [flowControlPdu] */ {
         // Here the null test on status sits inside the block, so the size is still computed when
         // status is null.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(element),
                  "1", "2", Integer.toString(element.getFlowControlPdus().size())));
      }
      if (!element.isDataPduValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
   }

   @Override
   public void verifyLinTpConfig(ILinTpConfig element, APIOperationStatus status) {
      // LinTpConfig only needs at least one tpAddress; a missing or empty tpNode list is not
      // reported here.
      if (element.getTpAddresss().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1",
               Integer.toString(element.getTpAddresss().size())));
   }

   @Override
   public void verifyLinTpNode(ILinTpNode element, APIOperationStatus status) {
   }
}
