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
 * Verifier whose hooks each check one model type and add a failure status per broken rule to
 * operationStatus; nothing is thrown for invalid content. A null operationStatus silences all
 * reporting, but the object is still read first, so object must not be null.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {
	/**
	 * No rule is checked for this type, so this hook never adds a status. The same holds for every
	 * other empty override in this class.
	 */
	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList object, APIOperationStatus operationStatus) {
		{
			// This is an array length, not a collection size like the TP checks below. An empty
			// array gives 0 and fails the lower bound of 1.
			int numberOfAllowedIPv6ExtHeadersObjects = object.getAllowedIPv6ExtHeaders().length;
			// an upper bound of -1 means unbounded, so only the lower bound is checked
			if(((numberOfAllowedIPv6ExtHeadersObjects<1))&&(operationStatus!=null)) {
				// AA1 takes the bounds as strings. "-1" is passed as the maximum, so a message for
				// an empty list reads min "1", max "-1", actual "0".
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(object), "1", "-1", Integer.toString(numberOfAllowedIPv6ExtHeadersObjects)));
			}
		}
	}

	@Override
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyTcpOptionFilterList(ITcpOptionFilterList object, APIOperationStatus operationStatus) {
		{
			// Same rule as the IPv6 filter list: at least one allowed TCP option, read as an array
			// length.
			int numberOfAllowedTcpOptionsObjects = object.getAllowedTcpOptions().length;
			// an upper bound of -1 means unbounded, so only the lower bound is checked
			if(((numberOfAllowedTcpOptionsObjects<1))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(object), "1", "-1", Integer.toString(numberOfAllowedTcpOptionsObjects)));
			}
		}
	}

	@Override
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyEthernetFrame(IEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame object, APIOperationStatus operationStatus) {
		// The four attribute checks are independent. One frame can add up to four AA3 statuses, in
		// the order relativeRepresentationTime, streamIdentifier, subType, version.
		if(!object.isRelativeRepresentationTimeValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isStreamIdentifierValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isSubTypeValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isVersionValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress object, APIOperationStatus operationStatus) {
		// Same rule as verifyTpAddress, but reported with "CanTpAddress" as the type, so the
		// message names the concrete class.
		if(!object.isTpAddressValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel object, APIOperationStatus operationStatus) {
		if(!object.isChannelIdValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Each collection is checked on its own. A config with all five empty yields five statuses, in
	 * this order.
	 */
	@Override
	public void verifyCanTpConfig(ICanTpConfig object, APIOperationStatus operationStatus) {
		{
			int numberOfTpNodesObjects = object.getTpNodes().size();
			// Sizes are never negative, so !(n > 0) holds only for 0. The reported count is read
			// again from the collection rather than taken from the local; both give the same value
			// unless the list changes in between.
			if(!(((numberOfTpNodesObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpNodes().size())));
			}
		}
		{
			int numberOfTpAddresssObjects = object.getTpAddresss().size();
			if(!(((numberOfTpAddresssObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
		{
			// tpConnection and tpEcu report through RA9A, while tpNode, tpAddress and tpChannel
			// use RA11A. Keep the code paired with its reference name when editing, since each
			// factory builds a different status.
			int numberOfTpConnectionsObjects = object.getTpConnections().size();
			if(!(((numberOfTpConnectionsObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpConnections().size())));
			}
		}
		{
			int numberOfTpEcusObjects = object.getTpEcus().size();
			if(!(((numberOfTpEcusObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpEcus().size())));
			}
		}
		{
			int numberOfTpChannelsObjects = object.getTpChannels().size();
			if(!(((numberOfTpChannelsObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpChannels().size())));
			}
		}
	}

	/**
	 * Only the communicationCluster reference is checked here. The collection rules live in the
	 * per-protocol config hooks.
	 */
	@Override
	public void verifyTpConfig(ITpConfig object, APIOperationStatus operationStatus) {
		if(!object.isCommunicationClusterValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyCanTpNode(ICanTpNode object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection object, APIOperationStatus operationStatus) {
		// The first two checks cover attributes and use AA3; the last three cover references and
		// use RA1. RA1 and AA3 carry no bounds, only the name, type and path.
		if(!object.isPaddingActivationValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isAddressingFormatValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isDataPduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isTpSduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isCanTpChannelValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Unlike the CAN and J1939 configs, tpNode and tpConnection are not required here. pduPool
	 * joins tpAddress and tpEcu as the collections that must not be empty.
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig object, APIOperationStatus operationStatus) {
		{
			int numberOfTpAddresssObjects = object.getTpAddresss().size();
			if(!(((numberOfTpAddresssObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
		{
			int numberOfPduPoolsObjects = object.getPduPools().size();
			if(!(((numberOfPduPoolsObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getPduPools().size())));
			}
		}
		{
			int numberOfTpEcusObjects = object.getTpEcus().size();
			if(!(((numberOfTpEcusObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress object, APIOperationStatus operationStatus) {
		// Reported with "TpAddress" as the type name. Subclasses that have their own hook report
		// their own name instead.
		if(!object.isTpAddressValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Statuses are added in check order: bandwidthLimitation, receivers, then the three
	 * references. At least one receiver is required, and 0 receivers reports "1" against "0".
	 */
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection object, APIOperationStatus operationStatus) {
		if(!object.isBandwidthLimitationValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		{
			int numberOfReceiversObjects = object.getReceivers().size();
			if(!(((numberOfReceiversObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getReceivers().size())));
			}
		}
		if(!object.isDirectTpSduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isTpConnectionControlValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isTransmitterValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool object, APIOperationStatus operationStatus) {
		{
			// A pool with no N-PDUs reports RA2A with minimum "1", the same code used for FlexRay
			// receivers.
			int numberOfNPdusObjects = object.getNPdus().size();
			if(!(((numberOfNPdusObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getNPdus().size())));
			}
		}
	}

	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl object, APIOperationStatus operationStatus) {
		
	}

	/**
	 * tpConnection uses RA9A and the other two use RA11A, matching the pairing in
	 * verifyCanTpConfig.
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig object, APIOperationStatus operationStatus) {
		{
			int numberOfTpNodesObjects = object.getTpNodes().size();
			if(!(((numberOfTpNodesObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpNodes().size())));
			}
		}
		{
			int numberOfTpAddresssObjects = object.getTpAddresss().size();
			if(!(((numberOfTpAddresssObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
		{
			int numberOfTpConnectionsObjects = object.getTpConnections().size();
			if(!(((numberOfTpConnectionsObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpConnections().size())));
			}
		}
	}

	@Override
	public void verifyJ1939TpNode(IJ1939TpNode object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection object, APIOperationStatus operationStatus) {
		if(!object.isBroadcastValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		{
			int numberOfFlowControlPdusObjects = object.getFlowControlPdus().size();
			// Closed range 1..2: zero or three flow control PDUs both fail, and the status carries
			// "1", "2" and the actual count, e.g. "3". Only this check has an upper bound, which
			// is why RA2B is used and not a lower-bound-only code.
			if(((numberOfFlowControlPdusObjects>2 || numberOfFlowControlPdusObjects<1))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getFlowControlPdus().size())));
			}
		}
		// dataPdu is checked after flowControlPdu, so a connection failing both lists the flow
		// control status first.
		if(!object.isDataPduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig object, APIOperationStatus operationStatus) {
		{
			// tpAddress is the only rule for a LIN config. An empty list reports RA11A with "1"
			// against "0".
			int numberOfTpAddresssObjects = object.getTpAddresss().size();
			if(!(((numberOfTpAddresssObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
	}

	@Override
	public void verifyLinTpNode(ILinTpNode object, APIOperationStatus operationStatus) {
		
	}

}
