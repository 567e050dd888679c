package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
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
 * Verifier whose methods only append entries to the given status and never stop at the first
 * failure. Every check in a method runs, so one object can yield several entries, added in the
 * order the checks appear. Each validity predicate or list size is evaluated before the null test
 * on status. With a null status nothing is recorded, but the model getters are still called, and a
 * null instance argument throws a NullPointerException. The methods for the user-defined cluster,
 * connector, controller and physical channel, for the CAN, FlexRay, J1939 and LIN TP nodes, and
 * for the FlexRay connection control have empty bodies and add nothing for any instance.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {
    /**
     * Validation of an instance of <code>IGlobalTimeCouplingPortProps</code>.
     * 
     * @param globalTimeCouplingPortProps The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyGlobalTimeCouplingPortProps(final IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, final APIOperationStatus status) {
        
        
        // Each entry carries the property name, the model class name as a literal string and the
        // location from getNearestIdentifiableClassNameAndAsPath. Editing either literal changes
        // only the reported text, not which object is checked.
        if (!globalTimeCouplingPortProps.isPropagationDelayValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
            
        }
        
        
    }
    /**
     * Validation of an instance of <code>IUserDefinedCluster</code>.
     * 
     * @param userDefinedCluster The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedCluster(final IUserDefinedCluster userDefinedCluster, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>IUserDefinedCommunicationConnector</code>.
     * 
     * @param userDefinedCommunicationConnector The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedCommunicationConnector(final IUserDefinedCommunicationConnector userDefinedCommunicationConnector, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>IUserDefinedCommunicationController</code>.
     * 
     * @param userDefinedCommunicationController The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedCommunicationController(final IUserDefinedCommunicationController userDefinedCommunicationController, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>IUserDefinedPhysicalChannel</code>.
     * 
     * @param userDefinedPhysicalChannel The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedPhysicalChannel(final IUserDefinedPhysicalChannel userDefinedPhysicalChannel, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>ICanTpAddress</code>.
     * 
     * @param canTpAddress The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpAddress(final ICanTpAddress canTpAddress, final APIOperationStatus status) {

        
          
        // This is the same predicate that verifyTpAddress uses, but it reports the class name
        // "CanTpAddress".
        if (!canTpAddress.isTpAddressValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpChannel</code>.
     * 
     * @param canTpChannel The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpChannel(final ICanTpChannel canTpChannel, final APIOperationStatus status) {

        
          
        // channelId and channelMode are tested separately, so a channel with both invalid yields
        // two AA3 entries.
        if (!canTpChannel.isChannelIdValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            
        }
        

           
        if (!canTpChannel.isChannelModeValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpConfig</code>.
     * 
     * @param canTpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpConfig(final ICanTpConfig canTpConfig, final APIOperationStatus status) {

        
        // The five count checks are independent, so a config with all five lists empty produces
        // five entries. tpNode, tpAddress and tpChannel are reported with RA11A, while
        // tpConnection and tpEcu use RA9A. The minimum is passed as "1" and the actual size as
        // text, for example "0".
        if (canTpConfig.getTpNodes().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
		
		}
        
        
        
        if (canTpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
		
		}
        
        
        
        if (canTpConfig.getTpConnections().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
		
		}
        
        
        
        if (canTpConfig.getTpEcus().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
		
		}
        
        
        
        if (canTpConfig.getTpChannels().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>ITpConfig</code>.
     * 
     * @param tpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyTpConfig(final ITpConfig tpConfig, final APIOperationStatus status) {

        
          
        // An invalid communication cluster is reported with RA1, not AA3.
        if (!tpConfig.isCommunicationClusterValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpNode</code>.
     * 
     * @param canTpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpNode(final ICanTpNode canTpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>ICanTpConnection</code>.
     * 
     * @param canTpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpConnection(final ICanTpConnection canTpConnection, final APIOperationStatus status) {

        
          
        // The first two checks report AA3 for paddingActivation and addressingFormat. The last
        // three report RA1 for dataPdu, tpSdu and canTpChannel. Each property stays paired with
        // its status code, and the entries appear in this order.
        if (!canTpConnection.isPaddingActivationValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isAddressingFormatValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isDataPduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isTpSduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isCanTpChannelValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpConfig</code>.
     * 
     * @param flexrayTpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig, final APIOperationStatus status) {

        
        // Only the tpAddress, pduPool and tpEcu counts are checked here. Nodes and connections are
        // not counted, unlike in the CAN config. An empty list gives an entry with "1" as the
        // minimum and the actual size, for example "0".
        if (flexrayTpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
		
		}
        
        
        
        if (flexrayTpConfig.getPduPools().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
		
		}
        
        
        
        if (flexrayTpConfig.getTpEcus().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>ITpAddress</code>.
     * 
     * @param tpAddress The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyTpAddress(final ITpAddress tpAddress, final APIOperationStatus status) {

        
          
        // This reports the class name "TpAddress", while verifyCanTpAddress reports "CanTpAddress"
        // for the same predicate.
        if (!tpAddress.isTpAddressValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpConnection</code>.
     * 
     * @param flexrayTpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpConnection(final IFlexrayTpConnection flexrayTpConnection, final APIOperationStatus status) {

        
          
        // This method mixes status codes: AA3 for bandwidthLimitation, RA2A for an empty receiver
        // list, and RA1 for directTpSdu, tpConnectionControl and transmitter.
        if (!flexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        

        
        // Only the lower bound applies, so any number of receivers from 1 upward passes.
        if (flexrayTpConnection.getReceivers().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
		
		}
        

           
        if (!flexrayTpConnection.isDirectTpSduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        

           
        if (!flexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        

           
        if (!flexrayTpConnection.isTransmitterValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpPduPool</code>.
     * 
     * @param flexrayTpPduPool The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpPduPool(final IFlexrayTpPduPool flexrayTpPduPool, final APIOperationStatus status) {

        
        // A pool with no N-PDUs is reported with RA2A. There is no upper bound on the count.
        if (flexrayTpPduPool.getNPdus().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpNode</code>.
     * 
     * @param flexrayTpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpNode(final IFlexrayTpNode flexrayTpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>IFlexrayTpConnectionControl</code>.
     * 
     * @param flexrayTpConnectionControl The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpConnectionControl(final IFlexrayTpConnectionControl flexrayTpConnectionControl, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>IJ1939TpConfig</code>.
     * 
     * @param j1939TpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyJ1939TpConfig(final IJ1939TpConfig j1939TpConfig, final APIOperationStatus status) {

        
        // This follows the same lower-bound pattern as the CAN config, with RA11A for tpNode and
        // tpAddress and RA9A for tpConnection. ECU and channel counts are not checked for this
        // config.
        if (j1939TpConfig.getTpNodes().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
		
		}
        
        
        
        if (j1939TpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
		
		}
        
        
        
        if (j1939TpConfig.getTpConnections().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>IJ1939TpNode</code>.
     * 
     * @param j1939TpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyJ1939TpNode(final IJ1939TpNode j1939TpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>IJ1939TpConnection</code>.
     * 
     * @param j1939TpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyJ1939TpConnection(final IJ1939TpConnection j1939TpConnection, final APIOperationStatus status) {

        
          
        // broadcast is checked first, so its entry precedes the flow-control and dataPdu entries.
        if (!j1939TpConnection.isBroadcastValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            
        }
        

        
        // The count is read once so that both bounds in the test below compare the same value. The
        // getter still runs when status is null, because it is called before the null test.
        int flowControlPduSize = j1939TpConnection.getFlowControlPdus().size();

           
        // The allowed count is the closed range 1 to 2, so one or two flow-control PDUs pass. Both
        // 0 and 3 are reported with RA2B, which receives the bounds "1" and "2" and then the
        // actual count, for example "1", "2", "3".
        if ((flowControlPduSize > 2 || flowControlPduSize < 1) && (status != null)) {
		    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
            
        }
        

           
        // dataPdu is reported with RA1 whether or not the flow-control count was in range.
        if (!j1939TpConnection.isDataPduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ILinTpConfig</code>.
     * 
     * @param linTpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyLinTpConfig(final ILinTpConfig linTpConfig, final APIOperationStatus status) {

        
        // For a LIN config only the address count is checked. An empty list is reported with RA11A
        // and the minimum "1".
        if (linTpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>ILinTpNode</code>.
     * 
     * @param linTpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyLinTpNode(final ILinTpNode linTpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>ILinTpConnection</code>.
     * 
     * @param linTpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyLinTpConnection(final ILinTpConnection linTpConnection, final APIOperationStatus status) {

        
          
        // transmitter and linTpNSdu are reported with RA1 before the receiver count is checked.
        if (!linTpConnection.isTransmitterValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            
        }
        

           
        if (!linTpConnection.isLinTpNSduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            
        }
        

        
        // At least one receiver is required. The shortfall is reported with RA2A, with "1" as the
        // minimum and the actual size, for example "0".
        if (linTpConnection.getReceivers().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		
		}
        

           
        if (!linTpConnection.isDataPduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpEcu</code>.
     * 
     * @param canTpEcu The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpEcu(final ICanTpEcu canTpEcu, final APIOperationStatus status) {

        
          
        // Only the ECU instance is checked for a CAN TP ECU, and a failure is reported with RA1.
        if (!canTpEcu.isEcuInstanceValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpEcu</code>.
     * 
     * @param flexrayTpEcu The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpEcu(final IFlexrayTpEcu flexrayTpEcu, final APIOperationStatus status) {

        
          
        // fullDuplexEnabled and ecuInstance are tested independently, so both can fail for one
        // ECU. They are reported with AA3 and RA1 respectively.
        if (!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            
        }
        

           
        if (!flexrayTpEcu.isEcuInstanceValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayArTpChannel</code>.
     * 
     * @param flexrayArTpChannel The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, final APIOperationStatus status) {

        
          
        // Five AA3 checks are followed by a lower bound on connections. A channel with all five
        // properties invalid and no connections yields six entries.
        if (!flexrayArTpChannel.isAckTypeValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            
        }
        

           
        if (!flexrayArTpChannel.isExtendedAddressingValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            
        }
        

           
        if (!flexrayArTpChannel.isMaximumMessageLengthValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            
        }
        

           
        if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            
        }
        

           
        if (!flexrayArTpChannel.isMulticastSegmentationValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            
        }
        

        
        // This is reported with RA9A, as tpConnection is in the CAN and J1939 configs. Any count
        // from 1 upward passes.
        if (flexrayArTpChannel.getTpConnections().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		
		}
        
    }

}
