package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verification rules for the transport protocol and Ethernet coupling port model types. Each
 * method checks one element and runs every rule in the order written, without returning early. It
 * adds one status entry per broken rule, so a single element can produce several entries, and
 * nothing is thrown. When status is null the rules are still evaluated but their results are
 * dropped. Every method that has rules calls the element before looking at status, so the element
 * must not be null.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	@Override
	public void verifyCouplingPortScheduler( ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status ) {
		if (couplingPortScheduler.isPortSchedulerValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler",
						getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
			}
		}
		// At least one predecessor is required. With none, the entry reports the minimum "1" and
		// the actual "0". This check runs even if the port scheduler check above failed.
		if (couplingPortScheduler.getPredecessors().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler",
						getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size())));
			}
		}
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment( ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
			APIOperationStatus status ) {
		int size = couplingPortTrafficClassAssignment.getPrioritys().length;
		// Accepts zero to eight priorities, so an empty array passes. The bounds are also passed
		// as the text "0" and "8", so changing the limit means changing both the comparison and
		// those strings. Example: nine priorities give an entry with "0", "8" and "9".
		if (size > 8 || size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment",
						getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
			}
		}
		if (couplingPortTrafficClassAssignment.isTrafficClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment",
						getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
			}
		}
	}

	@Override
	public void verifyCouplingPortFifo( ICouplingPortFifo couplingPortFifo, APIOperationStatus status ) {
		int size = couplingPortFifo.getAssignedTrafficClasss().length;
		// Same zero-to-eight rule as the traffic class priorities. Example: ten assigned traffic
		// classes give "0", "8" and "10".
		if (size > 8 || size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo",
						getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(size)));
			}
		}
	}

	@Override
	public void verifyCouplingPortShaper( ICouplingPortShaper couplingPortShaper, APIOperationStatus status ) {
		if (couplingPortShaper.isPredecessorFifoValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper",
						getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
			}
		}
	}

	/**
	 * The three attribute checks are independent, so an element can get up to three entries.
	 */
	@Override
	public void verifyCouplingPortRatePolicy( ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status ) {
		if (couplingPortRatePolicy.isDataLengthValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy",
						getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
			}
		}
		if (couplingPortRatePolicy.isPolicyActionValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy",
						getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
			}
		}
		if (couplingPortRatePolicy.isTimeIntervalValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy",
						getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
			}
		}
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps( IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status ) {
		if (globalTimeCouplingPortProps.isPropagationDelayValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps",
						getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
			}
		}
	}

	/**
	 * No rules apply to user-defined clusters. Every instance passes and status is never touched.
	 */
	@Override
	public void verifyUserDefinedCluster( IUserDefinedCluster userDefinedCluster, APIOperationStatus status ) {
	}

	/**
	 * No rules; every connector passes.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector( IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status ) {
	}

	/**
	 * No rules; every controller passes.
	 */
	@Override
	public void verifyUserDefinedCommunicationController( IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status ) {
	}

	/**
	 * No rules; every physical channel passes.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel( IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status ) {
	}

	/**
	 * Uses the same isTpAddressValid test as verifyTpAddress. Only the owner name in the entry,
	 * "CanTpAddress" or "TpAddress", tells the two apart.
	 */
	@Override
	public void verifyCanTpAddress( ICanTpAddress canTpAddress, APIOperationStatus status ) {
		if (canTpAddress.isTpAddressValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
						getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel( ICanTpChannel canTpChannel, APIOperationStatus status ) {
		if (canTpChannel.isChannelIdValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
						getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig( ICanTpConfig canTpConfig, APIOperationStatus status ) {
		// These five list checks are independent, so a config whose lists are all empty gets five
		// entries. The status kind depends on the member: tpNode, tpAddress and tpChannel use
		// RA11A_VERIFICATION_FAILED, while tpConnection and tpEcu use RA9A_VERIFICATION_FAILED.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	/**
	 * Only the communication cluster is checked here, and only through
	 * isCommunicationClusterValid.
	 */
	@Override
	public void verifyTpConfig( ITpConfig tpConfig, APIOperationStatus status ) {
		if (tpConfig.isCommunicationClusterValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig",
						getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * No rules; every CAN TP node passes.
	 */
	@Override
	public void verifyCanTpNode( ICanTpNode canTpNode, APIOperationStatus status ) {
	}

	/**
	 * paddingActivation and addressingFormat are reported with AA3_VERIFICATION_FAILED. dataPdu,
	 * tpSdu and canTpChannel are reported with RA1_VERIFICATION_FAILED, whose entries carry only
	 * the member name, owner class and path, with no counts.
	 */
	@Override
	public void verifyCanTpConnection( ICanTpConnection canTpConnection, APIOperationStatus status ) {
		if (canTpConnection.isPaddingActivationValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isAddressingFormatValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isDataPduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isTpSduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isCanTpChannelValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	/**
	 * Needs at least one TP address, PDU pool and TP ECU. Unlike the CAN config, there are no
	 * node, connection or channel checks.
	 */
	@Override
	public void verifyFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status ) {
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress( ITpAddress tpAddress, APIOperationStatus status ) {
		if (tpAddress.isTpAddressValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress",
						getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	/**
	 * Needs at least one receiver, plus valid bandwidthLimitation, directTpSdu,
	 * tpConnectionControl and transmitter values. Each failure is reported on its own.
	 */
	@Override
	public void verifyFlexrayTpConnection( IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status ) {
		if (flexrayTpConnection.isBandwidthLimitationValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (flexrayTpConnection.isDirectTpSduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (flexrayTpConnection.isTpConnectionControlValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (flexrayTpConnection.isTransmitterValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	/**
	 * A pool with no nPdu entries is reported with the minimum "1" and the actual "0".
	 */
	@Override
	public void verifyFlexrayTpPduPool( IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status ) {
		if (flexrayTpPduPool.getNPdus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * No rules; every FlexRay TP node passes.
	 */
	@Override
	public void verifyFlexrayTpNode( IFlexrayTpNode flexrayTpNode, APIOperationStatus status ) {
	}

	/**
	 * No rules; every connection control passes.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl( IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status ) {
	}

	/**
	 * Needs at least one TP node, TP address and TP connection. There is no tpEcu or tpChannel
	 * check here, unlike the CAN config.
	 */
	@Override
	public void verifyJ1939TpConfig( IJ1939TpConfig j1939TpConfig, APIOperationStatus status ) {
		if (j1939TpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
			}
		}
		if (j1939TpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
			}
		}
		if (j1939TpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
			}
		}
	}

	/**
	 * No rules; every J1939 TP node passes.
	 */
	@Override
	public void verifyJ1939TpNode( IJ1939TpNode j1939TpNode, APIOperationStatus status ) {
	}

	/**
	 * The broadcast and dataPdu checks run regardless of the flow control PDU count check between
	 * them.
	 */
	@Override
	public void verifyJ1939TpConnection( IJ1939TpConnection j1939TpConnection, APIOperationStatus status ) {
		if (j1939TpConnection.isBroadcastValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
		int size = j1939TpConnection.getFlowControlPdus().size();
		// Only one or two flow control PDUs are accepted. Zero and three both fail, reporting the
		// bounds "1" and "2" and the actual count, for example "3". This is the only list rule in
		// this class with an upper bound; the others only require at least one.
		if (size > 2 || size < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
			}
		}
		if (j1939TpConnection.isDataPduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
	}

	/**
	 * The only rule is that at least one TP address exists.
	 */
	@Override
	public void verifyLinTpConfig( ILinTpConfig linTpConfig, APIOperationStatus status ) {
		if (linTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig",
						getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
			}
		}
	}

	/**
	 * No rules; every LIN TP node passes.
	 */
	@Override
	public void verifyLinTpNode( ILinTpNode linTpNode, APIOperationStatus status ) {
	}

	/**
	 * Needs a valid transmitter, linTpNSdu and dataPdu, and at least one receiver. An empty
	 * receiver list reports "1" and "0".
	 */
	@Override
	public void verifyLinTpConnection( ILinTpConnection linTpConnection, APIOperationStatus status ) {
		if (linTpConnection.isTransmitterValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		if (linTpConnection.isLinTpNSduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		if (linTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
			}
		}
		if (linTpConnection.isDataPduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
	}

}
