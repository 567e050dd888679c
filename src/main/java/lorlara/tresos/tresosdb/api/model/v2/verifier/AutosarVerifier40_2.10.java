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

/*
 * Verify methods for socket connection identifiers, Ethernet clusters and channels, CAN-TP,
 * FlexRay-TP, J1939-TP and LIN-TP configurations, connections, nodes and ECUs; failed checks
 * are reported to the operation status.
 */
public class AutosarVerifier40_2
    extends AbstractVerifier
{

    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
    {
        // The model getters are called whether or not status is null, so a null element throws
        // NullPointerException before any null test. A null status only suppresses reporting.
        // Because the method returns nothing, a caller that passes null cannot tell whether this
        // check failed.
        if (!socketConnectionIpduIdentifier.isPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","SocketConnectionIpduIdentifier",getNearestIdentifiableClassNameAndAsPath(socketConnectionIpduIdentifier)));
        }
    }

    /**
     * No checks are made for an Ethernet cluster, so every cluster passes and nothing is added to
     * the status.
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status)
    {
    }

    /**
     * No checks are made for an Ethernet communication controller; every instance passes.
     */
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status)
    {
        // Only soAdConfig is checked, and its failure is reported with the RA7 status rather than
        // the RA1 status used for the other single-reference checks in this class.
        if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig","EthernetPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
        }
    }

    /**
     * No checks are made for an Ethernet communication connector; every instance passes.
     */
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status)
    {
        if (!canTpAddress.isTpAddressValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","CanTpAddress",getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
        }
    }

    @Override
    public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status)
    {
        if (!canTpChannel.isChannelIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
        // The channelId and channelMode checks are independent, so a channel with both values
        // invalid adds two statuses, channelId first.
        if (!canTpChannel.isChannelModeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
    }

    @Override
    public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status)
    {
        // Each multiplicity check reports the required minimum "1" and the actual count as
        // strings; an empty tpNode list reports "1" and "0". None of the checks return early, so
        // an empty config can add up to five statuses here, in this order: tpNode, tpAddress,
        // tpConnection, tpEcu, tpChannel.
        if (canTpConfig.getTpNodes().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpNodes().size())));
        }
        if (canTpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpAddresss().size())));
        }
        if (canTpConfig.getTpConnections().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpConnections().size())));
        }
        if (canTpConfig.getTpEcus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpEcus().size())));
        }
        if (canTpConfig.getTpChannels().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpChannels().size())));
        }
    }

    /**
     * This covers only the communicationCluster reference common to all TP configs. The
     * per-protocol methods check the collections separately, so a config can fail both this check
     * and a count check.
     */
    @Override
    public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status)
    {
        if (!tpConfig.isCommunicationClusterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","TpConfig",getNearestIdentifiableClassNameAndAsPath(tpConfig)));
        }
    }

    /**
     * No checks are made for a CAN-TP node; every node passes.
     */
    @Override
    public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status)
    {
        // The attribute checks use AA3, the single-reference checks use RA1 and the receiver count
        // uses RA2A. Every failed check is added, so one connection can produce up to seven
        // statuses in the order written here.
        if (!canTpConnection.isTransmitCancellationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isPaddingActivationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isAddressingFormatValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isDataPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isTpSduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isCanTpChannelValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        // At least one receiver is required, and an empty list reports "1" and "0". A receiver's
        // own validity is not checked here.
        if (canTpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection), "1",  Integer.toString(canTpConnection.getReceivers().size())));
        }
        if (!canTpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
    }

    @Override
    public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
    {
        // The FlexRay-TP config requires at least one tpAddress, pduPool and tpEcu. Unlike the
        // CAN-TP config, its tpNode, tpConnection and tpChannel lists are not counted here.
        if (flexrayTpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",  Integer.toString(flexrayTpConfig.getTpAddresss().size())));
        }
        if (flexrayTpConfig.getPduPools().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool","FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",  Integer.toString(flexrayTpConfig.getPduPools().size())));
        }
        if (flexrayTpConfig.getTpEcus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",  Integer.toString(flexrayTpConfig.getTpEcus().size())));
        }
    }

    @Override
    public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status)
    {
        // This uses the same tpAddress attribute check as the CAN-TP address, but reports the
        // element as "TpAddress".
        if (!tpAddress.isTpAddressValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","TpAddress",getNearestIdentifiableClassNameAndAsPath(tpAddress)));
        }
    }

    @Override
    public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
    {
        // The bandwidthLimitation attribute is checked first, then the receiver count, then the
        // references. Each failure is added on its own.
        if (!flexrayTpConnection.isBandwidthLimitationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
        if (flexrayTpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1",  Integer.toString(flexrayTpConnection.getReceivers().size())));
        }
        if (!flexrayTpConnection.isDirectTpSduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
        if (!flexrayTpConnection.isTpConnectionControlValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
        if (!flexrayTpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
    }

    @Override
    public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status)
    {
        // A PDU pool with no nPdu entries is reported with minimum "1" and actual "0". No upper
        // bound is enforced.
        if (flexrayTpPduPool.getNPdus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu","FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1",  Integer.toString(flexrayTpPduPool.getNPdus().size())));
        }
    }

    /**
     * No checks are made for a FlexRay-TP node; every node passes.
     */
    @Override
    public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status)
    {
    }

    /**
     * No checks are made for a FlexRay-TP connection control; every instance passes.
     */
    @Override
    public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status)
    {
    }

    @Override
    public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status)
    {
        if (j1939TpConfig.getTpNodes().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",  Integer.toString(j1939TpConfig.getTpNodes().size())));
        }
        if (j1939TpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",  Integer.toString(j1939TpConfig.getTpAddresss().size())));
        }
        if (j1939TpConfig.getTpConnections().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",  Integer.toString(j1939TpConfig.getTpConnections().size())));
        }
    }

    /**
     * No checks are made for a J1939-TP node; every node passes.
     */
    @Override
    public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status)
    {
    }

    @Override
    public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status)
    {
        if (!j1939TpConnection.isBroadcastValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
        if (j1939TpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1",  Integer.toString(j1939TpConnection.getReceivers().size())));
        }
        if (!j1939TpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }

        // The count is read once for the range test, but the message reads it again from the list.
        // Both reads should see the same value as long as the list is not changed during
        // verification.
        int size = j1939TpConnection.getFlowControlPdus().size();
        // flowControlPdu must occur at least once and at most twice, so an empty list and a list
        // of three or more are both reported under the same status. The bounds "1" and "2" are
        // passed as strings next to the actual count; four PDUs report "1", "2", "4".
        if (size>2||size<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu","J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2",  Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
        }

        if (!j1939TpConnection.isDataPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
        // tpSdu is a list here and must contain at least one entry. The CAN-TP connection instead
        // checks tpSdu as a single reference with RA1.
        if (j1939TpConnection.getTpSdus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("tpSdu","J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1",  Integer.toString(j1939TpConnection.getTpSdus().size())));
        }
    }

    @Override
    public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status)
    {
        // LIN-TP needs at least one tpAddress. Its connection count is checked separately against
        // a range, not a minimum.
        if (linTpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1",  Integer.toString(linTpConfig.getTpAddresss().size())));
        }

        int size = linTpConfig.getTpConnections().size();
        // The accepted range is 0 to 2 tpConnections, and a list size is never negative, so only a
        // count above 2 is reported. An empty connection list passes here, unlike the J1939-TP and
        // CAN-TP configs, which require at least one. The report carries the bounds "0" and "2"
        // and the actual count; for example, three connections give "0", "2", "3".
        if (size>2||size<0) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("tpConnection","LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig),"0","2",  Integer.toString(linTpConfig.getTpConnections().size())));
        }

    }

    /**
     * No checks are made for a LIN-TP node; every node passes.
     */
    @Override
    public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status)
    {
    }

    /**
     * The transmitter, linTpNSdu and dataPdu references are checked as single references, and
     * receivers must number at least one. All failures are added in the order written.
     */
    @Override
    public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status)
    {
        if (!linTpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
        }
        if (!linTpConnection.isLinTpNSduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
        }
        if (linTpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1",  Integer.toString(linTpConnection.getReceivers().size())));
        }
        if (!linTpConnection.isDataPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
        }
    }

    @Override
    public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status)
    {
        if (!canTpEcu.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
        }
    }

    @Override
    public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status)
    {
        // The fullDuplexEnabled attribute is checked before the ecuInstance reference. The CAN-TP
        // ECU has only the ecuInstance check.
        if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
        }
        if (!flexrayTpEcu.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
        }
    }




}
