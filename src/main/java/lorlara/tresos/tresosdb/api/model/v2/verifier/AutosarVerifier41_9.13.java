package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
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
 * Verifier whose overrides each check one model element type. Every broken rule adds its own entry
 * to the given APIOperationStatus. No method throws for a failed rule or returns a result, so
 * callers read the outcome only from the status.
 */
public class AutosarVerifier41_9 extends AbstractVerifier
{

  /**
   * Method to verify for the element IFlexrayNmCluster the attributes, 
   * associations and nested elements.
   * @param flexrayNmCluster - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, 
                                     APIOperationStatus status)
  {
      // The validity call runs before status is tested for null. A null element therefore throws
      // NullPointerException even when status is null, and a null status suppresses only the
      // reporting, not the checks. The checks are independent and report in the order written, so
      // one cluster can add up to ten entries.
      if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status!= null)
      {
        // The first argument is the feature name and the second the model class name without its
        // leading "I". Both are plain literals, so a renamed feature must be changed here by hand
        // to match the validity call above.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmDetectionLockValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmDataEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmRepetitionCycleValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmVotingCycleValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmDataCycleValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
      if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
      
  }

  /**
   * Method to verify for the element IFlexrayNmClusterCoupling the attributes, 
   * associations and nested elements.
   * @param flexrayNmClusterCoupling - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, 
                                             APIOperationStatus status)
  {
      // Three independent attribute checks; a coupling with all three invalid adds three entries.
      if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
      
      if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
      
      if (!flexrayNmClusterCoupling.isNmDataDisabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
      
  }

  /**
   * Method to verify for the element IFlexrayNmEcu the attributes, 
   * associations and nested elements.
   * @param flexrayNmEcu - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, 
                                 APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IFlexrayNmNode the attributes, 
   * associations and nested elements.
   * @param flexrayNmNode - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, 
                                  APIOperationStatus status)
  {
      // The instance id is the only rule checked for a FlexRay node.
      if (!flexrayNmNode.isNmInstanceIdValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
            getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
      }
      
  }

  /**
   * Method to verify for the element INmConfig the attributes, 
   * associations and nested elements.
   * @param nmConfig - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyNmConfig(INmConfig nmConfig, 
                             APIOperationStatus status)
  {
      // size() is taken before status is tested, so getNmIfEcus() returning null would throw even
      // with no status. An empty list is the only failing case, because the rule is at least one
      // nmIfEcu.
      if (nmConfig.getNmIfEcus().size() < 1 && status!= null)
      {
        // RA11A takes the required minimum "1" and the actual count as strings; an empty list
        // reports "1" and "0".
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu","NmConfig",getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmIfEcus().size())));
      }
      
      // Checked independently of the nmIfEcu count, so a config with neither list filled adds two
      // entries.
      if (nmConfig.getNmClusters().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster","NmConfig",getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmClusters().size())));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmCluster the attributes, 
   * associations and nested elements.
   * @param udpNmCluster - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, 
                                 APIOperationStatus status)
  {
      // Feature names shared with the FlexRay cluster are reported under "UdpNmCluster", so
      // entries stay apart by class name. This cluster checks its own seven attributes, in a
      // different order from the FlexRay one, which sets the order of its entries.
      if (!udpNmCluster.isNmMessageTimeoutTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      if (!udpNmCluster.isNmRepeatMessageTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      if (!udpNmCluster.isNmChannelActiveValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      if (!udpNmCluster.isNmNetworkTimeoutValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      if (!udpNmCluster.isNmWaitBusSleepTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
      if (!udpNmCluster.isNmMsgCycleTimeValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster",
            getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmClusterCoupling the attributes, 
   * associations and nested elements.
   * @param udpNmClusterCoupling - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, 
                                         APIOperationStatus status)
  {
      // Two independent flags; each invalid one adds its own entry.
      if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }
      
      if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling",
            getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmEcu the attributes, 
   * associations and nested elements.
   * @param udpNmEcu - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, 
                             APIOperationStatus status)
  {
      if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu",
            getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }
      
      if (!udpNmEcu.isNmSynchronizationPointEnabledValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu",
            getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }
      
  }

  /**
   * Method to verify for the element IUdpNmNode the attributes, 
   * associations and nested elements.
   * @param udpNmNode - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode, 
                              APIOperationStatus status)
  {
      if (!udpNmNode.isNmMsgCycleOffsetValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode",
            getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
      }
      
  }

  /**
   * Method to verify for the element IJ1939NmCluster the attributes, 
   * associations and nested elements.
   * @param j1939NmCluster - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, 
                                   APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IJ1939NmEcu the attributes, 
   * associations and nested elements.
   * @param j1939NmEcu - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, 
                               APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IJ1939NmNode the attributes, 
   * associations and nested elements.
   * @param j1939NmNode - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, 
                                APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element ICommonSignalPath the attributes, 
   * associations and nested elements.
   * @param commonSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, 
                                     APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element ISwcToSwcOperationArguments the attributes, 
   * associations and nested elements.
   * @param swcToSwcOperationArguments - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, 
                                               APIOperationStatus status)
  {
      // The direction attribute and the operation count are checked independently, so one element
      // can report both.
      if (!swcToSwcOperationArguments.isDirectionValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments",
            getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
      }
      
      // The count is read once for the range test. The message below calls size() again, so both
      // reads must see the same list.
      int swcToSwcOperationArguments_operations = swcToSwcOperationArguments.getOperations().size();
      // The two comparisons together demand exactly two operations: 0, 1, or 3 and more fail, and
      // only 2 passes.
      if ((swcToSwcOperationArguments_operations > 2  || swcToSwcOperationArguments_operations < 2) && status!= null)
      {
        // RA9B takes the lower and upper bound ("2", "2") and then the actual count; three
        // operations report "2", "2", "3".
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation","SwcToSwcOperationArguments",getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2","2",Integer.toString(swcToSwcOperationArguments.getOperations().size())));
      }
      
  }

  /**
   * Method to verify for the element ISwcToSwcSignal the attributes, 
   * associations and nested elements.
   * @param swcToSwcSignal - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, 
                                   APIOperationStatus status)
  {
      // Same exactly-two rule as the operation count above, applied to data elements.
      int swcToSwcSignal_dataElements = swcToSwcSignal.getDataElements().size();
      if ((swcToSwcSignal_dataElements > 2  || swcToSwcSignal_dataElements < 2) && status!= null)
      {
        // A signal with one data element reports "2", "2", "1"; one with none reports "2", "2",
        // "0".
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement","SwcToSwcSignal",getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2","2",Integer.toString(swcToSwcSignal.getDataElements().size())));
      }
      
  }

  /**
   * Method to verify for the element IForbiddenSignalPath the attributes, 
   * associations and nested elements.
   * @param forbiddenSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, 
                                        APIOperationStatus status)
  {
      // A forbidden signal path needs at least one physical channel. The rule has the same shape
      // as the NmConfig minimum but is reported with RA2A instead of RA11A.
      if (forbiddenSignalPath.getPhysicalChannels().size() < 1 && status!= null)
      {
        // Arguments are the minimum "1" and then the actual count, e.g. "1", "0" for an empty
        // channel list.
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","ForbiddenSignalPath",getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1",Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
      }
      
  }

  /**
   * Method to verify for the element IPermissibleSignalPath the attributes, 
   * associations and nested elements.
   * @param permissibleSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, 
                                          APIOperationStatus status)
  {
      // Same rule and code as the forbidden signal path; the two are separate literals, so a
      // changed bound must be made in both.
      if (permissibleSignalPath.getPhysicalChannels().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","PermissibleSignalPath",getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1",Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
      }
      
  }

  /**
   * Method to verify for the element ISeparateSignalPath the attributes, 
   * associations and nested elements.
   * @param separateSignalPath - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, 
                                       APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element ISignalPathConstraint the attributes, 
   * associations and nested elements.
   * @param signalPathConstraint - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, 
                                         APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IPncMapping the attributes, 
   * associations and nested elements.
   * @param pncMapping - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyPncMapping(IPncMapping pncMapping, 
                               APIOperationStatus status)
  {
      // The PNC identifier is the only rule checked for a mapping.
      if (!pncMapping.isPncIdentifierValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping",
            getNearestIdentifiableClassNameAndAsPath(pncMapping)));
      }
      
  }

  /**
   * Method to verify for the element IAUTOSAR the attributes, 
   * associations and nested elements.
   * @param aUTOSAR - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyAUTOSAR(IAUTOSAR aUTOSAR, 
                            APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswBackgroundEvent the attributes, 
   * associations and nested elements.
   * @param bswBackgroundEvent - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, 
                                       APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswEvent the attributes, 
   * associations and nested elements.
   * @param bswEvent - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswEvent(IBswEvent bswEvent, 
                             APIOperationStatus status)
  {
      // This feature is reported through RA1 rather than AA3. It takes the same three arguments
      // but carries a different code.
      if (!bswEvent.isStartsOnEventValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
            getNearestIdentifiableClassNameAndAsPath(bswEvent)));
      }
      
  }

  /**
   * Method to verify for the element IBswSchedulableEntity the attributes, 
   * associations and nested elements.
   * @param bswSchedulableEntity - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, 
                                         APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswModuleEntity the attributes, 
   * associations and nested elements.
   * @param bswModuleEntity - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, 
                                    APIOperationStatus status)
  {
      // Reported through RA1, like startsOnEvent on BswEvent.
      if (!bswModuleEntity.isImplementedEntryValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
            getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
      }
      
  }

  /**
   * Method to verify for the element IBswInternalTriggeringPoint the attributes, 
   * associations and nested elements.
   * @param bswInternalTriggeringPoint - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, 
                                               APIOperationStatus status)
  {

  }

  /**
   * Method to verify for the element IBswInternalBehavior the attributes, 
   * associations and nested elements.
   * @param bswInternalBehavior - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, 
                                        APIOperationStatus status)
  {
      // At least one entity is required; an empty list reports "1" and "0".
      if (bswInternalBehavior.getEntitys().size() < 1 && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity","BswInternalBehavior",getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1",Integer.toString(bswInternalBehavior.getEntitys().size())));
      }
      
  }

  /**
   * Method to verify for the element IBswModeReceiverPolicy the attributes, 
   * associations and nested elements.
   * @param bswModeReceiverPolicy - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, 
                                          APIOperationStatus status)
  {
      // This policy mixes codes: supportsAsynchronousModeSwitch goes to AA3 and requiredModeGroup
      // to RA1. Moving a feature between the two changes the code in its report.
      if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy",
            getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
      }
      
      // Independent of the check above; a policy failing both adds an AA3 entry, then an RA1
      // entry.
      if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy",
            getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
      }
      
  }

  /**
   * Method to verify for the element IBswTriggerDirectImplementation the attributes, 
   * associations and nested elements.
   * @param bswTriggerDirectImplementation - The element to be verified
   * @param status - Holds all detected errors
   */
  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, 
                                                   APIOperationStatus status)
  {
      // As in the mode receiver policy, task is reported with AA3 and masteredTrigger below with
      // RA1, each independently.
      if (!bswTriggerDirectImplementation.isTaskValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation",
            getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
      }
      
      if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status!= null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation",
            getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
      }
      
  }

}
