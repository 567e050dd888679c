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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;

/**
 * Verifier that checks the validity of transport protocol, data mapping and
 * serialization elements and reports any failures to the operation status.
 */
@SuppressWarnings("javadoc")
public class AutosarVerifier41_9 extends AbstractVerifier {

	/**
	 * Each check is independent and there is no early return. A connection with every problem adds
	 * four statuses, in the order of the checks below. The strings "transmitter" and
	 * "LinTpConnection" are the property and element type names placed in the message, so they
	 * must match the model's naming.
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		// The element is dereferenced before status is tested, so a null element throws even when
		// status is null. With a null status every check still queries the element, but nothing is
		// recorded.
		if (!linTpConnection.isTransmitterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		
		if (!linTpConnection.isLinTpNSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		
		// An empty receiver list fails this check. The expected minimum and the actual count are
		// passed as strings, so with no receivers the arguments are "1" and "0". The count comes
		// from a second size() call, not the one used in the comparison.
		if (linTpConnection.getReceivers().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		}
		
		if (!linTpConnection.isDataPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		
	}

	/**
	 * Only the ECU instance reference is checked. A single RA1 status is added when it is not
	 * valid and status is not null.
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		if (!canTpEcu.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
		
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// fullDuplexEnabled is reported with AA3, while ecuInstance below uses RA1. The code
		// picked for each property decides which message is produced, so keep the same code when
		// moving or copying a check.
		if (!flexrayTpEcu.isFullDuplexEnabledValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		
		if (!flexrayTpEcu.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		
	}

	/**
	 * The five attribute checks use AA3 and the connection count uses RA9A. A channel failing all
	 * of them adds six statuses to status, one per property, in this order.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		if (!flexrayArTpChannel.isAckTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		if (!flexrayArTpChannel.isExtendedAddressingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		
		// Same minimum-of-one rule as the receiver check on LinTpConnection, but reported with the
		// RA9A code. An empty connection list gives the arguments "1" and "0".
		if (flexrayArTpChannel.getTpConnections().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
		
	}

	/**
	 * Up to three statuses: source and directTpSdu with RA1, then the target count with RA2A.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		if (!flexrayArTpConnection.isSourceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		
		if (!flexrayArTpConnection.isDirectTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		
		// An empty target list is reported with RA2A, the expected minimum "1" and the actual
		// count read again from getTargets().
		if (flexrayArTpConnection.getTargets().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
		
	}

	/**
	 * The body is empty, so verifying a FlexrayArTpNode never adds a status.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	}

	/**
	 * The body is empty, so verifying a FlexrayArTpConfig never adds a status.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	}

	/**
	 * Only the tpSdu reference is checked, and its failure is reported with RA1.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		if (!j1939TpPg.isTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
		
	}

	/**
	 * A single systemSignal check, reported with RA1 and the element type name
	 * "ApplicationErrorMapping".
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if (!applicationErrorMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
		
	}

	/**
	 * A single systemSignal check, reported with RA1 and the element type name "ClientIdMapping".
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if (!clientIdMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
		
	}

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping,
			APIOperationStatus status) {
		// The indexed array element reference is reported with RA7, not RA1, as are the other
		// element and operation references in the data mappings. Reusing RA1 here would change the
		// reported failure.
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
		
	}

	/**
	 * The body is empty, so no status is ever added for this composite type mapping.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * The index is checked as an attribute with AA3. The array element mappings that reference
	 * this element report their own failure separately with RA7.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		if (!indexedArrayElement.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
		
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * argument is checked before systemSignal. Both use RA1, so a mapping failing both adds two
	 * statuses of the same code with different property names.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping,
			APIOperationStatus status) {
		if (!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		
	}

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,
			APIOperationStatus status) {
		// The two checks use different codes: responseGroup is reported with RA1 and
		// mappedOperation with RA7. Both can be added for the same mapping.
		if (!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		
		if (!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		
	}

	/**
	 * Only the system signal reference is checked for an empty signal mapping, and its failure is
	 * reported with RA1.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if (!emptySignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
		
	}

	/**
	 * The same single systemSignal check as the empty signal mapping, but with this element type
	 * name in the message.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if (!sequenceCounterMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
		
	}

	/**
	 * This mirrors the client/server array element mapping: a failing indexedArrayElement
	 * reference is reported with RA7 under this element type name.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping,
			APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
		
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * Up to three statuses can be added. typeMapping and dataElement use RA7 and signalGroup uses
	 * RA1, and they are added in that order.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,
			APIOperationStatus status) {
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		
		if (!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		
	}

	/**
	 * The dataElement check comes before the systemSignal check, so a mapping failing both adds
	 * RA7 first and RA1 second.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			APIOperationStatus status) {
		if (!senderReceiverToSignalMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		
		if (!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		
	}

	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
			APIOperationStatus status) {
	}

	/**
	 * The body is empty, so a plain data mapping never adds a status here.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	/**
	 * Both protocol and version are checked as attributes with AA3, so a serialization technology
	 * can add up to two statuses.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		if (!serializationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		
		if (!serializationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		
	}

	/**
	 * Up to three statuses, in the order serializer, callSignal, clientServerOperation. Only the
	 * operation reference uses RA7.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping,
			APIOperationStatus status) {
		if (!clientServerToSignalMapping.isSerializerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serializer", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		
		if (!clientServerToSignalMapping.isCallSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		
		if (!clientServerToSignalMapping.isClientServerOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		
	}

	/**
	 * typeMapping is reported with RA7 and systemSignal with RA1. A mapping failing both adds two
	 * statuses in that order.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
			APIOperationStatus status) {
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		
	}

}
