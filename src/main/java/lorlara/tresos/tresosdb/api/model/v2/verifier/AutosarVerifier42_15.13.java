package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/*
 * Overrides that check the validity of AUTOSAR FIBEX and TTCAN model elements and report
 * failures to an operation status.
 */
public class AutosarVerifier42_15 extends AbstractVerifier
{

	@Override
	public void verifyContainerIPdu (IContainerIPdu containerIPdu, APIOperationStatus status)
	{
		// Every check here has the same shape. The validity query runs first, and the status is
		// touched only when that query fails. A null status therefore reports nothing, but the
		// queries still run. A null element always throws. Because && short-circuits, the location
		// path is built only when a failure is actually reported.
		if (!containerIPdu.isHeaderTypeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		// The checks are separate ifs rather than an else chain, so one element can add several
		// entries. They reach the status in the order the checks are written.
		if (!containerIPdu.isRxAcceptContainedIPduValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu",
					getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
	}

	@Override
	public void verifySecureCommunicationProps (ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status)
	{
		// The attribute name and the element name are literal strings, not derived from the
		// getter. Renaming an isXValid query does not change the reported name, so keep each
		// string matched to the query on its own line.
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isDataIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
	}

	@Override
	public void verifySecuredIPdu (ISecuredIPdu securedIPdu, APIOperationStatus status)
	{
		// This file uses two different failure codes for the secureCommunicationProps and payload
		// checks. Keep each code with its own field if the checks are reordered.
		if (!securedIPdu.isSecureCommunicationPropsValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu",
					getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		if (!securedIPdu.isPayloadValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
	}

	@Override
	public void verifyAbsoluteTolerance (IAbsoluteTolerance absoluteTolerance, APIOperationStatus status)
	{
		// Only the absolute value is checked. Relative tolerances are handled by
		// verifyRelativeTolerance.
		if (!absoluteTolerance.isAbsoluteValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance",
					getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance (ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status)
	{
	}

	@Override
	public void verifyCyclicTiming (ICyclicTiming cyclicTiming, APIOperationStatus status)
	{
		// This is the only check on cyclic timing, and it uses a different failure code from the
		// attribute checks elsewhere.
		if (!cyclicTiming.isTimePeriodValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
	}

	@Override
	public void verifyTimeRangeType (ITimeRangeType timeRangeType, APIOperationStatus status)
	{
		if (!timeRangeType.isValueValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
	}

	@Override
	public void verifyEventControlledTiming (IEventControlledTiming eventControlledTiming, APIOperationStatus status)
	{
		// Only the repetition count is checked. Event-controlled timing has no period check here.
		if (!eventControlledTiming.isNumberOfRepetitionsValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
					getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
	}

	@Override
	public void verifyRelativeTolerance (IRelativeTolerance relativeTolerance, APIOperationStatus status)
	{
		if (!relativeTolerance.isRelativeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance",
					getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
	}

	@Override
	public void verifyTransmissionModeCondition (ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status)
	{
		// The iSignalInIPdu and dataFilter checks report under different failure codes. Both run
		// even when the first fails.
		if (!transmissionModeCondition.isISignalInIPduValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		if (!transmissionModeCondition.isDataFilterValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyTransmissionModeDeclaration (ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status)
	{
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyTransmissionModeTiming (ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status)
	{
	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition (IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status)
	{
		// This is a lower-bound multiplicity check: at least one mode declaration is needed. The
		// two extra arguments are the required minimum "1" and the actual count as text. Since
		// size() cannot be negative, a failure here always reports "1" against "0". The count is
		// read a second time when the message is built.
		if ((modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition
							.getModeDeclarations().size())));
	}

	@Override
	public void verifyTriggerIPduSendCondition (ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status)
	{
		// This applies the same rule and message layout as the mode-driven condition check. An
		// empty list fails and one entry is enough; a failure reports "1" required and "0" found.
		if ((triggerIPduSendCondition.getModeDeclarations().size() < 1) && (status != null))
			status
					.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition",
							getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition
									.getModeDeclarations().size())));
	}

	@Override
	public void verifyCommConnectorPort (ICommConnectorPort commConnectorPort, APIOperationStatus status)
	{
		// Only the direction attribute is checked on a connector port.
		if (!commConnectorPort.isCommunicationDirectionValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort",
					getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
	}

	@Override
	public void verifyCommunicationCluster (ICommunicationCluster communicationCluster, APIOperationStatus status)
	{
		// This uses a different code from the other multiplicity checks but the same trailing
		// arguments: the minimum "1" and the actual size. That size is always "0" whenever this
		// branch runs.
		if ((communicationCluster.getPhysicalChannels().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster",
					getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
	}

	@Override
	public void verifyPhysicalChannel (IPhysicalChannel physicalChannel, APIOperationStatus status)
	{
		// A channel with no comm connectors fails and a single connector passes. The message
		// carries "1" and the actual count, which is "0" here.
		if ((physicalChannel.getCommConnectors().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
	}

	@Override
	public void verifyCommunicationConnector (ICommunicationConnector communicationConnector, APIOperationStatus status)
	{
		if (!communicationConnector.isCommControllerValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
	}

	/**
	 * Nothing is checked for a plain communication controller. The TTCAN controller has its own
	 * checks further down.
	 */
	@Override
	public void verifyCommunicationController (ICommunicationController communicationController, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEcuInstance (IEcuInstance ecuInstance, APIOperationStatus status)
	{
		// The two supported flags are checked before the controller count. A fully invalid ECU
		// instance reports three entries in that order.
		if (!ecuInstance.isWakeUpOverBusSupportedValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		if (!ecuInstance.isSleepModeSupportedValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		// Unlike the two flag checks above, this one counts list entries. An ECU instance with no
		// comm controllers is reported with "1" required and "0" found.
		if ((ecuInstance.getCommControllers().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance),
					"1", Integer.toString(ecuInstance.getCommControllers().size())));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyCommunicationCycle (ICommunicationCycle communicationCycle, APIOperationStatus status)
	{
	}

	@Override
	public void verifyCycleCounter (ICycleCounter cycleCounter, APIOperationStatus status)
	{
		// The attribute name reported here is the same as the element name, "cycleCounter" on
		// "CycleCounter".
		if (!cycleCounter.isCycleCounterValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
	}

	@Override
	public void verifyCycleRepetition (ICycleRepetition cycleRepetition, APIOperationStatus status)
	{
		// The baseCycle and cycleRepetition values are checked separately, so an element invalid
		// in both reports twice.
		if (!cycleRepetition.isBaseCycleValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		if (!cycleRepetition.isCycleRepetitionValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyClientIdRange (IClientIdRange clientIdRange, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTtcanCluster (ITtcanCluster ttcanCluster, APIOperationStatus status)
	{
		// The three cluster attributes are checked independently. A cluster with all three invalid
		// adds three entries, in this order.
		if (!ttcanCluster.isBasicCycleLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		if (!ttcanCluster.isNtuValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		if (!ttcanCluster.isOperationModeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
	}

	/**
	 * Nothing is checked for a TTCAN connector; the status is left unchanged.
	 */
	@Override
	public void verifyTtcanCommunicationConnector (ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTtcanCommunicationController (ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status)
	{
		// Eight attribute checks run in sequence with no early exit. Each adds its own entry under
		// the attribute name given as the first argument.
		if (!ttcanCommunicationController.isApplWatchdogLimitValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isExpectedTxTriggerValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isExternalClockSynchronisationValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isInitialRefOffsetValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isMasterValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isTimeMasterPriorityValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isTxEnableWindowLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
	}

	/**
	 * Nothing is checked for a TTCAN channel. The generic channel rule of at least one connector
	 * lives in verifyPhysicalChannel, not here.
	 */
	@Override
	public void verifyTtcanPhysicalChannel (ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status)
	{
	}
}
