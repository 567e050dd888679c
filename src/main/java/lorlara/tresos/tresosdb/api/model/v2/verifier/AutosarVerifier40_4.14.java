package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Verifier whose methods each take one model element and a status collector, and add one failure
 * entry per violated rule. Checks inside a method are independent, so one element can add several
 * entries, in the order the checks appear. A null status runs the checks but records nothing.
 */
public class AutosarVerifier40_4 extends AbstractVerifier
{
  
  
  
  
  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode,APIOperationStatus status)
  {
    // The validity getter is called before the null test on status, so it always runs, even when
    // nothing will be recorded. A null canNmNode throws before any entry is added; every method in
    // this class has the same order.
    if(!canNmNode.isNmMsgReducedTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    if(!canNmNode.isNmMsgCycleOffsetValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
  }
  
  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,APIOperationStatus status)
  {
    if(!canNmRangeConfig.isLowerCanIdValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    if(!canNmRangeConfig.isUpperCanIdValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
  }
  
  /**
   * Eleven independent property checks; a cluster with several invalid properties adds one entry
   * for each.
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster,APIOperationStatus status)
  {
    if(!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmMessageTimeoutTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmRepeatMessageTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmDetectionLockValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
	if(!flexrayNmCluster.isNmDataEnabledValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
	if(!flexrayNmCluster.isNmRepetitionCycleValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
	if(!flexrayNmCluster.isNmVotingCycleValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmDataCycleValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmReadySleepCountValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmReadySleepCount", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmRepeatMessageBitActiveValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if(!flexrayNmCluster.isNmControlBitVectorActiveValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
  }
  
  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,APIOperationStatus status)
  {
    // The class name in these messages is "FlexrayNmClusterCoupling", which keeps them apart from
    // cluster-level failures.
    if(!flexrayNmClusterCoupling.isNmScheduleVariantValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
    if(!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
    if(!flexrayNmClusterCoupling.isNmDataDisabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
  }
  
  /**
   * Empty body: a FlexrayNmEcu passes this verifier without adding any entry.
   */
  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu,APIOperationStatus status)
  {
  }
  
  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode,APIOperationStatus status)
  {
    if(!flexrayNmNode.isNmInstanceIdValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
  }
  
  @Override
  public void verifyNmConfig(INmConfig nmConfig,APIOperationStatus status)
  {
    // Each list must hold at least one entry. A failure reports the minimum "1" and the actual
    // count, e.g. "1", "0" for an empty list. The three checks are independent, so a config with
    // all three lists empty adds three entries.
    if(nmConfig.getNmIfEcus().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmIfEcus().size())));
    if(nmConfig.getNmClusters().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmClusters().size())));
    // Same minimum of one, but reported through RA9A rather than RA11A, with the same argument
    // layout.
    if(nmConfig.getNmClusterCouplings().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nmClusterCoupling", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmClusterCouplings().size())));
  }
  
  /**
   * Seven independent checks, each adding its own AA3 entry under the UdpNmCluster class name.
   */
  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster,APIOperationStatus status)
  {
	if(!udpNmCluster.isNmMessageTimeoutTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	if(!udpNmCluster.isNmRemoteSleepIndicationTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	if(!udpNmCluster.isNmRepeatMessageTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	if(!udpNmCluster.isNmChannelActiveValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	if(!udpNmCluster.isNmNetworkTimeoutValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));	
	if(!udpNmCluster.isNmWaitBusSleepTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	if(!udpNmCluster.isNmMsgCycleTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
  }
  
  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling,APIOperationStatus status)
  {
    if(!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
    if(!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
  }
  
  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu,APIOperationStatus status)
  {
	if(!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
	if(!udpNmEcu.isNmSynchronizationPointEnabledValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
  }
  
  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode,APIOperationStatus status)
  {
    // Same property name as the CanNmNode offset check, told apart only by the "UdpNmNode" class
    // name in the message.
    if(!udpNmNode.isNmMsgCycleOffsetValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
  }
  
  
  /**
   * Empty body: no check is applied to a CommonSignalPath here.
   */
  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath,APIOperationStatus status)
  {
  }
  
  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments,APIOperationStatus status)
  {
    if(!swcToSwcOperationArguments.isDirectionValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
    // The test uses this stored count, while the message reads getOperations().size() a second
    // time.
    int size=swcToSwcOperationArguments.getOperations().size();
    // The two comparisons together mean size != 2, so exactly two operations are required; zero,
    // one or three all fail. "2" is passed as both bounds, followed by the actual count, e.g. one
    // operation gives "2", "2", "1".
    if((size>2||size<2)&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2",Integer.toString(swcToSwcOperationArguments.getOperations().size())));
  }
  
  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal,APIOperationStatus status)
  {
    int size=swcToSwcSignal.getDataElements().size();
    // Same exactly-two rule for data elements; an empty list reports "2", "2", "0".
    if((size>2||size<2)&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2",Integer.toString(swcToSwcSignal.getDataElements().size())));
  }
  
  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPah,APIOperationStatus status)
  {
    // A forbidden path needs at least one physical channel; none gives "1", "0".
    if(forbiddenSignalPah.getPhysicalChannels().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPah), "1",Integer.toString(forbiddenSignalPah.getPhysicalChannels().size())));
  }
  
  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPah,APIOperationStatus status)
  {
    // Same at-least-one rule for permissible paths, under the PermissibleSignalPath class name.
    if(permissibleSignalPah.getPhysicalChannels().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPah), "1",Integer.toString(permissibleSignalPah.getPhysicalChannels().size())));
  }
  
  /**
   * Empty body: a SeparateSignalPath adds no entry here.
   */
  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath,APIOperationStatus status)
  {
  }
  
  /**
   * Empty body: a SignalPathConstraint adds no entry here.
   */
  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint,APIOperationStatus status)
  {
  }
  
  @Override
  public void verifyPncMapping(IPncMapping pncMapping,APIOperationStatus status)
  {
    if(!pncMapping.isPncIdentifierValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
  }
  
  /**
   * Empty body: the AUTOSAR root adds no entry here.
   */
  @Override
  public void verifyAUTOSAR(IAUTOSAR autosar,APIOperationStatus status)
  {
  }
  
  /**
   * Empty body: a BswBackgroundEvent adds no entry from this method.
   */
  @Override
  public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent,APIOperationStatus status)
  {
  }
  
  @Override
  public void verifyBswEvent(IBswEvent bswEvent,APIOperationStatus status)
  {
    // Reported through RA1 instead of AA3, with the same three arguments: property name, class
    // name and the element's located path.
    if(!bswEvent.isStartsOnEventValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
  }
  
  /**
   * Empty body: a BswSchedulableEntity adds no entry from this method.
   */
  @Override
  public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity,APIOperationStatus status)
  {
  }
  
  @Override
  public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity,APIOperationStatus status)
  {
    // Same RA1 form as the BswEvent check.
    if(!bswModuleEntity.isImplementedEntryValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
  }
  
  /**
   * Empty body: a BswInternalTriggeringPoint adds no entry here.
   */
  @Override
  public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,APIOperationStatus status)
  {
  }
  
  @Override
  public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior,APIOperationStatus status)
  {
    // At least one entity is required; an empty behavior reports "1", "0".
    if(bswInternalBehavior.getEntitys().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1",Integer.toString(bswInternalBehavior.getEntitys().size())));
  }
}
