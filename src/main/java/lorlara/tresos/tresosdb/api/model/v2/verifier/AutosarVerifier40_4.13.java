package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier whose methods each check one system-template element and add one entry to the given
 * status per failed check. Checks are independent, so every failure is reported rather than only
 * the first. Nothing is returned and nothing is thrown for a failed check. A null status records
 * nothing. The element argument is dereferenced without a null check, so passing null throws
 * NullPointerException.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {

	/**
	 * Entries are added in check order: typeMapping, signalGroup, dataElement. The two
	 * non-reference checks use RA7 and signalGroup uses RA1, so a failure in each adds three
	 * entries of two codes.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(
			ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,
			APIOperationStatus status) {
		
		// The validity query runs before the null test on status, so it is evaluated even when
		// status is null and its result is then discarded. Each entry carries the attribute name,
		// the element type name and the nearest identifiable class name and path.
		if(senderReceiverToSignalGroupMapping.isTypeMappingValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	
		if(senderReceiverToSignalGroupMapping.isSignalGroupValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	
		if(senderReceiverToSignalGroupMapping.isDataElementValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	
	}
	
	@Override
	public void verifySenderReceiverToSignalMapping(
			ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			APIOperationStatus status) {
		
		if(senderReceiverToSignalMapping.isDataElementValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	
		if(senderReceiverToSignalMapping.isSystemSignalValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	
	}
	
	@Override
	public void verifySenderRecRecordElementMapping(
			ISenderRecRecordElementMapping senderRecRecordElementMapping,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifySenderRecRecordTypeMapping(
			ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
		
	}
	
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		
		// Both serialization checks report AA3. A technology failing both adds two entries,
		// protocol first.
		if(serializationTechnology.isProtocolValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	
		if(serializationTechnology.isVersionValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	
	}
	
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		
		// Single reference check. An invalid communication connector adds exactly one RA1 entry.
		if(hwPortMapping.isCommunicationConnectorValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
		}
	
	}
	
	@Override
	public void verifyCommunicationControllerMapping(
			ICommunicationControllerMapping communicationControllerMapping,
			APIOperationStatus status) {

		if(communicationControllerMapping.isCommunicationControllerValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
		}
	
	}
	
	/**
	 * Three independent checks. An ECU mapping with no port mappings, no controller mappings and
	 * an invalid ECU instance adds three entries: two RA9A and one RA1.
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		
		// Lower-bound multiplicity check. The expected minimum goes out as the string "1" and the
		// actual count as a string. For example, an ECU mapping with no hardware port mappings
		// yields expected "1" and found "0". The list size is read a second time to build the
		// message.
		if(eCUMapping.getHwPortMappings().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
		}
	
		if(eCUMapping.getCommControllerMappings().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
		}
	
		if(eCUMapping.isEcuInstanceValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
		}
	
	}
	
	@Override
	public void verifyComponentInSystemInstanceRef(
			IComponentInSystemInstanceRef componentInSystemInstanceRef,
			APIOperationStatus status) {
		
		if(componentInSystemInstanceRef.isTargetComponentValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
		}
	
	}
	
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
		
		// The context port is checked before the target data prototype. Both report RA1, so the
		// attribute name is what tells the entries apart.
		if(variableDataPrototypeInSystemInstanceRef.isContextPortValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	
		if(variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	
	}
	
	@Override
	public void verifyOperationInSystemInstanceRef(
			IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status) {
		
		// The target operation is checked before the context port here, the reverse of the
		// data-prototype reference above. Entry order follows that.
		if(operationInSystemInstanceRef.isTargetOperationValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
	
		if(operationInSystemInstanceRef.isContextPortValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
	
	}
	
	@Override
	public void verifyPortGroupInSystemInstanceRef(
			IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			APIOperationStatus status) {
		
		if(portGroupInSystemInstanceRef.isTargetValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
		}
	
	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus status) {
		
		// This method mixes codes: the dataOffset attribute reports AA3, while the iSignalIPdu and
		// iSignalGroup checks report RA1.
		if(endToEndProtectionISignalIPdu.isDataOffsetValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}

		if(endToEndProtectionISignalIPdu.isISignalIPduValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}

		if(endToEndProtectionISignalIPdu.isISignalGroupValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}

	}
	
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {

		// Ten independent attribute checks, all reported as AA3 in the order written here. A
		// cluster failing all of them adds ten entries.
		if(canNmCluster.isNmChannelActiveValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmNetworkTimeoutValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmWaitBusSleepTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmMsgCycleTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmMessageTimeoutTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmRemoteSleepIndicationTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmRepeatMessageTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmBusloadReductionActiveValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmUserDataLengthValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmUserDataLength", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		if(canNmCluster.isNmImmediateNmTransmissionsValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

	}

	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {

		// The first three checks report AA3. The communicationCluster check reports RA1, and the
		// node-count check reports RA11A.
		if(nmCluster.isNmSynchronizingNetworkValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		if(nmCluster.isNmChannelSleepMasterValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		if(nmCluster.isNmChannelIdValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		if(nmCluster.isCommunicationClusterValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		// This lower-bound check reports RA11A, while the ECU mapping and NM node checks report
		// RA9A and RA2A. Changing the code changes the entry that is recorded. As elsewhere, an
		// empty node list reports expected "1" and found "0".
		if(nmCluster.getNmNodes().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
		}

	}

	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {

		// Two reference checks reporting RA1 surround the received-PDU count check. Entries appear
		// as nmIfEcu, rxNmPdu, controller.
		if(nmNode.isNmIfEcuValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}

		// Same lower-bound pattern as the ECU mapping, reported as RA2A. A node with no received
		// NM PDUs yields expected "1" and found "0".
		if(nmNode.getRxNmPdus().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
		}

		if(nmNode.isControllerValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}

	}

	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {

		if(nmEcu.isEcuInstanceValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
		}

	}

	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {

		// The index and nmShutdownDelayTimer checks report AA3, and the node-count check that
		// follows reports RA2A.
		if(nmCoordinator.isIndexValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}

		if(nmCoordinator.isNmShutdownDelayTimerValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}

		// Coordinators use RA2A for their node count, the same code as the NM node check and not
		// the RA11A used for clusters.
		if(nmCoordinator.getNmNodes().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
		}

	}

	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {

		// Both coupling flags are checked independently and report AA3.
		if(canNmClusterCoupling.isNmBusloadReductionEnabledValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}

		if(canNmClusterCoupling.isNmImmediateRestartEnabledValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}

	}
	
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {

	}

}
