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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;

/**
 * Verifies AUTOSAR model elements, reporting failed checks to an operation status.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * The element must not be null: each check dereferences it before looking at the status, so a
	 * null element throws NullPointerException.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus operationStatus) {
		// The validity getter runs before the null test, so it is evaluated even when no status is
		// collected. With a null status every check in this class is silent, and the caller gets
		// no sign of a failure.
		if (!flexrayTpEcu.isFullDuplexEnabledValid() && operationStatus != null) {
			// Checks are independent, not else-chained, so an element failing both checks gets two
			// statuses, added in the order the checks appear.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"fullDuplexEnabled", //$NON-NLS-1$
					"FlexrayTpEcu", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		// The attribute and element names are literal strings, not taken from the type, so they
		// must be edited by hand whenever a block is copied for another element or attribute.
		if (!flexrayTpEcu.isEcuInstanceValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", //$NON-NLS-1$
					"FlexrayTpEcu", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

	/**
	 * Checks five attributes and requires at least one TP connection; one call can add up to six
	 * statuses.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus operationStatus) {
		// Each attribute check below reports on its own, so fixing one attribute does not hide
		// failures on the others.
		if (!flexrayArTpChannel.isAckTypeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ackType", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isExtendedAddressingValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"extendedAddressing", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMessageLength", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minimumSeparationTime", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"multicastSegmentation", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// The minimum of one appears twice, as this test and as the literal "1" passed below;
		// change both together or the message will disagree with the check.
		if (flexrayArTpChannel.getTpConnections().size() < 1 && operationStatus != null) {
			// Since size() is never negative, this branch runs only for an empty list, so the
			// reported actual count is "0" unless the list changes between the two size() calls.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"tpConnection", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),
					"1", //$NON-NLS-1$
					Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
	}

	/**
	 * Requires a valid source, a valid direct TP SDU and at least one target; up to three statuses
	 * per call.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus operationStatus) {
		if (!flexrayArTpConnection.isSourceValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"source", //$NON-NLS-1$
					"FlexrayArTpConnection", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		if (!flexrayArTpConnection.isDirectTpSduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"directTpSdu", //$NON-NLS-1$
					"FlexrayArTpConnection", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// Same at-least-one rule as the channel's connections, but reported through RA2A rather
		// than RA9A; keep the status factory matched to the attribute when copying this block.
		if (flexrayArTpConnection.getTargets().size() < 1 && operationStatus != null) {
			// The expected minimum and the actual count are passed as strings, e.g. "1" and "0"
			// for a connection with no targets.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"target", //$NON-NLS-1$
					"FlexrayArTpConnection", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),
					"1", //$NON-NLS-1$
					Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
	}

	/**
	 * No checks apply to this element in this verifier; the override never adds a status.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus operationStatus) {

	}

	/**
	 * No checks apply to this element in this verifier; the override never adds a status.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus operationStatus) {

	}

	/**
	 * Only the TP SDU reference is checked.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus operationStatus) {
		if (!j1939TpPg.isTpSduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpSdu", //$NON-NLS-1$
					"J1939TpPg", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

	/**
	 * Only the connection count is checked; the connections themselves are not inspected here.
	 */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus operationStatus) {
		// A config with no connections fails here with expected "1" and actual "0".
		if (doIpTpConfig.getTpConnections().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"tpConnection", //$NON-NLS-1$
					"DoIpTpConfig", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),
					"1", //$NON-NLS-1$
					Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}

	/**
	 * Only the address attribute is checked.
	 */
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus operationStatus) {
		if (!doIpLogicAddress.isAddressValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"address", //$NON-NLS-1$
					"DoIpLogicAddress", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus operationStatus) {
		if (!applicationErrorMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"ApplicationErrorMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus operationStatus) {
		if (!clientIdMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"ClientIdMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

	/**
	 * Only the indexed array element is checked here; the index attribute itself is checked only
	 * in verifyIndexedArrayElement.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus operationStatus) {
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"indexedArrayElement", //$NON-NLS-1$
					"ClientServerArrayElementMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

	/**
	 * Left empty, so a composite type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * A failing index is reported under the element type "IndexedArrayElement", whichever mapping
	 * holds it.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus operationStatus) {
		if (!indexedArrayElement.isIndexValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"index", //$NON-NLS-1$
					"IndexedArrayElement", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}

	/**
	 * Left empty, so an array type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Argument and system signal are checked separately; both failures are reported through RA1.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus operationStatus) {
		if (!clientServerPrimitiveTypeMapping.isArgumentValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"argument", //$NON-NLS-1$
					"ClientServerPrimitiveTypeMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"ClientServerPrimitiveTypeMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}

	/**
	 * Left empty, so a record element mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty, so a record type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Response group and mapped operation go through different factories, RA1 and RA7; keep that
	 * pairing when editing either check.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus operationStatus) {
		if (!clientServerToSignalGroupMapping.isResponseGroupValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"responseGroup", //$NON-NLS-1$
					"ClientServerToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		if (!clientServerToSignalGroupMapping.isMappedOperationValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"mappedOperation", //$NON-NLS-1$
					"ClientServerToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus operationStatus) {
		if (!emptySignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"EmptySignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus operationStatus) {
		if (!sequenceCounterMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"SequenceCounterMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}

	/**
	 * Mirrors the client-server array element check, with the sender-receiver element name in the
	 * message.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus operationStatus) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"indexedArrayElement", //$NON-NLS-1$
					"SenderRecArrayElementMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}

	/**
	 * Left empty, so a composite type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty, so an array type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Three checks: type mapping and data element report through RA7, signal group through RA1; up
	 * to three statuses per call.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus operationStatus) {
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"typeMapping", //$NON-NLS-1$
					"SenderReceiverToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"signalGroup", //$NON-NLS-1$
					"SenderReceiverToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"dataElement", //$NON-NLS-1$
					"SenderReceiverToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}

	/**
	 * Data element reports through RA7 and system signal through RA1.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus operationStatus) {
		if (!senderReceiverToSignalMapping.isDataElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"dataElement", //$NON-NLS-1$
					"SenderReceiverToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"SenderReceiverToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}

	/**
	 * Left empty, so a record element mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty, so a record type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty; no check is made at this level of the mapping hierarchy.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Protocol and version are checked separately, so an element can collect two statuses in one
	 * call.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus operationStatus) {
		if (!serializationTechnology.isProtocolValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"protocol", //$NON-NLS-1$
					"SerializationTechnology", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if (!serializationTechnology.isVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"version", //$NON-NLS-1$
					"SerializationTechnology", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}

	/**
	 * Call signal reports through RA1 and the operation through RA7.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus operationStatus) {
		if (!clientServerToSignalMapping.isCallSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"callSignal", //$NON-NLS-1$
					"ClientServerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"clientServerOperation", //$NON-NLS-1$
					"ClientServerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
	}

	/**
	 * Type mapping reports through RA7 and system signal through RA1.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus operationStatus) {
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"typeMapping", //$NON-NLS-1$
					"SenderReceiverCompositeElementToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"SenderReceiverCompositeElementToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
	}

	/**
	 * System signal reports through RA1 and trigger through RA7.
	 */
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus operationStatus) {
		if (!triggerToSignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"TriggerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
		if (!triggerToSignalMapping.isTriggerValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"trigger", //$NON-NLS-1$
					"TriggerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
	}

	/**
	 * Only the communication connector reference is checked.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus operationStatus) {
		if (!hwPortMapping.isCommunicationConnectorValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationConnector", //$NON-NLS-1$
					"HwPortMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
		}
	}

}
