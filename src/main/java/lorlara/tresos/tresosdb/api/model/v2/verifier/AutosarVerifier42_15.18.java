package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier for one model variant: each verify method checks the members of one model element and
 * appends a finding to operationStatus for every failing member. The methods return nothing and
 * never stop early, so one call can add several findings for the same element.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	/**
	 * Reports targetTrigger and contextPort on their own, so an instance ref with both members
	 * invalid yields two RA1 findings, not one.
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(
			ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
			APIOperationStatus operationStatus) {
		
		// The validity query on the left of && is always evaluated, even when operationStatus is
		// null. A null status suppresses only the reporting, not the query, and a null
		// triggerInSystemInstanceRef fails here whatever the status is.
		if (!triggerInSystemInstanceRef.isTargetTriggerValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetTrigger",
									"TriggerInSystemInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}

		if (!triggerInSystemInstanceRef.isContextPortValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextPort",
									"TriggerInSystemInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}

	}
	
	/**
	 * Mixes two finding kinds for one element. dataOffset is reported with
	 * AA3_VERIFICATION_FAILED, while iSignalIPdu and iSignalGroup use RA1_VERIFICATION_FAILED.
	 * Moving a member between these calls changes the category callers see.
	 */
	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus operationStatus) {
		
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"dataOffset",
									"EndToEndProtectionISignalIPdu",
									getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"iSignalIPdu",
									"EndToEndProtectionISignalIPdu",
									getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"iSignalGroup",
									"EndToEndProtectionISignalIPdu",
									getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		
	}
	
	/**
	 * No member of this element is checked here, so it never produces a finding from this
	 * verifier.
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu,
			APIOperationStatus operationStatus) {
	}
	
	/**
	 * Eight independent value checks, each reported with AA3 under the element name
	 * "CanNmCluster". The order of the if blocks fixes the order in which findings appear in
	 * operationStatus.
	 */
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster,
			APIOperationStatus operationStatus) {
		if (!canNmCluster.isNmNetworkTimeoutValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmNetworkTimeout",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmWaitBusSleepTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmWaitBusSleepTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMsgCycleTimeValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmMsgCycleTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMessageTimeoutTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmMessageTimeoutTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRemoteSleepIndicationTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRepeatMessageTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepeatMessageTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmBusloadReductionActiveValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmBusloadReductionActive",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmImmediateNmTransmissionsValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmImmediateNmTransmissions",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
	}

	/**
	 * Covers members shared by all NM clusters. The bus-specific members are checked separately in
	 * verifyCanNmCluster and verifyFlexrayNmCluster under their own element names.
	 */
	@Override
	public void verifyNmCluster(INmCluster nmCluster,
			APIOperationStatus operationStatus) {
		if (!nmCluster.isNmSynchronizingNetworkValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmSynchronizingNetwork",
									"NmCluster",
									getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		if (!nmCluster.isNmChannelSleepMasterValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmChannelSleepMaster",
									"NmCluster",
									getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		if (!nmCluster.isNmChannelIdValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmChannelId",
									"NmCluster",
									getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		// communicationCluster is reported with RA1, unlike the three AA3 checks above it.
		if (!nmCluster.isCommunicationClusterValid() &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationCluster", "NmCluster",
					getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		// Fires only on an empty list, so the actual count passed below is always "0" when this
		// reports. For example, a cluster with no nodes yields RA11A_VERIFICATION_FAILED("nmNode",
		// "NmCluster", path, "1", "0").
		if((nmCluster.getNmNodes().size()<1)&& operationStatus != null)
		{
			// Arguments after the path are the required minimum, then the actual size as text. The
			// list is queried a second time here, not cached from the condition.
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode",
									"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster),
									"1", Integer.toString(nmCluster.getNmNodes().size())));
		}
	}

	/**
	 * Checks two single references with RA1 and the rxNmPdu list with RA2A. This list minimum uses
	 * a different code from the RA11A used for NmCluster and NmConfig.
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus operationStatus) {
		if ((!nmNode.isNmIfEcuValid()) &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"nmIfEcu", "NmNode",
					getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
		// One received NM PDU is the minimum. The reported size is always "0" here, since a list
		// size cannot be below zero.
		if((nmNode.getRxNmPdus().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu",
									"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode),
									"1", Integer.toString(nmNode.getRxNmPdus().size())));
		}
		if ((!nmNode.isControllerValid()) &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"controller", "NmNode",
					getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
	}

	/**
	 * Only ecuInstance is checked. The other members of the NmEcu element are not examined by this
	 * method.
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus operationStatus) {
		if ((!nmEcu.isEcuInstanceValid()) &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", "NmEcu",
					getNearestIdentifiableClassNameAndAsPath(nmEcu)));
		}
	}

	/**
	 * index is a value check (AA3). The node list needs at least one entry and is reported with
	 * RA2A, the same code as NmNode's rxNmPdu, not RA11A.
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator,
			APIOperationStatus operationStatus) {
		if (!nmCoordinator.isIndexValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"index",
									"NmCoordinator",
									getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}
		// Expected "1", actual "0" whenever this triggers, as with the other size checks.
		if((nmCoordinator.getNmNodes().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode",
									"NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
									"1", Integer.toString(nmCoordinator.getNmNodes().size())));
		}
	}

	/**
	 * Both members are reported with AA3 under "CanNmClusterCoupling".
	 */
	@Override
	public void verifyCanNmClusterCoupling(
			ICanNmClusterCoupling canNmClusterCoupling,
			APIOperationStatus operationStatus) {
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmBusloadReductionEnabled",
									"CanNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmImmediateRestartEnabled",
									"CanNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
	}

	/**
	 * The generic coupling adds no checks of its own; only the CAN and FlexRay couplings report
	 * anything.
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
			APIOperationStatus operationStatus) {
	}

	/**
	 * No checks; a CanNmEcu never gets a finding from this verifier.
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu,
			APIOperationStatus operationStatus) {
	}

	/**
	 * Each timing member is checked on its own, so both can be reported for the same node.
	 */
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode,
			APIOperationStatus operationStatus) {
		if (!canNmNode.isNmMsgReducedTimeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
							getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
		if (!canNmNode.isNmMsgCycleOffsetValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
							getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
	}

	/**
	 * Lower and upper IDs are validated independently. No check here compares them against each
	 * other.
	 */
	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,
			APIOperationStatus operationStatus) {
		if (!canNmRangeConfig.isLowerCanIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
							getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
		if (!canNmRangeConfig.isUpperCanIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
							getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
	}

	/**
	 * Ten independent value checks reported with AA3 under "FlexrayNmCluster". Names such as
	 * nmRemoteSleepIndicationTime repeat those of CanNmCluster, but the element name in the
	 * finding tells them apart.
	 */
	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster,
			APIOperationStatus operationStatus) {
		if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRemoteSleepIndicationTime",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmMessageTimeoutTime",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepeatMessageTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepeatMessageTime",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDetectionLockValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDetectionLock",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDataEnabledValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDataEnabled",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepetitionCycleValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepetitionCycle",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmVotingCycleValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmVotingCycle",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDataCycleValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDataCycle",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepeatMessageBitActive",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmControlBitVectorActiveValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmControlBitVectorActive",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
	}

	/**
	 * Three value checks, all AA3, under "FlexrayNmClusterCoupling".
	 */
	@Override
	public void verifyFlexrayNmClusterCoupling(
			IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
			APIOperationStatus operationStatus) {
		if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmScheduleVariant",
									"FlexrayNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
		if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmControlBitVectorEnabled",
									"FlexrayNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
		if (!flexrayNmClusterCoupling.isNmDataDisabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDataDisabled",
									"FlexrayNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
	}

	/**
	 * No checks; a FlexrayNmEcu never gets a finding from this verifier.
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu,
			APIOperationStatus operationStatus) {
	}

	/**
	 * Only nmInstanceId is checked for a FlexRay node.
	 */
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode,
			APIOperationStatus operationStatus) {
		if (!flexrayNmNode.isNmInstanceIdValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("nmInstanceId",
									"FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
		}
	}

	/**
	 * Both lists must hold at least one entry. Each empty list adds its own RA11A finding, so an
	 * empty config yields two findings, each with "1" expected and "0" found.
	 */
	@Override
	public void verifyNmConfig(INmConfig nmConfig,
			APIOperationStatus operationStatus) {
		
		if((nmConfig.getNmIfEcus().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu",
									"NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),
									"1", Integer.toString(nmConfig.getNmIfEcus().size())));
		}
		if((nmConfig.getNmClusters().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster",
									"NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),
									"1", Integer.toString(nmConfig.getNmClusters().size())));
		}
	}
}
