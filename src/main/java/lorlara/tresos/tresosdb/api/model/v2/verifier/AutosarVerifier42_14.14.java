package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides for AUTOSAR communication model elements, each reporting
 * failed checks to an operation status via the inherited name helper.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {
  /**
   * Each check runs on its own, so an alternative with all three fields invalid adds three
   * statuses, in this order. The validity getter is evaluated before the null test on status, so
   * with a null status the getters still run and any exception they throw still propagates.
   */
  @Override
  public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
    if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative",
      getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative",
      getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    // Reference problems are reported with RA1 and attribute problems above with AA3. The first
    // string names the feature and the second the owning type.
    if (!dynamicPartAlternative.isIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative",
      getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
  }
  
  /**
   * Only the unused bit pattern is checked for this PDU type. A failure names "ISignalIPdu" as the
   * owning type.
   */
  @Override
  public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
    if (!iSignalIPdu.isUnusedBitPatternValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu",
      getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
  }
  
  /**
   * Accepts one or two replica PDUs. A count of zero, or three or more, is reported via RA2B with
   * the bounds "1" and "2" and the actual count, so four replicas yield ("1", "2", "4").
   */
  @Override
  public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
    // The size is read here for the test and again when the message is built. Both reads must
    // agree for the reported count to match the failed range.
    int size = signalIPduReplication.getReplicaPduss().size();
    if ((size > 2 || size < 1) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
  }
  
  /**
   * Only the system signal group reference is checked, reported with RA1.
   */
  @Override
  public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
    if (!iSignalGroup.isSystemSignalGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup",
      getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
  }
  
  /**
   * Performs no checks, so the status passed in is left unchanged for counters.
   */
  @Override
  public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. Ports add nothing to the status.
   */
  @Override
  public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
  }
  
  /**
   * Mode and direction are checked independently, each producing its own AA3 status.
   */
  @Override
  public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
    if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup",
      getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
    if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup",
      getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
  }
  
  @Override
  public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
    if (!pdurIPduGroup.isCommunicationModeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup",
      getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
  }
  
  /**
   * Performs no checks for this PDU type.
   */
  @Override
  public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
  }
  
  /**
   * Only the PDU reference is checked. Its failure uses RA1, like the other reference checks.
   */
  @Override
  public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
    if (!pduTriggering.isIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering",
      getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
  }
  
  @Override
  public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
    if (!iSignalProps.isHandleOutOfRangeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps",
      getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
  }
  
  @Override
  public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
    if (!containedIPduProps.isCollectionSemanticsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps",
      getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
  }
  
  /**
   * Header type and the accept setting are checked separately, so either or both may be reported.
   */
  @Override
  public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
    if (!containerIPdu.isHeaderTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu",
      getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
    if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu",
      getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
  }
  
  /**
   * Seven independent attribute checks, reported in this order. Props failing all of them add
   * seven AA3 statuses.
   */
  @Override
  public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
    if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isDataIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isFreshnessValueIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
  }
  
  /**
   * The props reference is reported with RA7 and the payload with RA1, so the two failures can be
   * told apart by status kind.
   */
  @Override
  public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
    if (!securedIPdu.isSecureCommunicationPropsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu",
      getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
    if (!securedIPdu.isPayloadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu",
      getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
  }
  
  @Override
  public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
    if (!absoluteTolerance.isAbsoluteValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance",
      getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
  }
  
  /**
   * Performs no checks. Tolerance values are checked in the absolute and relative tolerance
   * methods.
   */
  @Override
  public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
  }
  
  /**
   * A failed time period is reported with RA7, not the AA3 used for plain attribute checks.
   */
  @Override
  public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
    if (!cyclicTiming.isTimePeriodValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming",
      getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
  }
  
  @Override
  public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
    if (!timeRangeType.isValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType",
      getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
  }
  
  @Override
  public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
    if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
      getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
  }
  
  @Override
  public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
    if (!relativeTolerance.isRelativeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance",
      getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
  }
  
  /**
   * Both checks can fail for the same condition. iSignalInIPdu is reported with RA1 and dataFilter
   * with RA7.
   */
  @Override
  public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
    if (!transmissionModeCondition.isISignalInIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition",
      getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
    if (!transmissionModeCondition.isDataFilterValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition",
      getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
  }
  
  /**
   * Performs no checks on the declaration itself. Its conditions are checked by their own methods.
   */
  @Override
  public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. Cyclic and event-controlled timings are checked by their own methods.
   */
  @Override
  public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
  }
  
  /**
   * Needs at least one mode declaration and checks no upper bound. An empty list is reported via
   * RA2A with minimum "1" and actual "0".
   */
  @Override
  public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
    if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
  }
  
  /**
   * Same lower-bound-only rule as the mode-driven condition, applied to this condition's own mode
   * declarations.
   */
  @Override
  public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
    if (triggerIPduSendCondition.getModeDeclarations().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
  }
  
  @Override
  public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
    if (!commConnectorPort.isCommunicationDirectionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort",
      getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
  }
  
  /**
   * A cluster needs at least one physical channel. Failure is reported via RA11A rather than RA2A,
   * but with the same minimum "1" and actual-count arguments.
   */
  @Override
  public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
    if (communicationCluster.getPhysicalChannels().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
  }
  
  /**
   * A channel with no connectors is reported via RA2A as ("1", "0"). Any non-empty list passes.
   */
  @Override
  public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
    if (physicalChannel.getCommConnectors().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
  }
  
  /**
   * Only the controller reference is checked, reported with RA1.
   */
  @Override
  public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
    if (!communicationConnector.isCommControllerValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector",
      getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
  }
  
  /**
   * Performs no checks. Controller references are checked from the connector side instead.
   */
  @Override
  public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
  }
  
}
