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

/**
 * Checks one element per method against its multiplicity and validity rules and adds one status
 * per broken rule, so a single element can add several statuses, in the order the checks appear.
 * All checks run even when status is null; nothing is then reported.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler thisCouplingPortScheduler, APIOperationStatus status) {

		// The validity query runs before the null test, so the model is read even when no status
		// is collected.
		if ((!thisCouplingPortScheduler.isPortSchedulerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortScheduler)));
		}

		// At least one predecessor is required. An empty list reports minimum "1" and actual "0".
		if ((thisCouplingPortScheduler.getPredecessors().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortScheduler), "1".toString(), Integer.toString(thisCouplingPortScheduler.getPredecessors().size())));
		}
	}

	/**
	 * The count check and the trafficClass check are independent, so both can be reported for one
	 * assignment.
	 */
	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment thisCouplingPortTrafficClassAssignment, APIOperationStatus status) {
		int listSize=thisCouplingPortTrafficClassAssignment.getPrioritys().length;
		// The allowed count is 0 to 8 inclusive, so an empty priority array passes. For example, 9
		// entries report bounds "0" and "8" with actual "9".
		if ((listSize > 8 || listSize< 0) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortTrafficClassAssignment),"0","8", Integer.toString(listSize)));
		}

		// AA3 statuses carry only the attribute name, owner type and path, with no bounds or
		// counts.
		if (!thisCouplingPortTrafficClassAssignment.isTrafficClassValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortTrafficClassAssignment)));
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo thisCouplingPortFifo, APIOperationStatus status) {
		int listSize=thisCouplingPortFifo.getAssignedTrafficClasss().length;
		// The same 0 to 8 bound applies as for priorities: an empty array passes, and a ninth
		// assigned traffic class is reported.
		if ((listSize > 8 || listSize< 0) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortFifo),"0","8",Integer.toString(listSize)));
		}
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper thisCouplingPortShaper, APIOperationStatus status) {
		// A shaper whose predecessor FIFO reference is not valid adds an RA1 status; this is the
		// only check on shapers.
		if (!thisCouplingPortShaper.isPredecessorFifoValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortShaper)));
		}
	}

	/**
	 * Reports nothing for a user defined cluster, whatever its content.
	 */
	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster thisUserDefinedCluster, APIOperationStatus status) {
	}

	/**
	 * Reports nothing for this element type.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector thisUserDefinedCommunicationConnector, APIOperationStatus status) {

	}

	/**
	 * Reports nothing for this element type.
	 */
	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController thisUserDefinedCommunicationController, APIOperationStatus status) {

	}

	/**
	 * Reports nothing for this element type.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel thisUserDefinedPhysicalChannel, APIOperationStatus status) {

	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress thisCanTpAddress, APIOperationStatus status) {

		// CAN TP addresses and generic TP addresses apply the same rule but report different owner
		// type names.
		if (!thisCanTpAddress.isTpAddressValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(thisCanTpAddress)));
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel thisCanTpChannel, APIOperationStatus status) {

		// Channel id and channel mode are checked separately, so both can be reported for one
		// channel.
		if (!thisCanTpChannel.isChannelIdValid() && (status != null)) {

			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(thisCanTpChannel)));
		}

		if (!thisCanTpChannel.isChannelModeValid() && (status != null)) {

			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(thisCanTpChannel)));
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig thisCanTpConfig, APIOperationStatus status) {

		// Each of the five collections needs at least one entry and is reported on its own, so an
		// empty config yields five statuses. The factory used (RA11A or RA9A) differs per
		// collection and decides which status is added, so keep it with its check when moving
		// checks.
		if ((thisCanTpConfig.getTpNodes().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpNodes().size())));
		}

		if ((thisCanTpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpAddresss().size())));
		}

		if ((thisCanTpConfig.getTpConnections().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpConnections().size())));
		}

		if ((thisCanTpConfig.getTpEcus().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpEcus().size())));
		}

		if ((thisCanTpConfig.getTpChannels().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpChannels().size())));
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig thisTpConfig, APIOperationStatus status) {

		// The communicationCluster reference is the only rule checked for a generic TP config.
		if (!thisTpConfig.isCommunicationClusterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(thisTpConfig)));
		}

	}

	/**
	 * No rule is checked for CAN TP nodes.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode thisCanTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection thisCanTpConnection, APIOperationStatus status) {

		// Padding activation and addressing format are attribute checks (AA3); the three checks
		// after them are reference checks (RA1).
		if (!thisCanTpConnection.isPaddingActivationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isAddressingFormatValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isDataPduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isTpSduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isCanTpChannelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig thisFlexrayTpConfig, APIOperationStatus status) {

		// Three independent minimum-one checks; an empty config adds three statuses. The factory
		// differs between tpEcu and the other two lists.
		if ((thisFlexrayTpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConfig), "1".toString(), Integer.toString(thisFlexrayTpConfig.getTpAddresss().size())));
		}

		if ((thisFlexrayTpConfig.getPduPools().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConfig), "1".toString(), Integer.toString(thisFlexrayTpConfig.getPduPools().size())));
		}

		if ((thisFlexrayTpConfig.getTpEcus().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConfig), "1".toString(), Integer.toString(thisFlexrayTpConfig.getTpEcus().size())));
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress thisTpAddress, APIOperationStatus status) {

		if (!thisTpAddress.isTpAddressValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(thisTpAddress)));
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection thisFlexrayTpConnection, APIOperationStatus status) {

		if (!thisFlexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}

		// The receiver list must not be empty. This check sits between the attribute check and the
		// reference checks, so its status lands in that position.
		if ((thisFlexrayTpConnection.getReceivers().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection), "1".toString(), Integer.toString(thisFlexrayTpConnection.getReceivers().size())));
		}

		if (!thisFlexrayTpConnection.isDirectTpSduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}

		if (!thisFlexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}

		if (!thisFlexrayTpConnection.isTransmitterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool thisFlexrayTpPduPool, APIOperationStatus status) {

		// A PDU pool with no nPdu entries is reported with minimum "1" and actual "0".
		if ((thisFlexrayTpPduPool.getNPdus().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpPduPool), "1".toString(), Integer.toString(thisFlexrayTpPduPool.getNPdus().size())));
		}
	}

	/**
	 * No rule is checked for FlexRay TP nodes.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode thisFlexrayTpNode, APIOperationStatus status) {

	}

	/**
	 * No rule is checked for connection control elements.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl thisFlexrayTpConnectionControl, APIOperationStatus status) {

	}

	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig thisJ1939TpConfig, APIOperationStatus status) {

		// Nodes, addresses and connections each need at least one entry. Connections use a
		// different factory from the other two.
		if ((thisJ1939TpConfig.getTpNodes().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConfig), "1".toString(), Integer.toString(thisJ1939TpConfig.getTpNodes().size())));
		}

		if ((thisJ1939TpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConfig), "1".toString(), Integer.toString(thisJ1939TpConfig.getTpAddresss().size())));
		}

		if ((thisJ1939TpConfig.getTpConnections().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConfig), "1".toString(), Integer.toString(thisJ1939TpConfig.getTpConnections().size())));
		}
	}

	/**
	 * No rule is checked for J1939 TP nodes.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode thisJ1939TpNode, APIOperationStatus status) {

	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection thisJ1939TpConnection, APIOperationStatus status) {

		// The broadcast attribute is checked first, so its status precedes any flow control count
		// status.
		if (!thisJ1939TpConnection.isBroadcastValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConnection)));
		}

		int pduSize = thisJ1939TpConnection.getFlowControlPdus().size();
		// Only one or two flow control PDUs are accepted. A count of 0 or 3 reports bounds "1" and
		// "2" together with the actual count.
		if ((pduSize > 2 || pduSize < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConnection), "1".toString(), "2".toString(), Integer.toString(thisJ1939TpConnection.getFlowControlPdus().size())));
		}

		if (!thisJ1939TpConnection.isDataPduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConnection)));
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig thisLinTpConfig, APIOperationStatus status) {

		// Only the address list is bounded here; no other LIN config collection is checked.
		if ((thisLinTpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(thisLinTpConfig), "1".toString(), Integer.toString(thisLinTpConfig.getTpAddresss().size())));
		}
	}

	/**
	 * No rule is checked for LIN TP nodes.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode thisLinTpNode, APIOperationStatus status) {

	}

	@Override
	public void verifyLinTpConnection(ILinTpConnection thisLinTpConnection, APIOperationStatus status) {
		if (!thisLinTpConnection.isTransmitterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection)));
		}

		if (!thisLinTpConnection.isLinTpNSduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection)));
		}

		// A LIN connection with no receivers is reported even if transmitter and SDU are valid.
		if ((thisLinTpConnection.getReceivers().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection), "1".toString(), Integer.toString(thisLinTpConnection.getReceivers().size())));
		}

		if (!thisLinTpConnection.isDataPduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection)));
		}
	}

	@Override
	public void verifyCanTpEcu(ICanTpEcu thisCanTpEcu, APIOperationStatus status) {

		// A CAN TP ECU is reported only when its ECU instance reference is not valid.
		if (!thisCanTpEcu.isEcuInstanceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(thisCanTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu thisFlexrayTpEcu, APIOperationStatus status) {

		// The attribute check comes before the reference check, which fixes the order of the two
		// possible statuses.
		if (!thisFlexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpEcu)));
		}

		if (!thisFlexrayTpEcu.isEcuInstanceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpEcu)));
		}
	}

}
