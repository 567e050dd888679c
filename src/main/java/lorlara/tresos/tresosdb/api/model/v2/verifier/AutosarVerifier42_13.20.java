package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Every method here only appends entries to the given status and never throws or returns a result,
 * so callers learn of failures by reading the status afterwards. A null status is accepted
 * everywhere: the validity getter still runs, but nothing is recorded. The overrides with empty
 * bodies accept any input of their type.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticConnection - at least 1
	 * ecuInstance - exactly 1
	 * protocolKind - exactly 1
	 * serviceInstance - at least 1
	 * Reported Error Codes: AA3, RA1, RA2A
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		// The validity call is written before the null test of status, so the model is queried
		// even when no status is collected; swapping the operands would skip that call. No check
		// returns early, so one call can add several entries, one per failing property, in the
		// order the checks are written.
		if (!diagnosticServiceTable.isProtocolKindValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// ecuInstance is reported with RA1 while protocolKind above uses AA3; keep each property
		// on the code listed for it in the javadoc.
		if (!diagnosticServiceTable.isEcuInstanceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// Minimum-count rule: an empty list fails and any size of one or more passes. No upper
		// bound is enforced, which matches "at least 1".
		if(diagnosticServiceTable.getDiagnosticConnections().size() < 1 && status != null) {
			// RA2A takes the required minimum and the actual count as strings. With no connections
			// this reports "1" and "0". size() is read again here, so the count shown is the one
			// at the moment of reporting.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
		}
		// Checked independently of the connection count, so a table with neither connections nor
		// service instances gets two RA2A entries.
		if(diagnosticServiceTable.getServiceInstances().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * recordNumber - exactly 1
	 * trigger - exactly 1
	 * update - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status) {
		// The three properties are checked separately. A record lacking all three gets three AA3
		// entries, not one combined entry.
		if (!diagnosticExtendedDataRecord.isRecordNumberValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * trigger - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// The element name passed as second argument is a fixed literal, not taken from the
		// object, so an instance of any subtype is still reported as "DiagnosticFreezeFrame".
		if (!diagnosticFreezeFrame.isTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * groupNumber - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status) {
		// Only the group number is checked. The group's other content is not examined by this
		// verifier.
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * j1939DtcValue - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status) {
		// A single AA3 check; the property name in the message must match the spelling used in the
		// javadoc list for lookups by name to line up.
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * considerPtoStatus - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus status) {
		if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * priority - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus status) {
		// Only the priority is required here. The empty verifyDiagnosticTroubleCode and
		// verifyDiagnosticTroubleCodeUds overrides add no checks for these properties.
		if (!diagnosticTroubleCodeProps.isPriorityValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * memoryId - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status) {
		// Of the memory destination variants, only the user defined one has a check. Primary and
		// mirror destinations pass with no entries.
		if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * automaticEnd - exactly 1
	 * cycleAutostart - exactly 1
	 * cycleStatusStorage - exactly 1
	 * type - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		// Four independent AA3 checks. Their order here sets the order of the entries in the
		// status, not the alphabetical order of the javadoc list.
		if (!diagnosticOperationCycle.isAutomaticEndValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleAutostartValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleStatusStorageValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * indicator - exactly 1
	 * healingCycle - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus status) {
		// Both properties use RA1 here, whereas verifyDiagnosticIndicator below reports its
		// counter threshold with AA3. The code follows the property, not the element.
		if (!diagnosticConnectedIndicator.isIndicatorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		if (!diagnosticConnectedIndicator.isHealingCycleValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * agingAllowed - exactly 1
	 * eventKind - exactly 1
	 * prestorageFreezeFrame - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// Three independent AA3 checks. An event with none of the three set gets three entries.
		if (!diagnosticEvent.isAgingAllowedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isEventKindValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isPrestorageFreezeFrameValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * healingCycleCounterThreshold - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		// Only the healing cycle counter threshold is checked. The indicator's other properties
		// are not examined here.
		if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * enableCondition - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		// RA1 is used for the enable condition. The empty verifyDiagnosticMapping override adds
		// nothing, so the properties it covers are checked only in the specific mapping methods
		// such as this one.
		if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
		// Only the event end of this port mapping is tested, so a port mapping is accepted as long
		// as its event is valid.
		if (!diagnosticEventPortMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * debounceAlgorithm - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		// Both ends of the mapping are tested on their own with RA1. A mapping missing both gets
		// two entries, event first.
		if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * enableConditionGroup - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
		if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * operationCycle - exactly 1
	 * diagnosticEvent - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		// diagnosticEvent is checked before operationCycle, even though the javadoc lists
		// operationCycle first. The entries follow the code order.
		if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * storageConditionGroup - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
		// Here storageConditionGroup is checked before diagnosticEvent, the reverse of the
		// debounce and enable condition mappings above. The entries land in this order, so
		// anything comparing entry order sees them reversed here.
		if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
		if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * troubleCodeUds - exactly 1
	 * diagnosticEvent - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
		// Same order as the storage condition mapping: troubleCodeUds is reported before
		// diagnosticEvent.
		if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
		if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
	}

}
