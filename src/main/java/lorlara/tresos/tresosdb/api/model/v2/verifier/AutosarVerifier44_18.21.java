package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

/*
 * Verifier callbacks for diagnostic extract elements, checking each element's
 * properties and reporting failures to the operation status.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

	/**
	 * Only the status may be null. A null element throws NullPointerException at the first
	 * validity call, because no method here guards its element argument. An invalid value never
	 * throws: each failure adds one status entry and the method returns normally.
	 */
	@Override public void verifyDiagnosticTroubleCodeObd (IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus status) {
		/*
		 * Checks the considerPtoStatus.
		 */
		if(!diagnosticTroubleCodeObd.isConsiderPtoStatusValid()) {
			// When status is null, the failure is recorded nowhere, even though
			// isConsiderPtoStatusValid has already run. Callers that need the outcome must pass a
			// status. The path lookup sits inside this branch, so it runs only when there is both
			// a failure and a status to report it to.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	@Override public void verifyDiagnosticTroubleCodeProps (IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus status) {
		/*
		 * Checks the priority.
		 */
		if(!diagnosticTroubleCodeProps.isPriorityValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	/**
	 * No property of a UDS trouble code is checked, so every such element passes and nothing is
	 * added to the status. The same holds for each other method in this class with an empty body.
	 */
	@Override public void verifyDiagnosticTroubleCodeUds (IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestination (IDiagnosticMemoryDestination diagnosticMemoryDestination, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestinationMirror (IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestinationPrimary (IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestinationUserDefined (IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status) {
		/*
		 * Checks the memoryId.
		 */
		if(!diagnosticMemoryDestinationUserDefined.isMemoryIdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
	}

	@Override public void verifyDiagnosticAging (IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	/**
	 * The four checks do not return early. An operation cycle with several invalid properties adds
	 * one entry per property, in the order automaticEnd, cycleAutostart, cycleStatusStorage, type.
	 * Moving a block changes the order of entries in the status.
	 */
	@Override public void verifyDiagnosticOperationCycle (IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		/*
		 * Checks the automaticEnd.
		 */
		if(!diagnosticOperationCycle.isAutomaticEndValid()) {
			// The property name and the element type are passed as literal strings. Renaming an
			// accessor or interface does not update them, so reports would keep naming the old
			// property.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		/*
		 * Checks the cycleAutostart.
		 */
		if(!diagnosticOperationCycle.isCycleAutostartValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		/*
		 * Checks the cycleStatusStorage.
		 */
		if(!diagnosticOperationCycle.isCycleStatusStorageValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		/*
		 * Checks the type.
		 */
		if(!diagnosticOperationCycle.isTypeValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	/**
	 * Both properties here are reported through RA1_VERIFICATION_FAILED, like all the mapping
	 * verifiers below. The other attribute checks in this class use AA3_VERIFICATION_FAILED. Keep
	 * that pairing when adding a check.
	 */
	@Override public void verifyDiagnosticConnectedIndicator (IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus status) {
		/*
		 * Checks the indicator.
		 */
		if(!diagnosticConnectedIndicator.isIndicatorValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		/*
		 * Checks the healingCycle.
		 */
		if(!diagnosticConnectedIndicator.isHealingCycleValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	/**
	 * agingAllowed, eventKind and prestorageFreezeFrame are checked independently, so one invalid
	 * value does not stop the later checks.
	 */
	@Override public void verifyDiagnosticEvent (IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		/*
		 * Checks the agingAllowed.
		 */
		if(!diagnosticEvent.isAgingAllowedValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		/*
		 * Checks the eventKind.
		 */
		if(!diagnosticEvent.isEventKindValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		/*
		 * Checks the prestorageFreezeFrame.
		 */
		if(!diagnosticEvent.isPrestorageFreezeFrameValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	@Override public void verifyDiagnosticAbstractAliasEvent (IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticFimAliasEventMapping (IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticIumpr (IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticIumprDenominatorGroup (IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticIumprGroup (IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		/*
		 * Checks the groupIdentifier.
		 */
		if(!diagnosticIumprGroup.isGroupIdentifierValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier", "DiagnosticIumprGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
		}
	}

	/**
	 * healingCycleCounterThreshold is reported through AA3_VERIFICATION_FAILED, whereas
	 * healingCycle on the connected indicator above goes through RA1_VERIFICATION_FAILED.
	 */
	@Override public void verifyDiagnosticIndicator (IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		/*
		 * Checks the healingCycleCounterThreshold.
		 */
		if(!diagnosticIndicator.isHealingCycleCounterThresholdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	@Override public void verifyDiagnosticEnableConditionPortMapping (IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		/*
		 * Checks the enableCondition.
		 */
		if(!diagnosticEnableConditionPortMapping.isEnableConditionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	@Override public void verifyDiagnosticMapping (IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticEventPortMapping (IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventPortMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	/**
	 * A mapping with both diagnosticEvent and debounceAlgorithm invalid adds two entries,
	 * diagnosticEvent first.
	 */
	@Override public void verifyDiagnosticEventToDebounceAlgorithmMapping (IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		/*
		 * Checks the debounceAlgorithm.
		 */
		if(!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	/**
	 * As in the other two-reference mappings, both checks always run. A mapping with both
	 * references invalid adds two entries, diagnosticEvent first.
	 */
	@Override public void verifyDiagnosticEventToEnableConditionGroupMapping (IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		/*
		 * Checks the enableConditionGroup.
		 */
		if(!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	@Override public void verifyDiagnosticEventToOperationCycleMapping (IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		/*
		 * Checks the operationCycle.
		 */
		if(!diagnosticEventToOperationCycleMapping.isOperationCycleValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	/**
	 * Here storageConditionGroup is checked before diagnosticEvent, the reverse of most other
	 * event mappings. A mapping with both invalid therefore reports the group first.
	 */
	@Override public void verifyDiagnosticEventToStorageConditionGroupMapping (IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
		/*
		 * Checks the storageConditionGroup.
		 */
		if(!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
	}

	/**
	 * Likewise, troubleCodeUds is reported ahead of diagnosticEvent when both are invalid.
	 */
	@Override public void verifyDiagnosticEventToTroubleCodeUdsMapping (IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
		/*
		 * Checks the troubleCodeUds.
		 */
		if(!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
	}

	@Override public void verifyDiagnosticOperationCyclePortMapping (IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
		/*
		 * Checks the operationCycle.
		 */
		if(!diagnosticOperationCyclePortMapping.isOperationCycleValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
		}
	}

	@Override public void verifyDiagnosticStorageConditionPortMapping (IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticStorageCondition.
		 */
		if(!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
		}
	}

	@Override public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMasterToSlaveEventMapping (IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMasterToSlaveEventMappingSet (IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}

	/**
	 * initValue is checked only in this method. verifyDiagnosticStorageCondition and
	 * verifyDiagnosticEnableCondition below check nothing of their own.
	 */
	@Override public void verifyDiagnosticCondition (IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		/*
		 * Checks the initValue.
		 */
		if(!diagnosticCondition.isInitValueValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
		}
	}

	@Override public void verifyDiagnosticStorageCondition (IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticEnableCondition (IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticConditionGroup (IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {
	}

}
