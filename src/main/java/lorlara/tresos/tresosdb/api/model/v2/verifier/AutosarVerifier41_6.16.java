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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;

/**
 * Verifies model elements, one element type per method. No method throws on a failed rule or
 * returns a result. Each failed rule adds one entry to the given status, so callers see problems
 * only by reading that status afterwards. Within a method the checks are independent. One element
 * can yield several entries, added in the order the checks appear below.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {
	/**
	 * Requires at least one tpAddress. Only the lower bound is checked, so any larger count
	 * passes. A null linTpConfig throws a NullPointerException before the status is consulted, as
	 * in every method here that reads its element.
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
		//multiplicity check for tpAddresss of linTpConfig

		if (linTpConfig.getTpAddresss().size() < 1 ) {
			// The status may be null. The rule is still evaluated, but nothing is recorded. The
			// arguments are the property name, the element class name, the value of
			// getNearestIdentifiableClassNameAndAsPath, the required minimum and the actual count,
			// both as strings. For example, an empty list reports "1" and "0".
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
			}
		}
	}
    
	/**
	 * Adds no status, so every LinTpNode passes this verifier.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
	
	}
    
	/**
	 * Runs four independent checks on a LinTpConnection: transmitter, linTpNSdu, at least one
	 * receiver, and dataPdu. A failed check does not skip the later ones, so one call can add up
	 * to four entries.
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		//Verification for transmitter of linTpConnection
		
		if (!linTpConnection.isTransmitterValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		
		//Verification for linTpNSdu of linTpConnection
		
		if (!linTpConnection.isLinTpNSduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		//multiplicity check for receivers of linTpConnection

		if (linTpConnection.getReceivers().size() < 1 ) {
			// This multiplicity failure is reported with RA2A, while tpAddress above uses RA11A.
			// The expected-minimum and actual-count arguments follow the path in the same way.
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
			}			
		}
		
		//Verification for dataPdu of linTpConnection
		
		if (!linTpConnection.isDataPduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
    }
    
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		//Verification for ecuInstance of canTpEcu
		
		if (!canTpEcu.isEcuInstanceValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
			}
		}
    }
    
	/**
	 * fullDuplexEnabled is reported with AA3 and ecuInstance with RA1. Callers see the code chosen
	 * here, so keep each property paired with its code when editing.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		//Verification for fullDuplexEnabled of flexrayTpEcu
		
		if (!flexrayTpEcu.isFullDuplexEnabledValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			}
		}
		
		//Verification for ecuInstance of flexrayTpEcu
		
		if (!flexrayTpEcu.isEcuInstanceValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			}
		}
    }
    
	/**
	 * Runs five value checks reported with AA3, then a multiplicity check that requires at least
	 * one tpConnection. One channel can therefore collect up to six entries in a single call.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		//Verification for ackType of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isAckTypeValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for extendedAddressing of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isExtendedAddressingValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for maximumMessageLength of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for minimumSeparationTime of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for multicastSegmentation of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isMulticastSegmentationValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		//multiplicity check for tpConnections of flexrayArTpChannel

		if (flexrayArTpChannel.getTpConnections().size() < 1 ) {
			// For example, a channel with no tpConnections adds RA9A with expected "1" and actual
			// "0". A channel with three passes this check.
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
			}			
		}
    }
    
	/**
	 * Both source and directTpSdu must be valid, and at least one target must exist. Any larger
	 * number of targets passes. Failures are reported with RA1 for the references and RA2A for the
	 * count.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		//Verification for source of flexrayArTpConnection
		
		if (!flexrayArTpConnection.isSourceValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			}
		}
		
		//Verification for directTpSdu of flexrayArTpConnection
		
		if (!flexrayArTpConnection.isDirectTpSduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			}
		}
		//multiplicity check for targets of flexrayArTpConnection

		if (flexrayArTpConnection.getTargets().size() < 1 ) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
			}			
		}
    }
    
	/**
	 * Adds no status, so every FlexrayArTpNode passes this verifier.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	
	}
    
	/**
	 * Adds no status, so every FlexrayArTpConfig passes this verifier.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		//Verification for tpSdu of j1939TpPg
		
		if (!j1939TpPg.isTpSduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
			}
		}
    }
    
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		//Verification for systemSignal of applicationErrorMapping
		
		if (!applicationErrorMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
			}
		}
    }
    
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		//Verification for systemSignal of clientIdMapping
		
		if (!clientIdMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
			}
		}
    }
    
	/**
	 * A failing indexedArrayElement is reported with RA7. In this class RA7 is also used for
	 * mappedOperation, typeMapping, dataElement and clientServerOperation, and the other reference
	 * checks use RA1.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		//Verification for indexedArrayElement of clientServerArrayElementMapping
		
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
			}
		}
    }
    
	/**
	 * Adds no status for any ClientServerCompositeTypeMapping.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * Checks the index of an IndexedArrayElement on its own, reported with AA3. The array element
	 * mapping verifiers check only their indexedArrayElement property, so the index and the
	 * mapping are verified in separate calls.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		//Verification for index of indexedArrayElement
		
		if (!indexedArrayElement.isIndexValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
			}
		}
    }
    
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		//Verification for argument of clientServerPrimitiveTypeMapping
		
		if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
		
		//Verification for systemSignal of clientServerPrimitiveTypeMapping
		
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
    }
    
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * responseGroup is reported with RA1 and mappedOperation with RA7. Both checks always run, so
	 * a mapping can add two entries.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		//Verification for responseGroup of clientServerToSignalGroupMapping
		
		if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
		
		//Verification for mappedOperation of clientServerToSignalGroupMapping
		
		if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
    }
    
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		//Verification for systemSignal of emptySignalMapping
		
		if (!emptySignalMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
			}
		}
    }
    
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		//Verification for systemSignal of sequenceCounterMapping
		
		if (!sequenceCounterMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
			}
		}
    }
    
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		//Verification for indexedArrayElement of senderRecArrayElementMapping
		
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
			}
		}
    }
    
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * Runs three independent checks. typeMapping and dataElement report RA7, and signalGroup
	 * reports RA1. All three run even after an earlier failure.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		//Verification for typeMapping of senderReceiverToSignalGroupMapping
		
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		
		//Verification for signalGroup of senderReceiverToSignalGroupMapping
		
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		
		//Verification for dataElement of senderReceiverToSignalGroupMapping
		
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
    }
    
	/**
	 * dataElement is checked before systemSignal, so when both fail their entries appear in that
	 * order.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		//Verification for dataElement of senderReceiverToSignalMapping
		
		if (!senderReceiverToSignalMapping.isDataElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		
		//Verification for systemSignal of senderReceiverToSignalMapping
		
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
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
	 * Adds no status for any IDataMapping, whatever its concrete type.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {		
	}
    
	/**
	 * protocol and version are both value checks reported with AA3. A technology that fails both
	 * gets two entries.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		//Verification for protocol of serializationTechnology
		
		if (!serializationTechnology.isProtocolValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		
		//Verification for version of serializationTechnology
		
		if (!serializationTechnology.isVersionValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
    }
    
	/**
	 * serializer and callSignal report RA1, and clientServerOperation reports RA7. Each check runs
	 * regardless of earlier failures, so one mapping can add up to three entries.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		//Verification for serializer of clientServerToSignalMapping
		
		if (!clientServerToSignalMapping.isSerializerValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serializer", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		
		//Verification for callSignal of clientServerToSignalMapping
		
		if (!clientServerToSignalMapping.isCallSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		
		//Verification for clientServerOperation of clientServerToSignalMapping
		
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
    }
}
