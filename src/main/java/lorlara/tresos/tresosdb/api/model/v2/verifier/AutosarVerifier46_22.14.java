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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Version-specific verifier that reports rule violations as entries on operationStatus and never
 * throws on a failed check. Each check runs on its own, so one element can yield several entries,
 * one per failed property, in the order the checks appear. When operationStatus is null the checks
 * still run but nothing is recorded.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus operationStatus) {
		// Each entry gets the property name, this element's type name, and the value from
		// getNearestIdentifiableClassNameAndAsPath for this element. The same pattern holds for
		// every check in the class.
		if(linTpConnection.isTransmitterValid() == false){
			// The null test sits inside the failure branch, so a null status only suppresses the
			// entry. The validity getter has already been called by then.
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		if(linTpConnection.isLinTpNSduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// A LinTpConnection needs at least one receiver. The entry carries the required minimum as
		// the string "1" and the actual count, so an empty receiver list reports "1" against "0".
		// The size is read twice, once for the test and once for the message.
		if(linTpConnection.getReceivers().size() < 1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		}
		if(linTpConnection.isDataPduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
	}

	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus operationStatus) {
		if(canTpEcu.isEcuInstanceValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus operationStatus) {
		// fullDuplexEnabled is reported with AA3 while ecuInstance below uses RA1. Keep each
		// property on the status kind it already uses, because the two produce different entries.
		if(flexrayTpEcu.isFullDuplexEnabledValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		if(flexrayTpEcu.isEcuInstanceValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus operationStatus) {
		// All five channel attributes are checked with AA3 and independently of each other. A
		// channel with every attribute invalid gets five entries before the connection-count
		// check.
		if(flexrayArTpChannel.isAckTypeValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isExtendedAddressingValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isMaximumMessageLengthValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isMinimumSeparationTimeValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isMulticastSegmentationValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// The connection count here goes through RA9A rather than RA2A, with the same argument
		// layout. A channel with an empty list reports minimum "1" against actual "0". This check
		// runs after the five attribute checks, so its entry comes last.
		if(flexrayArTpChannel.getTpConnections().size() < 1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
	}

	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus operationStatus) {
		if(flexrayArTpConnection.isSourceValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source","FlexrayArTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		if(flexrayArTpConnection.isDirectTpSduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayArTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// At least one target is required. Zero targets report "1" against "0" through RA2A, the
		// same way as the LinTpConnection receivers.
		if(flexrayArTpConnection.getTargets().size() < 1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
	}

	/**
	 * No status is ever added for a FlexrayArTpNode, so this call leaves operationStatus
	 * unchanged.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for a FlexrayArTpConfig, so this call leaves operationStatus
	 * unchanged.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus operationStatus) {
		if(j1939TpPg.isTpSduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","J1939TpPg",getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus operationStatus) {
		// This has the same minimum-of-one rule as FlexrayArTpChannel, also reported through RA9A.
		// A config with no connections yields "1" against "0".
		if(doIpTpConfig.getTpConnections().size()<1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}

	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus operationStatus) {
		if(doIpLogicAddress.isAddressValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","DoIpLogicAddress",getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

	/**
	 * No status is ever added for a SomeipTpConfig.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for a SomeipTpConnection.
	 */
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for an EthTpConfig.
	 */
	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for an EthTpConnection.
	 */
	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for a SomeipTpChannel.
	 */
	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel, APIOperationStatus operationStatus) {
	}

	//  ==========  SystemTemplate DataMapping ==========  //

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus operationStatus) {
		// The only rule for this mapping is its systemSignal reference, reported through RA1.
		if(applicationErrorMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus operationStatus) {
		if(clientIdMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientIdMapping",getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus operationStatus) {
		// indexedArrayElement is reported through RA7, not the RA1 used for system signals. The
		// index inside that element is checked separately by verifyIndexedArrayElement.
		if(clientServerArrayElementMapping.isIndexedArrayElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","ClientServerArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus operationStatus) {
		// Only the index value is checked here, with AA3. Whether a mapping refers to this element
		// at all is checked by the array element mapping verifiers.
		if(indexedArrayElement.isIndexValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","IndexedArrayElement",getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus operationStatus) {
		// argument and systemSignal are both checked with RA1. If both fail, two entries are
		// added, argument first.
		if(clientServerPrimitiveTypeMapping.isArgumentValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if(clientServerPrimitiveTypeMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus operationStatus) {
		if(clientServerToSignalGroupMapping.isResponseGroupValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		// responseGroup is checked before mappedOperation. When both fail, the RA1 entry comes
		// before the RA7 entry.
		if(clientServerToSignalGroupMapping.isMappedOperationValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}

	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus operationStatus) {
		if(emptySignalMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","EmptySignalMapping",getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}

	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus operationStatus) {
		if(sequenceCounterMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SequenceCounterMapping",getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}

	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus operationStatus) {
		// This check matches the client/server array element mapping: the reference to the indexed
		// element is reported through RA7.
		if(senderRecArrayElementMapping.isIndexedArrayElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","SenderRecArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus operationStatus) {
		// protocol and version are checked independently. An element with neither valid gets two
		// AA3 entries, protocol first.
		if(serializationTechnology.isProtocolValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if(serializationTechnology.isVersionValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus operationStatus) {
		// There are three independent checks here. typeMapping and dataElement use RA7 and
		// signalGroup uses RA1, and the entries keep this order when several fail.
		if(senderReceiverToSignalGroupMapping.isTypeMappingValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(senderReceiverToSignalGroupMapping.isSignalGroupValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(senderReceiverToSignalGroupMapping.isDataElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus operationStatus) {
		// dataElement (RA7) is reported before systemSignal (RA1). Both entries are added when
		// both fail.
		if(senderReceiverToSignalMapping.isDataElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if(senderReceiverToSignalMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}

	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

}
