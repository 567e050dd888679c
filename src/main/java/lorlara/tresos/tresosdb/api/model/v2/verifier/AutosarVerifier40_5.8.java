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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;

// Verification overrides for SWC-to-ECU mapping constraints, ECU resource estimations, and the
// CAN, FlexRay and related cluster, controller, connector and frame elements, each reporting
// failed validity checks to the operation status.
public class AutosarVerifier40_5 extends AbstractVerifier {

	/**
	 * Each check runs on its own with no early return, so a constraint with both attributes
	 * invalid adds two entries: type first, then component.
	 */
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		// The validity query is evaluated before the null test on status, so it runs even when
		// status is null and its result is then dropped. A null element throws
		// NullPointerException here whatever status is.
		if (swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() == false && status != null) {
			// The arguments are the attribute name, the element type name and a path from
			// getNearestIdentifiableClassNameAndAsPath. That path is built only when a check
			// fails, so valid elements never pay for it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
		// This attribute is reported through the RA7 factory rather than AA3. The factory goes
		// with the attribute, so keep the pairing when moving or copying a check.
		if (swcToEcuMappingConstraint.isComponentValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
	}

	/**
	 * There is a single check, and it is the only place in this class that reports through the RA1
	 * factory.
	 */
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (ecuResourceEstimation.isEcuInstanceValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
		}
	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		if (canFrameTriggering.isCanAddressingModeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
		}
	}

	/**
	 * This override is empty: verifying a CanFrame adds nothing to status and never calls the base
	 * implementation. The other empty overrides below behave the same way for their element types.
	 */
	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	/**
	 * The lower and upper bounds are checked separately. Nothing here compares them, so a range
	 * whose lowerCanId is above its upperCanId adds no entry from this method.
	 */
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		// When both bounds are invalid, two entries are added, lower before upper.
		if (rxIdentifierRange.isLowerCanIdValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
		if (rxIdentifierRange.isUpperCanIdValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
	}

	/**
	 * There are no checks for CanCluster in this verifier.
	 */
	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * Only the controller attributes are checked here. Their contents are left to
	 * verifyAbstractCanCommunicationControllerAttributes, which adds nothing.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		if (abstractCanCommunicationController.isCanControllerAttributesValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
		}
	}

	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * The three bit-timing values are checked one by one. No check here relates syncJumpWidth,
	 * timeSeg1 and timeSeg2 to each other, so a set that fails only in combination adds no entry.
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
		if (canControllerConfiguration.isSyncJumpWidthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if (canControllerConfiguration.isTimeSeg1Valid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if (canControllerConfiguration.isTimeSeg2Valid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
	}

	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * The two indicators are independent, so up to two entries are added, preamble indicator
	 * first.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		if (flexrayFrameTriggering.isPayloadPreambleIndicatorValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		}
		if (flexrayFrameTriggering.isAllowDynamicLSduLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		}
	}

	/**
	 * slotID is reported through AA3 and communicationCycle through RA7. A timing with both
	 * invalid adds one entry of each kind, in that order.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		if (flexrayAbsolutelyScheduledTiming.isSlotIDValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
		if (flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * There are no checks for FlexrayFrame in this verifier.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Thirty-three attributes are checked, each on its own and all through AA3, so one cluster can
	 * add up to 33 entries. They appear in the order of the checks below, not by attribute name.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		// The quoted attribute name is what the entry reports. Keep it in step with the getter
		// beside it when renaming, or the entry will name the wrong field.
		if (flexrayCluster.isCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMinislotActionPointOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMacrotickDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNetworkManagementVectorLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isDynamicSlotIdlePhaseValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isStaticSlotDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isSymbolWindowValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// The fatal and passive limits are checked apart (the passive one further down). No
		// ordering between the two values is enforced here.
		if (flexrayCluster.isMaxWithoutClockCorrectionFatalValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isTransmissionStartSequenceDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// The minislot duration, numberOfMinislots and the other slot and cycle figures are each
		// checked only for their own validity. This method does not check whether they add up to
		// the cycle length.
		if (flexrayCluster.isMinislotDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNetworkIdleTimeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isListenNoiseValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isCasRxLowMaxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMacroPerCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNumberOfStaticSlotsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isColdStartAttemptsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isPayloadLengthStaticValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNumberOfMinislotsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isActionPointOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// "bit" is used as the attribute name exactly as the getter names it.
		if (flexrayCluster.isBitValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupRxIdleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isIgnoreAfterTxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupTxIdleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isDetectNitErrorValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isSafetyMarginValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupTxActiveValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isOffsetCorrectionStartValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupRxLowValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isSymbolWindowActionPointOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isCycleCountMaxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// Like cycleCountMax above, this limit is checked alone. The sync frames actually present
		// are not counted against it here.
		if (flexrayCluster.isSyncFrameIdCountMaxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupRxWindowValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
	}

}
