package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose verify methods each test one model element and add one status entry per failed
 * check. Checks never stop early, so one element can yield several entries. The status argument
 * may be null: the checks still run, but nothing is recorded. The element argument must not be
 * null, because it is dereferenced before status is looked at.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * Reports both ports on their own, so a connection with neither port valid gives two entries.
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection,
			APIOperationStatus status) {
		// The second port is tested before the first, so its entry comes first in the status.
		// Swapping the blocks changes the entry order callers see.
		if (!couplingPortConnection.isSecondPortValid()) {
			// The validity call above has already run by the time this null guard is reached.
			// Moving the guard outward would skip that call when status is null.
			if (null != status) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection",
								getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
		if (!couplingPortConnection.isFirstPortValid()) {
			if (null != status) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection",
								getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
		if (!genericTp.isTpTechnologyValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
						getNearestIdentifiableClassNameAndAsPath(genericTp)));
			}
		}
	}

	/**
	 * The protocol version and the TCP config are reported with different status factories. Keep
	 * each factory paired with its field name when editing, or the entry's kind changes.
	 */
	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
		if (!httpTp.isProtocolVersionValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp",
						getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
		if (!httpTp.isTcpTpConfigValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp",
						getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		if (!tcpTp.isTcpTpPortValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp",
						getNearestIdentifiableClassNameAndAsPath(tcpTp)));
			}
		}
	}

	/**
	 * Empty override: this verifier adds nothing for this element type. It does not call the base
	 * class, so nothing from AbstractVerifier runs here either.
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
		if (!ieee1722Tp.isStreamIdentifierValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp",
						getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
			}
		}
	}

	/**
	 * Empty override: IPv4 configurations get no checks from this verifier.
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {
		if (!macMulticastConfiguration.isMacMulticastGroupValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup",
						"MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		if (!rtpTp.isSsrcValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp",
						getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
		// Only reached after the ssrc check. Both checks run on every call, so an RtpTp failing
		// both adds two entries.
		if (!rtpTp.isTcpUdpConfigValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp",
						getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		if (!udpTp.isUdpTpPortValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp",
						getNearestIdentifiableClassNameAndAsPath(udpTp)));
			}
		}
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
		if (!consumedEventGroup.isApplicationEndpointValid()) {
			if (null != status) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup",
								getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
			}
		}
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
		// Max is tested before min, so its entry is added first. Neither check compares the two
		// values with each other.
		if (!requestResponseDelay.isMaxValueValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
		if (!requestResponseDelay.isMinValueValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
	}

	/**
	 * The four user-defined communication types below get no checks from this verifier.
	 */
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
		if (!canTpAddress.isTpAddressValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
						getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
		if (!canTpChannel.isChannelIdValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
						getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
		if (!canTpChannel.isChannelModeValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel",
						getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	/**
	 * Each of the five lists must hold at least one element. For a config with all five lists
	 * empty, five entries are added, each carrying expected "1" and actual "0".
	 */
	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
		// size() is called again for the message. The reported count is that second reading.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (null != status) {
				// The lower bound is passed as the string "1", next to the actual count as a
				// string. For two nodes nothing is reported, and for none the entry holds "1" and
				// "0".
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		// Connections and ECUs use a different status factory from nodes, addresses and channels.
		// The bound and count arguments are the same.
		if (canTpConfig.getTpConnections().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
						Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	/**
	 * Checks only that the communication cluster reference is valid. No TpConfig list sizes are
	 * checked here.
	 */
	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
		if (!tpConfig.isCommunicationClusterValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster",
						"TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * Empty override: CAN TP nodes get no checks from this verifier.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
	}

	/**
	 * Five independent checks, each able to add its own entry. The order below is the order
	 * entries appear in the status.
	 */
	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		if (!canTpConnection.isPaddingActivationValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation",
						"CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isAddressingFormatValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat",
						"CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isDataPduValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isTpSduValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isCanTpChannelValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	/**
	 * Three minimum-count checks, each needing at least one element. Unlike the CAN and J1939
	 * variants, no node or connection count is checked here.
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
						Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
						Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
						Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		if (!tpAddress.isTpAddressValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress",
						getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	/**
	 * Mixes one count check (receivers) with single-field validity checks. A connection with no
	 * receivers gets an entry with "1" and "0" even if every other field is valid.
	 */
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		if (!flexrayTpConnection.isBandwidthLimitationValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		// At least one receiver is required. The count goes into the entry as text, for example
		// "0" for an empty list.
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1",
						Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (!flexrayTpConnection.isDirectTpSduValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTpConnectionControlValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTransmitterValid()) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter",
						"FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		// A PDU pool must list at least one N-PDU. An empty pool adds one entry with "1" and "0".
		if (flexrayTpPduPool.getNPdus().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1",
						Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * Empty override: FlexRay TP nodes get no checks from this verifier.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
	}

	/**
	 * Empty override: connection controls get no checks from this verifier.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status) {
	}

	/**
	 * Needs at least one node, one address and one connection. ECUs and channels are not counted
	 * for J1939.
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		if (j1939TpConfig.getTpNodes().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
						Integer.toString(j1939TpConfig.getTpNodes().size())));
			}
		}
		if (j1939TpConfig.getTpAddresss().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
						Integer.toString(j1939TpConfig.getTpAddresss().size())));
			}
		}
		if (j1939TpConfig.getTpConnections().size() < 1) {
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
						Integer.toString(j1939TpConfig.getTpConnections().size())));
			}
		}
	}

	/**
	 * Empty override: J1939 TP nodes get no checks from this verifier.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
	}

}
