package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Each verify method checks one model element and adds one status entry for every check that
 * fails. No method returns early, so one element can add several entries, in the order its checks
 * appear. Every status call sits behind a null guard, so with a null status the validity getters
 * and list sizes are still read, but nothing is recorded and the location lookup is never run.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * Two independent checks with different codes. callSignal is reported under RA1 and
	 * clientServerOperation under RA7. A mapping failing both adds two entries, callSignal first.
	 */
	@Override
	public void verifyClientServerToSignalMapping(
			IClientServerToSignalMapping clientServerToSignalMapping,
			APIOperationStatus status) {

		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"callSignal",
								"ClientServerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}

		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"clientServerOperation",
								"ClientServerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}

	}

	/**
	 * typeMapping is reported under RA7 and systemSignal under RA1. Both run, and typeMapping is
	 * reported first.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(
			ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
			APIOperationStatus status) {

		if (!senderReceiverCompositeElementToSignalMapping
				.isTypeMappingValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"typeMapping",
								"SenderReceiverCompositeElementToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}

		if (!senderReceiverCompositeElementToSignalMapping
				.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignal",
								"SenderReceiverCompositeElementToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
	}

	/**
	 * Two checks, systemSignal first under RA1, then trigger under RA7.
	 */
	@Override
	public void verifyTriggerToSignalMapping(
			ITriggerToSignalMapping triggerToSignalMapping,
			APIOperationStatus status) {

		if (!triggerToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignal",
								"TriggerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}

		// trigger is reported under RA7, unlike systemSignal above, which uses RA1. The feature
		// name string is the first argument and must stay in step with the validity method it
		// reports on.
		if (!triggerToSignalMapping.isTriggerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"trigger",
								"TriggerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}

	}

	/**
	 * Single RA1 check on the communication connector. Nothing else about the port mapping is
	 * tested here.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping,
			APIOperationStatus status) {

		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"communicationConnector",
								"HwPortMapping",
								getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}

	}

	/**
	 * Single RA1 check on the controller reference.
	 */
	@Override
	public void verifyCommunicationControllerMapping(
			ICommunicationControllerMapping communicationControllerMapping,
			APIOperationStatus status) {

		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"communicationController",
								"CommunicationControllerMapping",
								getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}

	}

	/**
	 * Two count checks, then one reference check. The count checks report under RA9A with the
	 * minimum "1" and the actual size. ecuInstance reports under RA1. All three run, so an empty,
	 * unbound mapping adds three entries.
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping,
			APIOperationStatus status) {

		// Only an empty list fails this minimum-one rule. The entry carries the required minimum
		// as the string "1" and the actual count as text. An ECU mapping with no hardware port
		// mappings reports "1" and "0". The size is read again to build the message, so it
		// reflects the list at the moment of reporting.
		if (eCUMapping.getHwPortMappings().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
								"hwPortMapping",
								"ECUMapping",
								getNearestIdentifiableClassNameAndAsPath(eCUMapping),
								"1", Integer.toString(eCUMapping
										.getHwPortMappings().size())));
			}
		}

		// Only an empty list fails this check, as with hwPortMapping above.
		if (eCUMapping.getCommControllerMappings().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
								"commControllerMapping",
								"ECUMapping",
								getNearestIdentifiableClassNameAndAsPath(eCUMapping),
								"1", Integer.toString(eCUMapping
										.getCommControllerMappings().size())));
			}
		}

		if (!eCUMapping.isEcuInstanceValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"ecuInstance",
								"ECUMapping",
								getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}

	}

	/**
	 * Single RA1 check. Only the target component is tested; no context is checked for this
	 * reference.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef(
			IComponentInSystemInstanceRef componentInSystemInstanceRef,
			APIOperationStatus status) {

		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetComponent",
								"ComponentInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}

	}

	/**
	 * contextPort and targetDataPrototype are checked separately, both under RA1. A reference with
	 * neither valid adds two entries, contextPort first.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {

		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"contextPort",
								"VariableDataPrototypeInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}

		if (!variableDataPrototypeInSystemInstanceRef
				.isTargetDataPrototypeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetDataPrototype",
								"VariableDataPrototypeInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}

	}

	/**
	 * Here targetOperation is checked before contextPort, the reverse of
	 * verifyVariableDataPrototypeInSystemInstanceRef. Entry order follows this method's check
	 * order.
	 */
	@Override
	public void verifyOperationInSystemInstanceRef(
			IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status) {

		if (!operationInSystemInstanceRef.isTargetOperationValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetOperation",
								"OperationInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}

		if (!operationInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"contextPort",
								"OperationInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}

	}


	/**
	 * Single RA1 check on target, reported with the feature name "target".
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef(
			IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			APIOperationStatus status) {

		if (!portGroupInSystemInstanceRef.isTargetValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"target",
								"PortGroupInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
			}
		}

	}

	/**
	 * targetTrigger is checked first, then contextPort, both under RA1.
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(
			ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
			APIOperationStatus status) {

		if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetTrigger",
								"TriggerInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
			}
		}

		if (!triggerInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"contextPort",
								"TriggerInSystemInstanceRef",
								getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
			}
		}

	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus status) {

		// dataOffset is reported under AA3, while the two following checks use RA1. Each check
		// runs on its own, so an invalid offset does not stop the iSignalIPdu or iSignalGroup
		// checks.
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"dataOffset",
								"EndToEndProtectionISignalIPdu",
								getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}

		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iSignalIPdu",
								"EndToEndProtectionISignalIPdu",
								getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}

		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iSignalGroup",
								"EndToEndProtectionISignalIPdu",
								getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}

	}

	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster,
			APIOperationStatus status) {

		// Eight attribute checks, all reported under AA3 with the feature name first and
		// "CanNmCluster" second. None depends on another, so one invalid value never hides the
		// rest. Entries follow the order of the checks below.
		if (!canNmCluster.isNmNetworkTimeoutValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmNetworkTimeout",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmWaitBusSleepTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmMsgCycleTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMsgCycleTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMessageTimeoutTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmRemoteSleepIndicationTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmRepeatMessageTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmRepeatMessageTime",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmBusloadReductionActiveValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmBusloadReductionActive",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

		if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmImmediateNmTransmissions",
								"CanNmCluster",
								getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}

	}

	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {

		// The first three checks report under AA3. The communicationCluster check reports under
		// RA1, and the nmNode count check reports under RA11A. All five run regardless of earlier
		// failures.
		if (!nmCluster.isNmSynchronizingNetworkValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmSynchronizingNetwork",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		if (!nmCluster.isNmChannelSleepMasterValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmChannelSleepMaster",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		if (!nmCluster.isNmChannelIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmChannelId",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		// The cluster reference uses RA1, like the other reference checks in this class, unlike
		// the AA3 attribute checks before it.
		if (!nmCluster.isCommunicationClusterValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"communicationCluster",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}

		// Same minimum-one rule as in verifyECUMapping, but an NmCluster reports it under RA11A.
		// verifyNmNode and verifyNmCoordinator report their count checks under RA2A. The code is
		// chosen per element, so keep it that way when copying a check.
		if (nmCluster.getNmNodes().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
								"nmNode",
								"NmCluster",
								getNearestIdentifiableClassNameAndAsPath(nmCluster),
								"1", Integer.toString(nmCluster.getNmNodes()
										.size())));
			}
		}

	}

	/**
	 * Mixes reference checks under RA1 with one count check under RA2A.
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {

		// nmIfEcu and controller both use RA1. Each is reported even when the other is valid.
		if (!nmNode.isNmIfEcuValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"nmIfEcu",
								"NmNode",
								getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}

		// This count check sits between the two reference checks. A node that fails all three adds
		// entries in the order nmIfEcu, rxNmPdu, controller. An empty rxNmPdu list reports "1" and
		// "0" under RA2A.
		if (nmNode.getRxNmPdus().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
								"rxNmPdu",
								"NmNode",
								getNearestIdentifiableClassNameAndAsPath(nmNode),
								"1", Integer.toString(nmNode.getRxNmPdus()
										.size())));
			}
		}

		if (!nmNode.isControllerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"controller",
								"NmNode",
								getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}

	}

	/**
	 * Single RA1 check on ecuInstance, reported with the element type name "NmEcu".
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {

		if (!nmEcu.isEcuInstanceValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"ecuInstance",
								"NmEcu",
								getNearestIdentifiableClassNameAndAsPath(nmEcu)));
			}
		}

	}

	/**
	 * index and nmShutdownDelayTimer are attribute checks under AA3. The nmNode list must hold at
	 * least one element.
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator,
			APIOperationStatus status) {

		if (!nmCoordinator.isIndexValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"index",
								"NmCoordinator",
								getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}

		if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmShutdownDelayTimer",
								"NmCoordinator",
								getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}

		// An NmCoordinator reports its nmNode count under RA2A. An NmCluster reports a list of the
		// same name under RA11A. The minimum is passed as "1" and the actual size as text, so an
		// empty coordinator reports "1" and "0".
		if (nmCoordinator.getNmNodes().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
								"nmNode",
								"NmCoordinator",
								getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
								"1", Integer
										.toString(nmCoordinator.getNmNodes()
												.size())));
			}
		}

	}

	/**
	 * Both flags are reported under AA3 and checked independently of each other.
	 */
	@Override
	public void verifyCanNmClusterCoupling(
			ICanNmClusterCoupling canNmClusterCoupling,
			APIOperationStatus status) {

		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmBusloadReductionEnabled",
								"CanNmClusterCoupling",
								getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}

		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmImmediateRestartEnabled",
								"CanNmClusterCoupling",
								getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}

	}

	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {


	}

	/**
	 * Two independent AA3 checks. A node with both values invalid adds two entries,
	 * nmMsgReducedTime first.
	 */
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {

		if (!canNmNode.isNmMsgReducedTimeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMsgReducedTime",
								"CanNmNode",
								getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}

		if (!canNmNode.isNmMsgCycleOffsetValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"nmMsgCycleOffset",
								"CanNmNode",
								getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}

	}

	/**
	 * Both CAN id bounds are reported under AA3, lower bound first.
	 */
	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,
			APIOperationStatus status) {

		// Each bound is tested only through its own validity flag. This method does not relate the
		// lower and upper values to each other. Either bound can be reported alone, or both can
		// be.
		if (!canNmRangeConfig.isLowerCanIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"lowerCanId",
								"CanNmRangeConfig",
								getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
			}
		}

		if (!canNmRangeConfig.isUpperCanIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"upperCanId",
								"CanNmRangeConfig",
								getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
			}
		}

	}

}
