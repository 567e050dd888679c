package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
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
 * Each override checks one element type and appends one status entry per failed rule to the given
 * status. Nothing is thrown or returned, so the caller reads results only from the status. With a
 * null status every check still runs but no finding is recorded.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

	/**
	 * Checks the priority count and the traffic class separately. Both rules are always evaluated,
	 * so one element can add two entries.
	 */
	@Override
    public void verifyCouplingPortTrafficClassAssignment(
    		final ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, 
    		final APIOperationStatus status) {

        long priorityAmount = couplingPortTrafficClassAssignment.getPrioritys().length;
        // The count must lie in 0..8. For example, 9 priorities give an AA1 entry with bounds "0"
        // and "8" and the actual value "9".
        if( (priorityAmount > 8)
                || (priorityAmount < 0)) {

            if(status != null) {
                // The count came from an int array length, so the cast back to int keeps its value
                // for the message.
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString((int)priorityAmount)));									        
            }
        }
        
        if(!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));									        
            }
        }
    }

    @Override
    public void verifyCouplingPortFifo(
            final ICouplingPortFifo couplingPortFifo, 
            final APIOperationStatus status) {
        
        // At most 8 assigned traffic classes are accepted. The message carries bounds "0" and "8"
        // and the actual count.
        long assignedTCAmount = couplingPortFifo.getAssignedTrafficClasss().length;
        if((assignedTCAmount > 8)
                || (assignedTCAmount < 0)) {
            
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString((int)assignedTCAmount)));
            }
        }
    }
    
    /**
     * Only the predecessor FIFO is checked. A failure adds one RA1 entry.
     */
    @Override
    public void verifyCouplingPortShaper(
            final ICouplingPortShaper couplingPortShaper, 
            final APIOperationStatus status) {
        
        if(!couplingPortShaper.isPredecessorFifoValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));									        
            }
        }
    }
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedCluster(
			final IUserDefinedCluster userDefinedCluster, 
			final APIOperationStatus status) {

	}
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector(
			final IUserDefinedCommunicationConnector userDefinedCommunicationConnector, 
			final APIOperationStatus status) {

	}
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedCommunicationController(
			final IUserDefinedCommunicationController userDefinedCommunicationController, 
			final APIOperationStatus status) {

	}
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel(
			final IUserDefinedPhysicalChannel userDefinedPhysicalChannel, 
			final APIOperationStatus status) {

	}

    /**
     * Same address check as the general TP address, but reported with "CanTpAddress" as the
     * element name.
     */
    @Override
    public void verifyCanTpAddress(
            final ICanTpAddress canTpAddress, 
            final APIOperationStatus status) {
        
        if(!canTpAddress.isTpAddressValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));                  
            }
        }
    }
    
    /**
     * Channel ID and channel mode are checked separately, so an invalid channel can add two
     * entries.
     */
    @Override
    public void verifyCanTpChannel(
            final ICanTpChannel canTpChannel, 
            final APIOperationStatus status) {
        
        if(!canTpChannel.isChannelIdValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));                  
            }
        }
        
        if(!canTpChannel.isChannelModeValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));                  
            }
        }
        
    }
    
    /**
     * Each list must hold at least one entry. Every empty list adds its own entry carrying minimum
     * "1" and the actual size, which is always "0" here.
     */
    @Override
    public void verifyCanTpConfig(ICanTpConfig canTpConfig,
    		APIOperationStatus status)
    {
    	if(canTpConfig.getTpNodes().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpNodes().size())));
    		}
    	}
    	if(canTpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpAddresss().size())));
    		}
    	}
    	if(canTpConfig.getTpConnections().size() < 1)
    	{
    		if(status !=null)
    		{
                        // The connection and ECU lists report under RA9A, while the node, address
                        // and channel lists use RA11A. Keep each member paired with its code when
                        // adding checks.
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpConnections().size())));
    		}
    	}
    	if(canTpConfig.getTpEcus().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpEcus().size())));
    		}
    	}
    	if(canTpConfig.getTpChannels().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpChannels().size())));
    		}
    	}
    }
    
	/**
	 * Applies to the general TP config. Only the communication cluster is checked.
	 */
	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status)
	{
		if(!tpConfig.isCommunicationClusterValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
				
			}
		}
	}
	
	/**
	 * No rules for CAN TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status)
	{
		
	}

    /**
     * Padding activation and addressing format report under AA3. Data PDU, TP SDU and channel
     * report under RA1. Every failing member adds its own entry.
     */
    @Override
    public void verifyCanTpConnection(ICanTpConnection canTpConnection,
                APIOperationStatus status) {
            if(!canTpConnection.isPaddingActivationValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isAddressingFormatValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isDataPduValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isTpSduValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isCanTpChannelValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
        }
	
    /**
     * Address, PDU pool and ECU lists each need at least one entry. The ECU list reports under
     * RA9A, the other two under RA11A.
     */
    @Override
    public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
    {
    	if(flexrayTpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpAddresss().size())));
    		}
    	}
    	if(flexrayTpConfig.getPduPools().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getPduPools().size())));
    		}
    	}
    	if(flexrayTpConfig.getTpEcus().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpEcus().size())));
    		}
    	}
    }
    
    /**
     * A failed address check reports under the element name "TpAddress", while the CAN variant
     * reports under "CanTpAddress".
     */
    @Override
    public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status)
    {	
		if(!tpAddress.isTpAddressValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
				
			}
		}
    }
    
    /**
     * Bandwidth limitation, receivers, direct TP SDU, connection control and transmitter are
     * checked in turn. All failures are reported and none stops the later checks.
     */
    @Override
    public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
    {	
		if(!flexrayTpConnection.isBandwidthLimitationValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
				
			}
		}
    	// At least one receiver is required. An empty list reports minimum "1" and actual "0".
    	if(flexrayTpConnection.getReceivers().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),"1",Integer.toString(flexrayTpConnection.getReceivers().size())));
    		}
    	}
		if(!flexrayTpConnection.isDirectTpSduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
				
			}
		}
		if(!flexrayTpConnection.isTpConnectionControlValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
				
			}
		}
		if(!flexrayTpConnection.isTransmitterValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));		
			}
		}
	}

	/**
	 * At least one N-PDU is required. An empty pool reports minimum "1" and actual "0".
	 */
	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool,
			APIOperationStatus status)
	{
		if(flexrayTpPduPool.getNPdus().size() < 1)
		{
			if(status !=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),"1",Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * No rules for FlexRay TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode,
			APIOperationStatus status)
	{
		
	}

	/**
	 * No rules for connection control. The status is left unchanged.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(
			IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status)
	{
		
	}

	/**
	 * Node, address and connection lists each need at least one entry. The connection list reports
	 * under RA9A, the other two under RA11A.
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig,
			APIOperationStatus status)
	{
    	if(j1939TpConfig.getTpNodes().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpNodes().size())));
    		}
    	}
    	if(j1939TpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpAddresss().size())));
    		}
    	}
    	if(j1939TpConfig.getTpConnections().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpConnections().size())));
    		}
    	}
	}

	/**
	 * No rules for J1939 TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode,
			APIOperationStatus status)
	{
		
	}

	/**
	 * Broadcast, flow control count and data PDU are checked independently. Entries are added in
	 * this order when several fail.
	 */
	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection,
			APIOperationStatus status)
	{
		if(!j1939TpConnection.isBroadcastValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
				
			}
		}
		// Widened to long only for the range test. The message re-reads the list size rather than
		// using this variable.
		long flowControlsAmount = j1939TpConnection.getFlowControlPdus().size();
        // The count must lie in 1..2. For example, 0 or 3 flow control PDUs give an RB2B-style
        // entry with bounds "1" and "2" and the count, reported under the RA2B code.
        if( (flowControlsAmount > 2)
                || (flowControlsAmount < 1)) {

            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));									        
            }
        }
		if(!j1939TpConnection.isDataPduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
				
			}
		}		
	}

	/**
	 * Only the address list is checked here. It needs at least one entry.
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig,
			APIOperationStatus status)
	{
    	if(linTpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig",getNearestIdentifiableClassNameAndAsPath(linTpConfig),"1",Integer.toString(linTpConfig.getTpAddresss().size())));
    		}
    	}
	}

	/**
	 * No rules for LIN TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status)
	{
		
	}

	/**
	 * Transmitter, N-SDU, receivers and data PDU are checked independently. At least one receiver
	 * is required.
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection,
			APIOperationStatus status)
	{
		if(!linTpConnection.isTransmitterValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));		
			}
		}
		if(!linTpConnection.isLinTpNSduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));		
			}
		}
    	if(linTpConnection.getReceivers().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection),"1",Integer.toString(linTpConnection.getReceivers().size())));
    		}
    	}
		if(!linTpConnection.isDataPduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));		
			}
		}
	}
	
	/**
	 * Only the ECU instance is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status)
	{
		if(!canTpEcu.isEcuInstanceValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));		
			}
		}
	}
	
	/**
	 * Full-duplex flag and ECU instance are checked separately. The flag reports under AA3 and the
	 * ECU instance under RA1.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status)
	{
		if(!flexrayTpEcu.isFullDuplexEnabledValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));	
			}
		}
		
		if(!flexrayTpEcu.isEcuInstanceValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));		
			}
		}
	}
}
