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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Verifier whose checks only ever add entries to the passed status. No method here throws or
 * returns a result for invalid data, so callers have to inspect the status afterwards. With a null
 * status nothing is reported, but the validity getters are still called.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

	@Override
	public void verifyCanTpEcu(final ICanTpEcu canTpEcu, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status, so it runs even when
		// status is null; swapping the operands would skip that call. A null canTpEcu throws
		// NullPointerException here.
		if(!canTpEcu.isEcuInstanceValid() && status != null) {
			// The arguments are the property name and the owning type name as string literals,
			// then the path of the nearest identifiable element. Renaming a model getter does not
			// update these strings.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayTpEcu(final IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// The two checks are independent, so an element failing both gets two entries: the AA3 one
		// first, then the RA1 one.
		if(!flexrayTpEcu.isFullDuplexEnabledValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		if(!flexrayTpEcu.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

	/**
	 * This type has no checks here: the hook leaves status unchanged.
	 */
	@Override
	public void verifyEthTpConnection(final IEthTpConnection ethTpConnection, APIOperationStatus status) {}

	@Override
	public void verifySomeipTpConfig(final ISomeipTpConfig someipTpConfig, APIOperationStatus status) {}

	@Override
	public void verifySomeipTpChannel(final ISomeipTpChannel someipTpChannel, APIOperationStatus status) {}

	@Override
	public void verifySomeipTpConnection(final ISomeipTpConnection someipTpConnection, APIOperationStatus status) {}

	@Override
	public void verifyFlexrayArTpConfig(final IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {}

	@Override
	public void verifyFlexrayArTpNode(final IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {}

	@Override
	public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// Each property check stands alone rather than in an else chain. One invalid channel can
		// add up to six entries, in the order written.
		if(!flexrayArTpChannel.isAckTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isExtendedAddressingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isMaximumMessageLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isMinimumSeparationTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isMulticastSegmentationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// An empty connection list adds an entry with "1" as the required minimum and "0" as the
		// found count; one or more connections add nothing. The size is read twice, once for the
		// test and once for the message.
		if(!(flexrayArTpChannel.getTpConnections().size() >= 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
	}

	@Override
	public void verifyFlexrayArTpConnection(final IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		if(!flexrayArTpConnection.isSourceValid() && status != null) {
			// source and directTpSdu are reported through RA1 and checked before the target count,
			// so entries appear in that order.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		if(!flexrayArTpConnection.isDirectTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// Same lower bound of one, but reported through RA2A rather than RA9A. With no targets the
		// message arguments are "1" and "0".
		if(!(flexrayArTpConnection.getTargets().size() >= 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
	}

	@Override
	public void verifyEthTpConfig(final IEthTpConfig ethTpConfig, APIOperationStatus status) {}

	@Override
	public void verifyDoIpTpConfig(final IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		// Lower bound of one connection, reported through RA9A as in verifyFlexrayArTpChannel. For
		// example, three connections pass, and none gives "1" and "0".
		if(!(doIpTpConfig.getTpConnections().size() >= 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}

	@Override
	public void verifyDoIpLogicAddress(final IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		if(!doIpLogicAddress.isAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

	@Override
	public void verifyJ1939TpPg(final IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		if(!j1939TpPg.isTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

	@Override
	public void verifyApplicationErrorMapping(final IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if(!applicationErrorMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

	@Override
	public void verifyClientIdMapping(final IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if(!clientIdMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

	@Override
	public void verifyClientServerArrayElementMapping(final IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// The indexedArrayElement reference is reported through RA7 here and in
		// verifySenderRecArrayElementMapping. The index inside the element is checked separately
		// in verifyIndexedArrayElement through AA3.
		if(!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

	@Override
	public void verifyClientServerCompositeTypeMapping(final IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyIndexedArrayElement(final IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		// Only the index is checked here. Whether a mapping refers to an element at all is
		// reported by the array element mapping hooks.
		if(!indexedArrayElement.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}

	@Override
	public void verifyClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		// Argument and system signal are checked separately, so a mapping missing both gets two
		// RA1 entries, argument first.
		if(!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if(!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}

	@Override
	public void verifyClientServerRecordElementMapping(final IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {}

	@Override
	public void verifyClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		// The two properties use different status factories, RA1 for responseGroup and RA7 for
		// mappedOperation. The kind of entry follows the factory, not the getter, so keep each
		// pairing when editing.
		if(!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		if(!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}

	@Override
	public void verifyEmptySignalMapping(final IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if(!emptySignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}

	@Override
	public void verifySequenceCounterMapping(final ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if(!sequenceCounterMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}

	@Override
	public void verifySenderRecArrayElementMapping(final ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if(!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(final ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifySenderRecArrayTypeMapping(final ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(final ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		// Three independent checks: typeMapping and dataElement go through RA7, signalGroup
		// through RA1. A mapping failing all three gets three entries.
		if(!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(final ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		// dataElement is reported through RA7 and systemSignal through RA1, in this order, and
		// neither check depends on the other.
		if(!senderReceiverToSignalMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if(!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}

	@Override
	public void verifySenderRecRecordElementMapping(final ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {}

	@Override
	public void verifySenderRecRecordTypeMapping(final ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {}

	/**
	 * The general mapping hook adds nothing. The checks are in the hooks for the specific mapping
	 * types.
	 */
	@Override
	public void verifyDataMapping(final IDataMapping dataMapping, APIOperationStatus status) {}

	@Override
	public void verifySerializationTechnology(final ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol and version are checked independently; a technology failing both produces two
		// AA3 entries.
		if(!serializationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if(!serializationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}

	@Override
	public void verifyClientServerToSignalMapping(final IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		// callSignal goes through RA1 and clientServerOperation through RA7; both can fire for the
		// same mapping.
		if(!clientServerToSignalMapping.isCallSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		if(!clientServerToSignalMapping.isClientServerOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
	}

	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		// typeMapping goes through RA7 and systemSignal through RA1, as in the other
		// sender-receiver mappings.
		if(!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		if(!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
	}

}
