package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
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
 * Overrides the AbstractVerifier hooks for user-defined and transport-protocol elements. Each hook
 * only appends entries to status. A failed check never throws and never returns a result.
 */
public class AutosarVerifier45_20 extends AbstractVerifier
{

    /**
     * No checks are made for user-defined clusters, connectors, controllers or physical channels.
     * The status passed in is left unchanged.
     */
    @Override
    public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status)
    {

    }

    @Override
    public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector channel, APIOperationStatus status)
    {

    }

    @Override
    public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController controller, APIOperationStatus status)
    {

    }

    @Override
    public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel channel, APIOperationStatus status)
    {

    }

    @Override
    public void verifyCanTpAddress( ICanTpAddress canTpAddress, APIOperationStatus status ) {
        // The validity getter runs before the status test, so a null element throws even when
        // status is null. With a null status, every verify method here reports nothing and just
        // returns.
        if(!canTpAddress.isTpAddressValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
    }

    @Override
    public void verifyCanTpChannel( ICanTpChannel canTpChannel, APIOperationStatus status ) {
        if(!canTpChannel.isChannelIdValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }

    @Override
    public void verifyCanTpConfig( ICanTpConfig canTpConfig, APIOperationStatus status ) {
        // The five checks are independent and none returns early, so an empty config gets one
        // entry per empty list, in this order. Each entry carries "1" as the required minimum and
        // the actual size, e.g. "1", "0".
        if( (canTpConfig.getTpNodes().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));

        if( (canTpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));

        // tpConnection and tpEcu report through RA9A, while tpNode, tpAddress and tpChannel use
        // RA11A. The code is chosen per attribute, not per class, so keep each pairing when
        // editing.
        if( (canTpConfig.getTpConnections().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));

        if( (canTpConfig.getTpEcus().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));

        if( (canTpConfig.getTpChannels().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
    }

    @Override
    public void verifyTpConfig( ITpConfig tpConfig, APIOperationStatus status ) {
        // Only communicationCluster is checked, and a failure is reported through RA1.
        if(!tpConfig.isCommunicationClusterValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
    }

    /**
     * CanTpNode gets no checks here. The same holds for the Flexray, FlexrayArTp, J1939 and Lin
     * nodes and for FlexrayTpConnectionControl.
     */
    @Override
    public void verifyCanTpNode( ICanTpNode canTpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyCanTpConnection( ICanTpConnection canTpConnection, APIOperationStatus status ) {
        // Every failing attribute adds its own entry, and no check stops the rest, so one
        // connection can yield up to five entries. paddingActivation and addressingFormat report
        // through AA3, the other three through RA1.
        if(!canTpConnection.isPaddingActivationValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isAddressingFormatValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isDataPduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isTpSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));

        if(!canTpConnection.isCanTpChannelValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }

    @Override
    public void verifyFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status ) {
        // Only tpAddress, pduPool and tpEcu are required here. Unlike CanTpConfig, tpNode,
        // tpConnection and tpChannel are not checked.
        if( (flexrayTpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));

        if( (flexrayTpConfig.getPduPools().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));

        if( (flexrayTpConfig.getTpEcus().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
    }

    @Override
    public void verifyTpAddress( ITpAddress tpAddress, APIOperationStatus status ) {
        // Same check as verifyCanTpAddress, but the entry names the class "TpAddress".
        if(!tpAddress.isTpAddressValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
    }

    @Override
    public void verifyFlexrayTpConnection( IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status ) {
        if(!flexrayTpConnection.isBandwidthLimitationValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));

        // receiver uses RA2A, unlike the config-level lists. The arguments are the minimum "1" and
        // the current count.
        if( (flexrayTpConnection.getReceivers().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));

        if(!flexrayTpConnection.isDirectTpSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));

        if(!flexrayTpConnection.isTpConnectionControlValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));

        if(!flexrayTpConnection.isTransmitterValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }

    @Override
    public void verifyFlexrayTpPduPool( IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status ) {
        // A pool with no nPdu entries is reported through RA2A with "1" and the actual count, e.g.
        // "1", "0".
        if( (flexrayTpPduPool.getNPdus().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
    }

    @Override
    public void verifyFlexrayTpNode( IFlexrayTpNode flexrayTpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyFlexrayTpConnectionControl( IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status ) {
    }

    @Override
    public void verifyJ1939TpConfig( IJ1939TpConfig j1939TpConfig, APIOperationStatus status ) {
        // tpNode and tpAddress report through RA11A and tpConnection through RA9A, matching the
        // pairing used for CanTpConfig.
        if( (j1939TpConfig.getTpNodes().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));

        if( (j1939TpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));

        if( (j1939TpConfig.getTpConnections().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
    }

    @Override
    public void verifyJ1939TpNode( IJ1939TpNode j1939TpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyJ1939TpConnection( IJ1939TpConnection j1939TpConnection, APIOperationStatus status ) {
        // broadcast reports through AA3. The flow-control range and dataPdu checks still run when
        // it fails.
        if(!j1939TpConnection.isBroadcastValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));

        // Kept in a local because the range test reads the count twice.
        int flowControlPduSize = j1939TpConnection.getFlowControlPdus().size();
        // Accepts one or two flow-control PDUs, inclusive. Zero, three or more fail. The bounds go
        // out as "1" and "2" with the actual count last, so three PDUs give "1", "2", "3".
        if( ((flowControlPduSize > 2) || (flowControlPduSize < 1)) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));

        if(!j1939TpConnection.isDataPduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
    }

    @Override
    public void verifyLinTpConfig( ILinTpConfig linTpConfig, APIOperationStatus status ) {
        // LinTpConfig requires only a non-empty tpAddress list.
        if( (linTpConfig.getTpAddresss().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
    }

    @Override
    public void verifyLinTpNode( ILinTpNode linTpNode, APIOperationStatus status ) {
    }

    @Override
    public void verifyLinTpConnection( ILinTpConnection linTpConnection, APIOperationStatus status ) {
        // The four checks run in this order, so the entries in status follow it. The receiver list
        // check sits between the single-valued checks.
        if(!linTpConnection.isTransmitterValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));

        if(!linTpConnection.isLinTpNSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));

        if( (linTpConnection.getReceivers().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));

        if(!linTpConnection.isDataPduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }

    @Override
    public void verifyCanTpEcu( ICanTpEcu canTpEcu, APIOperationStatus status ) {
        if(!canTpEcu.isEcuInstanceValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
    }

    @Override
    public void verifyFlexrayTpEcu( IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status ) {
        // fullDuplexEnabled reports through AA3 and ecuInstance through RA1. Both can fail for the
        // same ECU.
        if(!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));

        if(!flexrayTpEcu.isEcuInstanceValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
    }

    @Override
    public void verifyFlexrayArTpChannel( IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status ) {
        // The five attribute checks and the connection-count check are independent, so a channel
        // can collect up to six entries.
        if(!flexrayArTpChannel.isAckTypeValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isExtendedAddressingValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isMaximumMessageLengthValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isMinimumSeparationTimeValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        if(!flexrayArTpChannel.isMulticastSegmentationValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));

        // A channel with no tpConnection entries fails through RA9A, with "1" and the actual
        // count.
        if( (flexrayArTpChannel.getTpConnections().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
    }

    @Override
    public void verifyFlexrayArTpConnection( IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status ) {
        // source and directTpSdu report through RA1. The target list check afterwards is
        // independent of them.
        if(!flexrayArTpConnection.isSourceValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));

        if(!flexrayArTpConnection.isDirectTpSduValid() && (status != null))
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));

        // At least one target is required. Failures go through RA2A with "1" and the actual count.
        if( (flexrayArTpConnection.getTargets().size() < 1) && (status != null) )
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
    }

    @Override
    public void verifyFlexrayArTpNode( IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status ) {
    }
}
