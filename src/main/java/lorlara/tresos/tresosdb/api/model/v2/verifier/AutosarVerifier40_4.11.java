package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Version-specific verifier: each method checks one model element and records every failed rule in
 * the given status instead of throwing. Checks inside a method are independent, so one element can
 * collect several entries. A null status turns every method into a no-op for reporting. The
 * element itself must not be null, because its getters run before the status is tested.
 */
public class AutosarVerifier40_4 extends AbstractVerifier
{

    @Override
    public void verifyConsumedServiceInstance( IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status )
    {
        // The validity getter is called before status is tested, so it runs even when status is
        // null. Swapping the operands would skip it in that case.
        if ( !consumedServiceInstance.isProvidedServiceInstanceValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "providedServiceInstance", "ConsumedServiceInstance",
                    getNearestIdentifiableClassNameAndAsPath( consumedServiceInstance ) ) );
        }
    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifySdClientConfig( ISdClientConfig sdClientConfig, APIOperationStatus status )
    {

    }

    @Override
    public void verifyCouplingElement( ICouplingElement couplingElement, APIOperationStatus status )
    {
        if ( !couplingElement.isCouplingTypeValid() && status != null ) {
            // The first two arguments name the failing attribute and the element type as plain
            // text for the message. The third locates the element through its nearest identifiable
            // parent.
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "couplingType", "CouplingElement",
                    getNearestIdentifiableClassNameAndAsPath( couplingElement ) ) );
        }
        // Checked independently of couplingType, so both failures can be reported for the same
        // element.
        if ( !couplingElement.isCommunicationClusterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationCluster", "CouplingElement",
                    getNearestIdentifiableClassNameAndAsPath( couplingElement ) ) );
        }
    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifyCouplingPort( ICouplingPort couplingPort, APIOperationStatus status )
    {

    }

    @Override
    public void verifyMacMulticastGroup( IMacMulticastGroup macMulticastGroup, APIOperationStatus status )
    {
        if ( !macMulticastGroup.isMacMulticastAddressValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "macMulticastAddress", "MacMulticastGroup",
                    getNearestIdentifiableClassNameAndAsPath( macMulticastGroup ) ) );
        }
    }

    @Override
    public void verifyVlanMembership( IVlanMembership vlanMembership, APIOperationStatus status )
    {
        // defaultPriority is an attribute check (AA3) and vlan is a reference check (RA1). Each
        // adds its own entry.
        if ( !vlanMembership.isDefaultPriorityValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "defaultPriority", "VlanMembership",
                    getNearestIdentifiableClassNameAndAsPath( vlanMembership ) ) );
        }
        if ( !vlanMembership.isVlanValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "vlan", "VlanMembership",
                    getNearestIdentifiableClassNameAndAsPath( vlanMembership ) ) );
        }
    }

    @Override
    public void verifyVlanConfig( IVlanConfig vlanConfig, APIOperationStatus status )
    {
        if ( !vlanConfig.isVlanIdentifierValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "vlanIdentifier", "VlanConfig",
                    getNearestIdentifiableClassNameAndAsPath( vlanConfig ) ) );
        }
    }

    @Override
    public void verifyCouplingPortConnection( ICouplingPortConnection couplingPortConnection, APIOperationStatus status )
    {
        // secondPort is checked before firstPort. When both fail, two separate entries are added
        // in that order.
        if ( !couplingPortConnection.isSecondPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondPort", "CouplingPortConnection",
                    getNearestIdentifiableClassNameAndAsPath( couplingPortConnection ) ) );
        }
        if ( !couplingPortConnection.isFirstPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstPort", "CouplingPortConnection",
                    getNearestIdentifiableClassNameAndAsPath( couplingPortConnection ) ) );
        }
    }

    @Override
    public void verifyGenericTp( IGenericTp genericTp, APIOperationStatus status )
    {
        if ( !genericTp.isTpTechnologyValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpTechnology", "GenericTp",
                    getNearestIdentifiableClassNameAndAsPath( genericTp ) ) );
        }
    }

    @Override
    public void verifyHttpTp( IHttpTp httpTp, APIOperationStatus status )
    {
        if ( !httpTp.isProtocolVersionValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocolVersion", "HttpTp",
                    getNearestIdentifiableClassNameAndAsPath( httpTp ) ) );
        }
        // A missing or invalid tcpTpConfig is reported with RA7, not RA1 as for other single
        // references in this class.
        if ( !httpTp.isTcpTpConfigValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpConfig", "HttpTp",
                    getNearestIdentifiableClassNameAndAsPath( httpTp ) ) );
        }
    }

    @Override
    public void verifyTcpTp( ITcpTp tcpTp, APIOperationStatus status )
    {
        if ( !tcpTp.isTcpTpPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpPort", "TcpTp",
                    getNearestIdentifiableClassNameAndAsPath( tcpTp ) ) );
        }
    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifyTcpUdpConfig( ITcpUdpConfig tcpUdpConfig, APIOperationStatus status )
    {

    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifyTpPort( ITpPort tpPort, APIOperationStatus status )
    {

    }

    @Override
    public void verifyIeee1722Tp( IIeee1722Tp ieee1722Tp, APIOperationStatus status )
    {
        if ( !ieee1722Tp.isStreamIdentifierValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "streamIdentifier",
                    "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath( ieee1722Tp ) ) );
        }
    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifyIpv4Configuration( IIpv4Configuration ipv4Configuration, APIOperationStatus status )
    {

    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifyIpv6Configuration( IIpv6Configuration ipv6Configuration, APIOperationStatus status )
    {

    }

    @Override
    public void verifyMacMulticastConfiguration( IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status )
    {
        if ( !macMulticastConfiguration.isMacMulticastGroupValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "macMulticastGroup", "MacMulticastConfiguration",
                    getNearestIdentifiableClassNameAndAsPath( macMulticastConfiguration ) ) );
        }
    }

    @Override
    public void verifyRtpTp( IRtpTp rtpTp, APIOperationStatus status )
    {
        if ( !rtpTp.isSsrcValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ssrc", "RtpTp",
                    getNearestIdentifiableClassNameAndAsPath( rtpTp ) ) );
        }
        // RA7 is used here as for the other TP port and config references, while ssrc above uses
        // AA3.
        if ( !rtpTp.isTcpUdpConfigValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpUdpConfig", "RtpTp",
                    getNearestIdentifiableClassNameAndAsPath( rtpTp ) ) );
        }
    }

    @Override
    public void verifyUdpTp( IUdpTp udpTp, APIOperationStatus status )
    {
        if ( !udpTp.isUdpTpPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "udpTpPort", "UdpTp",
                    getNearestIdentifiableClassNameAndAsPath( udpTp ) ) );
        }
    }

    @Override
    public void verifyConsumedEventGroup( IConsumedEventGroup consumedEventGroup, APIOperationStatus status )
    {
        if ( !consumedEventGroup.isApplicationEndpointValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "applicationEndpoint", "ConsumedEventGroup",
                    getNearestIdentifiableClassNameAndAsPath( consumedEventGroup ) ) );
        }
    }

    @Override
    public void verifyCanTpAddress( ICanTpAddress canTpAddress, APIOperationStatus status )
    {
        // The attribute is checked through its own validity method. The same rule is repeated for
        // the generic TpAddress in verifyTpAddress.
        if ( !canTpAddress.isTpAddressValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpAddress", "CanTpAddress",
                    getNearestIdentifiableClassNameAndAsPath( canTpAddress ) ) );
        }
    }

    @Override
    public void verifyCanTpChannel( ICanTpChannel canTpChannel, APIOperationStatus status )
    {
        if ( !canTpChannel.isChannelIdValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "channelId", "CanTpChannel",
                    getNearestIdentifiableClassNameAndAsPath( canTpChannel ) ) );
        }
        // channelId and channelMode are checked separately, so one channel can add two entries.
        if ( !canTpChannel.isChannelModeValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "channelMode", "CanTpChannel",
                    getNearestIdentifiableClassNameAndAsPath( canTpChannel ) ) );
        }
    }

    /**
     * Five separate minimum-count checks. Each empty collection adds its own entry, so a fully
     * empty config gives five entries.
     */
    @Override
    public void verifyCanTpConfig( ICanTpConfig canTpConfig, APIOperationStatus status )
    {
        // Minimum-count rule: at least one tpNode is required. The last two arguments are the
        // required minimum and the actual count as text, so an empty list yields "1" and "0". The
        // size is read again for the message, not cached from the test.
        if ( !( canTpConfig.getTpNodes().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpNode", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpNodes().size() ) ) );
        }
        if ( !( canTpConfig.getTpAddresss().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpAddress", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpAddresss().size() ) ) );
        }
        // This uses RA9A rather than RA11A, like the tpEcu check below. Keep each reference's code
        // as it stands, since the code is part of the reported status.
        if ( !( canTpConfig.getTpConnections().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpConnection", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpConnections().size() ) ) );
        }
        if ( !( canTpConfig.getTpEcus().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpEcu", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpEcus().size() ) ) );
        }
        if ( !( canTpConfig.getTpChannels().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpChannel", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpChannels().size() ) ) );
        }
    }

    @Override
    public void verifyTpConfig( ITpConfig tpConfig, APIOperationStatus status )
    {
        // Only the communicationCluster reference is checked for the generic TP config.
        if ( !tpConfig.isCommunicationClusterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationCluster", "TpConfig",
                    getNearestIdentifiableClassNameAndAsPath( tpConfig ) ) );
        }
    }

    /**
     * No rule is checked for this element type, so nothing is ever added to status here.
     */
    @Override
    public void verifyCanTpNode( ICanTpNode canTpNode, APIOperationStatus status )
    {

    }

    /**
     * Attribute checks (AA3) come first, then single references (RA1), then the receiver count.
     * The transmitter check comes last.
     */
    @Override
    public void verifyCanTpConnection( ICanTpConnection canTpConnection, APIOperationStatus status )
    {
        if ( !canTpConnection.isTransmitCancellationValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "transmitCancellation", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        if ( !canTpConnection.isPaddingActivationValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "paddingActivation", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        if ( !canTpConnection.isAddressingFormatValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "addressingFormat", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        if ( !canTpConnection.isDataPduValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "dataPdu", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        if ( !canTpConnection.isTpSduValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpSdu", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        if ( !canTpConnection.isCanTpChannelValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "canTpChannel", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // Receivers use RA2A, unlike the RA11A/RA9A count checks in the config methods. The
        // arguments follow the same pattern: required "1", then the actual size, e.g. "0" when no
        // receiver is set.
        if ( !( canTpConnection.getReceivers().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "receiver", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ), "1", Integer.toString( canTpConnection.getReceivers().size() ) ) );
        }
        if ( !canTpConnection.isTransmitterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "transmitter", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
    }

    /**
     * Only tpAddress, pduPool and tpEcu are counted here. Other collections of this element are
     * not checked by this method.
     */
    @Override
    public void verifyFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status )
    {
        // Same minimum-count pattern as in verifyCanTpConfig. getTpAddresss is the accessor name
        // as declared, with three s. An empty pool or address list is reported here, while a null
        // list would throw at size().
        if ( !( flexrayTpConfig.getTpAddresss().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpAddress", "FlexrayTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConfig ), "1", Integer.toString( flexrayTpConfig.getTpAddresss().size() ) ) );
        }
        if ( !( flexrayTpConfig.getPduPools().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "pduPool", "FlexrayTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConfig ), "1", Integer.toString( flexrayTpConfig.getPduPools().size() ) ) );
        }
        if ( !( flexrayTpConfig.getTpEcus().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpEcu", "FlexrayTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConfig ), "1", Integer.toString( flexrayTpConfig.getTpEcus().size() ) ) );
        }
    }

    @Override
    public void verifyTpAddress( ITpAddress tpAddress, APIOperationStatus status )
    {
        if ( !tpAddress.isTpAddressValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpAddress", "TpAddress",
                    getNearestIdentifiableClassNameAndAsPath( tpAddress ) ) );
        }
    }

    /**
     * Attribute, receiver count and references are all checked independently. An invalid
     * connection can add up to five entries.
     */
    @Override
    public void verifyFlexrayTpConnection( IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status )
    {
        if ( !flexrayTpConnection.isBandwidthLimitationValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "bandwidthLimitation", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
        if ( !( flexrayTpConnection.getReceivers().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "receiver", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ), "1", Integer.toString( flexrayTpConnection.getReceivers().size() ) ) );
        }
        if ( !flexrayTpConnection.isDirectTpSduValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "directTpSdu", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
        if ( !flexrayTpConnection.isTpConnectionControlValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpConnectionControl", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
        if ( !flexrayTpConnection.isTransmitterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "transmitter", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
    }

}
