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
 * Rules for one model revision, with one method per element type. Each method runs every check on
 * its element and adds one status entry per failed rule. A failure never stops later checks, so
 * one element can yield several entries. The element argument is dereferenced without a null check
 * and must not be null. Status may be null: the validity getters still run, but nothing is
 * recorded.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance,
			APIOperationStatus status) {
		if (!consumedServiceInstance.isProvidedServiceInstanceValid()) {
			if (status != null) {
				// Every entry passes the property name, the element type as a string literal, and
				// the location from getNearestIdentifiableClassNameAndAsPath. The literal is not
				// derived from the interface, so renaming a type does not update its messages.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", //$NON-NLS-1$
						"ConsumedServiceInstance", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {
		// couplingType raises AA3 and communicationCluster raises RA1. An element failing both
		// yields two entries in this order.
		if (!couplingElement.isCouplingTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", //$NON-NLS-1$
						"CouplingElement", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
			}
		}
		if (!couplingElement.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", //$NON-NLS-1$
						"CouplingElement", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
			}
		}
	}

	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {
		if (!macMulticastGroup.isMacMulticastAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", //$NON-NLS-1$
						"MacMulticastGroup", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
			}
		}
	}

	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {
		if (!vlanMembership.isDefaultPriorityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", //$NON-NLS-1$
						"VlanMembership", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
			}
		}
		// defaultPriority raises AA3 and vlan raises RA1. Both are checked even when the first
		// fails.
		if (!vlanMembership.isVlanValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", //$NON-NLS-1$
						"VlanMembership", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
			}
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {
		if (!vlanConfig.isVlanIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", //$NON-NLS-1$
						"VlanConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
			}
		}
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {
		// secondPort is checked before firstPort, so when both are invalid the status lists
		// secondPort first. Reordering these blocks changes the entry order.
		if (!couplingPortConnection.isSecondPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", //$NON-NLS-1$
						"CouplingPortConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
		if (!couplingPortConnection.isFirstPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", //$NON-NLS-1$
						"CouplingPortConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
		if (!genericTp.isTpTechnologyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", //$NON-NLS-1$
						"GenericTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(genericTp)));
			}
		}
	}

	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
		if (!httpTp.isProtocolVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", //$NON-NLS-1$
						"HttpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
		if (!httpTp.isTcpTpConfigValid()) {
			if (status != null) {
				// tcpTpConfig raises RA7 with the same three arguments as AA3 and RA1. The same
				// code is used for tcpTpPort, udpTpPort and tcpUdpConfig.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		if (!tcpTp.isTcpTpPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(tcpTp)));
			}
		}
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
		if (!ieee1722Tp.isStreamIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", //$NON-NLS-1$
						"Ieee1722Tp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
			}
		}
	}

	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {
		if (!macMulticastConfiguration.isMacMulticastGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", //$NON-NLS-1$
						"MacMulticastConfiguration", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		if (!rtpTp.isSsrcValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
		// ssrc raises AA3 and tcpUdpConfig raises RA7. An RtpTp can report both.
		if (!rtpTp.isTcpUdpConfigValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		if (!udpTp.isUdpTpPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(udpTp)));
			}
		}
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
		if (!consumedEventGroup.isApplicationEndpointValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", //$NON-NLS-1$
						"ConsumedEventGroup", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
			}
		}
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
		if (!canTpAddress.isTpAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
		if (!canTpChannel.isChannelIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
		if (!canTpChannel.isChannelModeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
		// getTpNodes(): 1..*
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		// getTpAddresss(): 1..*
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		// getTpConnections(): 1..*
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				// Unlike tpNode, tpAddress and tpChannel, which raise RA11A, this count raises
				// RA9A. Both codes take the same five arguments here, so swapping them compiles
				// without complaint.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		// getTpEcus(): 1..*
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		// getTpChannels(): 1..*
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
		if (!tpConfig.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", //$NON-NLS-1$
						"TpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		// CanTpConnection runs nine independent checks: three AA3 value checks, then the RA1
		// references, then the receiver count, then the transmitter. Status entries appear in this
		// order.
		if (!canTpConnection.isTransmitCancellationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation", //$NON-NLS-1$
						"CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isPaddingActivationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", //$NON-NLS-1$
						"CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isAddressingFormatValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", //$NON-NLS-1$
						"CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isDataPduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isCanTpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		// getReceivers(): 1..*
		if (canTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection), "1", //$NON-NLS-1$
						Integer.toString(canTpConnection.getReceivers().size())));
			}
		}
		if (!canTpConnection.isTransmitterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		// getTpAddresss(): 1..*
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		// getPduPools(): 1..*
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		// getTpEcus(): 1..*
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		// The property name matches the one in verifyCanTpAddress, so only the type literal tells
		// the two entries apart.
		if (!tpAddress.isTpAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		if (!flexrayTpConnection.isBandwidthLimitationValid()) {
			// bandwidthLimitation is the only AA3 check here. receiver, directTpSdu,
			// tpConnectionControl and transmitter follow in that order, each reported on its own.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		// getReceivers(): 1..*
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (!flexrayTpConnection.isDirectTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTpConnectionControlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTransmitterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}
}
