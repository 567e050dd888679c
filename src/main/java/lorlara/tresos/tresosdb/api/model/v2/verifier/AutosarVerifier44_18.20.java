package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Verifier whose hooks each test an element's validity flags and add one status entry per failing
 * flag. The checks never throw, stop early or return a result, so the status is the only output.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

	/**
	 * The element must be non-null, because it is dereferenced without a check. The status may be
	 * null, in which case the check still runs but records nothing.
	 */
	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status)
	{

		
		if (!bswModeManagerErrorEvent.isModeGroupValid())
		{
			// With a null status the path lookup below is skipped too, so the call costs nothing
			// beyond the flag test.
			if (status != null)
			{
				// The message gets the property name, the class name and the nearest identifiable
				// element's class and path, which places the failure even for an element with no
				// name of its own.
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath (bswModeManagerErrorEvent)));
			}
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status)
	{

		
		if (!bswOperationInvokedEvent.isEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath (bswOperationInvokedEvent)));
			}
		}
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status)
	{

		
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid())
		{
			if (status != null)
			{
				// This check reports through AA3_VERIFICATION_FAILED, not the
				// RA1_VERIFICATION_FAILED used by most checks here. Keep each check's status kind
				// when editing, since callers see only the kind and its arguments.
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath (bswQueuedDataReceptionPolicy)));
			}
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status)
	{

		
		if (!bswSynchronousServerCallPoint.isCalledEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath (bswSynchronousServerCallPoint)));
			}
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status)
	{

		
		if (!bswVariableAccess.isAccessedVariableValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath (bswVariableAccess)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes, and a non-null status gets no entry.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status)
	{

		
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath (bswInternalTriggeringPointPolicy)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus status)
	{

		
		if (!bswParameterPolicy.isPerInstanceParameterValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("perInstanceParameter", "BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath (bswParameterPolicy)));
			}
		}
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status)
	{

		
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("releasedTrigger", "BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath (bswReleasedTriggerPolicy)));
			}
		}
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status)
	{

		
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("exclusiveArea", "BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath (bswExclusiveAreaPolicy)));
			}
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status)
	{

		
		if (!bswClientPolicy.isRequiredClientServerEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("requiredClientServerEntry", "BswClientPolicy", getNearestIdentifiableClassNameAndAsPath (bswClientPolicy)));
			}
		}
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status)
	{

		
		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath (bswPerInstanceMemoryPolicy)));
			}
		}
	}

	/**
	 * No checks for this type, so this hook never adds a status entry.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status)
	{
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status)
	{

		
		// Each check has its own if block with no return. An element failing both checks adds two
		// entries, targetMode first and then contextModeDeclarationGroup.
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath (modeInBswModuleDescriptionInstanceRef)));
			}
		}
		// Runs whatever the result of the targetMode check above.
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath (modeInBswModuleDescriptionInstanceRef)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status)
	{

		
		// The two checks here use different status kinds. An element failing both adds the
		// arReleaseVersion entry first, then the behavior entry.
		if (!bswImplementation.isArReleaseVersionValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath (bswImplementation)));
			}
		}
		
		// Runs even if the check above failed, so every problem on the element is reported in one
		// pass.
		if (!bswImplementation.isBehaviorValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath (bswImplementation)));
			}
		}
	}

	/**
	 * No checks for this type, so this hook never adds a status entry.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status)
	{

		
		// Five independent checks, with entries added in this block order. Reordering the blocks
		// changes the order of entries a caller sees, not which entries appear.
		if (!bswModuleEntry.isIsSynchronousValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		if (!bswModuleEntry.isExecutionContextValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		if (!bswModuleEntry.isCallTypeValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		// Runs whatever the outcome of the isSynchronous, executionContext and callType checks
		// above.
		if (!bswModuleEntry.isIsReentrantValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		if (!bswModuleEntry.isSwServiceImplPolicyValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
	}

	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status)
	{

		
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleClientServerEntry)));
			}
		}
	}

	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus status)
	{

		
		// The first check uses AA3_VERIFICATION_FAILED and the two reference checks use
		// RA1_VERIFICATION_FAILED. All three run, so up to three entries come from one element.
		if (!bswEntryRelationship.isBswEntryRelationshipTypeValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("bswEntryRelationshipType", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationship)));
			}
		}
		
		if (!bswEntryRelationship.isToValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("to", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationship)));
			}
		}
		
		if (!bswEntryRelationship.isFromValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("from", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationship)));
			}
		}
	}

	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus status)
	{

		
		// Only an empty set fails, because one or more relationships satisfies the minimum of 1.
		// This hook sets no upper bound.
		if (bswEntryRelationshipSet.getBswEntryRelationships().size () < 1)
		{
			if (status != null)
			{
				// The last two arguments are the required minimum and the actual count as strings.
				// For an empty set they are "1" and "0". The size is read again here, not cached
				// from the test above.
				status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED ("bswEntryRelationship", "BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationshipSet), "1", Integer.toString (bswEntryRelationshipSet.getBswEntryRelationships().size ())));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status)
	{

		
		// Independent of the instance count check below. A table with an invalid protocolKind and
		// no instances adds both entries.
		if (!diagnosticServiceTable.isProtocolKindValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath (diagnosticServiceTable)));
			}
		}
		// An empty serviceInstances list fails. The entry carries "1" as the minimum and the
		// actual size, "0" in that case, using RA2A rather than the RA9A kind used for the
		// relationship set.
		if (diagnosticServiceTable.getServiceInstances().size () < 1)
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED ("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath (diagnosticServiceTable), "1", Integer.toString (diagnosticServiceTable.getServiceInstances().size ())));
			}
		}
	}

	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status)
	{

		
		// Three independent checks. An element failing all of them adds three entries in block
		// order.
		if (!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("dtcStatusAvailabilityMask", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath (diagnosticEcuInstanceProps)));
			}
		}
		
		if (!diagnosticEcuInstanceProps.isObdSupportValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("obdSupport", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath (diagnosticEcuInstanceProps)));
			}
		}
		
		if (!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("sendRespPendOnTransToBoot", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath (diagnosticEcuInstanceProps)));
			}
		}
	}

	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status)
	{

		
		// priority and protocolKind are checked separately, so both can be reported for one
		// protocol.
		if (!diagnosticProtocol.isPriorityValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("priority", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath (diagnosticProtocol)));
			}
		}
		
		if (!diagnosticProtocol.isProtocolKindValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("protocolKind", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath (diagnosticProtocol)));
			}
		}
	}

	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status)
	{

		
		// All three checks run on every record, and each failure adds its own entry.
		if (!diagnosticExtendedDataRecord.isRecordNumberValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("recordNumber", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath (diagnosticExtendedDataRecord)));
			}
		}
		
		if (!diagnosticExtendedDataRecord.isTriggerValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("trigger", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath (diagnosticExtendedDataRecord)));
			}
		}
		
		if (!diagnosticExtendedDataRecord.isUpdateValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("update", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath (diagnosticExtendedDataRecord)));
			}
		}
	}

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status)
	{

		
		if (!diagnosticFreezeFrame.isTriggerValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("trigger", "DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath (diagnosticFreezeFrame)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status)
	{
	}

	/**
	 * No checks for this type, so this hook never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status)
	{

		
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("groupNumber", "DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath (diagnosticTroubleCodeGroup)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status)
	{

		
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("j1939DtcValue", "DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath (diagnosticTroubleCodeJ1939)));
			}
		}
	}


}
