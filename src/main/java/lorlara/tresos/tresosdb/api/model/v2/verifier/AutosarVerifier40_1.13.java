package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;

/**
 * Verifier overrides that add a status entry for each invalid attribute
 * or each collection that is too small.
 */
public class AutosarVerifier40_1
	extends AbstractVerifier
{
	/**
	 * Every check runs independently and none returns early. One call can add up to five entries,
	 * in the order of the checks below. The class name passed with each entry is a fixed literal,
	 * not taken from the element, so renaming the model type does not change the reported name.
	 */
	public void verifyNmCluster(INmCluster element, APIOperationStatus oStatus)
	{
		// The validity getter runs before the null test on oStatus, so it is called even when no
		// status is collected. A null element throws before any entry is added. A null oStatus
		// only suppresses the entries.
		if(!element.isNmSynchronizingNetworkValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmChannelSleepMasterValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmChannelIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isCommunicationClusterValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// The minimum is passed as the string "1". The actual size is converted with
		// Integer.toString, so an empty list reports "1" and "0".
		if(element.getNmNodes().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmNodes().size())));
	}
	/**
	 * Reference checks use RA1 and only need the validity flag. The collection check in between
	 * also reports the size it found.
	 */
	public void verifyNmNode(INmNode element, APIOperationStatus oStatus)
	{
		if(!element.isNmIfEcuValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(element)));
		// The lower bound is 1, and an empty list adds one RA2A entry carrying the actual size
		// "0". The nmIfEcu and controller checks still run whatever this one finds.
		if(element.getRxNmPdus().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getRxNmPdus().size())));
		if(!element.isControllerValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyNmEcu(INmEcu element, APIOperationStatus oStatus)
	{
		if(!element.isEcuInstanceValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyNmCoordinator(INmCoordinator element, APIOperationStatus oStatus)
	{
		if(!element.isIndexValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmShutdownDelayTimerValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(element)));
		// An empty list of nodes adds one RA2A entry carrying "1" and "0". Here the size is read
		// twice, once for the test and once for the message.
		if(element.getNmNodes().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmNodes().size())));
	}
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling element, APIOperationStatus oStatus)
	{
		if(!element.isNmBusloadReductionEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmImmediateRestartEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Adds no entries, so any status passed in is left unchanged for this element.
	 */
	public void verifyNmClusterCoupling(INmClusterCoupling element, APIOperationStatus oStatus)
	{
	}
	public void verifyCanNmEcu(ICanNmEcu element, APIOperationStatus oStatus)
	{
		if(!element.isNmRepeatMsgIndicationEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "CanNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyCanNmNode(ICanNmNode element, APIOperationStatus oStatus)
	{
		if(!element.isNmMsgReducedTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmMsgCycleOffsetValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * The two ids are checked one at a time. The checks do not compare the lower id with the upper
	 * id, so a range with both ids valid adds nothing here.
	 */
	public void verifyCanNmRangeConfig(ICanNmRangeConfig element, APIOperationStatus oStatus)
	{
		if(!element.isLowerCanIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isUpperCanIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * There are eleven independent attribute checks, each reported with AA3 under the name
	 * "FlexrayNmCluster". The order of the entries follows the order of the checks.
	 */
	public void verifyFlexrayNmCluster(IFlexrayNmCluster element, APIOperationStatus oStatus)
	{
		if(!element.isNmRemoteSleepIndicationTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmMessageTimeoutTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmRepeatMessageTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmDetectionLockValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmDataEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmRepetitionCycleValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmVotingCycleValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmDataCycleValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmReadySleepCountValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmReadySleepCount", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmRepeatMessageBitActiveValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmControlBitVectorActiveValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling element, APIOperationStatus oStatus)
	{
		if(!element.isNmScheduleVariantValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmControlBitVectorEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmDataDisabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Adds no entries, so a status passed in is left unchanged for this element.
	 */
	public void verifyFlexrayNmEcu(IFlexrayNmEcu element, APIOperationStatus oStatus)
	{
	}
	public void verifyFlexrayNmNode(IFlexrayNmNode element, APIOperationStatus oStatus)
	{
		if(!element.isNmInstanceIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Each of the three lists must hold at least one element. They are checked separately, so a
	 * completely empty config adds three entries.
	 */
	public void verifyNmConfig(INmConfig element, APIOperationStatus oStatus)
	{
		if(element.getNmIfEcus().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmIfEcus().size())));
		if(element.getNmClusters().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmClusters().size())));
		// Cluster couplings are reported with RA9A, while the other two lists use RA11A. The
		// arguments are otherwise built the same way.
		if(element.getNmClusterCouplings().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nmClusterCoupling", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmClusterCouplings().size())));
	}
	public void verifyUdpNmCluster(IUdpNmCluster element, APIOperationStatus oStatus)
	{
		if(!element.isNmMessageTimeoutTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmRemoteSleepIndicationTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmRepeatMessageTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmChannelActiveValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmNetworkTimeoutValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmWaitBusSleepTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmMsgCycleTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling element, APIOperationStatus oStatus)
	{
		if(!element.isNmBusLoadReductionEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmImmediateRestartEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyUdpNmEcu(IUdpNmEcu element, APIOperationStatus oStatus)
	{
		if(!element.isNmRepeatMsgIndicationEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
		if(!element.isNmSynchronizationPointEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	public void verifyUdpNmNode(IUdpNmNode element, APIOperationStatus oStatus)
	{
		if(!element.isNmMsgCycleOffsetValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Adds no entries, so a status passed in is left unchanged for this element.
	 */
	public void verifyCommonSignalPath(ICommonSignalPath element, APIOperationStatus oStatus)
	{
	}
	/**
	 * A wrong direction and a wrong operation count are both reported when both apply. The
	 * direction entry comes first.
	 */
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments element, APIOperationStatus oStatus)
	{
		if(!element.isDirectionValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element)));
		// The check passes only at exactly two operations, so both the lower and the upper bound
		// are "2". For example, three operations give one RA9B entry with arguments "2", "2" and
		// "3", and an empty list gives "2", "2" and "0". The reported count is read again from
		// getOperations() rather than taken from multiValPropCnt, so both reads must see the same
		// list.
		int multiValPropCnt = element.getOperations().size();
		// The two comparisons together mean "count differs from 2". Any other count adds exactly
		// one entry, however far it is from 2.
		if((multiValPropCnt > 2 || multiValPropCnt < 2) && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getOperations().size())));
	}
}
