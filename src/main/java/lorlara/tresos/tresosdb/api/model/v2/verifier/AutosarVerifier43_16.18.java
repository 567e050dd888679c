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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Version-specific verifier: each override checks one model element and records every failure in
 * the given status. The element argument must be non-null because its methods are called without a
 * guard; status may be null.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {
	/**
	 * Fails when the tpSdu reference is not valid; one RA1 entry is added.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		//check mandatory attributes
		if (!j1939TpPg.isTpSduValid()) {
			// With a null status the checks still run, but failures are dropped and nothing
			// signals them to the caller.
			if (status!=null) {
				// RA1 entries carry the feature name, the owning element's type name and the class
				// name and path of the nearest identifiable element, so the failure can be located
				// in the model.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg",getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
			}
		}
	}
	
	/**
	 * Needs at least one tpConnection; an empty list is a failure.
	 */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		//check obligatory elements amount
		if(doIpTpConfig.getTpConnections().size()<1) {
			if (status!=null) {
				// RA9A also carries the required minimum and the actual count as strings, e.g. "1"
				// and "0" for an empty list. The list size is read again here rather than cached.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig",getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),"1",Integer.toString(doIpTpConfig.getTpConnections().size())));
			}
		}
	}
	
	/**
	 * Checks a plain attribute, so the AA3 entry is used rather than RA1.
	 */
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		//check mandatory attributes
		if (!doIpLogicAddress.isAddressValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress",getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here, so verifying it never adds an entry.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus status) {
	}
	
	/**
	 * Only the systemSignal reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!applicationErrorMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
			}
		}
	}
	
	/**
	 * Only the systemSignal reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientIdMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping",getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
			}
		}
	}
	
	/**
	 * The indexedArrayElement failure is reported as RA7, not RA1, unlike the systemSignal checks.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * The index is treated as an attribute, so its failure is reported as AA3.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!indexedArrayElement.isIndexValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement",getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * The argument and systemSignal checks are independent, so one element can add up to two RA1
	 * entries.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
		// This is a separate if rather than else-if, so an invalid argument does not hide an
		// invalid systemSignal.
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * responseGroup is reported as RA1 and mappedOperation as RA7; both can fail for the same
	 * element.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
		// This runs even when responseGroup failed, so both failures are recorded.
		if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
	}
	
	/**
	 * A failed systemSignal check adds one RA1 entry.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!emptySignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping",getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
			}
		}
	}
	
	/**
	 * A failed systemSignal check adds one RA1 entry.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!sequenceCounterMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping",getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
			}
		}
	}
	
	/**
	 * Same rule as the client-server array element mapping: indexedArrayElement is reported as
	 * RA7.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * Three independent checks add up to three entries: typeMapping and dataElement as RA7,
	 * signalGroup as RA1.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		// signalGroup is reported as RA1, unlike its RA7 neighbours.
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
	}
	
	/**
	 * dataElement is reported as RA7 and systemSignal as RA1; both are checked even if the first
	 * fails.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to the general data mapping here.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}
	
	/**
	 * protocol and version are both attributes, so each failure adds its own AA3 entry.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!serializationTechnology.isProtocolValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		// This is checked independently of protocol, so both can be reported together.
		if (!serializationTechnology.isVersionValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
	}
	
	/**
	 * callSignal is reported as RA1 and clientServerOperation as RA7; both are always checked.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
	}
	
	/**
	 * typeMapping is reported as RA7 and systemSignal as RA1, in that order.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
	}
	
	/**
	 * systemSignal is reported as RA1 and trigger as RA7; both are always checked.
	 */
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!triggerToSignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}
		if (!triggerToSignalMapping.isTriggerValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}
	}
	
	/**
	 * A failed communicationConnector check adds one RA1 entry.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping",getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}
	}
	
	/**
	 * A failed communicationController check adds one RA1 entry.
	 */
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping",getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}
	}
	
	/**
	 * Both mapping lists need at least one entry, and ecuInstance must be valid. The count checks
	 * run before the attribute check, so up to three entries are added in that order.
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		
		//check obligatory elements amount
		if(eCUMapping.getHwPortMappings().size()<1) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size())));
			}
		}
		// An empty hwPortMappings list does not stop this check; the two counts are reported
		// separately.
		if(eCUMapping.getCommControllerMappings().size()<1) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size())));
			}
		}
		//check mandatory attributes
		if (!eCUMapping.isEcuInstanceValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}
	}
	
	/**
	 * A failed targetComponent check adds one RA1 entry.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}
	}
	
	/**
	 * contextPort and targetDataPrototype are both reported as RA1, and each is checked regardless
	 * of the other.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
	}
	
}
