package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Verifier with verify overrides for end-to-end protection, network management,
 * PNC mapping and signal path objects, each checking its validity flags and
 * reporting failures to the operation status.
 */
public class AutosarVerifier48_24 extends AbstractVerifier{

  /**
   * Reports the dataOffset attribute and the two references of an end-to-end protection entry.
   */
  @Override
  public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus operationStatus) {
  		// Each check stands alone and none returns early, so one object can add up to three
  		// statuses. The validity getter runs before the null test on operationStatus. A null
  		// status means nothing is recorded, while a null protection object throws
  		// NullPointerException.
  		if(endToEndProtectionISignalIPdu.isDataOffsetValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		// The iSignalIPdu and iSignalGroup failures go through RA1 with the same three arguments
		// as AA3: name, owning class and location.
		if(endToEndProtectionISignalIPdu.isISignalIPduValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		if(endToEndProtectionISignalIPdu.isISignalGroupValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
  }

  /**
   * Empty override: every BusspecificNmEcu is accepted and no status is added.
   */
  @Override
  public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus operationStatus) {
  }

  /**
   * Checks eight CanNmCluster timing and flag values. Each invalid one adds its own AA3 status
   * naming the value and "CanNmCluster".
   */
  @Override
  public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus operationStatus) {
  		// The attribute name string in each message must match the getter it follows, since it is
  		// the only hint in the status about which value failed.
  		if(canNmCluster.isNmNetworkTimeoutValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmWaitBusSleepTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmMsgCycleTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmMessageTimeoutTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmRemoteSleepIndicationTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmRepeatMessageTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmBusloadReductionActiveValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmImmediateNmTransmissionsValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
  }

  /**
   * A plain NmCluster gets no check here. Its bus-specific kinds have their own overrides.
   */
  @Override
  public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus operationStatus) {
  }

  /**
   * No status is ever added for an NmNode.
   */
  @Override
  public void verifyNmNode(INmNode nmNode, APIOperationStatus operationStatus) {
  }

  /**
   * Only the ecuInstance reference is checked for an NmEcu, and it is reported through RA1.
   */
  @Override
  public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus operationStatus) {
  		if(nmEcu.isEcuInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
  }

  @Override
  public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus operationStatus) {
  }

  /**
   * Each coupling flag is checked separately, so both invalid flags produce two statuses.
   */
  @Override
  public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus operationStatus) {
  		if(canNmClusterCoupling.isNmBusloadReductionEnabledValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		if(canNmClusterCoupling.isNmImmediateRestartEnabledValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
  }

  @Override
  public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus operationStatus) {
  }

  /**
   * A CanNmEcu is accepted as is, while CanNmNode and CanNmCluster do carry checks.
   */
  @Override
  public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus operationStatus) {
  }

  /**
   * The reduced message time and the cycle offset of a CanNmNode are checked independently of each
   * other.
   */
  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus operationStatus) {
  		if(canNmNode.isNmMsgReducedTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		if(canNmNode.isNmMsgCycleOffsetValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
  }

  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus operationStatus) {
  		// Each CAN id bound is tested on its own. No ordering of lowerCanId against upperCanId is
  		// checked here.
  		if(canNmRangeConfig.isLowerCanIdValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		if(canNmRangeConfig.isUpperCanIdValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
  }

  /**
   * Six FlexRay NM timing and cycle values are checked, each reported under "FlexrayNmCluster"
   * through AA3.
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus operationStatus) {
  		if(flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmMessageTimeoutTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmRepeatMessageTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmRepetitionCycleValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmVotingCycleValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmDataCycleValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
  }

  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus operationStatus) {
  		// The schedule variant is the only value checked on a FlexRay coupling.
  		if(flexrayNmClusterCoupling.isNmScheduleVariantValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
  }

  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus operationStatus) {
  }

  /**
   * None of the UdpNm overrides adds a status, so every UdpNm object passes this verifier.
   */
  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus operationStatus) {
  }

  /**
   * The J1939 cluster, ECU and node overrides are empty. Only J1939NodeName is checked.
   */
  @Override
  public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus operationStatus) {
  }

  /**
   * Checks every field of the J1939 node name separately, so an invalid name can add up to nine
   * statuses.
   */
  @Override
  public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus operationStatus) {
  		if(j1939NodeName.isArbitraryAddressCapableValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isEcuInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isFunctionValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isFunctionInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isIdentitiyNumberValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isIndustryGroupValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isManufacturerCodeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isVehicleSystemValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isVehicleSystemInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
  }

  @Override
  public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus operationStatus) {
  }

  /**
   * Common and separate signal paths and the base constraint report nothing. Only permissible and
   * forbidden paths require a channel.
   */
  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus operationStatus) {
  }

  /**
   * Checks the direction attribute and that exactly two operations are referenced.
   */
  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus operationStatus) {
  		if(swcToSwcOperationArguments.isDirectionValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		// The count is read once for the test, and the message reads getOperations().size() again,
		// so both reads must see the same list.
		int size = swcToSwcOperationArguments.getOperations().size();
		// Passes only with exactly two operations, since size > 2 || size < 2 is the same as size
		// != 2. The two "2" arguments are the lower and upper bound, and the last one is the
		// actual count. For example, a single operation reports bounds 2..2 with count "1".
		if ( (size > 2 || size < 2) && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
  }

  /**
   * The only rule for a SwcToSwcSignal is the count of its data elements.
   */
  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus operationStatus) {
		int size = swcToSwcSignal.getDataElements().size();
		// Exactly two data elements are required. Zero, one or three elements report bounds "2",
		// "2" and the count found, e.g. "3".
		if ( (size > 2 || size < 2) && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
  }

  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus operationStatus) {
		// At least one physical channel is required, with no upper bound. An empty list reports
		// lower bound "1" and count "0".
		if ( forbiddenSignalPath.getPhysicalChannels().size() < 1 && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
  }

  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus operationStatus) {
		// Same rule as for ForbiddenSignalPath: one or more physical channels pass, and none
		// reports "1" against "0".
		if ( permissibleSignalPath.getPhysicalChannels().size() < 1 && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
  }

  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus operationStatus) {
  }

  /**
   * Only pncIdentifier is checked. The PncMappingIdent override adds nothing.
   */
  @Override
  public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus operationStatus) {
  		if(pncMapping.isPncIdentifierValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
  }

  @Override
  public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus operationStatus) {
  }

}
