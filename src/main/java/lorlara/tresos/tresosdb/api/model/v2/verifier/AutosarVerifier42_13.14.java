package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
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
 * Verifier whose methods each inspect one model element and add one status entry for every rule it
 * breaks. Checks inside a method never stop at the first failure, so one element can yield several
 * entries. Nothing is returned and the status object is the only output. When status is null,
 * every check still runs but nothing is recorded.
 */
public class AutosarVerifier42_13 extends AbstractVerifier{
	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {
		// Ingress priority is checked before regenerated priority, so when both are invalid the
		// entries appear in that order.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid()) {
			if (status != null){
				// Every entry names the attribute and the element type, plus the class name and
				// path of the nearest identifiable element, so callers can locate the failing
				// object.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority","EthernetPriorityRegeneration",getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
			}
		}
		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority","EthernetPriorityRegeneration",getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
			}
		}
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
		// The port scheduler attribute is checked before the predecessor count, which fixes the
		// order of the two possible entries.
		if (!couplingPortScheduler.isPortSchedulerValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
			}
		}
		// At least one predecessor is required. An empty list reports "1" as the minimum and "0"
		// as the found count.
		if (couplingPortScheduler.getPredecessors().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler),"1",Integer.toString(couplingPortScheduler.getPredecessors().size())));
			}
		}
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status) {
		// Priorities come back as an array, so the count is its length rather than a collection
		// size.
		int size = couplingPortTrafficClassAssignment.getPrioritys().length;
		// Accepts 0 to 8 priorities inclusive. With 9 entries, the failure carries the bounds "0"
		// and "8" and the actual count "9".
		if (size > 8 || size < 0) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment),"0","8",Integer.toString(size)));
			}
		}
		// The priority count and the traffic class are independent, so an assignment can report
		// both.
		if (!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
			}
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
		int size = couplingPortFifo.getAssignedTrafficClasss().length;
		// Uses the same 0 to 8 bound as the traffic class assignment priorities. 8 assigned
		// classes pass and 9 fail.
		if (size > 8 || size < 0) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass","CouplingPortFifo",getNearestIdentifiableClassNameAndAsPath(couplingPortFifo),"0","8",Integer.toString(size)));
			}
		}
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
		// A shaper passes only when its predecessor FIFO check succeeds. The failure is reported
		// with the RA1 kind.
		if (!couplingPortShaper.isPredecessorFifoValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo","CouplingPortShaper",getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
			}
		}
	}

	/**
	 * No rules exist for a user defined cluster, so any instance passes and status is left
	 * unchanged.
	 */
	@Override
	public void verifyUserDefinedCluster(
			IUserDefinedCluster userDefinedCluster, APIOperationStatus status) {
	}

	/**
	 * No rules exist for a user defined communication connector, so status is never touched.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector(
			IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
			APIOperationStatus status) {
	}

	/**
	 * No rules exist for a user defined communication controller, so status is never touched.
	 */
	@Override
	public void verifyUserDefinedCommunicationController(
			IUserDefinedCommunicationController userDefinedCommunicationController,
			APIOperationStatus status) {
	}

	/**
	 * No rules exist for a user defined physical channel, so status is never touched.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel(
			IUserDefinedPhysicalChannel userDefinedPhysicalChannel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
		// Only the address value itself is validated here. The generic TP address check in
		// verifyTpAddress applies the same attribute test.
		if (!canTpAddress.isTpAddressValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","CanTpAddress",getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
		// Channel id and channel mode are checked independently, so a channel can report two
		// entries.
		if (!canTpChannel.isChannelIdValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
		if (!canTpChannel.isChannelModeValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
		// Each of the five collections must hold at least one element and is checked on its own,
		// so an empty configuration produces five entries. Node, address and channel counts report
		// RA11A, while connection and ECU counts report RA9A. Each entry passes "1" as the minimum
		// and the found size.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
		// A TP configuration fails when its communication cluster check fails. The entry uses the
		// RA1 kind with no counts.
		if (!tpConfig.isCommunicationClusterValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","TpConfig",getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * CAN TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		// Five independent checks run here. Padding activation and addressing format are reported
		// as AA3, while data PDU, TP SDU and channel are reported as RA1.
		if (!canTpConnection.isPaddingActivationValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isAddressingFormatValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isDataPduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isTpSduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isCanTpChannelValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		// Addresses, PDU pools and ECUs are counted, so an empty configuration yields three
		// entries. Connections are not counted here, unlike the CAN and J1939 configurations.
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		if (!tpAddress.isTpAddressValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","TpAddress",getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		// Entries follow check order: bandwidth limitation, receiver count, direct TP SDU,
		// connection control, then transmitter.
		if (!flexrayTpConnection.isBandwidthLimitationValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		// At least one receiver is required. The found count is reported alongside the minimum
		// "1".
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),"1",Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (!flexrayTpConnection.isDirectTpSduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTpConnectionControlValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTransmitterValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		// A PDU pool must contain at least one N-PDU, otherwise "1" and the found count are
		// reported.
		if (flexrayTpPduPool.getNPdus().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu","FlexrayTpPduPool",getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),"1",Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * FlexRay TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
	}

	/**
	 * FlexRay TP connection control carries no rules, so any instance passes.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		// Nodes, addresses and connections are counted, but ECUs and channels are not. An empty
		// configuration yields three entries.
		if (j1939TpConfig.getTpNodes().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpNodes().size())));
			}
		}
		if (j1939TpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpAddresss().size())));
			}
		}
		if (j1939TpConfig.getTpConnections().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpConnections().size())));
			}
		}
	}

	/**
	 * J1939 TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
		// Broadcast, flow control PDU count and data PDU are checked in that order, each reported
		// separately.
		if (!j1939TpConnection.isBroadcastValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
		int size = j1939TpConnection.getFlowControlPdus().size();
		// Exactly one or two flow control PDUs are allowed, so 0 or 3 fail. The entry carries the
		// bounds "1" and "2" together with the actual count.
		if (size > 2 || size < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection),"1","2",Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
			}
		}
		if (!j1939TpConnection.isDataPduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
		// Only the address count is checked for a LIN configuration. One address is enough to
		// pass.
		if (linTpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","LinTpConfig",getNearestIdentifiableClassNameAndAsPath(linTpConfig),"1",Integer.toString(linTpConfig.getTpAddresss().size())));
			}
		}
	}

	/**
	 * LIN TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		// Transmitter, N-SDU, receiver count and data PDU are checked independently, so a
		// connection can report up to four entries.
		if (!linTpConnection.isTransmitterValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		if (!linTpConnection.isLinTpNSduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		// A LIN connection needs at least one receiver, so an empty list reports "1" and "0".
		if (linTpConnection.getReceivers().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection),"1",Integer.toString(linTpConnection.getReceivers().size())));
			}
		}
		if (!linTpConnection.isDataPduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
	}

	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		// A CAN TP ECU fails only when its ECU instance check fails, and is reported with the RA1
		// kind.
		if (!canTpEcu.isEcuInstanceValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
			}
		}
	}
}
