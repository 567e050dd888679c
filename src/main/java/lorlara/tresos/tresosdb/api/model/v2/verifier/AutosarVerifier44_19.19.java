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
 * Verify methods for BSW module, diagnostic and related model elements. Each reports
 * failed validity checks to the given operation status, if one is supplied.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * Reports an invalid mode group. The element must not be null, because its validity getter
	 * runs even when status is null. A null status only suppresses reporting. The path lookup for
	 * the message runs only when a failure is actually added. The other single-check methods below
	 * follow the same pattern.
	 */
	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
		
		if (bswModeManagerErrorEvent.isModeGroupValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
	}
	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
		
		if (bswOperationInvokedEvent.isEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent",getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
	}
	/**
	 * queueLength is reported under AA3, unlike the RA1 failures of the other Bsw policy and event
	 * checks.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
		
		if (bswQueuedDataReceptionPolicy.isQueueLengthValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy",getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
	}
	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
		
		if (bswSynchronousServerCallPoint.isCalledEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint",getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
	}
	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
		
		if (bswVariableAccess.isAccessedVariableValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess",getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
	}
	/**
	 * No checks apply, so this never adds to status. The element is never dereferenced, so a null
	 * element does not throw here.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status) {
		
	}
	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
		
		if (bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy",getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
		
	}
	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus status) {
		
		if (bswParameterPolicy.isPerInstanceParameterValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", "BswParameterPolicy",getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
		}
	}
	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
		
		if (bswReleasedTriggerPolicy.isReleasedTriggerValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", "BswReleasedTriggerPolicy",getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
		}
	}
	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
		
		if (bswExclusiveAreaPolicy.isExclusiveAreaValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "BswExclusiveAreaPolicy",getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
		}
	}
	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
		
		if (bswClientPolicy.isRequiredClientServerEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", "BswClientPolicy",getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
		}
	}
	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status) {
		
		if (bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy",getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
		}
	}
	/**
	 * No checks apply. Nested elements of the description are not visited from here.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
		
	}
	/**
	 * Both parts of the instance ref are checked independently, with no early return. Both
	 * failures can be reported, targetMode first. Each failure message carries the same element
	 * path.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
		
		if (modeInBswModuleDescriptionInstanceRef.isTargetModeValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		
		if (modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
		
	}
	/**
	 * Mixes codes: arReleaseVersion fails under AA3 and behavior under RA1. Moving a field to the
	 * other code changes how the failure is classified.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
		
		if (bswImplementation.isArReleaseVersionValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation",getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		
		if (bswImplementation.isBehaviorValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation",getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
		
	}
	/**
	 * Five independent AA3 checks with no early exit. One entry can add up to five status entries,
	 * in the order written here. Reordering the checks reorders the reported failures.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
		
		if (bswModuleEntry.isIsSynchronousValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isExecutionContextValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isCallTypeValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isIsReentrantValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isSwServiceImplPolicyValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
	}
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
		
		if (bswModuleClientServerEntry.isEncapsulatedEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
	}
	/**
	 * The relationship type is reported under AA3, while both ends are reported under RA1. "to" is
	 * checked before "from", so an element missing both ends reports them in that order.
	 */
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus status) {
		
		if (bswEntryRelationship.isBswEntryRelationshipTypeValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", "BswEntryRelationship",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		
		if (bswEntryRelationship.isToValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", "BswEntryRelationship",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		
		if (bswEntryRelationship.isFromValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", "BswEntryRelationship",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
	}
	/**
	 * Only the number of relationships is checked here. Each relationship's own fields are checked
	 * by verifyBswEntryRelationship, not by this method.
	 */
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus status) {
		
		// At least one relationship is required. The failure passes "1" as the lower bound and the
		// current count as the found value. Inside this branch the count is always 0, so the
		// report reads as one expected and zero found.
		if (bswEntryRelationshipSet.getBswEntryRelationships().size()<1) {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", "BswEntryRelationshipSet",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),"1",Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
		}
		
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
		
	}
	/**
	 * Checks protocolKind, then the serviceInstance count. Entries are added in that order.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		
		if (diagnosticServiceTable.isProtocolKindValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		
		// Same lower bound of one as the relationship set, but reported under RA2A rather than
		// RA9A. Keep each code with its own element when editing either check. This check runs
		// even if protocolKind already failed, so an invalid table can add two entries.
		if (diagnosticServiceTable.getServiceInstances().size()<1) {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),"1",Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
		
	}
	/**
	 * Three independent AA3 checks. Each failing field adds its own entry, so a single element can
	 * report up to three.
	 */
	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status) {
		
		if (diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticEcuInstanceProps",getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		
		if (diagnosticEcuInstanceProps.isObdSupportValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport", "DiagnosticEcuInstanceProps",getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		
		if (diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuInstanceProps",getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
	}
	/**
	 * priority and protocolKind are checked independently, in that order. Both failures can be
	 * reported for one protocol.
	 */
	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		
		if (diagnosticProtocol.isPriorityValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticProtocol",getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		
		if (diagnosticProtocol.isProtocolKindValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticProtocol",getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
	}
	/**
	 * recordNumber, trigger and update are checked independently. Up to three AA3 entries can be
	 * added, in that order.
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status) {
		
		if (diagnosticExtendedDataRecord.isRecordNumberValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord",getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		
		if (diagnosticExtendedDataRecord.isTriggerValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord",getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		
		if (diagnosticExtendedDataRecord.isUpdateValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord",getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}
	/**
	 * Only trigger is checked. Unlike the extended data record, no record number or update check
	 * runs here.
	 */
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		
		if (diagnosticFreezeFrame.isTriggerValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame",getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status) {
		
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
		
	}
	/**
	 * groupNumber is reported under AA3. Other fields of the group are not checked here.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status) {
		
		if (diagnosticTroubleCodeGroup.isGroupNumberValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup",getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}
	/**
	 * Only the J1939 DTC value is checked, under AA3.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status) {
		
		if (diagnosticTroubleCodeJ1939.isJ1939DtcValueValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939",getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}
}
