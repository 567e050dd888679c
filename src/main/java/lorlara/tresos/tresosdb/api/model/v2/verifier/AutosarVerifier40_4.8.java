package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;

/*
 * Verifier overrides that check the validity of AUTOSAR model elements,
 * among them component separation, SWC-to-ECU mapping, CAN and FlexRay
 * clusters, controllers, connectors, channels and triggerings.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {

 /**
  * Requires exactly two separated components. A wrong count is only added to the status and never
  * thrown, so callers have to inspect the status to see the failure.
  */
 @Override
 public void verifyComponentSeparation(IComponentSeparation componentSeparation,
            APIOperationStatus status) {
  int intSeparatedComponentsSize = componentSeparation.getSeparatedComponents().size();
  // The condition is true for every size except exactly 2, so an empty list (0), a single entry
  // (1) and three or more all report. The last argument is the actual count as text; for example,
  // three separated components are reported as "3" beside the two "2" arguments.
  if (intSeparatedComponentsSize > 2 || intSeparatedComponentsSize < 2) {
   // With a null status the count is still read but nothing is recorded, so the method has no
   // visible effect. This null guard pattern is repeated before every addStatus call in this
   // class.
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA9B_VERIFICATION_FAILED("separatedComponent",
      "ComponentSeparation",
      getNearestIdentifiableClassNameAndAsPath(componentSeparation),
      "2",
      "2",
      Integer.toString(componentSeparation
        .getSeparatedComponents().size())));
  }

 }

 @Override
 public void verifySwcToEcuMappingConstraint(
   ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
   APIOperationStatus status) {
  // The constraint type and the component are checked independently, so both failures can be
  // reported for one element. The type is reported with AA3 and the component with RA7.
  if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType",
      "SwcToEcuMappingConstraint",
      getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));

  // Unlike the type check above, this one is reported with RA7, not AA3.
  if (!swcToEcuMappingConstraint.isComponentValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA7_VERIFICATION_FAILED("component",
      "SwcToEcuMappingConstraint",
      getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
 }

 @Override
 public void verifyEcuResourceEstimation(
   IEcuResourceEstimation ecuResourceEstimation,
   APIOperationStatus status) {
  // This is the only rule for an ECU resource estimation. An invalid ecuInstance yields a single
  // RA1 entry.
  if (!ecuResourceEstimation.isEcuInstanceValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA1_VERIFICATION_FAILED("ecuInstance",
      "EcuResourceEstimation",
      getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
 }

 @Override
 public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering,
   APIOperationStatus status) {
  // canAddressingMode is the only attribute checked on a CAN frame triggering.
  if (!canFrameTriggering.isCanAddressingModeValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("canAddressingMode",
      "CanFrameTriggering",
      getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
 }

 /**
  * The body is empty, so a CAN frame never adds a status entry through this verifier.
  */
 @Override
 public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {

 }

 @Override
 public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange,
   APIOperationStatus status) {
  // Each bound is validated on its own, and the two may both report. This method never compares
  // lowerCanId with upperCanId.
  if (!rxIdentifierRange.isLowerCanIdValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("lowerCanId",
      "RxIdentifierRange",
      getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
  if (!rxIdentifierRange.isUpperCanIdValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("upperCanId",
      "RxIdentifierRange",
      getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
 }

 /**
  * The body is empty, as are the other CAN cluster, connector, channel and controller overrides
  * below. Those elements pass here without any status entry.
  */
 @Override
 public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {

 }

 @Override
 public void verifyCanCommunicationController(
   ICanCommunicationController canCommunicationController,
   APIOperationStatus status) {

 }

 @Override
 public void verifyAbstractCanCommunicationConnector(
   IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
   APIOperationStatus status) {

 }

 @Override
 public void verifyAbstractCanCommunicationController(
   IAbstractCanCommunicationController abstractCanCommunicationController,
   APIOperationStatus status) {
  // Only the validity flag for canControllerAttributes is checked here.
  // verifyAbstractCanCommunicationControllerAttributes adds nothing for the attributes object
  // itself.
  if (!abstractCanCommunicationController.isCanControllerAttributesValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA7_VERIFICATION_FAILED("canControllerAttributes",
      "AbstractCanCommunicationController",
      getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));

 }

 /**
  * The body is empty, so controller attributes never add a status entry through this verifier.
  */
 @Override
 public void verifyAbstractCanCommunicationControllerAttributes(
   IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
   APIOperationStatus status) {

 }

 @Override
 public void verifyAbstractCanPhysicalChannel(
   IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
   APIOperationStatus status) {

 }

 @Override
 public void verifyCanControllerConfiguration(
   ICanControllerConfiguration canControllerConfiguration,
   APIOperationStatus status) {
  // syncJumpWidth, timeSeg1 and timeSeg2 are each checked separately. A configuration with all
  // three invalid yields three AA3 entries in this order.
  if (!canControllerConfiguration.isSyncJumpWidthValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("syncJumpWidth",
      "CanControllerConfiguration",
      getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
  if (!canControllerConfiguration.isTimeSeg1Valid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("timeSeg1",
      "CanControllerConfiguration",
      getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
  if (!canControllerConfiguration.isTimeSeg2Valid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("timeSeg2",
      "CanControllerConfiguration",
      getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

 }

 @Override
 public void verifyCanControllerConfigurationRequirements(
   ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
   APIOperationStatus status) {

 }

 @Override
 public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster,
   APIOperationStatus status) {

 }

 @Override
 public void verifyCanCommunicationConnector(
   ICanCommunicationConnector canCommunicationConnector,
   APIOperationStatus status) {

 }

 @Override
 public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel,
   APIOperationStatus status) {

 }

 @Override
 public void verifyFlexrayFrameTriggering(
   IFlexrayFrameTriggering flexrayFrameTriggering,
   APIOperationStatus status) {
  // The two flags are checked independently, so a triggering can report both.
  if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("payloadPreambleIndicator",
      "FlexrayFrameTriggering",
      getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
  if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("allowDynamicLSduLength",
      "FlexrayFrameTriggering",
      getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
 }

 @Override
 public void verifyFlexrayAbsolutelyScheduledTiming(
   IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
   APIOperationStatus status) {
  // slotID failures use AA3, while communicationCycle failures below use RA7. Keep these codes if
  // the checks are reordered.
  if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("slotID",
      "FlexrayAbsolutelyScheduledTiming",
      getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
  // This is reported with RA7, matching the other reference-style checks in this class, not AA3.
  if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA7_VERIFICATION_FAILED("communicationCycle",
      "FlexrayAbsolutelyScheduledTiming",
      getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
 }

 /**
  * The body is empty, so a FlexRay frame never adds a status entry through this verifier.
  */
 @Override
 public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
   APIOperationStatus status) {

 }

 /**
  * Every attribute below goes through the same pattern: the validity getter, then the null guard
  * on status, then one AA3 entry naming the attribute and "FlexrayCluster".
  */
 @Override
 public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
   APIOperationStatus status) {
  // Each cluster attribute is checked independently with no early return, so one cluster can add
  // up to 33 entries, in the order of these checks. The first argument of each entry is the
  // attribute name and has to stay paired with the validity getter above it.
  if (!flexrayCluster.isCycleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isMinislotActionPointOffsetValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("minislotActionPointOffset",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isMacrotickDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("macrotickDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isNetworkManagementVectorLengthValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("networkManagementVectorLength",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isDynamicSlotIdlePhaseValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isStaticSlotDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("staticSlotDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isSymbolWindowValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isTransmissionStartSequenceDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isMinislotDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("minislotDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isNetworkIdleTimeValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("networkIdleTime",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isListenNoiseValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isCasRxLowMaxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isMacroPerCycleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("macroPerCycle",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isNumberOfStaticSlotsValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("numberOfStaticSlots",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isColdStartAttemptsValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("coldStartAttempts",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isPayloadLengthStaticValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("payloadLengthStatic",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isNumberOfMinislotsValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("numberOfMinislots",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isActionPointOffsetValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("actionPointOffset",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // The attribute name "bit" is passed as it stands; it must match isBitValid.
  if (!flexrayCluster.isBitValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isWakeupRxIdleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isIgnoreAfterTxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isWakeupTxIdleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isDetectNitErrorValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isSafetyMarginValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isWakeupTxActiveValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isOffsetCorrectionStartValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("offsetCorrectionStart",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isWakeupRxLowValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isSymbolWindowActionPointOffsetValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isCycleCountMaxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  if (!flexrayCluster.isSyncFrameIdCountMaxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("syncFrameIdCountMax",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // This is the last cluster check, so when it fails it is the last entry this method adds.
  if (!flexrayCluster.isWakeupRxWindowValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
 }


}
