package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;

/**
 * Each verify method reads the element's isXValid flags. For each flag that is false, it adds one
 * entry to status. No method throws for an invalid value, returns a result or stops at the first
 * failed flag. A method with an empty body never adds an entry for its element type.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	/**
	 * A call never adds an entry here, whatever the argument, and no getter is called. That means
	 * even a null argument passes without an exception.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
		// The validity getter runs before the status test. A null element therefore throws a
		// NullPointerException even when status is null, while a null status only drops the
		// report. Every check in this class follows that same order.
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && status != null) {
			// The first string is the property name and the second the element type name. Both are
			// literals, so renaming the getter or the interface leaves the reported text
			// unchanged. The third argument locates the element and comes from the inherited
			// getNearestIdentifiableClassNameAndAsPath.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber",
					"DiagnosticTroubleCodeGroup",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue",
					"DiagnosticTroubleCodeJ1939",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
		// considerPtoStatus is the only flag checked for an OBD trouble code. The UDS variant
		// below adds no entry at all.
		if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus",
					"DiagnosticTroubleCodeObd",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
		// The priority of the trouble code props is the only flag checked here. Any other invalid
		// property of these props adds no entry.
		if (!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority",
					"DiagnosticTroubleCodeProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(
			IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status) {
		// Only the memory id is checked for user-defined destinations. The primary and mirror
		// destinations above add no entries at all.
		if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId",
					"DiagnosticMemoryDestinationUserDefined",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
	}

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		// The four checks are separate ifs, not else-if, so one cycle can add up to four entries.
		// A cycle that fails all of them adds four, in the order automaticEnd, cycleAutostart,
		// cycleStatusStorage, type. Reordering these blocks changes the order of the entries in
		// status.
		if (!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type",
					"DiagnosticOperationCycle",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
		if (!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
			// In this class, every check of a connected indicator or of a mapping uses
			// RA1_VERIFICATION_FAILED. Every other check uses AA3_VERIFICATION_FAILED. Swapping
			// the factory changes which status code the entry carries, not whether it is added.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator",
					"DiagnosticConnectedIndicator",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		// This check is independent of the indicator check above. An indicator with both flags
		// invalid adds two entries, indicator first.
		if (!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle",
					"DiagnosticConnectedIndicator",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// The three event checks are independent. An event invalid in agingAllowed and
		// prestorageFreezeFrame adds two entries, with agingAllowed first.
		if (!diagnosticEvent.isAgingAllowedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed",
					"DiagnosticEvent",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isEventKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind",
					"DiagnosticEvent",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame",
					"DiagnosticEvent",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	@Override
	public void verifyDiagnosticAbstractAliasEvent(IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimAliasEventMapping(IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		// This is the only IUMPR element type with a check. The IUMPR and denominator group
		// methods above add nothing.
		if (!diagnosticIumprGroup.isGroupIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier",
					"DiagnosticIumprGroup",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
		}
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold",
					"DiagnosticIndicator",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	@Override
	public void verifyDiagnosticEnableConditionPortMapping(
			IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition",
					"DiagnosticEnableConditionPortMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping,
			APIOperationStatus status) {
		if (!diagnosticEventPortMapping.isDiagnosticEventValid() && status != null) {
			// "diagnosticEvent" is also the property name in the debounce algorithm, enable
			// condition group and operation cycle mappings. Only the second argument tells these
			// entries apart.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventPortMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(
			IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		// The event reference is tested before the debounce algorithm. A mapping invalid in both
		// adds two entries in that order.
		if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventToDebounceAlgorithmMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm",
					"DiagnosticEventToDebounceAlgorithmMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(
			IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
			APIOperationStatus status) {
		// The event reference is tested before the enable condition group. A mapping invalid in
		// both adds two entries in that order.
		if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventToEnableConditionGroupMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup",
					"DiagnosticEventToEnableConditionGroupMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(
			IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		// The event reference is tested before the operation cycle. A mapping invalid in both adds
		// two entries in that order.
		if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
					"DiagnosticEventToOperationCycleMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle",
					"DiagnosticEventToOperationCycleMapping",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps,
			APIOperationStatus status) {
		// The three ECU instance checks are independent. An element failing all three adds three
		// entries: dtcStatusAvailabilityMask, obdSupport, sendRespPendOnTransToBoot.
		if (!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask",
					"DiagnosticEcuInstanceProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		if (!diagnosticEcuInstanceProps.isObdSupportValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport",
					"DiagnosticEcuInstanceProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		if (!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
					"DiagnosticEcuInstanceProps",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
	}

	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		// "priority" is also the property name reported by verifyDiagnosticTroubleCodeProps. The
		// element type name in the second argument is the only difference between the two entries.
		if (!diagnosticProtocol.isPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority",
					"DiagnosticProtocol",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		// This check runs even when priority failed. A protocol invalid in both adds two entries,
		// priority first.
		if (!diagnosticProtocol.isProtocolKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind",
					"DiagnosticProtocol",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
	}

	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
			APIOperationStatus status) {
		// The three record checks are independent. A record failing all of them adds three
		// entries, in the order recordNumber, trigger, update.
		if (!diagnosticExtendedDataRecord.isRecordNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber",
					"DiagnosticExtendedDataRecord",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
					"DiagnosticExtendedDataRecord",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isUpdateValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update",
					"DiagnosticExtendedDataRecord",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// "trigger" is also reported for DiagnosticExtendedDataRecord. Only the second argument
		// distinguishes a freeze frame entry from a record entry.
		if (!diagnosticFreezeFrame.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
					"DiagnosticFreezeFrame",
					this.getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
	}

}
