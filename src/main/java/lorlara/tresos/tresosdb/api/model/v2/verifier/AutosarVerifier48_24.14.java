package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

/**
 * Verifier for transport protocol and data mapping elements. Each method reads only the in-memory
 * model and adds failures to the given status. No method throws on a failed rule or stops at the
 * first failure, so one element can add several entries, in the order its checks appear. With a
 * null status the checks still run but nothing is recorded. The model argument itself is
 * dereferenced unguarded, so it must not be null. Types without rules keep empty overrides.
 */
public class AutosarVerifier48_24 extends
    AbstractVerifier
{

    /**
     * Verifies the data model of type ICanTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for CANTP::CanTpConnection.paddingActivation</p>
     * <p><u>AA3: Optional attribute is missing</u> for CANTP::CanTpConnection.addressingFormat</p>
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpConnection.dataPdu</p>
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpConnection.tpSdu</p>
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpConnection.canTpChannel</p>
	 * @param canTpConnection the data model of type ICanTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!canTpConnection.isPaddingActivationValid() && (status != null)) {
			// The validity getter runs before the status null check, so it is called even when no
			// status is passed. AA3 entries carry the attribute name, the owning type name and the
			// element location, and no counts.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: AA3    
		if (!canTpConnection.isAddressingFormatValid() && (status != null)) {
			// This check is independent of the padding check, so one connection can produce both
			// AA3 entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: RA1    
		if (!canTpConnection.isDataPduValid() && (status != null)) {
			// RA1 takes the same three arguments as AA3. Only the status code differs, which is
			// what classifies the failure as a missing reference rather than a missing attribute.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: RA1    
		if (!canTpConnection.isTpSduValid() && (status != null)) {
			// This is raised whenever isTpSduValid reports false, whether or not the earlier
			// dataPdu check failed.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: RA1    
		if (!canTpConnection.isCanTpChannelValid() && (status != null)) {
			// This is the last check for a CAN TP connection, so its entry, if any, follows all
			// the others for the same element.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA11a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConfig.tpAddress</p>
     * <p><u>RA11a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConfig.pduPool</p>
     * <p><u>RA9a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConfig.tpEcu</p>
	 * @param flexrayTpConfig the data model of type IFlexrayTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		// AutosarRule: RA11a  
        if ((flexrayTpConfig.getTpAddresss().size() < 1)  && (status != null)) {
            // Lower bound only: an empty tpAddress list fails with expected "1" and actual "0".
            // Any count of one or more passes because no upper bound is tested.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                    Integer.toString(1), Integer.toString(flexrayTpConfig.getTpAddresss().size())));
        }
		// AutosarRule: RA11a  
        if ((flexrayTpConfig.getPduPools().size() < 1)  && (status != null)) {
            // The same minimum-of-one rule applies to pduPool. The size is read once for the test
            // and again for the message.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                    Integer.toString(1), Integer.toString(flexrayTpConfig.getPduPools().size())));
        }
		// AutosarRule: RA9a  
        if ((flexrayTpConfig.getTpEcus().size() < 1)  && (status != null)) {
            // RA9a takes the same arguments as RA11a (name, type, location, minimum, actual). The
            // rule code, not the bound, decides how the failure is reported.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                    Integer.toString(1), Integer.toString(flexrayTpConfig.getTpEcus().size())));
        }
	}

    /**
     * Verifies the data model of type ITpAddress.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for TPADDRESS::TpAddress.tpAddress</p>
	 * @param tpAddress the data model of type ITpAddress to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!tpAddress.isTpAddressValid() && (status != null)) {
			// The attribute and its owning type share a name here. The first argument is the
			// attribute "tpAddress" and the second is the type "TpAddress".
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYTP::FlexrayTpConnection.bandwidthLimitation</p>
     * <p><u>RA2a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConnection.receiver</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpConnection.directTpSdu</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpConnection.tpConnectionControl</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpConnection.transmitter</p>
	 * @param flexrayTpConnection the data model of type IFlexrayTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!flexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
			// A failure here does not suppress the receiver and reference checks that follow.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// AutosarRule: RA2a  
        if ((flexrayTpConnection.getReceivers().size() < 1)  && (status != null)) {
            // A FlexRay TP connection needs at least one receiver. With none, the entry gets "1"
            // and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),
                    Integer.toString(1), Integer.toString(flexrayTpConnection.getReceivers().size())));
        }
		// AutosarRule: RA1    
		if (!flexrayTpConnection.isDirectTpSduValid() && (status != null)) {
			// This reports only what isDirectTpSduValid returns. No lookup beyond the model
			// happens here.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// AutosarRule: RA1    
		if (!flexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
			// This check is independent of the directTpSdu result. Both reference failures can be
			// listed for one connection.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// AutosarRule: RA1    
		if (!flexrayTpConnection.isTransmitterValid() && (status != null)) {
			// The transmitter is a single reference checked for validity. The receivers above are
			// a list checked only for count.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpPduPool.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA2a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpPduPool.nPdu</p>
	 * @param flexrayTpPduPool the data model of type IFlexrayTpPduPool to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		// AutosarRule: RA2a  
        if ((flexrayTpPduPool.getNPdus().size() < 1)  && (status != null)) {
            // A pool with no nPdu entries fails with expected "1" and actual "0". A pool with one
            // or more passes.
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),
                    Integer.toString(1), Integer.toString(flexrayTpPduPool.getNPdus().size())));
        }
	}

    /**
     * Verifies the data model of type IFlexrayTpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayTpNode.
	 * @param flexrayTpNode the data model of type IFlexrayTpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IFlexrayTpConnectionControl.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayTpConnectionControl.
	 * @param flexrayTpConnectionControl the data model of type IFlexrayTpConnectionControl to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IJ1939TpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA11a: Wrong multiplicity</u> for J1939TP::J1939TpConfig.tpNode</p>
     * <p><u>RA11a: Wrong multiplicity</u> for J1939TP::J1939TpConfig.tpAddress</p>
     * <p><u>RA9a: Wrong multiplicity</u> for J1939TP::J1939TpConfig.tpConnection</p>
	 * @param j1939TpConfig the data model of type IJ1939TpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		// AutosarRule: RA11a  
        if ((j1939TpConfig.getTpNodes().size() < 1)  && (status != null)) {
            // A J1939 TP config needs at least one tpNode. An empty list reports "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                    Integer.toString(1), Integer.toString(j1939TpConfig.getTpNodes().size())));
        }
		// AutosarRule: RA11a  
        if ((j1939TpConfig.getTpAddresss().size() < 1)  && (status != null)) {
            // This uses the same RA11a rule as tpNode. A config with both lists empty yields two
            // separate entries.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                    Integer.toString(1), Integer.toString(j1939TpConfig.getTpAddresss().size())));
        }
		// AutosarRule: RA9a  
        if ((j1939TpConfig.getTpConnections().size() < 1)  && (status != null)) {
            // tpConnection uses RA9a instead of RA11a, although the bound is the same minimum of
            // one.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                    Integer.toString(1), Integer.toString(j1939TpConfig.getTpConnections().size())));
        }
	}

    /**
     * Verifies the data model of type IJ1939TpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IJ1939TpNode.
	 * @param j1939TpNode the data model of type IJ1939TpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IJ1939TpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for J1939TP::J1939TpConnection.broadcast</p>
     * <p><u>RA2b: Wrong multiplicity</u> for J1939TP::J1939TpConnection.flowControlPdu</p>
     * <p><u>RA1: Reference does not exist</u> for J1939TP::J1939TpConnection.dataPdu</p>
	 * @param j1939TpConnection the data model of type IJ1939TpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!j1939TpConnection.isBroadcastValid() && (status != null)) {
			// broadcast is checked first, so its AA3 entry precedes any flow control or dataPdu
			// entry for this connection.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
		{
			// The count is read once for the range test. The extra block keeps this local to the
			// RA2b rule. RA2b is the only rule in this class with an upper bound as well as a
			// lower one.
			int j1939TpConnectionFlowControlPduCount = j1939TpConnection.getFlowControlPdus().size();// AutosarRule: RA2b  
	        // Accepts exactly 1 or 2 flow control PDUs. For example, 0 and 3 both fail while 1 and
	        // 2 pass. To change the range, change both constants and the two bound arguments of
	        // the message together, or the report will contradict the test.
	        if (((j1939TpConnectionFlowControlPduCount > 2) || (j1939TpConnectionFlowControlPduCount < 1)) && (status != null)) {
	            // RA2B takes the lower bound, the upper bound and the actual count, all as
	            // strings. Three PDUs give "1", "2", "3".
	            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
	                    "flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection),
	                    Integer.toString(1), Integer.toString(2), Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
	        }
		}
		// AutosarRule: RA1    
		if (!j1939TpConnection.isDataPduValid() && (status != null)) {
			// This runs after the flow control range check. Its entry follows any RA2b entry for
			// the same connection.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
	}

    /**
     * Verifies the data model of type ILinTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA11a: Wrong multiplicity</u> for LINTP::LinTpConfig.tpAddress</p>
	 * @param linTpConfig the data model of type ILinTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
		// AutosarRule: RA11a  
        if ((linTpConfig.getTpAddresss().size() < 1)  && (status != null)) {
            // This is the only rule for a LIN TP config. An empty tpAddress list reports "1" and
            // "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig),
                    Integer.toString(1), Integer.toString(linTpConfig.getTpAddresss().size())));
        }
	}

    /**
     * Verifies the data model of type ILinTpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ILinTpNode.
	 * @param linTpNode the data model of type ILinTpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type ILinTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for LINTP::LinTpConnection.transmitter</p>
     * <p><u>RA1: Reference does not exist</u> for LINTP::LinTpConnection.linTpNSdu</p>
     * <p><u>RA2a: Wrong multiplicity</u> for LINTP::LinTpConnection.receiver</p>
     * <p><u>RA1: Reference does not exist</u> for LINTP::LinTpConnection.dataPdu</p>
	 * @param linTpConnection the data model of type ILinTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!linTpConnection.isTransmitterValid() && (status != null)) {
			// transmitter and linTpNSdu are single references. The receiver list below is checked
			// by count instead.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// AutosarRule: RA1    
		if (!linTpConnection.isLinTpNSduValid() && (status != null)) {
			// This is independent of the transmitter result, so both RA1 entries can appear
			// together.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// AutosarRule: RA2a  
        if ((linTpConnection.getReceivers().size() < 1)  && (status != null)) {
            // A LIN TP connection needs at least one receiver. Zero receivers report "1" and "0",
            // and any positive count passes.
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection),
                    Integer.toString(1), Integer.toString(linTpConnection.getReceivers().size())));
        }
		// AutosarRule: RA1    
		if (!linTpConnection.isDataPduValid() && (status != null)) {
			// dataPdu is checked last, after the receiver count.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
	}

    /**
     * Verifies the data model of type ICanTpEcu.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpEcu.ecuInstance</p>
	 * @param canTpEcu the data model of type ICanTpEcu to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!canTpEcu.isEcuInstanceValid() && (status != null)) {
			// This is the only rule for a CAN TP ECU. An invalid ecuInstance reference adds one
			// RA1 entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpEcu.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYTP::FlexrayTpEcu.fullDuplexEnabled</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpEcu.ecuInstance</p>
	 * @param flexrayTpEcu the data model of type IFlexrayTpEcu to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
			// fullDuplexEnabled is checked before the ecuInstance reference. Both can fail for the
			// same ECU.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		// AutosarRule: RA1    
		if (!flexrayTpEcu.isEcuInstanceValid() && (status != null)) {
			// This uses the same RA1 code as the CAN TP ECU check, with "FlexrayTpEcu" as the type
			// name to tell the entries apart.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayArTpChannel.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.ackType</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.extendedAddressing</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.maximumMessageLength</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.minimumSeparationTime</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.multicastSegmentation</p>
     * <p><u>RA9a: Wrong multiplicity</u> for FLEXRAYARTP::FlexrayArTpChannel.tpConnection</p>
	 * @param flexrayArTpChannel the data model of type IFlexrayArTpChannel to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isAckTypeValid() && (status != null)) {
			// The channel has five AA3 checks in a row, each independent. A channel missing all
			// five attributes adds five entries in this order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isExtendedAddressingValid() && (status != null)) {
			// extendedAddressing is reported on its own, regardless of whether ackType failed.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && (status != null)) {
			// maximumMessageLength is only checked for validity here. No range on its value is
			// tested.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && (status != null)) {
			// minimumSeparationTime is likewise checked only through its validity getter. No
			// numeric limit applies.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && (status != null)) {
			// This is the last AA3 check on the channel, before the tpConnection count.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: RA9a  
        if ((flexrayArTpChannel.getTpConnections().size() < 1)  && (status != null)) {
            // A channel with no tpConnection entries fails RA9a with "1" and "0". There is no
            // upper bound.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),
                    Integer.toString(1), Integer.toString(flexrayArTpChannel.getTpConnections().size())));
        }
	}

    /**
     * Verifies the data model of type IFlexrayArTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYARTP::FlexrayArTpConnection.source</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYARTP::FlexrayArTpConnection.directTpSdu</p>
     * <p><u>RA2a: Wrong multiplicity</u> for FLEXRAYARTP::FlexrayArTpConnection.target</p>
	 * @param flexrayArTpConnection the data model of type IFlexrayArTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!flexrayArTpConnection.isSourceValid() && (status != null)) {
			// source and directTpSdu are single references checked for validity. target is a list
			// checked for count.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// AutosarRule: RA1    
		if (!flexrayArTpConnection.isDirectTpSduValid() && (status != null)) {
			// This is independent of the source result, so both RA1 entries may be added for one
			// connection.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// AutosarRule: RA2a  
        if ((flexrayArTpConnection.getTargets().size() < 1)  && (status != null)) {
            // A connection needs at least one target. An empty list reports "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),
                    Integer.toString(1), Integer.toString(flexrayArTpConnection.getTargets().size())));
        }
	}

    /**
     * Verifies the data model of type IFlexrayArTpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayArTpNode.
	 * @param flexrayArTpNode the data model of type IFlexrayArTpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IFlexrayArTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayArTpConfig.
	 * @param flexrayArTpConfig the data model of type IFlexrayArTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IJ1939TpPg.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for J1939TP::J1939TpPg.tpSdu</p>
	 * @param j1939TpPg the data model of type IJ1939TpPg to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!j1939TpPg.isTpSduValid() && (status != null)) {
			// This is the only rule for a J1939 TP PG. An invalid tpSdu reference adds one RA1
			// entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

    /**
     * Verifies the data model of type IDoIpTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA9a: Wrong multiplicity</u> for DOIPTP::DoIpTpConfig.tpConnection</p>
	 * @param doIpTpConfig the data model of type IDoIpTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		// AutosarRule: RA9a  
        if ((doIpTpConfig.getTpConnections().size() < 1)  && (status != null)) {
            // A DoIP TP config needs at least one tpConnection. With none, the entry gets "1" and
            // "0".
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),
                    Integer.toString(1), Integer.toString(doIpTpConfig.getTpConnections().size())));
        }
	}

    /**
     * Verifies the data model of type IDoIpLogicAddress.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for DOIPTP::DoIpLogicAddress.address</p>
	 * @param doIpLogicAddress the data model of type IDoIpLogicAddress to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!doIpLogicAddress.isAddressValid() && (status != null)) {
			// address is checked only through isAddressValid. Its value is not range-checked here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

    /**
     * Verifies the data model of type ISomeipTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ISomeipTpConfig.
	 * @param someipTpConfig the data model of type ISomeipTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type ISomeipTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ISomeipTpConnection.
	 * @param someipTpConnection the data model of type ISomeipTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IEthTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IEthTpConfig.
	 * @param ethTpConfig the data model of type IEthTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IEthTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IEthTpConnection.
	 * @param ethTpConnection the data model of type IEthTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type ISomeipTpChannel.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ISomeipTpChannel.
	 * @param someipTpChannel the data model of type ISomeipTpChannel to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IApplicationErrorMapping.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for DATAMAPPING::ApplicationErrorMapping.systemSignal</p>
	 * @param applicationErrorMapping the data model of type IApplicationErrorMapping to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!applicationErrorMapping.isSystemSignalValid() && (status != null)) {
			// This is the only rule for an application error mapping. An invalid systemSignal
			// reference adds one RA1 entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

    /**
     * Verifies the data model of type IClientIdMapping.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for DATAMAPPING::ClientIdMapping.systemSignal</p>
	 * @param clientIdMapping the data model of type IClientIdMapping to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!clientIdMapping.isSystemSignalValid() && (status != null)) {
			// This is the same check and message shape as the application error mapping, with
			// "ClientIdMapping" as the type name.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

    /**
     * Verifies the data model of type IClientServerArrayElementMapping.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA7</u> for DATAMAPPING::ClientServerArrayElementMapping.indexedArrayElement</p>
	 * @param clientServerArrayElementMapping the data model of type IClientServerArrayElementMapping to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// AutosarRule: RA7    
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && (status != null)) {
			// RA7 takes the same three arguments as RA1 and AA3, with no counts. It is raised
			// whenever isIndexedArrayElementValid reports false.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}
}
