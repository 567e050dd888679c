package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Each verify method here reads the validity flags of one model element and appends one status per
 * failed rule to the given status. Failures are recorded, not thrown, and a failed rule never
 * stops the later ones. Reference rules report RA1_VERIFICATION_FAILED, attribute rules report
 * AA3_VERIFICATION_FAILED, and the multiplicity rule reports RA9A_VERIFICATION_FAILED.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {

	/**
	 * Only the perInstanceParameter reference is checked. The same pattern of one validity flag
	 * and one RA1 status repeats for each policy type below.
	 */
	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, 
		APIOperationStatus status) {
		/*
		 * BswParameterPolicy has reference perInstanceParameter
		 */
		if(!bswParameterPolicy.isPerInstanceParameterValid()){
			// A null status is accepted. The validity check still runs but its result is dropped,
			// so a caller passing null learns nothing from this method. Every check in this class
			// uses the same guard.
			if(status!=null) {
				// The arguments are the property name, the element's type name, and the location
				// computed from the element itself. Keep the first two in step with the flag being
				// tested.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", 
					"BswParameterPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, 
		APIOperationStatus status) {
		/*
		 * BswReleasedTriggerPolicy has reference releasedTrigger
		 */
		if(!bswReleasedTriggerPolicy.isReleasedTriggerValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", 
					"BswReleasedTriggerPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, 
		APIOperationStatus status) {
		/*
		 * BswExclusiveAreaPolicy has reference exclusiveArea
		 */
		if(!bswExclusiveAreaPolicy.isExclusiveAreaValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", 
					"BswExclusiveAreaPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, 
		APIOperationStatus status) {
		/*
		 * BswClientPolicy has reference requiredClientServerEntry
		 */
		if(!bswClientPolicy.isRequiredClientServerEntryValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", 
					"BswClientPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, 
		APIOperationStatus status) {
		/*
		 * BswPerInstanceMemoryPolicy has reference arTypedPerInstanceMemory
		 */
		if(!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", 
					"BswPerInstanceMemoryPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
			}
		}
	}
	
	/**
	 * Empty body: no rules are checked for this element, so it never adds a status. The same holds
	 * for every empty override in this class.
	 */
	@Override
	public void verifyBswOsTaskExecutionEvent(IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, 
		APIOperationStatus status) {
	}
	

	/**
	 * The attribute check and the reference check are independent. A failing arReleaseVersion does
	 * not suppress the behavior check, so up to two statuses may be added.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, 
		APIOperationStatus status) {
		/*
		 * BswImplementation has attribute arReleaseVersion
		 */
		if(!bswImplementation.isArReleaseVersionValid()){
			// Attributes use the AA3 status and references the RA1 status. The first argument must
			// match the property whose flag was tested, or the message names the wrong property.
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", 
					"BswImplementation", 
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
		/*
		 * BswImplementation has reference behavior
		 */
		if(!bswImplementation.isBehaviorValid()){
			// behavior is a reference, hence RA1. When both rules fail, this status follows the
			// arReleaseVersion one.
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", 
					"BswImplementation", 
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
	}
	

	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, 
		APIOperationStatus status) {
	}
	

	/**
	 * All five attribute checks run independently, so one entry can add up to five statuses, in
	 * this order: isSynchronous, executionContext, callType, isReentrant, swServiceImplPolicy.
	 * Reordering the blocks changes the order in which failures are reported.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, 
		APIOperationStatus status) {
		/*
		 * BswModuleEntry has attribute isSynchronous
		 */
		if(!bswModuleEntry.isIsSynchronousValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute executionContext
		 */
		if(!bswModuleEntry.isExecutionContextValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute callType
		 */
		if(!bswModuleEntry.isCallTypeValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute isReentrant
		 */
		if(!bswModuleEntry.isIsReentrantValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute swServiceImplPolicy
		 */
		if(!bswModuleEntry.isSwServiceImplPolicyValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
	}
	
	/**
	 * encapsulatedEntry is the only rule checked for this element type.
	 */
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, 
		APIOperationStatus status) {
		/*
		 * BswModuleClientServerEntry has reference encapsulatedEntry
		 */
		if(!bswModuleClientServerEntry.isEncapsulatedEntryValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", 
					"BswModuleClientServerEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
			}
		}
	}
	
	/**
	 * Three independent checks run in turn: the relationship type attribute, then the to
	 * reference, then the from reference. A relationship failing both references reports to before
	 * from.
	 */
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, 
		APIOperationStatus status) {
		/*
		 * BswEntryRelationship has attribute bswEntryRelationshipType
		 */
		if(!bswEntryRelationship.isBswEntryRelationshipTypeValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", 
					"BswEntryRelationship", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
			}
		}
		/*
		 * BswEntryRelationship has reference to
		 */
		if(!bswEntryRelationship.isToValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", 
					"BswEntryRelationship", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
			}
		}
		/*
		 * BswEntryRelationship has reference from
		 */
		if(!bswEntryRelationship.isFromValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", 
					"BswEntryRelationship", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
			}
		}
	}
	
	/**
	 * This method only enforces how many relationships the set holds. The relationships themselves
	 * are checked separately by verifyBswEntryRelationship, not from here.
	 */
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, 
		APIOperationStatus status) {
		/*
		 * BswEntryRelationshipSet has 1..* 
		 * BswEntryRelationship s: bswEntryRelationship
		 */
		 // Control length
		if(bswEntryRelationshipSet.getBswEntryRelationships().size()<1){
			// Only an empty list fails here. The rule is one-or-more, so any size from 1 upward
			// passes, and no upper bound is checked.
			if(status!=null) {
				// The fourth argument is the required minimum and the fifth is the actual count,
				// so an empty set reports "1" against "0".
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", 
					"BswEntryRelationshipSet", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),
					"1",
					Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
			}
		}
	}
	

	/**
	 * None of the diagnostic element types from here on have checks in this class. Calling any of
	 * these verify methods leaves status unchanged.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, 
		APIOperationStatus status) {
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
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyEventObdReadinessGroup(IEventObdReadinessGroup eventObdReadinessGroup, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, 
		APIOperationStatus status) {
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
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIumprGroupIdentifier(IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, 
		APIOperationStatus status) {
	}
	
}
