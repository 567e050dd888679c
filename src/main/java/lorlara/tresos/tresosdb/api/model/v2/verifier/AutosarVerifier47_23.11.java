package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verifier whose methods each check attributes or references of one model element and add one
 * entry to the given status for every check that fails. Checks inside a method are independent and
 * never stop early, so one element can yield several entries, added in the order the checks
 * appear. Every report is guarded by status != null, so with a null status the validity queries
 * still run but nothing is recorded. The element is dereferenced before status is tested, so a
 * null element throws NullPointerException instead of being skipped.
 */
public class AutosarVerifier47_23 extends AbstractVerifier
{
    // ************************************************************ //
    // ***                          VERIFY                      *** //
    // ************************************************************ //
    @Override
    public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status)
    {
        // Header type and acceptance of contained PDUs are tested separately, so one container PDU
        // can produce two entries, header type first.
        if (!containerIPdu.isHeaderTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
        if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
    }

    /**
     * No rule is checked for authentication props in this verifier, so status is left unchanged.
     */
    @Override
    public void verifySecureCommunicationAuthenticationProps(
            ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status)
    {
    }

    /**
     * No rule is checked for freshness props; status is left unchanged.
     */
    @Override
    public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status)
    {
    }

    /**
     * Six independent attribute checks. Every entry carries the same element type name and
     * location, so the attribute name is the only field that tells the entries apart.
     */
    @Override
    public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status)
    {
        if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isDataIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    }

    /**
     * The props set itself carries no checks here; its props are checked in
     * verifySecureCommunicationProps when that method is called for them.
     */
    @Override
    public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status)
    {
    }

    @Override
    public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status)
    {
        // The props reference and the payload are reported under different status codes, so
        // anything filtering on the code sees them as separate kinds of failure.
        if (!securedIPdu.isSecureCommunicationPropsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
        if (!securedIPdu.isPayloadValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
    }

    @Override
    public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status)
    {
        if (!absoluteTolerance.isAbsoluteValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
    }

    /**
     * Nothing is checked for the tolerance base type; the absolute and relative variants have
     * their own methods.
     */
    @Override
    public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status)
    {
        // Only the time period is checked. An invalid period is reported under the same code as an
        // invalid props reference on a secured PDU.
        if (!cyclicTiming.isTimePeriodValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
    }

    @Override
    public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status)
    {
        if (!timeRangeType.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
    }

    @Override
    public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status)
    {
        if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
                    getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
    }

    @Override
    public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status)
    {
        if (!relativeTolerance.isRelativeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
    }

    /**
     * The signal reference and the data filter use different status codes, and both can be
     * reported for one condition.
     */
    @Override
    public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status)
    {
        if (!transmissionModeCondition.isISignalInIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
        if (!transmissionModeCondition.isDataFilterValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
    }

    /**
     * No rule is checked for a transmission mode declaration; status is left unchanged.
     */
    @Override
    public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status)
    {
    }

    /**
     * No rule is checked for transmission mode timing; status is left unchanged.
     */
    @Override
    public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status)
    {
    }

    @Override
    public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status)
    {
        // At least one mode declaration is required. The last two arguments are the required
        // minimum and the actual count as strings, so an empty list gives "1" and "0". The count
        // is read twice, once for the test and once for the message.
        if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition",
                    getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
    }

    @Override
    public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status)
    {
        // Same rule and argument order as for the mode-driven condition: an empty list of mode
        // declarations gives "1" and "0".
        if (triggerIPduSendCondition.getModeDeclarations().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition",
                    getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
    }

    @Override
    public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status)
    {
        if (!commConnectorPort.isCommunicationDirectionValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
    }

    @Override
    public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status)
    {
        // At least one physical channel is required. This check uses a different code from the
        // mode-declaration checks but the same minimum/actual pair, so a cluster without channels
        // gives "1" and "0".
        if (communicationCluster.getPhysicalChannels().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster",
                    getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
    }

    /**
     * Physical channels carry no checks of their own here.
     */
    @Override
    public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status)
    {
        int size = communicationConnector.getPncFilterArrayMasks().length;
        if ((size > -1 || size < 0) && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("pncFilterArrayMask", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector), "0", "-1", Integer.toString(size)));
        // The controller reference is reported under the same code as a missing signal reference
        // or payload.
        if (!communicationConnector.isCommControllerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
    }

    /**
     * No rule is checked for the general communication controller; the TTCAN controller is checked
     * in its own method.
     */
    @Override
    public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status)
    {
    }

    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status)
    {
        // The two boolean support flags are checked independently of each other and of the
        // controller count.
        if (!ecuInstance.isWakeUpOverBusSupportedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        if (!ecuInstance.isSleepModeSupportedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        // At least one communication controller is required. An ECU with none gets an entry with
        // "1" and "0", in addition to any flag entries added above.
        if (ecuInstance.getCommControllers().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance",
                    getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
    }

    /**
     * No rule is checked for the communication cycle itself; the counter and repetition variants
     * have their own methods.
     */
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status)
    {
        if (!cycleCounter.isCycleCounterValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
    }

    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status)
    {
        // Base cycle and repetition are checked separately, so one element can yield two entries,
        // base cycle first.
        if (!cycleRepetition.isBaseCycleValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        if (!cycleRepetition.isCycleRepetitionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
    }

    /**
     * No rule is checked for a client ID range; status is left unchanged.
     */
    @Override
    public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status)
    {
    }

    /**
     * No rule is checked for ECU instance props; status is left unchanged.
     */
    @Override
    public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status)
    {
        // Three independent cluster attribute checks, all under the same code and reported in this
        // order.
        if (!ttcanCluster.isBasicCycleLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        if (!ttcanCluster.isNtuValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        if (!ttcanCluster.isOperationModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }

    /**
     * The TTCAN connector adds no checks here.
     */
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status)
    {
        // Eight independent controller attribute checks, all under the same code. An entry for one
        // attribute does not stop the later checks, so a controller can produce up to eight
        // entries, in the order written.
        if (!ttcanCommunicationController.isApplWatchdogLimitValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isExpectedTxTriggerValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isExternalClockSynchronisationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isInitialRefOffsetValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isMasterValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isTimeMasterPriorityValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isTxEnableWindowLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
}
