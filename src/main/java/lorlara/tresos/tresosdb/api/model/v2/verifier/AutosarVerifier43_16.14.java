package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides that check the secure communication, timing,
 * topology and TTCAN model elements and report failed checks to the
 * operation status.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

	// --------------------------------------------------------------------------
	// Secure Communication Properties
	// --------------------------------------------------------------------------

	@Override
	public void verifySecureCommunicationAuthenticationProps(
			ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps,
			APIOperationStatus status) {
	}

	/**
	 * This override adds no status entries, so every freshness props element passes.
	 */
	@Override
	public void verifySecureCommunicationFreshnessProps(
			ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps,
			APIOperationStatus status) {
	}

	/**
	 * Each of these seven checks runs on its own with no early return. A props element with
	 * several invalid attributes therefore gets one AA3 entry per attribute, in the order written
	 * here. The validity getter is called before status is tested. A null status only stops the
	 * reporting, and a null secureCommunicationProps throws a NullPointerException however status
	 * is set.
	 */
	@Override
	public void verifySecureCommunicationProps(
			ISecureCommunicationProps secureCommunicationProps,
			APIOperationStatus status) {
		if (!secureCommunicationProps.isAuthenticationRetriesValid()
				&& status != null) {
			// The first literal is the attribute name and the second is the element type name, as
			// they appear in the reported status. Each pair must stay in step with the validity
			// getter in its condition.
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"authenticationRetries",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isAuthInfoTxLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"authInfoTxLength",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		// The reporting order follows the order of these checks, so reordering them reorders the
		// entries a caller reads from status.
		if (!secureCommunicationProps.isDataIdValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"dataId",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isFreshnessValueIdValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"freshnessValueId",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isFreshnessValueLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"freshnessValueLength",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"freshnessValueTxLength",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isUseFreshnessTimestampValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"useFreshnessTimestamp",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
	}

	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu,
			APIOperationStatus status) {
		// The two SecuredIPdu checks report through different factories: RA7 for
		// secureCommunicationProps and RA1 for payload. The factory is part of the reported
		// result, so it cannot be swapped.
		if (!securedIPdu.isSecureCommunicationPropsValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED("secureCommunicationProps",
									"SecuredIPdu",
									getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if (!securedIPdu.isPayloadValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"payload",
									"SecuredIPdu",
									getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}

	/**
	 * This override adds no status entries, so every props set passes whatever it contains.
	 */
	@Override
	public void verifySecureCommunicationPropsSet(
			ISecureCommunicationPropsSet secureCommunicationPropsSet,
			APIOperationStatus status) {
	}

	// --------------------------------------------------------------------------
	// Timing
	// --------------------------------------------------------------------------

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance,
			APIOperationStatus status) {
		// This is a single-attribute check. The same element with a null status evaluates the
		// getter and reports nothing.
		if (!absoluteTolerance.isAbsoluteValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"absolute",
									"AbsoluteTolerance",
									getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming,
			APIOperationStatus status) {
		// timePeriod reports RA7, while the other timing checks in this section report AA3.
		if (!cyclicTiming.isTimePeriodValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED(
									"timePeriod",
									"CyclicTiming",
									getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyEventControlledTiming(
			IEventControlledTiming eventControlledTiming,
			APIOperationStatus status) {
		// numberOfRepetitions is checked only through its validity getter. The count itself is not
		// read here.
		if (!eventControlledTiming.isNumberOfRepetitionsValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"numberOfRepetitions",
									"EventControlledTiming",
									getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance,
			APIOperationStatus status) {
		// relative is reported as AA3, the same as absolute in AbsoluteTolerance.
		if (!relativeTolerance.isRelativeValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"relative",
									"RelativeTolerance",
									getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType,
			APIOperationStatus status) {
		// The value of a TimeRangeType is checked only through isValueValid.
		if (!timeRangeType.isValueValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"value",
									"TimeRangeType",
									getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	/**
	 * No checks run here, so a tolerance element adds nothing to status.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(
			ITimeRangeTypeTolerance timeRangeTypeTolerance,
			APIOperationStatus status) {
	}

	// --------------------------------------------------------------------------
	// Transmission Mode
	// --------------------------------------------------------------------------

	@Override
	public void verifyModeDrivenTransmissionModeCondition(
			IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition,
			APIOperationStatus status) {
		// A mode-driven condition needs at least one mode declaration. When the list is empty this
		// reports expected "1" and found "0". The found count comes from a second call to
		// getModeDeclarations(), so it shows the list as it is when the message is built.
		if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"modeDeclaration",
									"ModeDrivenTransmissionModeCondition",
									getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),
									"1",
									Integer
											.toString(modeDrivenTransmissionModeCondition
													.getModeDeclarations()
													.size())));
		}
	}

	@Override
	public void verifyTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition,
			APIOperationStatus status) {
		// A single condition can add two entries: RA1 for iSignalInIPdu and RA7 for dataFilter.
		if (!transmissionModeCondition.isISignalInIPduValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"iSignalInIPdu",
									"TransmissionModeCondition",
									getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (!transmissionModeCondition.isDataFilterValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED(
									"dataFilter",
									"TransmissionModeCondition",
									getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	/**
	 * No checks run here, so every transmission mode declaration passes.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(
			ITransmissionModeDeclaration transmissionModeDeclaration,
			APIOperationStatus status) {
	}

	/**
	 * No checks run here, so every transmission mode timing passes.
	 */
	@Override
	public void verifyTransmissionModeTiming(
			ITransmissionModeTiming transmissionModeTiming,
			APIOperationStatus status) {
	}

	@Override
	public void verifyTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition,
			APIOperationStatus status) {
		// This is the same minimum-one rule as for ModeDrivenTransmissionModeCondition, with the
		// same RA2A code and argument order. Only size() < 1 is tested, so any non-empty list
		// passes whatever it contains.
		if (triggerIPduSendCondition.getModeDeclarations().size() < 1
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"modeDeclaration",
									"TriggerIPduSendCondition",
									getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition),
									"1",
									Integer
											.toString(triggerIPduSendCondition
													.getModeDeclarations()
													.size())));
		}
	}

	// --------------------------------------------------------------------------
	// FIBEX Topology
	// --------------------------------------------------------------------------

	@Override
	public void verifyClientIdRange(IClientIdRange clientIdRange,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort,
			APIOperationStatus status) {
		// communicationDirection is reported as AA3 against CommConnectorPort, located by its
		// nearest identifiable path.
		if (!commConnectorPort.isCommunicationDirectionValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"communicationDirection",
									"CommConnectorPort",
									getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(
			ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// The minimum-one rule here reports through RA11A, not RA2A. Both factories take, in
		// order, the attribute name, the element type name, the path, the expected minimum as text
		// and the actual count as text. An empty list gives "1" and "0".
		if (communicationCluster.getPhysicalChannels().size() < 1
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA11A_VERIFICATION_FAILED(
									"physicalChannel",
									"CommunicationCluster",
									getNearestIdentifiableClassNameAndAsPath(communicationCluster),
									"1",
									Integer
											.toString(communicationCluster
													.getPhysicalChannels()
													.size())));
		}
	}

	@Override
	public void verifyCommunicationConnector(
			ICommunicationConnector communicationConnector,
			APIOperationStatus status) {
		// commController is reported through RA1 and not through a count-based code. Only the
		// getter's verdict is used.
		if (!communicationConnector.isCommControllerValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"commController",
									"CommunicationConnector",
									getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	/**
	 * No checks run here. Controller-level attributes are verified only for TTCAN controllers, in
	 * verifyTtcanCommunicationController.
	 */
	@Override
	public void verifyCommunicationController(
			ICommunicationController communicationController,
			APIOperationStatus status) {
	}

	/**
	 * No checks run here, so every communication cycle passes.
	 */
	@Override
	public void verifyCommunicationCycle(
			ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter,
			APIOperationStatus status) {
		// The attribute and the element share the name cycleCounter. The first literal names the
		// attribute and the second names the type.
		if (!cycleCounter.isCycleCounterValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"cycleCounter",
									"CycleCounter",
									getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition,
			APIOperationStatus status) {
		// Both CycleRepetition checks run, so an element with both attributes invalid adds two
		// entries, baseCycle first.
		if (!cycleRepetition.isBaseCycleValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"baseCycle",
									"CycleRepetition",
									getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (!cycleRepetition.isCycleRepetitionValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"cycleRepetition",
									"CycleRepetition",
									getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance,
			APIOperationStatus status) {
		// EcuInstance can add up to three entries. Two are AA3, one for each support flag, and one
		// is RA11A when no communication controller is attached.
		if (!ecuInstance.isWakeUpOverBusSupportedValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"wakeUpOverBusSupported",
									"EcuInstance",
									getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (!ecuInstance.isSleepModeSupportedValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"sleepModeSupported",
									"EcuInstance",
									getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// EcuInstance and CommunicationCluster use RA11A for their minimum-one checks, while
		// PhysicalChannel and the mode conditions use RA2A. The status code is chosen per element,
		// and changing it changes what the caller receives.
		if (ecuInstance.getCommControllers().size() < 1 && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA11A_VERIFICATION_FAILED(
									"commController",
									"EcuInstance",
									getNearestIdentifiableClassNameAndAsPath(ecuInstance),
									"1",
									Integer.toString(ecuInstance
											.getCommControllers().size())));
		}
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel,
			APIOperationStatus status) {
		// A channel with no comm connectors reports expected "1" and found "0".
		if (physicalChannel.getCommConnectors().size() < 1 && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"commConnector",
									"PhysicalChannel",
									getNearestIdentifiableClassNameAndAsPath(physicalChannel),
									"1",
									Integer.toString(physicalChannel
											.getCommConnectors().size())));
		}
	}

	// --------------------------------------------------------------------------
	// TTCAN
	// --------------------------------------------------------------------------

	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster,
			APIOperationStatus status) {
		// The three TtcanCluster attribute checks are independent, so an invalid basicCycleLength
		// does not stop ntu or operationMode from being checked.
		if (!ttcanCluster.isBasicCycleLengthValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"basicCycleLength",
									"TtcanCluster",
									getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (!ttcanCluster.isNtuValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"ntu",
									"TtcanCluster",
									getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (!ttcanCluster.isOperationModeValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"operationMode",
									"TtcanCluster",
									getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	/**
	 * No checks run here, so every TTCAN connector passes.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(
			ITtcanCommunicationConnector ttcanCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCommunicationController(
			ITtcanCommunicationController ttcanCommunicationController,
			APIOperationStatus status) {
		// This method runs eight independent AA3 checks on the controller and can add up to eight
		// entries for one element.
		if (!ttcanCommunicationController.isApplWatchdogLimitValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"applWatchdogLimit",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isExpectedTxTriggerValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"expectedTxTrigger",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isExternalClockSynchronisationValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"externalClockSynchronisation",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isInitialRefOffsetValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"initialRefOffset",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isMasterValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"master",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isTimeMasterPriorityValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeMasterPriority",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeTriggeredCanLevel",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isTxEnableWindowLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"txEnableWindowLength",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}

	/**
	 * No checks run here. The channel's connector count is checked only when verifyPhysicalChannel
	 * is called for it.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(
			ITtcanPhysicalChannel ttcanPhysicalChannel,
			APIOperationStatus status) {
	}

}
