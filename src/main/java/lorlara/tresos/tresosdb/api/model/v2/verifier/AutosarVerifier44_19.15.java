package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier whose overrides each check one element type. Every check follows one pattern. It asks
 * the element for a validity flag or a collection size. If that fails and a status was passed, it
 * adds one failure entry naming the field, the element type and
 * getNearestIdentifiableClassNameAndAsPath of the element. No method returns early, so one element
 * can add several entries. A null status only suppresses reporting: the getter on the left of the
 * && still runs, so the element itself must not be null.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status)
	{
		// systemSignal and trigger are checked separately and report different codes, RA1 and RA7.
		// When editing, keep each code tied to its own field.
		if (!triggerToSignalMapping.isSystemSignalValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", //$NON-NLS-1$
							"TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); //$NON-NLS-1$
		}

		if (!triggerToSignalMapping.isTriggerValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", //$NON-NLS-1$
							"TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status)
	{
		// The only reference this mapping checks, reported with RA1.
		if (!hwPortMapping.isCommunicationConnectorValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", //$NON-NLS-1$
							"HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping,
			APIOperationStatus status)
	{
		// The only reference this mapping checks, reported with RA1.
		if (!communicationControllerMapping.isCommunicationControllerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationController", //$NON-NLS-1$
					"CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status)
	{
		// Fires only when the list is empty, so the reported actual count is always "0". For
		// example, an ECUMapping with no hwPortMappings adds RA9A_VERIFICATION_FAILED with
		// expected "1" and actual "0". size() is read again for the message, so both reads must
		// see the same list.
		if ((eCUMapping.getHwPortMappings().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", //$NON-NLS-1$
							"ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size()))); //$NON-NLS-1$
		}

		// Independent of the hwPortMapping check above. A mapping lacking both kinds of mapping
		// adds two entries, then possibly a third for ecuInstance.
		if ((eCUMapping.getCommControllerMappings().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", //$NON-NLS-1$
							"ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size()))); //$NON-NLS-1$
		}

		if (!eCUMapping.isEcuInstanceValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", //$NON-NLS-1$
							"ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping))); //$NON-NLS-1$
		}
	}


	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef,
			APIOperationStatus status)
	{
		// Only the target reference is checked for this instance ref, reported with RA1.
		if (!componentInSystemInstanceRef.isTargetComponentValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", //$NON-NLS-1$
							"ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status)
	{
		// contextPort and targetDataPrototype are checked separately. Each failing reference adds
		// its own RA1 entry.
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
							"VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef))); //$NON-NLS-1$
		}

		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", //$NON-NLS-1$
							"VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status)
	{
		// targetOperation and contextPort are checked separately. Each failing reference adds its
		// own RA1 entry.
		if (!operationInSystemInstanceRef.isTargetOperationValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", //$NON-NLS-1$
							"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef))); //$NON-NLS-1$
		}

		if (!operationInSystemInstanceRef.isContextPortValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
							"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			APIOperationStatus status)
	{
		// The only reference this instance ref checks, reported with RA1.
		if (!portGroupInSystemInstanceRef.isTargetValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", //$NON-NLS-1$
							"PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
			APIOperationStatus status)
	{
		// targetTrigger and contextPort are checked separately. Each failing reference adds its
		// own RA1 entry.
		if (!triggerInSystemInstanceRef.isTargetTriggerValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", //$NON-NLS-1$
							"TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef))); //$NON-NLS-1$
		}

		if (!triggerInSystemInstanceRef.isContextPortValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
							"TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus status)
	{
		// dataOffset is reported with AA3, while the two reference checks below use RA1. All three
		// run, so one element can yield up to three entries.
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", //$NON-NLS-1$
							"EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu))); //$NON-NLS-1$
		}
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", //$NON-NLS-1$
							"EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu))); //$NON-NLS-1$
		}

		if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", //$NON-NLS-1$
							"EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu))); //$NON-NLS-1$
		}
	}

	/**
	 * BusspecificNmEcu gets no checks here. Because the override does not call the base class, any
	 * base behaviour is skipped and status is left unchanged.
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status)
	{
		//No validation
	}

	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status)
	{
		// Eight independent attribute checks, all reported with AA3. Each invalid attribute adds
		// its own entry, so a cluster can add up to eight.
		if (!canNmCluster.isNmNetworkTimeoutValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmWaitBusSleepTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmMsgCycleTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmMessageTimeoutTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmRepeatMessageTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmBusloadReductionActiveValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmImmediateNmTransmissionsValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status)
	{
		// Two attribute checks (AA3) followed by one reference check (RA1) on
		// communicationCluster. All three are evaluated.
		if (!nmCluster.isNmSynchronizingNetworkValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", //$NON-NLS-1$
							"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster))); //$NON-NLS-1$
		}

		if (!nmCluster.isNmChannelSleepMasterValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", //$NON-NLS-1$
							"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster))); //$NON-NLS-1$
		}
		
		if (!nmCluster.isCommunicationClusterValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", //$NON-NLS-1$
							"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));  //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status)
	{
		// Reference checks use RA1 and the rxNmPdu count uses RA2A. All three checks run
		// regardless of earlier failures.
		if (!nmNode.isNmIfEcuValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", //$NON-NLS-1$
							"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode))); //$NON-NLS-1$
		}
		// Lower-bound check like the ones in verifyECUMapping, but with RA2A_VERIFICATION_FAILED.
		// The argument shape is the same: field, type, path, minimum "1" and the current count.
		// That count is "0" whenever this fires.
		if ((nmNode.getRxNmPdus().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", //$NON-NLS-1$
							"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode),"1",Integer.toString(nmNode.getRxNmPdus().size()))); //$NON-NLS-1$
		}
		if (!nmNode.isControllerValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller",
							"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status)
	{
		// The only reference this element checks, reported with RA1.
		if (!nmEcu.isEcuInstanceValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", //$NON-NLS-1$
							"NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status)
	{
		// index is an attribute check reported with AA3. The nmNode count below is checked
		// separately.
		if (!nmCoordinator.isIndexValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", //$NON-NLS-1$
							"NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator))); //$NON-NLS-1$
		}
		// Same lower-bound form as rxNmPdu in verifyNmNode: a coordinator with no nmNodes reports
		// minimum "1" and actual "0". This runs whatever the index check above found.
		if ((nmCoordinator.getNmNodes().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", //$NON-NLS-1$
							"NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator),"1",Integer.toString(nmCoordinator.getNmNodes().size()))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status)
	{
		// Two attribute flags of the coupling, each reported with its own AA3 entry.
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", //$NON-NLS-1$
							"CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling))); //$NON-NLS-1$
		}

		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", //$NON-NLS-1$
							"CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling))); //$NON-NLS-1$
		}
	}

	/**
	 * NmClusterCoupling gets no checks here. The empty override also skips any base-class
	 * behaviour for it.
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status)
	{
		//No validation
	}

	/**
	 * CanNmEcu gets no checks here. The empty override leaves status unchanged.
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status)
	{
		//No validation
	}

	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status)
	{
		// Both timing attributes are checked on their own and reported with AA3.
		if (!canNmNode.isNmMsgReducedTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", //$NON-NLS-1$
							"CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode))); //$NON-NLS-1$
		}

		if (!canNmNode.isNmMsgCycleOffsetValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", //$NON-NLS-1$
							"CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status)
	{
		// Each CAN id bound is validated separately. An element with both ids invalid adds two AA3
		// entries.
		if (!canNmRangeConfig.isLowerCanIdValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", //$NON-NLS-1$
							"CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig))); //$NON-NLS-1$
		}
		if (!canNmRangeConfig.isUpperCanIdValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", //$NON-NLS-1$
							"CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status)
	{
		// Six independent AA3 attribute checks. An element can add one entry per invalid
		// attribute.
		if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmRepetitionCycleValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmVotingCycleValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmDataCycleValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
			APIOperationStatus status)
	{
		// The single attribute check for this coupling, reported with AA3.
		if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", //$NON-NLS-1$
							"FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling))); //$NON-NLS-1$
		}
	}

	/**
	 * FlexrayNmEcu gets no checks here. The empty override leaves status unchanged.
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status)
	{
		//No validation

	}

	/**
	 * FlexrayNmNode gets no checks here. The empty override leaves status unchanged.
	 */
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status)
	{
		//No validation
	}
}
