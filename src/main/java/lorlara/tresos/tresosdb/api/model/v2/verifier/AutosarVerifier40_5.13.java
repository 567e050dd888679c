package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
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

// Verify methods for transport protocol elements and data mapping elements, each checking its
// element's settings and adding a failed status when a check does not hold.
public class AutosarVerifier40_5 extends AbstractVerifier {

	/**
	 * Requires at least one N-PDU in the pool. A null status still runs the check but records
	 * nothing, while a null pool throws a NullPointerException on the first access.
	 */
	@Override public void verifyFlexrayTpPduPool(final IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		int nPdus_size = flexrayTpPduPool.getNPdus().size();
		if ((nPdus_size<1)){
			// The message gets the lower bound "1" and the size read again from the pool, so an
			// empty pool reports "0".
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size()) ));
		}
	}

	@Override public void verifyFlexrayTpNode(final IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifyFlexrayTpConnectionControl(final IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Each of the three lists is checked on its own, so a config with no nodes, no addresses and
	 * no connections adds three failures, not one.
	 */
	@Override public void verifyJ1939TpConfig(final IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		int tpNodes_size = j1939TpConfig.getTpNodes().size();
		if ((tpNodes_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size()) ));
		}
		int tpAddresss_size = j1939TpConfig.getTpAddresss().size();
		if ((tpAddresss_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size()) ));
		}
		// The connection list is reported with a different status code than the node and address
		// lists. The code is chosen per list, not per method, so keep each pairing when editing.
		int tpConnections_size = j1939TpConfig.getTpConnections().size();
		if ((tpConnections_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size()) ));
		}
	}

	@Override public void verifyJ1939TpNode(final IJ1939TpNode j1939TpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Every check runs even after an earlier one fails, so one connection can add up to five
	 * failures, in the order the checks appear here.
	 */
	@Override public void verifyJ1939TpConnection(final IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
		// Single-valued settings are tested through their is...Valid methods. Such a failure
		// reports only the name, type and path, with no bounds or count.
		if(!j1939TpConnection.isBroadcastValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection) ));
		}
		int receivers_size = j1939TpConnection.getReceivers().size();
		if ((receivers_size<1)){
			// The minimum-count message carries the bound "1" and the current size, so a
			// connection with no receivers reports "0".
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", Integer.toString(j1939TpConnection.getReceivers().size()) ));
		}
		if(!j1939TpConnection.isTransmitterValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection) ));
		}
		// This is the only list in a J1939 connection with an upper bound; receivers and TP SDUs
		// only need at least one entry.
		int flowControlPdus_size = j1939TpConnection.getFlowControlPdus().size();
		// Both bounds are inclusive: 1 or 2 flow control PDUs pass, while 0 or 3 fail. A failure
		// is reported with the bounds "1" and "2" and the actual count, for example "3".
		if (((2<flowControlPdus_size)||(flowControlPdus_size<1))){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size()) ));
		}
		if(!j1939TpConnection.isDataPduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection) ));
		}
		int tpSdus_size = j1939TpConnection.getTpSdus().size();
		if ((tpSdus_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("tpSdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", Integer.toString(j1939TpConnection.getTpSdus().size()) ));
		}
	}

	/**
	 * Requires at least one TP address and no more than two TP connections.
	 */
	@Override public void verifyLinTpConfig(final ILinTpConfig linTpConfig, APIOperationStatus status) {
		int tpAddresss_size = linTpConfig.getTpAddresss().size();
		if ((tpAddresss_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size()) ));
		}
		// Unlike the other list checks in this class, a LIN TP config may have no connections at
		// all, while it still needs at least one TP address.
		int tpConnections_size = linTpConfig.getTpConnections().size();
		// The accepted count is 0 to 2 connections inclusive, matching the "0" and "2" bounds
		// passed to the message. An empty list passes, and only 3 or more connections add a
		// failure.
		if (((2<tpConnections_size)||(tpConnections_size<0))){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("tpConnection", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "0", "2", Integer.toString(linTpConfig.getTpConnections().size()) ));
		}
	}

	@Override public void verifyLinTpNode(final ILinTpNode linTpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Checks the transmitter, the N-SDU, at least one receiver and the data PDU, adding one
	 * failure for each check that does not hold.
	 */
	@Override public void verifyLinTpConnection(final ILinTpConnection linTpConnection, APIOperationStatus status) {
		if(!linTpConnection.isTransmitterValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection) ));
		}
		if(!linTpConnection.isLinTpNSduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection) ));
		}
		int receivers_size = linTpConnection.getReceivers().size();
		if ((receivers_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size()) ));
		}
		if(!linTpConnection.isDataPduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection) ));
		}
	}

	/**
	 * Only the ECU instance is checked; the result of isEcuInstanceValid alone decides whether a
	 * failure is added.
	 */
	@Override public void verifyCanTpEcu(final ICanTpEcu canTpEcu, APIOperationStatus status) {
		if(!canTpEcu.isEcuInstanceValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu) ));
		}
	}

	/**
	 * Both checks run independently, and the full-duplex setting and the ECU instance are reported
	 * with different status codes.
	 */
	@Override public void verifyFlexrayTpEcu(final IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		if(!flexrayTpEcu.isFullDuplexEnabledValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu) ));
		}
		if(!flexrayTpEcu.isEcuInstanceValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu) ));
		}
	}

	/**
	 * The six attribute checks share one status code, and the channel must also hold at least one
	 * TP connection. A channel failing everything adds seven failures.
	 */
	@Override public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		if(!flexrayArTpChannel.isAckTypeValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isExtendedAddressingValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isMaximumMessageLengthValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isMinimumSeparationTimeValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isMulticastSegmentationValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isTransmitCancellationValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		// The bound "1" and the current size go into the message, so an empty connection list
		// reports "0".
		int tpConnections_size = flexrayArTpChannel.getTpConnections().size();
		if ((tpConnections_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size()) ));
		}
	}

	/**
	 * Requires a source, a direct TP SDU and at least one target; each missing piece adds its own
	 * failure.
	 */
	@Override public void verifyFlexrayArTpConnection(final IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		if(!flexrayArTpConnection.isSourceValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection) ));
		}
		if(!flexrayArTpConnection.isDirectTpSduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection) ));
		}
		int targets_size = flexrayArTpConnection.getTargets().size();
		if ((targets_size<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size()) ));
		}
	}

	@Override public void verifyFlexrayArTpNode(final IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifyFlexrayArTpConfig(final IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Only the system signal reference is checked for this mapping.
	 */
	@Override public void verifyApplicationErrorMapping(final IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if(!applicationErrorMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping) ));
		}
	}

	@Override public void verifyClientIdMapping(final IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if(!clientIdMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping) ));
		}
	}

	/**
	 * The indexed array element is reported with a different status code than the system-signal
	 * checks of the sibling mappings.
	 */
	@Override public void verifyClientServerArrayElementMapping(final IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		if(!clientServerArrayElementMapping.isIndexedArrayElementValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping) ));
		}
	}

	@Override public void verifyClientServerCompositeTypeMapping(final IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Whether the index is acceptable is decided by isIndexValid; this method only turns a false
	 * result into a failure.
	 */
	@Override public void verifyIndexedArrayElement(final IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		if(!indexedArrayElement.isIndexValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement) ));
		}
	}

	@Override public void verifyClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Argument and system signal are checked separately, so a mapping lacking both adds two
	 * failures.
	 */
	@Override public void verifyClientServerPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		if(!clientServerPrimitiveTypeMapping.isArgumentValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping) ));
		}
		if(!clientServerPrimitiveTypeMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping) ));
		}
	}

	@Override public void verifyClientServerRecordElementMapping(final IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifyClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Checks the response group and the mapped operation, each reported with its own status code.
	 */
	@Override public void verifyClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		if(!clientServerToSignalGroupMapping.isResponseGroupValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping) ));
		}
		if(!clientServerToSignalGroupMapping.isMappedOperationValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping) ));
		}
	}

	/**
	 * Same single system-signal check as the other signal mappings in this class.
	 */
	@Override public void verifyEmptySignalMapping(final IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if(!emptySignalMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping) ));
		}
	}

	@Override public void verifySequenceCounterMapping(final ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if(!sequenceCounterMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping) ));
		}
	}

	/**
	 * Mirrors the client-server array element check, using the same status code for the indexed
	 * array element.
	 */
	@Override public void verifySenderRecArrayElementMapping(final ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if(!senderRecArrayElementMapping.isIndexedArrayElementValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping) ));
		}
	}

	@Override public void verifySenderRecCompositeTypeMapping(final ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifySenderRecArrayTypeMapping(final ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

}
