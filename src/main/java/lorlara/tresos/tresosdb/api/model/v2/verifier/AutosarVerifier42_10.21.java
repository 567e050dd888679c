package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Each verify method checks one kind of model element and adds one failure entry to status for
 * each check that fails. Checks never stop early, so one element can add several entries, in the
 * order the checks appear. A null status switches reporting off but does not skip the checks.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
		// The validity accessor is called before status is tested for null, so it runs even when
		// nothing is reported. A null element therefore throws whether or not status is null.
		if(!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && status != null) {
			// The first argument names the checked member and the second names the element type.
			// Keep both in step with the accessor so the entry points at the right field. The last
			// argument places the element in the report.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		if(!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
	}

	/**
	 * No checks apply to BswDebugInfo here, so this call never changes status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
		// arReleaseVersion is reported through AA3 and behavior through RA1. The factory used
		// decides which failure kind the entry carries, so keep each member paired with its
		// factory.
		if(!bswImplementation.isArReleaseVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		if(!bswImplementation.isBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
	}

	/**
	 * No checks apply to BswModuleDependency here, so status is left unchanged.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
	}

	/**
	 * All five attribute checks run independently. An entry failing every one of them adds five
	 * AA3 entries, in this order.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
		if(!bswModuleEntry.isIsSynchronousValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isExecutionContextValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isCallTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isIsReentrantValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		if(!bswModuleEntry.isSwServiceImplPolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
	}

	/**
	 * Only the encapsulated entry is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
		if(!bswModuleClientServerEntry.isEncapsulatedEntryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
	}

	/**
	 * No checks apply to DiagnosticContributionSet here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
	}

	/**
	 * Two single-member checks come first, followed by two lower-bound checks on lists. A table
	 * with neither connections nor service instances gets both RA2A entries.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		if(!diagnosticServiceTable.isProtocolKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		if(!diagnosticServiceTable.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// A table must have at least one diagnostic connection, so only an empty list fails. The
		// report carries the lower bound "1" and the actual count, for example expected "1", found
		// "0". The list size is read twice: once for the test and once for the reported count.
		if(diagnosticServiceTable.getDiagnosticConnections().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
		}
		// Same lower-bound rule for service instances. An empty list is reported with "1" as the
		// minimum and "0" as the count found; one or more entries pass.
		if(diagnosticServiceTable.getServiceInstances().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
	}

	/**
	 * Record number, trigger and update are checked separately, so each invalid member adds its
	 * own AA3 entry.
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status) {
		if(!diagnosticExtendedDataRecord.isRecordNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if(!diagnosticExtendedDataRecord.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if(!diagnosticExtendedDataRecord.isUpdateValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", this.getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}

	/**
	 * No checks apply to DiagnosticFreezeFrame here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
	}

	/**
	 * No checks apply to DiagnosticDataIdentifierSet here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status) {
	}

	/**
	 * No checks apply to DiagnosticTroubleCode here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status) {
		if(!diagnosticTroubleCodeGroup.isGroupNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status) {
		if(!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus status) {
		if(!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus status) {
		if(!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", this.getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	/**
	 * No checks apply to DiagnosticTroubleCodeUds here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus status) {
	}

	/**
	 * No checks apply to DiagnosticAging here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	/**
	 * The four checks report automaticEnd, cycleAutostart, cycleStatusStorage and type, in that
	 * order. Each one that fails adds its own AA3 entry.
	 */
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		if(!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if(!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if(!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if(!diagnosticOperationCycle.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", this.getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	/**
	 * Both indicator and healingCycle are reported through RA1, and each failure adds a separate
	 * entry.
	 */
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus status) {
		if(!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		if(!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", this.getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	/**
	 * Aging, event kind and prestorage freeze frame are checked in this order, and each failure
	 * adds its own AA3 entry.
	 */
	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		if(!diagnosticEvent.isAgingAllowedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if(!diagnosticEvent.isEventKindValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if(!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		if(!diagnosticIndicator.isHealingCycleCounterThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", this.getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	/**
	 * Only the enable condition is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		if(!diagnosticEnableConditionPortMapping.isEnableConditionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	/**
	 * No checks apply to DiagnosticMapping here, so status is left unchanged.
	 */
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	/**
	 * Only the diagnostic event member is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
		if(!diagnosticEventPortMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	/**
	 * The event is checked before the debounce algorithm. When both fail, two RA1 entries are
	 * added in that order.
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		if(!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		if(!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	/**
	 * The event is checked before the enable condition group. When both fail, two RA1 entries are
	 * added in that order.
	 */
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
		if(!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		if(!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	/**
	 * The event is checked before the operation cycle. When both fail, two RA1 entries are added
	 * in that order.
	 */
	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		if(!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		if(!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

}
