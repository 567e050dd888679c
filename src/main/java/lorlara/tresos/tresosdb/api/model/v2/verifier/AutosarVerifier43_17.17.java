package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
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

// Verifier whose verify methods add a status entry for each invalid attribute found.
public class AutosarVerifier43_17 extends AbstractVerifier
{

	/**
	 * Verifies VariableDataPrototypeInSystemInstanceRef
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status)
	{
		// The validity getter is called before the status null check. A null status therefore
		// still runs every check but records nothing. The checks are independent: each failing
		// field gets its own entry, in the order written, instead of stopping at the first
		// failure.
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
		{
			// The field name and class name are literal strings, not derived from the getters.
			// Renaming an attribute or type does not change the reported text, so the strings must
			// be kept in step by hand.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies OperationInSystemInstanceRef
	 */
	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status)
	{
		// In this method targetOperation is reported before contextPort. That is the reverse of
		// the other instance-ref verifiers, so entries from these checks come out in that order.
		if (!operationInSystemInstanceRef.isTargetOperationValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
		if (!operationInSystemInstanceRef.isContextPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies PortGroupInSystemInstanceRef
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status)
	{
		// This is the only check for this type, so a valid target leaves the status untouched.
		if (!portGroupInSystemInstanceRef.isTargetValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies TriggerInSystemInstanceRef
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status)
	{
		// An invalid targetTrigger and an invalid contextPort each add their own entry, so one ref
		// can contribute two.
		if (!triggerInSystemInstanceRef.isTargetTriggerValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}
		if (!triggerInSystemInstanceRef.isContextPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies EndToEndProtectionISignalIPdu
	 */
	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status)
	{
		// This method mixes codes: dataOffset is reported with AA3, while the two checks below use
		// RA1. Changing the code here changes which kind of entry the status receives.
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
	}

	/**
	 * Verifies BusspecificNmEcu
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status)
	{
	}

	/**
	 * Verifies CanNmCluster
	 */
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status)
	{
		// All eight cluster fields are checked with AA3 and none short-circuits another, so one
		// cluster can add up to eight entries in this order.
		if (!canNmCluster.isNmNetworkTimeoutValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmWaitBusSleepTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMsgCycleTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMessageTimeoutTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRepeatMessageTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmBusloadReductionActiveValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmImmediateNmTransmissionsValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
	}

	/**
	 * Verifies NmCluster
	 */
	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status)
	{
		// The two flags use AA3 and communicationCluster uses RA1, so one NmCluster can add
		// entries of both kinds.
		if (!nmCluster.isNmSynchronizingNetworkValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		if (!nmCluster.isNmChannelSleepMasterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		// This RA1 entry is independent of the two AA3 checks above and is reported even when they
		// pass.
		if (!nmCluster.isCommunicationClusterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
	}

	/**
	 * Verifies NmNode
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status)
	{
		// This method can add up to three entries: nmIfEcu, then the rxNmPdu count, then
		// controller.
		if (!(nmNode.isNmIfEcuValid()) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
		// A node with an empty rxNmPdu list fails this check. The size is read straight from
		// getRxNmPdus(), so a null list would throw a NullPointerException instead of being
		// reported.
		if (!((nmNode.getRxNmPdus().size()) >= 1) && (status != null))
		{
			// The last two arguments are the required minimum and the actual count, both as
			// strings. For example, a node with no rx PDUs gives "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
		}
		if (!(nmNode.isControllerValid()) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
	}

	/**
	 * Verifies NmEcu
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status)
	{
		// This is the only check for this type, so a valid ecuInstance leaves the status
		// unchanged.
		if (!(nmEcu.isEcuInstanceValid()) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
		}
	}

	/**
	 * Verifies NmCoordinator
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status)
	{
		// The index is reported with AA3 and the node count with RA2A. Both can fail for the same
		// coordinator.
		if (!nmCoordinator.isIndexValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}
		// This uses the same lower bound of one as rxNmPdu in verifyNmNode, so a coordinator with
		// no nmNodes adds one RA2A entry.
		if (!((nmCoordinator.getNmNodes().size()) >= 1) && (status != null))
		{
			// For example, a coordinator with no nodes reports minimum "1" and actual "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
		}
	}

	/**
	 * Verifies CanNmClusterCoupling
	 */
	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status)
	{
		// The two coupling flags are checked separately, each with AA3, so both can be reported at
		// once.
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
	}

	/**
	 * Verifies NmClusterCoupling
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status)
	{
	}

	/**
	 * Verifies CanNmEcu
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status)
	{
	}

	/**
	 * Verifies CanNmNode
	 */
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status)
	{
		// Reduced time and cycle offset are each validated on their own, and this method does not
		// relate one to the other.
		if (!canNmNode.isNmMsgReducedTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
		if (!canNmNode.isNmMsgCycleOffsetValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
	}

	/**
	 * Verifies CanNmRangeConfig
	 */
	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status)
	{
		// Each CAN id bound is checked alone with AA3, and this method does not compare lowerCanId
		// with upperCanId.
		if (!canNmRangeConfig.isLowerCanIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
		if (!canNmRangeConfig.isUpperCanIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
	}

	/**
	 * Verifies FlexrayNmCluster
	 */
	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status)
	{
		// Seven cluster fields are checked with AA3 in this order, so one cluster can add up to
		// seven entries.
		if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepetitionCycleValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmVotingCycleValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDataCycleValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
	}

	/**
	 * Verifies FlexrayNmClusterCoupling
	 */
	@Override
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status)
	{
		// The schedule variant and the control bit vector flag are reported independently with
		// AA3.
		if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
		if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
	}

	/**
	 * Verifies FlexrayNmEcu
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status)
	{
	}

	/**
	 * Verifies FlexrayNmNode
	 */
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status)
	{
	}

	/**
	 * Verifies NmConfig
	 */
	@Override
	public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status)
	{
		// Both lists must hold at least one element, and each empty list adds its own RA11A entry.
		// A config with neither list filled gets two entries, with nmIfEcu first.
		if (!((nmConfig.getNmIfEcus().size()) >= 1) && (status != null))
		{
			// The trailing arguments follow the RA2A layout: "1" is the minimum, then the current
			// size as a decimal string.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
		}
		// This check runs even when the nmIfEcu check above has failed, so both shortfalls are
		// reported together.
		if (!((nmConfig.getNmClusters().size()) >= 1) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
		}
	}
}
