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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Overridden verify methods that check individual model elements (transport protocol,
 * data mapping, ECU resource mapping and instance reference types) and report failed
 * checks to the operation status.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {
	/**
	 * The empty body reports nothing for FlexrayArTpConfig. Because the override does not call the
	 * base method, whatever the base method would check is skipped as well.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig,APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg,APIOperationStatus status) {
		// isTpSduValid() is called before status is tested, so it runs even when status is null. A
		// null status only drops the report, and a null j1939TpPg throws NullPointerException
		// either way. The same order holds for every check in this class.
		if(!j1939TpPg.isTpSduValid() && status != null) {
			// The arguments are the attribute name, the element type name, and the location from
			// getNearestIdentifiableClassNameAndAsPath. Every report in this class passes them in
			// this order.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","J1939TpPg",getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig,APIOperationStatus status) {
		// At least one tpConnection is required. size() is read again for the message, so the list
		// must not change between the two reads for the reported count to match.
		if((doIpTpConfig.getTpConnections().size()<1) && status != null) {
			// The last two arguments are the required minimum and the actual count, both as
			// strings. An empty list gives "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","DoIpTpConfig",getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),"1",Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress,APIOperationStatus status) {
		if(!doIpLogicAddress.isAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","DoIpLogicAddress",getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}
	/**
	 * The SOME/IP and Ethernet transport configs, connections and channel, through
	 * verifySomeipTpChannel, are all accepted without any check and never add a status.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig,APIOperationStatus status) {
	}
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection,APIOperationStatus status) {
	}
	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig,APIOperationStatus status) {
	}
	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection,APIOperationStatus status) {
	}
	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel,APIOperationStatus status) {
	}
	/**
	 * Only systemSignal is checked here. A failure adds exactly one RA1 status.
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping,APIOperationStatus status) {
		if(!applicationErrorMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping,APIOperationStatus status) {
		if(!clientIdMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientIdMapping",getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping,APIOperationStatus status) {
		// An invalid indexedArrayElement is reported with RA7, not RA1, the same as in
		// verifySenderRecArrayElementMapping.
		if(!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","ClientServerArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}
	/**
	 * Composite, array and record type mappings on the client/server side get no checks of their
	 * own. The override keeps the base method from running.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement,APIOperationStatus status) {
		// An invalid index is reported with AA3, not RA1 or RA7.
		if(!indexedArrayElement.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","IndexedArrayElement",getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping,APIOperationStatus status) {
		// The two checks are independent. If both argument and systemSignal are invalid, two
		// statuses are added, argument first.
		if(!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if(!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,APIOperationStatus status) {
		// responseGroup is reported with RA1 and mappedOperation with RA7. Keep each attribute on
		// its own code when moving checks around.
		if(!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		if(!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping,APIOperationStatus status) {
		if(!emptySignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","EmptySignalMapping",getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping,APIOperationStatus status) {
		if(!sequenceCounterMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SequenceCounterMapping",getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping,APIOperationStatus status) {
		if(!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","SenderRecArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}
	/**
	 * Sender/receiver composite, array and record type mappings are accepted here with no checks.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,APIOperationStatus status) {
		// One element can add up to three statuses, in the order typeMapping, signalGroup,
		// dataElement. No failed check stops the ones after it.
		if(!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping,APIOperationStatus status) {
		if(!senderReceiverToSignalMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if(!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping,APIOperationStatus status) {
	}
	/**
	 * The generic data mapping adds nothing. Problems are only reported by the checks for the
	 * concrete mapping kinds.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping,APIOperationStatus status) {
	}
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology,APIOperationStatus status) {
		// protocol and version are checked separately, both with AA3. A technology with both
		// invalid gets two entries, protocol first.
		if(!serializationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if(!serializationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping,APIOperationStatus status) {
		// callSignal uses RA1 and clientServerOperation uses RA7. Both are always evaluated.
		if(!clientServerToSignalMapping.isCallSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal","ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		if(!clientServerToSignalMapping.isClientServerOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
	}
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,APIOperationStatus status) {
		// typeMapping is checked before systemSignal, so the order of the status entries follows
		// this sequence.
		if(!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		if(!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
	}
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping,APIOperationStatus status) {
		// systemSignal uses RA1 and trigger uses RA7. An element failing both adds two statuses.
		if(!triggerToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
		if(!triggerToSignalMapping.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger","TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
	}
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping,APIOperationStatus status) {
		// communicationConnector is the only attribute checked for HwPortMapping.
		if(!hwPortMapping.isCommunicationConnectorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","HwPortMapping",getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
		}
	}
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping,APIOperationStatus status) {
		if(!communicationControllerMapping.isCommunicationControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController","CommunicationControllerMapping",getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
		}
	}
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping,APIOperationStatus status) {
		// ECUMapping needs at least one hwPortMapping and at least one commControllerMapping. Each
		// shortfall is reported on its own, with the same minimum-and-count arguments as in
		// verifyDoIpTpConfig. For example, no port mappings and two controller mappings give one
		// status with "1" and "0".
		if((eCUMapping.getHwPortMappings().size()<1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size())));
		}
		if((eCUMapping.getCommControllerMappings().size()<1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size())));
		}
		// The ecuInstance check still runs when both lists are empty, so one mapping can collect
		// three statuses.
		if(!eCUMapping.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
		}
	}
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef,APIOperationStatus status) {
		// Only targetComponent is checked for this instance reference.
		if(!componentInSystemInstanceRef.isTargetComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent","ComponentInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
		}
	}
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,APIOperationStatus status) {
		// contextPort and targetDataPrototype both report with RA1. Each invalid one adds its own
		// status, contextPort first.
		if(!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort","VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
		if(!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype","VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	}
}
