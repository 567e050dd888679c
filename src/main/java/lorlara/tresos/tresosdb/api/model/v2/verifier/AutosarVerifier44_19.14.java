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
 * Verification callbacks for transport protocol objects, data mappings and signal mappings,
 * each of which reports failed checks to an operation status.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * Reports a CanTpEcu whose ecuInstance fails its validity check. The method adds at most one
	 * entry and never throws for a null status.
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		if (!canTpEcu.isEcuInstanceValid()) {
			// With a null status the validity check still runs but its result is dropped, so the
			// caller gets no report at all. A null canTpEcu throws NullPointerException before
			// status is looked at, so only the status may be null.
			if (status != null) {
				// The property name and the class name are fixed literals, not read from the
				// object, so a subtype is still reported as "CanTpEcu". The NON-NLS markers count
				// the string literals on the line, so adding or removing a literal means adjusting
				// the markers.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// The checks are independent and none returns early. An object failing both adds two
		// entries: fullDuplexEnabled first, then ecuInstance.
		if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayTpEcu.isEcuInstanceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// All five property checks and the connection count run every time, so one channel can add
		// up to six entries, in this order. The properties use AA3 and the count uses RA9A.
		if (!flexrayArTpChannel.isAckTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isExtendedAddressingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isMulticastSegmentationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		/* 1..* tpConnection */
		if (flexrayArTpChannel.getTpConnections().size() < 1) {
			// The list size can only be 0 when this is reached, so the message carries the
			// required minimum "1" and the actual count "0". Count checks pass these two extra
			// string arguments; the single-property checks above do not.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// source and directTpSdu both use RA1, and both run before the target count. That order
		// sets the order of entries in status.
		if (!flexrayArTpConnection.isSourceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpConnection.isDirectTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		/* 1..* target */
		if (flexrayArTpConnection.getTargets().size() < 1) {
			// The target count is reported through RA2A, while the tpConnection counts in
			// verifyFlexrayArTpChannel and verifyDoIpTpConfig go through RA9A. Changing one of
			// these factories does not change the others.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	/**
	 * No checks are made for this type, so status is never touched and any node passes.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	}

	/**
	 * No checks are made for this type; status is left unchanged.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		// tpSdu is the only property checked for a J1939TpPg, through RA1.
		if (!j1939TpPg.isTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		/* 1..* tpConnection */
		if (doIpTpConfig.getTpConnections().size() < 1) {
			// This is the only check for a DoIpTpConfig, so a config with at least one
			// tpConnection adds nothing to status. An empty list adds one entry with "1" and "0".
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		// address is checked through AA3, like the other plain attribute checks in this class.
		if (!doIpLogicAddress.isAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Nothing is verified here, so a null status and a non-null one behave the same.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection, APIOperationStatus status) {
	}

	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		// The systemSignal reference is the only property checked for this mapping type.
		if (!applicationErrorMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if (!clientIdMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// The reference to the indexed array element is reported through RA7, whereas the
		// element's own index is checked through AA3 in verifyIndexedArrayElement. A broken
		// mapping and a broken element give different entries.
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Composite type mappings add no entries of their own.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		// Only the index is checked for an IndexedArrayElement.
		if (!indexedArrayElement.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		// argument and systemSignal are both checked through RA1, and both checks run even when
		// the first fails.
		if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		// This method mixes factories: responseGroup uses RA1 and mappedOperation uses RA7. Each
		// property keeps its own factory, so moving a check must bring its factory along.
		if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		// As with the other single-signal mappings, only systemSignal is checked, through RA1.
		if (!emptySignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if (!sequenceCounterMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		// Three independent checks: typeMapping and dataElement through RA7, signalGroup through
		// RA1. A mapping failing all three adds three entries in this order.
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		// dataElement is checked before systemSignal, so its entry comes first when both fail.
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	}

	/**
	 * The general data mapping makes no checks here. Any entries for a concrete mapping come from
	 * its own verify method.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol and version are both reported through AA3. A technology with neither valid adds
		// two entries.
		if (!serializationTechnology.isProtocolValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!serializationTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		// callSignal uses RA1 and clientServerOperation uses RA7. Both checks run regardless of
		// each other's outcome.
		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		// typeMapping goes through RA7 and systemSignal through RA1, the same split as in
		// verifySenderReceiverToSignalGroupMapping.
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

}
