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

// Verifier for AUTOSAR model elements, among them coupling port, transport protocol and
// user-defined elements; failed checks are reported to the given operation status.
public class AutosarVerifier44_18 extends AbstractVerifier
{

	/**
	 * Each verify method runs every check and never returns early, so one element can add several
	 * statuses, in check order. The element must be non-null because it is dereferenced before aos
	 * is tested.
	 */
	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus aos) {
		// When aos is null the checks still run, but their results are dropped and nothing is
		// reported.
		if(!couplingPortScheduler.isPortSchedulerValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
		}
		// An empty predecessor list fails. The status carries the required minimum "1" and the
		// actual count, for example "0".
		if(couplingPortScheduler.getPredecessors().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size())));
		}			
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus aos) {
		// This counts the entries of the priorities array, not their values. 0 to 8 entries pass,
		// and 9 entries are reported with bounds "0", "8" and actual "9".
		int checkPriority = couplingPortTrafficClassAssignment.getPrioritys().length;
		if(checkPriority > 8 || checkPriority < 0) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(checkPriority)));
		}
		// This runs whatever the priority count was, so one assignment can yield two statuses.
		if(!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus aos) {
		// The same 0 to 8 window as for priorities, applied to the number of assigned traffic
		// classes. For example, 10 classes are reported as "0", "8", "10".
		int checkTrafficClass = couplingPortFifo.getAssignedTrafficClasss().length;
		if(checkTrafficClass > 8 || checkTrafficClass < 0) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(checkTrafficClass)));
		}
	}
	
	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus aos) {
		// RA1_VERIFICATION_FAILED takes only the attribute name, the class name and the path, with
		// no bounds or count.
		if(!couplingPortShaper.isPredecessorFifoValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
		}
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus aos) {
		// The three attribute checks are independent. Every failing one is reported, in the order
		// dataLength, policyAction, timeInterval.
		if(!couplingPortRatePolicy.isDataLengthValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		}
		if(!couplingPortRatePolicy.isPolicyActionValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		}
		if(!couplingPortRatePolicy.isTimeIntervalValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		}
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus aos) {
		if(!globalTimeCouplingPortProps.isPropagationDelayValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
		}
	}

	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus aos) {
	}

	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus aos) {
	}

	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus aos) {
	}

	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus aos) {
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus aos) {
		if(!canTpAddress.isTpAddressValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus aos) {
		if(!canTpChannel.isChannelIdValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus aos) {
		// Each of the five collections needs at least one entry. An entirely empty config
		// therefore yields five statuses, each with minimum "1" and actual "0".
		if(canTpConfig.getTpNodes().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
		}
		if(canTpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
		}
		// tpConnection and tpEcu are reported through RA9A_VERIFICATION_FAILED, while tpNode,
		// tpAddress and tpChannel use RA11A_VERIFICATION_FAILED. Changing either side changes the
		// status kind a caller receives.
		if(canTpConfig.getTpConnections().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
		}
		if(canTpConfig.getTpEcus().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
		}
		if(canTpConfig.getTpChannels().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus aos) {
		// Only the communicationCluster reference is checked for a plain TpConfig.
		if(!tpConfig.isCommunicationClusterValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
		}
	}

	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus aos) {
		// The two attribute checks come before the three reference checks, and statuses are added
		// in that order.
		if(!canTpConnection.isPaddingActivationValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isAddressingFormatValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isDataPduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isTpSduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isCanTpChannelValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus aos) {
		// Addresses, PDU pools and ECUs each need at least one entry. Unlike CanTpConfig, no
		// minimum is checked here for nodes or connections.
		if(flexrayTpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
		}
		if(flexrayTpConfig.getPduPools().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
		}
		if(flexrayTpConfig.getTpEcus().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus aos) {
		if(!tpAddress.isTpAddressValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus aos) {
		if(!flexrayTpConnection.isBandwidthLimitationValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// An empty receiver list is reported with minimum "1" and the actual count. The
		// bandwidthLimitation check before it has already run and may have added its own status.
		if(flexrayTpConnection.getReceivers().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
		}
		if(!flexrayTpConnection.isDirectTpSduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		if(!flexrayTpConnection.isTpConnectionControlValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		if(!flexrayTpConnection.isTransmitterValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus aos) {
		// A PDU pool needs at least one nPdu. An empty pool is reported with "1" and "0".
		if(flexrayTpPduPool.getNPdus().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
		}
	}

	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus aos) {
	}

	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus aos) {
		// Nodes, addresses and connections each need at least one entry. Unlike CanTpConfig, ECUs
		// and channels are not counted here.
		if(j1939TpConfig.getTpNodes().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
		}
		if(j1939TpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
		}
		if(j1939TpConfig.getTpConnections().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
		}
	}

	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus aos) {
		if(!j1939TpConnection.isBroadcastValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
		// The count must be 1 or 2. Both 0 and 3 fail and are reported with bounds "1", "2" and
		// the actual count; the size is queried again for the message.
		int checkFlowControlPdu = j1939TpConnection.getFlowControlPdus().size();
		if(checkFlowControlPdu > 2 || checkFlowControlPdu < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
		}
		if(!j1939TpConnection.isDataPduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus aos) {
		// For a LIN config only the address list has a minimum of one.
		if(linTpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
		}
	}

	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus aos) {
		if(!linTpConnection.isTransmitterValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		if(!linTpConnection.isLinTpNSduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// Because this check sits between the reference checks, statuses appear in the order
		// transmitter, linTpNSdu, receiver, dataPdu.
		if(linTpConnection.getReceivers().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		}
		if(!linTpConnection.isDataPduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
	}

}
