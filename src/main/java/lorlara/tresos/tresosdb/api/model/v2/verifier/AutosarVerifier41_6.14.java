package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verifier in which each method checks one model element type. Every failed check adds one entry
 * to the status, naming the attribute, the element type and the element's nearest identifiable
 * class name and path. Checks never stop each other, so one element can produce several entries,
 * added in the order the checks appear. A null status only turns reporting off; the validity
 * getters are still called. The element argument is used without a null check, so it must not be
 * null.
 */
public class AutosarVerifier41_6 extends AbstractVerifier
{

	// XcpPdu

	@Override
	public void verifyXcpPdu(final IXcpPdu aXcpPdu, final APIOperationStatus aStatus)
	{

	}

	// PduTriggering

	@Override
	public void verifyPduTriggering(final IPduTriggering aPduTriggering, final APIOperationStatus aStatus)
	{
		// Whether the iPdu reference is valid is decided by the element itself. This method only
		// turns a false result into an RA1 entry.
		if (!aPduTriggering.isIPduValid())
		{
			// Callers that pass no status get the check run with the failure silently dropped.
			// Every check in this class follows this rule.
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering",
						getNearestIdentifiableClassNameAndAsPath(aPduTriggering)));
			}
		}
	}

	// ISignalProps

	@Override
	public void verifyISignalProps(final IISignalProps aISignalProps, final APIOperationStatus aStatus)
	{
		// handleOutOfRange is reported with AA3, the same kind used for the plain attribute checks
		// below.
		if (!aISignalProps.isHandleOutOfRangeValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
						"ISignalProps", getNearestIdentifiableClassNameAndAsPath(aISignalProps)));
			}
		}
	}

	// PduTypes

	// UserDefinedIPdu

	@Override
	public void verifyUserDefinedIPdu(final IUserDefinedIPdu aUserDefinedIPdu, final APIOperationStatus aStatus)
	{

	}

	// UserDefinedPdu

	@Override
	public void verifyUserDefinedPdu(final IUserDefinedPdu aUserDefinedPdu, final APIOperationStatus aStatus)
	{

	}

	// GeneralPurposeIPdu

	@Override
	public void verifyGeneralPurposeIPdu(final IGeneralPurposeIPdu aGeneralPurposeIPdu, final APIOperationStatus aStatus)
	{

	}

	// GeneralPurposePdu

	@Override
	public void verifyGeneralPurposePdu(final IGeneralPurposePdu aGeneralPurposePdu, final APIOperationStatus aStatus)
	{

	}

	// J1939DcmIPdu

	@Override
	public void verifyJ1939DcmIPdu(final IJ1939DcmIPdu aJ1939DcmIPdu, final APIOperationStatus aStatus)
	{

	}

	// Timing

	// AbsoluteTolerance

	@Override
	public void verifyAbsoluteTolerance(final IAbsoluteTolerance aAbsoluteTolerance, final APIOperationStatus aStatus)
	{
		if (!aAbsoluteTolerance.isAbsoluteValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute",
						"AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(aAbsoluteTolerance)));
			}
		}
	}

	// TimeRangeTypeTolerance

	@Override
	public void verifyTimeRangeTypeTolerance(final ITimeRangeTypeTolerance aTimeRangeTypeTolerance, final APIOperationStatus aStatus)
	{

	}

	// CyclicTiming

	@Override
	public void verifyCyclicTiming(final ICyclicTiming aCyclicTiming, final APIOperationStatus aStatus)
	{
		// timePeriod is reported with RA7, not AA3. RA7 is also used for
		// TransmissionModeCondition.dataFilter and
		// TtcanAbsolutelyScheduledTiming.communicationCycle, so keep the kind when editing any of
		// these.
		if (!aCyclicTiming.isTimePeriodValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming",
						getNearestIdentifiableClassNameAndAsPath(aCyclicTiming)));
			}
		}
	}

	// TimeRangeType

	@Override
	public void verifyTimeRangeType(final ITimeRangeType aTimeRangeType, final APIOperationStatus aStatus)
	{
		if (!aTimeRangeType.isValueValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType",
						getNearestIdentifiableClassNameAndAsPath(aTimeRangeType)));
			}
		}
	}

	// EventControlledTiming

	@Override
	public void verifyEventControlledTiming(final IEventControlledTiming aEventControlledTiming, final APIOperationStatus aStatus)
	{
		if (!aEventControlledTiming.isNumberOfRepetitionsValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions",
						"EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(aEventControlledTiming)));
			}
		}
	}

	// RelativeTolerance

	@Override
	public void verifyRelativeTolerance(final IRelativeTolerance aRelativeTolerance, final APIOperationStatus aStatus)
	{
		if (!aRelativeTolerance.isRelativeValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance",
						getNearestIdentifiableClassNameAndAsPath(aRelativeTolerance)));
			}
		}
	}

	// TransmissionModeCondition

	@Override
	public void verifyTransmissionModeCondition(final ITransmissionModeCondition aTransmissionModeCondition, final APIOperationStatus aStatus)
	{
		// The two checks on this condition are independent. If both iSignalInIPdu and dataFilter
		// are invalid, two entries are added, RA1 first and then RA7.
		if (!aTransmissionModeCondition.isISignalInIPduValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu",
						"TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(aTransmissionModeCondition)));
			}
		}

		// This check is reached even when the iSignalInIPdu check above has already failed.
		if (!aTransmissionModeCondition.isDataFilterValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter",
						"TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(aTransmissionModeCondition)));
			}
		}
	}

	// TransmissionModeDeclaration

	@Override
	public void verifyTransmissionModeDeclaration(final ITransmissionModeDeclaration aTransmissionModeDeclaration, final APIOperationStatus aStatus)
	{

	}

	// TransmissionModeTiming

	@Override
	public void verifyTransmissionModeTiming(final ITransmissionModeTiming aTransmissionModeTiming, final APIOperationStatus aStatus)
	{

	}

	// ModeDrivenTransmissionModeCondition

	@Override
	public void verifyModeDrivenTransmissionModeCondition(final IModeDrivenTransmissionModeCondition aModeDrivenTransmissionModeCondition,
			final APIOperationStatus aStatus)
	{
		// Lower-bound check: an empty modeDeclaration list fails. The RA2A entry carries the
		// expected minimum "1" and the actual count as strings, so an empty list reports "1" and
		// "0". The list size is read a second time to build the message.
		if (aModeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration",
						"ModeDrivenTransmissionModeCondition",
						getNearestIdentifiableClassNameAndAsPath(aModeDrivenTransmissionModeCondition), "1",
						Integer.toString(aModeDrivenTransmissionModeCondition.getModeDeclarations().size())));
			}
		}
	}

	// Topologie

	// CommConnectorPort

	@Override
	public void verifyCommConnectorPort(final ICommConnectorPort aCommConnectorPort, final APIOperationStatus aStatus)
	{
		if (!aCommConnectorPort.isCommunicationDirectionValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection",
						"CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(aCommConnectorPort)));
			}
		}
	}

	// CommunicationCluster

	@Override
	public void verifyCommunicationCluster(final ICommunicationCluster aCommunicationCluster, final APIOperationStatus aStatus)
	{
		// Same lower-bound check as for mode declarations, but reported with RA11A instead of
		// RA2A. The kind differs between count checks, so copy the kind together with the check. A
		// cluster with no physical channels reports "1" and "0".
		if (aCommunicationCluster.getPhysicalChannels().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel",
						"CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(aCommunicationCluster), "1",
						Integer.toString(aCommunicationCluster.getPhysicalChannels().size())));
			}
		}
	}

	// PhysicalChannel

	@Override
	public void verifyPhysicalChannel(final IPhysicalChannel aPhysicalChannel, final APIOperationStatus aStatus)
	{
		// The commConnector count is reported with RA2A, like ModeDrivenTransmissionModeCondition,
		// not with RA11A like CommunicationCluster.
		if (aPhysicalChannel.getCommConnectors().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel",
						getNearestIdentifiableClassNameAndAsPath(aPhysicalChannel), "1",
						Integer.toString(aPhysicalChannel.getCommConnectors().size())));
			}
		}
	}

	// CommunicationConnector

	@Override
	public void verifyCommunicationConnector(final ICommunicationConnector aCommunicationConnector, final APIOperationStatus aStatus)
	{
		// Here commController is a single reference checked through its validity getter and
		// reported with RA1. EcuInstance instead checks a count of commControllers.
		if (!aCommunicationConnector.isCommControllerValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController",
						"CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(aCommunicationConnector)));
			}
		}
	}

	// CommunicationController

	@Override
	public void verifyCommunicationController(final ICommunicationController aCommunicationController, final APIOperationStatus aStatus)
	{

	}

	// EcuInstance

	@Override
	public void verifyEcuInstance(final IEcuInstance aEcuInstance, final APIOperationStatus aStatus)
	{
		// EcuInstance runs three independent checks: two attribute checks with AA3 and one count
		// check with RA11A. All three can add entries for the same instance.
		if (!aEcuInstance.isWakeUpOverBusSupportedValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported",
						"EcuInstance", getNearestIdentifiableClassNameAndAsPath(aEcuInstance)));
			}
		}

		if (!aEcuInstance.isSleepModeSupportedValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported",
						"EcuInstance", getNearestIdentifiableClassNameAndAsPath(aEcuInstance)));
			}
		}

		// An instance with no communication controllers fails, reporting the minimum "1" and the
		// actual count, which is "0" in that case.
		if (aEcuInstance.getCommControllers().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController",
						"EcuInstance", getNearestIdentifiableClassNameAndAsPath(aEcuInstance), "1",
						Integer.toString(aEcuInstance.getCommControllers().size())));
			}
		}
	}

	// CommunicationCycle

	@Override
	public void verifyCommunicationCycle(final ICommunicationCycle aCommunicationCycle, final APIOperationStatus aStatus)
	{

	}

	// CycleCounter

	@Override
	public void verifyCycleCounter(final ICycleCounter aCycleCounter, final APIOperationStatus aStatus)
	{
		if (!aCycleCounter.isCycleCounterValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter",
						getNearestIdentifiableClassNameAndAsPath(aCycleCounter)));
			}
		}
	}

	// CycleRepetition

	@Override
	public void verifyCycleRepetition(final ICycleRepetition aCycleRepetition, final APIOperationStatus aStatus)
	{
		// baseCycle and cycleRepetition are validated separately. Each failure gets its own AA3
		// entry under the same element path.
		if (!aCycleRepetition.isBaseCycleValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition",
						getNearestIdentifiableClassNameAndAsPath(aCycleRepetition)));
			}
		}

		if (!aCycleRepetition.isCycleRepetitionValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition",
						"CycleRepetition", getNearestIdentifiableClassNameAndAsPath(aCycleRepetition)));
			}
		}
	}

	// TtcanCluster

	@Override
	public void verifyTtcanCluster(final ITtcanCluster aTtcanCluster, final APIOperationStatus aStatus)
	{
		// basicCycleLength, ntu and operationMode are three independent AA3 checks. Their entries
		// follow this order.
		if (!aTtcanCluster.isBasicCycleLengthValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength",
						"TtcanCluster", getNearestIdentifiableClassNameAndAsPath(aTtcanCluster)));
			}
		}

		if (!aTtcanCluster.isNtuValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCluster)));
			}
		}

		if (!aTtcanCluster.isOperationModeValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCluster)));
			}
		}
	}

	// TtcanCommunicationConnector

	@Override
	public void verifyTtcanCommunicationConnector(final ITtcanCommunicationConnector aTtcanCommunicationConnector,
			final APIOperationStatus aStatus)
	{

	}

	// TtcanCommunicationController

	@Override
	public void verifyTtcanCommunicationController(final ITtcanCommunicationController aTtcanCommunicationController,
			final APIOperationStatus aStatus)
	{
		// The controller runs eight independent AA3 checks, one per attribute. A controller with
		// every attribute invalid adds eight entries, all with the same type name and path.
		if (!aTtcanCommunicationController.isApplWatchdogLimitValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isExpectedTxTriggerValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isExternalClockSynchronisationValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isInitialRefOffsetValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isMasterValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isTimeMasterPriorityValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isTimeTriggeredCanLevelValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isTxEnableWindowLengthValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}
	}

	// TtcanPhysicalChannel

	@Override
	public void verifyTtcanPhysicalChannel(final ITtcanPhysicalChannel aTtcanPhysicalChannel, final APIOperationStatus aStatus)
	{

	}

	// TtcanAbsolutelyScheduledTiming

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(final ITtcanAbsolutelyScheduledTiming aTtcanAbsolutelyScheduledTiming,
			final APIOperationStatus aStatus)
	{
		// timeMark and trigger are reported with AA3. communicationCycle below uses RA7.
		if (!aTtcanAbsolutelyScheduledTiming.isTimeMarkValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark",
						"TtcanAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(aTtcanAbsolutelyScheduledTiming)));
			}
		}

		if (!aTtcanAbsolutelyScheduledTiming.isTriggerValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
						"TtcanAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(aTtcanAbsolutelyScheduledTiming)));
			}
		}

		// Like the other checks, this one runs regardless of whether timeMark or trigger failed.
		if (!aTtcanAbsolutelyScheduledTiming.isCommunicationCycleValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
						"TtcanAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(aTtcanAbsolutelyScheduledTiming)));
			}
		}
	}

	// EthernetFrame

	@Override
	public void verifyEthernetFrame(final IEthernetFrame aEthernetFrame, final APIOperationStatus aStatus)
	{

	}

	// EthernetFrameTriggering

	@Override
	public void verifyEthernetFrameTriggering(final IEthernetFrameTriggering aEthernetFrameTriggering, final APIOperationStatus aStatus)
	{

	}

	// LogicAddress

	@Override
	public void verifyLogicAddress(final ILogicAddress aLogicAddress, final APIOperationStatus aStatus)
	{
		// Only the address attribute is checked. Its validity rule lives in the element's own
		// getter.
		if (!aLogicAddress.isAddressValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress",
						getNearestIdentifiableClassNameAndAsPath(aLogicAddress)));
			}
		}
	}

}
