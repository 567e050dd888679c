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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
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
 * Each override checks one element type. For every failing attribute or reference it appends one
 * status entry naming the attribute, the element type and the path from
 * getNearestIdentifiableClassNameAndAsPath. No check stops the others, so one call can add several
 * entries, in the order the checks appear.
 */
public class AutosarVerifier47_23 extends AbstractVerifier
{

	@Override
	public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology dIntf, APIOperationStatus status)
	{
		// The validity call comes before the null test on status, so it runs even when status is
		// null. A null status only suppresses the report. A null dIntf throws before any check
		// runs. Every check in this class follows the same pattern.
		if (!dIntf.isNameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		// Name and version are checked separately, so both can be reported for the same element.
		if (!dIntf.isVersionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyLogicAddress(ILogicAddress dIntf, APIOperationStatus status)
	{
		if (!dIntf.isAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology dIntf, APIOperationStatus status)
	{
		if (!dIntf.isNameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isVersionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifySdClientConfig(ISdClientConfig dIntf, APIOperationStatus status)
	{
		if (!dIntf.isTtlValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifySdServerConfig(ISdServerConfig dIntf, APIOperationStatus status)
	{
		if (!dIntf.isTtlValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifySocketConnection(ISocketConnection dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle dIntf, APIOperationStatus status)
	{
		// The server port is a single reference reported through RA1 with no count. The bundled
		// connection check below reports counts instead.
		if (!dIntf.isServerPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		// The lower bound is 1, so only an empty list fails. The size is read again to build the
		// message. For example, a bundle with no bundled connections is reported with expected "1"
		// and actual "0".
		if ((dIntf.getBundledConnections().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getBundledConnections().size())));
		}

	}
	
	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList dIntf, APIOperationStatus status)
	{
		// The count is the length of the returned array. A zero-length array gives cnt 0 and is
		// reported with the bounds "1" and "-1" and the actual value "0".
		int cnt = dIntf.getAllowedIPv6ExtHeaders().length;
		// upper bound -1 means unbounded, so only the lower bound is checked
		if ((cnt < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", "-1", Integer.toString(cnt)));
		}

	}
	
	@Override
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyTcpOptionFilterList(ITcpOptionFilterList dIntf, APIOperationStatus status)
	{
		// Same rule as the IPv6 extension header list: an empty array gives cnt 0 and one entry
		// with bounds "1" and "-1" and actual "0".
		int cnt = dIntf.getAllowedTcpOptions().length;
		// upper bound -1 means unbounded, so only the lower bound is checked
		if ((cnt < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", "-1", Integer.toString(cnt)));
		}

	}
	
	@Override
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyEthernetFrame(IEthernetFrame dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame dIntf, APIOperationStatus status)
	{
		// All four attributes are checked independently. A frame with all four invalid adds four
		// AA3 entries, in this order.
		if (!dIntf.isRelativeRepresentationTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isStreamIdentifierValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isSubTypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isVersionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyCanTpAddress(ICanTpAddress dIntf, APIOperationStatus status)
	{
		// Only the tp address attribute is checked, and a failure is reported through AA3 without
		// counts.
		if (!dIntf.isTpAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyCanTpChannel(ICanTpChannel dIntf, APIOperationStatus status)
	{
		if (!dIntf.isChannelIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyCanTpConfig(ICanTpConfig dIntf, APIOperationStatus status)
	{
		// Each of the five references needs at least one entry and is checked on its own, so a
		// config with all five empty adds five entries. The status factory differs per reference
		// (RA11A for tpNode, tpAddress and tpChannel, RA9A for tpConnection and tpEcu). A check
		// keeps its own factory if the checks are reordered.
		if ((dIntf.getTpNodes().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpNodes().size())));
		}
		if ((dIntf.getTpAddresss().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpAddresss().size())));
		}
		if ((dIntf.getTpConnections().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpConnections().size())));
		}
		if ((dIntf.getTpEcus().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpEcus().size())));
		}
		if ((dIntf.getTpChannels().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpChannels().size())));
		}

	}
	
	@Override
	public void verifyTpConfig(ITpConfig dIntf, APIOperationStatus status)
	{
		// Only the communication cluster is checked for this type, and it is reported through RA1
		// without counts.
		if (!dIntf.isCommunicationClusterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyCanTpNode(ICanTpNode dIntf, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyCanTpConnection(ICanTpConnection dIntf, APIOperationStatus status)
	{
		// The two attribute checks report through AA3 and the three single references through RA1.
		// Each failure adds its own entry, so a connection failing all five adds five entries in
		// this order.
		if (!dIntf.isPaddingActivationValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isAddressingFormatValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isDataPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isTpSduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isCanTpChannelValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig dIntf, APIOperationStatus status)
	{
		// Three independent minimum-one checks. pduPool and tpAddress report through RA11A, tpEcu
		// through RA9A, each with expected "1" and the actual size.
		if ((dIntf.getTpAddresss().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpAddresss().size())));
		}
		if ((dIntf.getPduPools().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getPduPools().size())));
		}
		if ((dIntf.getTpEcus().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getTpEcus().size())));
		}

	}
	
	@Override
	public void verifyTpAddress(ITpAddress dIntf, APIOperationStatus status)
	{
		if (!dIntf.isTpAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}
	
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection dIntf, APIOperationStatus status)
	{
		if (!dIntf.isBandwidthLimitationValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		// Receivers are the only multi-valued reference here and report through RA2A with expected
		// "1" and the actual size. The single references below report through RA1 and carry no
		// count.
		if ((dIntf.getReceivers().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf), "1", Integer.toString(dIntf.getReceivers().size())));
		}
		if (!dIntf.isDirectTpSduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isTpConnectionControlValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}
		if (!dIntf.isTransmitterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(dIntf)));
		}

	}

}
