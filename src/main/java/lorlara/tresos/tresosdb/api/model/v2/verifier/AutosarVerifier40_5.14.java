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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/*
 * Verifies AUTOSAR model elements (mappings, ECU resources, instance references,
 * and network management objects) and adds failure statuses to an operation status.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {

	//--------------------------------------
	// Methods for class ISenderReceiverToSignalGroupMapping
	//--------------------------------------
	
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: typeMapping (role name)
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			// A null operationStatus is accepted. The validity checks still run, but nothing is
			// recorded, so a caller passing null learns nothing from this method. The path string
			// from getNearestIdentifiableClassNameAndAsPath is built only when there is a status
			// to add.
			if(operationStatus != null) {
				// typeMapping is reported with RA7, the same code as dataElement below, while
				// signalGroup uses RA1. The arguments are the role name, the element type name and
				// the location from getNearestIdentifiableClassNameAndAsPath.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		// Check mandatory attribute: signalGroup (role name)
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			// The three checks in this method are independent, with no early return. A mapping
			// with all three roles invalid gets three statuses, in the order written here.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		// Check mandatory attribute: dataElement (role name)
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ISenderReceiverToSignalMapping
	//--------------------------------------
	
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: dataElement (role name)
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if(operationStatus != null) {
				// Here dataElement is reported with RA7 and systemSignal with RA1. Both checks
				// always run, so one element can produce both statuses.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		// Check mandatory attribute: systemSignal (role name)
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ISenderRecRecordElementMapping
	//--------------------------------------
	
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ISenderRecRecordTypeMapping
	//--------------------------------------
	
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class IDataMapping
	//--------------------------------------
	
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ISerializationTechnology
	//--------------------------------------
	
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus operationStatus) {
		// Check mandatory attribute: protocol (role name)
		if (!serializationTechnology.isProtocolValid()) {
			if(operationStatus != null) {
				// protocol and version are both reported with AA3. A failure on protocol does not
				// skip the version check.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		// Check mandatory attribute: version (role name)
		if (!serializationTechnology.isVersionValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IHwPortMapping
	//--------------------------------------
	
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: communicationConnector (role name)
		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ICommunicationControllerMapping
	//--------------------------------------
	
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: communicationController (role name)
		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IECUMapping
	//--------------------------------------
	
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus operationStatus) {
		// Check lower multiplicty of: hwPortMapping (role name)
		if (eCUMapping.getHwPortMappings().size() < 1) {
			// The lower bound is 1, so only an empty list fails. The status carries the expected
			// minimum and the actual count as strings, so an empty list gives "1" and "0".
			// getHwPortMappings() is called again to build the count, so the number reported is
			// what that second call returns.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
			}
		}
		// Check lower multiplicty of: commControllerMapping (role name)
		if (eCUMapping.getCommControllerMappings().size() < 1) {
			// This check follows the same rule as hwPortMapping and runs regardless of it. An
			// ECUMapping with both lists empty and an invalid ecuInstance gets three statuses.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
			}
		}
		// Check mandatory attribute: ecuInstance (role name)
		if (!eCUMapping.isEcuInstanceValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IComponentInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: targetComponent (role name)
		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IVariableDataPrototypeInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: contextPort (role name)
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
		// Check mandatory attribute: targetDataPrototype (role name)
		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IOperationInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: targetOperation (role name)
		if (!operationInSystemInstanceRef.isTargetOperationValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}
		// Check mandatory attribute: contextPort (role name)
		if (!operationInSystemInstanceRef.isContextPortValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IPortGroupInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: target (role name)
		if (!portGroupInSystemInstanceRef.isTargetValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IEndToEndProtectionISignalIPdu
	//--------------------------------------
	
	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus operationStatus) {
		// Check mandatory attribute: dataOffset (role name)
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
			if(operationStatus != null) {
				// dataOffset uses AA3, while iSignalIPdu and iSignalGroup below use RA1. All three
				// checks run whatever the earlier results.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
		// Check mandatory attribute: iSignalIPdu (role name)
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
		// Check mandatory attribute: iSignalGroup (role name)
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IBusspecificNmEcu
	//--------------------------------------
	
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ICanNmCluster
	//--------------------------------------
	
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmChannelActive (role name)
		if (!canNmCluster.isNmChannelActiveValid()) {
			// Ten independent AA3 checks follow, giving one status per invalid attribute. Statuses
			// are added in the order the blocks are written, so reordering them changes the order
			// of entries in operationStatus.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmNetworkTimeout (role name)
		if (!canNmCluster.isNmNetworkTimeoutValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmWaitBusSleepTime (role name)
		if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmMsgCycleTime (role name)
		if (!canNmCluster.isNmMsgCycleTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmMessageTimeoutTime (role name)
		if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmRemoteSleepIndicationTime (role name)
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmRepeatMessageTime (role name)
		if (!canNmCluster.isNmRepeatMessageTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmBusloadReductionActive (role name)
		if (!canNmCluster.isNmBusloadReductionActiveValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmUserDataLength (role name)
		if (!canNmCluster.isNmUserDataLengthValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmUserDataLength", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmImmediateNmTransmissions (role name)
		if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmCluster
	//--------------------------------------
	
	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmSynchronizingNetwork (role name)
		if (!nmCluster.isNmSynchronizingNetworkValid()) {
			if(operationStatus != null) {
				// The three nm* attributes use AA3, communicationCluster uses RA1, and the nmNode
				// count uses RA11A. Each check adds its own status.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check mandatory attribute: nmChannelSleepMaster (role name)
		if (!nmCluster.isNmChannelSleepMasterValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check mandatory attribute: nmChannelId (role name)
		if (!nmCluster.isNmChannelIdValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check mandatory attribute: communicationCluster (role name)
		if (!nmCluster.isCommunicationClusterValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check lower multiplicty of: nmNode (role name)
		if (nmCluster.getNmNodes().size() < 1) {
			if(operationStatus != null) {
				// nmNode's lower multiplicity is reported here with RA11A. NmCoordinator's nmNode
				// check uses RA2A and ECUMapping uses RA9A, but all three take the same arguments:
				// role name, element type name, path, "1" and the current count.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmNode
	//--------------------------------------
	
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmIfEcu (role name)
		if (!nmNode.isNmIfEcuValid()) {
			if(operationStatus != null) {
				// Checks run in the order nmIfEcu, rxNmPdu count, controller, and every failing
				// one is reported.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}
		// Check lower multiplicty of: rxNmPdu (role name)
		if (nmNode.getRxNmPdus().size() < 1) {
			if(operationStatus != null) {
				// rxNmPdu is reported with RA2A, passing "1" as the minimum and the current count,
				// which is "0" when the list is empty.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
			}
		}
		// Check mandatory attribute: controller (role name)
		if (!nmNode.isControllerValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmEcu
	//--------------------------------------
	
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus operationStatus) {
		// Check mandatory attribute: ecuInstance (role name)
		if (!nmEcu.isEcuInstanceValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmCoordinator
	//--------------------------------------
	
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus operationStatus) {
		// Check mandatory attribute: index (role name)
		if (!nmCoordinator.isIndexValid()) {
			if(operationStatus != null) {
				// index and nmShutdownDelayTimer use AA3, and the nmNode count below uses RA2A.
				// None of the checks depends on another.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}
		// Check mandatory attribute: nmShutdownDelayTimer (role name)
		if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}
		// Check lower multiplicty of: nmNode (role name)
		if (nmCoordinator.getNmNodes().size() < 1) {
			if(operationStatus != null) {
				// This uses the same RA2A code as rxNmPdu in verifyNmNode. A coordinator with no
				// nodes yields "1" and "0" in the status.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ICanNmClusterCoupling
	//--------------------------------------
	
	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmBusloadReductionEnabled (role name)
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
			if(operationStatus != null) {
				// Both flags are checked, and an invalid nmBusloadReductionEnabled does not skip
				// nmImmediateRestartEnabled.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}
		// Check mandatory attribute: nmImmediateRestartEnabled (role name)
		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmClusterCoupling
	//--------------------------------------
	
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ICanNmEcu
	//--------------------------------------
	
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ICanNmNode
	//--------------------------------------
	
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmMsgReducedTime (role name)
		if (!canNmNode.isNmMsgReducedTimeValid()) {
			if(operationStatus != null) {
				// nmMsgReducedTime and nmMsgCycleOffset are each reported with AA3, so a node with
				// both invalid gets two statuses.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}
		// Check mandatory attribute: nmMsgCycleOffset (role name)
		if (!canNmNode.isNmMsgCycleOffsetValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}
	}

}
