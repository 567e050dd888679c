package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Verification callbacks for BSW and diagnostic model elements, reporting failed checks
 * to the given operation status.
 */
public class AutosarVerifier43_17 extends AbstractVerifier
{
	// <editor-fold defaultstate="collapsed" desc="BswDebugInfo">
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	@Override
	public void verifyBswImplementation(final IBswImplementation bswImplementation, final APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="arReleaseVersion">
		if (!bswImplementation.isArReleaseVersionValid() && (operationStatus != null))
		{
			// The validity flag is evaluated before the null test, so the model is queried even
			// when operationStatus is null. In that case nothing is recorded, and because the
			// method returns void a null status hides every failure from the caller. This pattern
			// holds for every check in the class.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="behavior">
		if (!bswImplementation.isBehaviorValid() && (operationStatus != null))
		{
			// This check runs whether or not arReleaseVersion failed, since no method here returns
			// early. It reports through RA1 rather than AA3, and changing the factory changes the
			// status kind callers see.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// </editor-fold>
	}
	// <editor-fold defaultstate="collapsed" desc="BswModuleDependency">
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswModuleEntry">
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="isSynchronous">
		if (!bswModuleEntry.isIsSynchronousValid() && (operationStatus != null))
		{
			// These five checks add separate entries in a fixed order: isSynchronous,
			// executionContext, callType, isReentrant, then swServiceImplPolicy. The first
			// argument is the literal feature name shown in the message, so it has to be kept in
			// step with the matching is...Valid accessor when a feature is renamed.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="executionContext">
		if (!bswModuleEntry.isExecutionContextValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="callType">
		if (!bswModuleEntry.isCallTypeValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="isReentrant">
		if (!bswModuleEntry.isIsReentrantValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="swServiceImplPolicy">
		if (!bswModuleEntry.isSwServiceImplPolicyValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswModuleClientServerEntry">
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="encapsulatedEntry">
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid() && (operationStatus != null))
		{
			// This feature reports through RA1, like the to and from checks of
			// BswEntryRelationship, not through AA3.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswEntryRelationship">
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="bswEntryRelationshipType">
		if (!bswEntryRelationship.isBswEntryRelationshipTypeValid() && (operationStatus != null))
		{
			// The relationship type reports through AA3, while to and from below report through
			// RA1. A relationship with all three invalid gets three entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="to">
		if (!bswEntryRelationship.isToValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="from">
		if (!bswEntryRelationship.isFromValid() && (operationStatus != null))
		{
			// The from check comes after to, so when both fail their entries appear in that order.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswEntryRelationshipSet">
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="BswEntryRelationship">
		if ((bswEntryRelationshipSet.getBswEntryRelationships().size() < 1) && (operationStatus != null))
		{
			// For an empty set this reports the expected minimum as "1" and the actual count as a
			// string, e.g. "1" and "0". The list size is read a second time here, after the size
			// test. This lower-bound check uses RA9A, unlike the RA2A used for service instances
			// in DiagnosticServiceTable, so the two produce different status kinds.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", "BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet), "1", Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticContributionSet">
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticServiceTable">
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="protocolKind">
		if (!diagnosticServiceTable.isProtocolKindValid() && (operationStatus != null))
		{
			// protocolKind is also checked in DiagnosticProtocol. Only the class name argument
			// tells the two messages apart, so it must match the element being verified.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="ecuInstance">
		if (!diagnosticServiceTable.isEcuInstanceValid() && (operationStatus != null))
		{
			// This reports through RA1, unlike the AA3 used for protocolKind in the same table.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="serviceInstance">
		if ((diagnosticServiceTable.getServiceInstances().size() < 1) && (operationStatus != null))
		{
			// An empty table reports "1" as the minimum and "0" as the count. The check is
			// independent of the protocolKind and ecuInstance checks above, so one table can add
			// up to three entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticEcuInstanceProps">
	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="dtcStatusAvailabilityMask">
		if (!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid() && (operationStatus != null))
		{
			// The three DiagnosticEcuInstanceProps checks are independent, and each failing
			// feature adds its own AA3 entry.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="obdSupport">
		if (!diagnosticEcuInstanceProps.isObdSupportValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="sendRespPendOnTransToBoot">
		if (!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticProtocol">
	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="priority">
		if (!diagnosticProtocol.isPriorityValid() && (operationStatus != null))
		{
			// priority is also checked on DiagnosticTroubleCodeProps. The class name argument is
			// what separates the two in the output.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="protocolKind">
		if (!diagnosticProtocol.isProtocolKindValid() && (operationStatus != null))
		{
			// This message repeats the feature name used in DiagnosticServiceTable and differs
			// only in the class name argument.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticExtendedDataRecord">
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="recordNumber">
		if (!diagnosticExtendedDataRecord.isRecordNumberValid() && (operationStatus != null))
		{
			// The three record checks run in order (recordNumber, trigger, update), and none of
			// them stops the others.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="trigger">
		if (!diagnosticExtendedDataRecord.isTriggerValid() && (operationStatus != null))
		{
			// trigger is also checked on DiagnosticFreezeFrame with the same feature name. The
			// class name argument distinguishes the entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="update">
		if (!diagnosticExtendedDataRecord.isUpdateValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticFreezeFrame">
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="trigger">
		if (!diagnosticFreezeFrame.isTriggerValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticDataIdentifierSet">
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCode">
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeGroup">
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="groupNumber">
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && (operationStatus != null))
		{
			// groupNumber is the only feature checked on a trouble code group, so this is its only
			// possible entry.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeJ1939">
	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="j1939DtcValue">
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeObd">
	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="considerPtoStatus">
		if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeProps">
	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="priority">
		if (!diagnosticTroubleCodeProps.isPriorityValid() && (operationStatus != null))
		{
			// The same feature name appears for DiagnosticProtocol, so only the class name
			// argument separates the entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeUds">
	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestination">
	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestinationMirror">
	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestinationPrimary">
	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestinationUserDefined">
	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="memoryId">
		if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && (operationStatus != null))
		{
			// memoryId is checked only for the user-defined destination. The mirror and primary
			// destinations add nothing to the status.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticAging">
	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticOperationCycle">
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="automaticEnd">
		if (!diagnosticOperationCycle.isAutomaticEndValid() && (operationStatus != null))
		{
			// The four operation cycle checks are independent. A cycle with every feature invalid
			// adds four AA3 entries, in the order automaticEnd, cycleAutostart,
			// cycleStatusStorage, type.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="cycleAutostart">
		if (!diagnosticOperationCycle.isCycleAutostartValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="cycleStatusStorage">
		if (!diagnosticOperationCycle.isCycleStatusStorageValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="type">
		if (!diagnosticOperationCycle.isTypeValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticConnectedIndicator">
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="indicator">
		if (!diagnosticConnectedIndicator.isIndicatorValid() && (operationStatus != null))
		{
			// Both connected-indicator checks report through RA1, and a failure here does not skip
			// the healingCycle check.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="healingCycle">
		if (!diagnosticConnectedIndicator.isHealingCycleValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticEvent">
	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="agingAllowed">
		if (!diagnosticEvent.isAgingAllowedValid() && (operationStatus != null))
		{
			// The three event checks are independent. Each failing feature adds one AA3 entry, in
			// the order agingAllowed, eventKind, prestorageFreezeFrame.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="eventKind">
		if (!diagnosticEvent.isEventKindValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="prestorageFreezeFrame">
		if (!diagnosticEvent.isPrestorageFreezeFrameValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticAbstractAliasEvent">
	@Override
	public void verifyDiagnosticAbstractAliasEvent(IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticFimAliasEventMapping">
	@Override
	public void verifyDiagnosticFimAliasEventMapping(IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticIumpr">
	@Override
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticIumprDenominatorGroup">
	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
}
