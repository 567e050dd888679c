package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verification rules for transport-protocol configuration elements. Each method checks one element
 * and adds one status per broken rule to the given APIOperationStatus. Nothing is returned, and
 * nothing is recorded when that container is null. Methods whose body only returns check nothing
 * for that element type.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {


	/**
	 * Verifies if the CanTpConfig has at least one TpNode, TpAddress, TpConnection,
	 * TpEcu and TpChannel defined.
	 * 
	 * @param canTpConfig the CanTpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus operationStatus) {
		// Each check stands alone. A config missing several kinds of child gets one status per
		// missing kind, in the order tested here, and an early failure never stops later checks.
		// The null test is the whole body of the size test, so with a null operationStatus the
		// checks still run but nothing is recorded.
		if (canTpConfig.getTpNodes().size()< 1)
			 if (operationStatus != null)
			 {
				 // The count-based statuses take the child feature name, the owning type, the path
				 // of the nearest identifiable element, the required minimum "1" and the actual
				 // count as text. With an empty list that count is "0".
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
			 }
		if (canTpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
			 }
		if (canTpConfig.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
			 }
		if (canTpConfig.getTpEcus().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
			 }
		if (canTpConfig.getTpChannels().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
			 }
	}

	/**
	 * Verifies if the communication cluster of a TpConfig is set and valid.
	 *
	 * @param tpConfig the TpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus operationStatus) {
		// Only the cluster reference is checked here. What counts as valid is left to
		// isCommunicationClusterValid().
		if (!tpConfig.isCommunicationClusterValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			 }
	}

	/**
	 * No rule is checked for a CanTpNode here, so any node passes without a status.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if the setting of a CAN TP connection is valid.
	 *
	 * @param canTpConnection the CanTpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
     */
	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus operationStatus) {
		// The five settings are tested independently, so one connection can collect up to five
		// statuses. Padding activation and addressing format are reported with AA3; the three
		// references are reported with RA1.
		if (!canTpConnection.isPaddingActivationValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isAddressingFormatValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isDataPduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isCanTpChannelValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		return;
	}

	/**
	 * Verifies if the FlexrayTpConfig has at least one TpAddress, PduPool and TpEcu defined.
	 * 
	 * @param flexrayTpConfig the FlexrayTpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus operationStatus) {
		// Unlike CanTpConfig, a FlexrayTpConfig is not required here to have tpNodes,
		// tpConnections or tpChannels.
		if (flexrayTpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			 }
		if (flexrayTpConfig.getPduPools().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
			 }
		if (flexrayTpConfig.getTpEcus().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
			 }
	}

	/**
	 * Verifies if the address value of a TpAddress is valid.
	 *
	 * @param tpAddress the TpAddress to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus operationStatus) {
		// Only the address value is checked. Its validity is decided by isTpAddressValid().
		if (!tpAddress.isTpAddressValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			 }
	}

	/**
	 * No rule is checked for a FlexrayTpNode here.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if the setting of a Flexray TP connection is valid.
	 * 
	 * @param flexrayTpConnection the FlexrayTpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
     */
		@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus operationStatus) {
		// A connection needs a valid bandwidth limitation, at least one receiver, and valid
		// directTpSdu, tpConnectionControl and transmitter references. Every failing rule is
		// reported, so up to five statuses per connection.
		if (!flexrayTpConnection.isBandwidthLimitationValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		// An empty receiver list is reported with RA2A, expected "1" and actual "0".
		if (flexrayTpConnection.getReceivers().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
			 }
		if (!flexrayTpConnection.isDirectTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		if (!flexrayTpConnection.isTpConnectionControlValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		if (!flexrayTpConnection.isTransmitterValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		return;
	}

	/**
	 * Verifies if FlexrayTpPduPool introduced has at least one NPdu defined.
 	 * 
 	 * @param flexrayTpPduPool the FlexrayTpPduPool to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus operationStatus) {
		// A pool with no NPdu is reported once, with the actual count "0".
		if (flexrayTpPduPool.getNPdus().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
			 }
	}

	/**
	 * No rule is checked for a FlexrayTpConnectionControl here.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if J1939TpConfig introduced has at least one TpNode, TpAddress and TpConnection defined.
	 * 
	 * @param j1939TpConfig the J1939TpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
 	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus operationStatus) {
		// A J1939TpConfig must have nodes, addresses and connections. ECUs and channels are not
		// counted for it here.
		if (j1939TpConfig.getTpNodes().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
			 }
		if (j1939TpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
			 }
		if (j1939TpConfig.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
			 }
	}

	/**
	 * No rule is checked for a J1939TpNode here.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if the setting of a J1939TpConnection is valid.
 	 * 
 	 * @param j1939TpConnection the J1939TpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus operationStatus) {
		// The broadcast setting is reported with AA3 when invalid. The flow-control and data PDU
		// checks still run afterwards.
		if (!j1939TpConnection.isBroadcastValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			 }
		// The message below calls getFlowControlPdus() again rather than reusing size, so both
		// reads must see the same collection for the reported count to match the one tested.
		int size = j1939TpConnection.getFlowControlPdus().size();
		// Exactly one or two flow-control PDUs are accepted. A connection with 0 or 3 of them gets
		// one RA2B status that carries the bounds "1" and "2" and the actual count as text, for
		// example "3".
		if (size > 2 || size < 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
			 }
		if (!j1939TpConnection.isDataPduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			 }
	}

	/**
	 * Verifies if LinTpConfig introduced has at least one TpAddress defined.
	 * 
	 * @param linTpConfig the LinTpConfig instance to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus operationStatus) {
		// Only addresses are counted. A LinTpConfig with no nodes or connections passes here.
		if (linTpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
			 }
	}

	/**
	 * No rule is checked for a LinTpNode here.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if LinTpConnection introduced has the following Pre-conditions fulfilled:
	 * 	- Transmitter is set and valid.
	 *  - LinTpNSdu is set and valid.
	 *  - At least one receiver is set.
	 *  - DataPdu is set and valid.
	 * 
	 * @param linTpConnection the LinTpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
		@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus operationStatus) {
		// The checks follow the order listed above. All four run even when the transmitter is
		// invalid, so one connection can collect four statuses.
		if (!linTpConnection.isTransmitterValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			 }
		if (!linTpConnection.isLinTpNSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			 }
		if (linTpConnection.getReceivers().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
			 }
		if (!linTpConnection.isDataPduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			 }
	}

	/**
	 * Verifies if the setting of a CAN TP ECU is valid, i.e. the referenced ECU instance is valid.
	 *
	 * @param canTpEcu the CanTpEcu to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus operationStatus) {
		// Only the ECU instance reference is checked. An invalid one yields a single RA1 status.
		if (!canTpEcu.isEcuInstanceValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
			 }
		return;
	}

	/**
	 * Verifies if the setting of a FlexrayTpEcu is valid: the fullDuplexEnabled field and the
	 * ecuInstance reference.
	 * 
	 * @param flexrayTpEcu the FlexrayTpEcu to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus operationStatus) {
		// The setting and the reference are checked separately. An ECU failing both gets two
		// statuses, the AA3 one first.
		if (!flexrayTpEcu.isFullDuplexEnabledValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			 }
		if (!flexrayTpEcu.isEcuInstanceValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			 }
	}

	/**
	 * Checks five channel settings, each reported with AA3 when invalid, and requires at least one
	 * tpConnection. A channel can therefore collect up to six statuses.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus operationStatus) {
		if (!flexrayArTpChannel.isAckTypeValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isExtendedAddressingValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isMaximumMessageLengthValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isMulticastSegmentationValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (flexrayArTpChannel.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
			 }
	}

	/**
	 * Requires valid source and directTpSdu references and at least one target. An empty target
	 * list is reported with the count "0".
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus operationStatus) {
		if (!flexrayArTpConnection.isSourceValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			 }
		if (!flexrayArTpConnection.isDirectTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			 }
		if (flexrayArTpConnection.getTargets().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
			 }
	}

	/**
	 * No rule is checked for a FlexrayArTpNode here.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Unlike the other config types, a FlexrayArTpConfig is not required here to have any
	 * children, so it always passes.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Only the tpSdu reference of a J1939TpPg is checked.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus operationStatus) {
		if (!j1939TpPg.isTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
			 }
	}

	/**
	 * Verifies if a DoIpTpConfig has at least one TpConnection defined.
	 *
	 * @param doIpTpConfig the DoIpTpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
     */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus operationStatus) {
		// A DoIpTpConfig only needs one connection. No addresses, nodes or ECUs are counted for it
		// here.
		if (doIpTpConfig.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
			 }
	}


}
