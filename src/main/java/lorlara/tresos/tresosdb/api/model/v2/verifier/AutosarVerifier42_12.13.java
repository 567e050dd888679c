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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;

/**
 * Verifier whose overrides each check one model element type and add an entry to the given status
 * for every rule that fails. The rules are tested independently and nothing stops early, so an
 * element with three bad attributes gets three entries, in the order the statements appear. A
 * failed rule never throws; it only adds an entry.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

	/**
	 * Checks five attribute predicates and requires at least one tpConnection. The channel must
	 * not be null, because its predicates are called before status is looked at.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// The validity predicate is tested before the null test on status, so with a null status
		// every predicate still runs and only the reporting is skipped. Swapping the two operands
		// would stop the predicates from running when status is null.
		if (!flexrayArTpChannel.isAckTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isExtendedAddressingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		// The count rule passes the lower bound "1" and the actual size as strings, so an empty
		// list reports "1" and "0". getTpConnections() is called again to build the message, so it
		// must return a non-null list, and the second size is the one reported.
		if (flexrayArTpChannel.getTpConnections().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),"1",Integer.toString(flexrayArTpChannel.getTpConnections().size())));
	}	

	/**
	 * Requires a valid source and directTpSdu and at least one target.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// source and directTpSdu are reported as RA1. The target count below uses RA2A, not the
		// RA9A used for tpConnection and the ECU mapping lists, so a copied line needs its code
		// matched to the attribute.
		if (!flexrayArTpConnection.isSourceValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source","FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); 
		if (!flexrayArTpConnection.isDirectTpSduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); 
		if (flexrayArTpConnection.getTargets().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target","FlexrayArTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),"1",Integer.toString(flexrayArTpConnection.getTargets().size())));
	}

	/**
	 * No rules are checked for this type, so the call never adds to status.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		if (!j1939TpPg.isTpSduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg))); 
	}	

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if (!applicationErrorMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping))); 
	}	

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if (!clientIdMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping))); 
	}	

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// Only the element's own validity predicate is tested here. The index inside an indexed
		// array element is checked by verifyIndexedArrayElement, not by this method.
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping))); 
	}	

	/**
	 * No rules are checked for this mapping type, so the call never adds to status. The same holds
	 * for the other empty overrides in this class.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		// index is reported as AA3, the same code used for the channel's ackType and the
		// serialization protocol and version. The other single-attribute checks in this class use
		// RA1 or RA7.
		if (!indexedArrayElement.isIndexValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement))); 
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		if (!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument","ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); 
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); 
	}	

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		if (!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup","ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); 
		// The two rules use different codes: responseGroup is reported as RA1 and mappedOperation
		// as RA7. Keep each pairing when editing, because a finding carries only the code, the
		// attribute name and the path.
		if (!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation","ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); 
	}	

	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if (!emptySignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping))); 
	}	

	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if (!sequenceCounterMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping))); 
	}	

	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping))); 
	}	

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		// Three independent rules, so all three can fire for one mapping. typeMapping and
		// dataElement are reported as RA7, and signalGroup as RA1.
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); 
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup","SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); 
		if (!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); 
	}	

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		if (!senderReceiverToSignalMapping.isDataElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); 
		if (!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); 
	}	

	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol and version are checked separately, so a technology failing both gets two
		// entries, protocol first.
		if (!serializationTechnology.isProtocolValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); 
		if (!serializationTechnology.isVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); 
	}	

	/**
	 * callSignal is reported as RA1 and clientServerOperation as RA7. Neither check depends on the
	 * other.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		if (!clientServerToSignalMapping.isCallSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal","ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); 
		if (!clientServerToSignalMapping.isClientServerOperationValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); 
	}	

	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); 
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); 
	}	

	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
		if (!triggerToSignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); 
		if (!triggerToSignalMapping.isTriggerValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger","TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); 
	}	

	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		if (!hwPortMapping.isCommunicationConnectorValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping))); 
	}	

	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
		if (!communicationControllerMapping.isCommunicationControllerValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController","CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping))); 
	}	

	/**
	 * Both mapping lists must hold at least one entry, and the ECU instance must be valid. With no
	 * hw port mappings the first rule reports the required minimum "1" and the actual count "0".
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		// The list getter is called a second time to fill in the message, so it must return a
		// non-null list. The size from that second call is the one reported.
		if (eCUMapping.getHwPortMappings().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size())));
		if (eCUMapping.getCommControllerMappings().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size())));
		// Checked after the two list counts, so an ECU mapping failing all three rules lists
		// ecuInstance last in status.
		if (!eCUMapping.isEcuInstanceValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping))); 
	}

}
