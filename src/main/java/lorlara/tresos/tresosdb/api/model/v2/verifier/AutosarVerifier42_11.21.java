package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Per-type checks. Each method asks the element whether a property is valid and, if it is not,
 * adds one failure entry to the status. The entry carries the property name, the type name and the
 * result of getNearestIdentifiableClassNameAndAsPath. A null status is accepted by every method
 * and only suppresses reporting. Nothing is thrown or returned.
 */
public class AutosarVerifier42_11 extends AbstractVerifier { 

	/**
	 * The first two string arguments name the property and the owning type as they appear in the
	 * messages. Keep them in step with the validity accessor being called when copying a check.
	 */
	@Override
	public void verifyBswServiceDependency(
			IBswServiceDependency bswServiceDependency,
			APIOperationStatus status) {
		
		// The inner null check is the whole body of the outer if, and neither has braces. Any
		// statement added under either if needs braces, or it will run unconditionally. With a
		// null status the validity is still queried, but nothing is recorded.
		if (!bswServiceDependency.isServiceNeedsValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"serviceNeeds","BswServiceDependency",
						getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
	}
	
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {
		
		// Both checks run even when the first fails. The role is reported through AA3 and the
		// assigned entry through RA1, so keep each factory with its property when reordering or
		// adding checks.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role","RoleBasedBswModuleEntryAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"assignedEntry","RoleBasedBswModuleEntryAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
	}
	
	@Override
	public void verifyBswDataReceptionPolicy(
			IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {
		
		if (!bswDataReceptionPolicy.isReceivedDataValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"receivedData","BswDataReceptionPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
	}
	
	/**
	 * This type has no property checked here, and the status is never touched.
	 */
	@Override
	public void verifyBswDistinguishedPartition(
			IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswAsynchronousServerCallPoint(
			IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {
		
		// Call points of different kinds each check their called entry on their own, with the same
		// RA1 factory and their own type name in the message.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"calledEntry","BswAsynchronousServerCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswModuleCallPoint(
			IBswModuleCallPoint bswModuleCallPoint,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(
			IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint,
			APIOperationStatus status) {
		
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"asynchronousServerCallPoint","BswAsynchronousServerCallResultPoint",
						getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
	}
	
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(
			IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		
		// The event source is the only property checked for this event, and a failure adds exactly
		// one RA1 entry.
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"eventSource","BswAsynchronousServerCallReturnsEvent",
						getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswScheduleEvent(
			IBswScheduleEvent bswScheduleEvent,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswDataReceivedEvent(
			IBswDataReceivedEvent bswDataReceivedEvent,
			APIOperationStatus status) {
		
		if (!bswDataReceivedEvent.isDataValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"data","BswDataReceivedEvent",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
	}
	
	@Override
	public void verifyBswDirectCallPoint(
			IBswDirectCallPoint bswDirectCallPoint,
			APIOperationStatus status) {
		
		if (!bswDirectCallPoint.isCalledEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"calledEntry","BswDirectCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
	}
	
	@Override
	public void verifyBswModeManagerErrorEvent(
			IBswModeManagerErrorEvent bswModeManagerErrorEvent,
			APIOperationStatus status) {
		
		if (!bswModeManagerErrorEvent.isModeGroupValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"modeGroup","BswModeManagerErrorEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
	}
	
	@Override
	public void verifyBswOperationInvokedEvent(
			IBswOperationInvokedEvent bswOperationInvokedEvent,
			APIOperationStatus status) {
		
		if (!bswOperationInvokedEvent.isEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"entry","BswOperationInvokedEvent",
						getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
	}
	
	@Override
	public void verifyBswQueuedDataReceptionPolicy(
			IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
			APIOperationStatus status) {
		
		// Among the policy types here, this is the only one that reports through AA3. The others
		// use RA1.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"queueLength","BswQueuedDataReceptionPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
	}
	
	@Override
	public void verifyBswSynchronousServerCallPoint(
			IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
			APIOperationStatus status) {
		
		if (!bswSynchronousServerCallPoint.isCalledEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"calledEntry","BswSynchronousServerCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
	}
	
	@Override
	public void verifyBswVariableAccess(
			IBswVariableAccess bswVariableAccess,
			APIOperationStatus status) {
		
		if (!bswVariableAccess.isAccessedVariableValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"accessedVariable","BswVariableAccess",
						getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswApiOptions(
			IBswApiOptions bswApiOptions,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswInternalTriggeringPointPolicy(
			IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy,
			APIOperationStatus status) {
		
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"bswInternalTriggeringPoint","BswInternalTriggeringPointPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
	}
	
	@Override
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy,
			APIOperationStatus status) {
		
		// The property name passed here matches the accessor's spelling. Renaming one without the
		// other makes the message disagree with the checked property.
		if (!bswDataSendPolicy.isProviedeDataValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"proviedeData","BswDataSendPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
	}
	
	@Override
	public void verifyBswParameterPolicy(
			IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		
		if (!bswParameterPolicy.isPerInstanceParameterValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"perInstanceParameter","BswParameterPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
	}
	
	@Override
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy,
			APIOperationStatus status) {
		
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"releasedTrigger","BswReleasedTriggerPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
	}
	
	@Override
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy,
			APIOperationStatus status) {
		
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"exclusiveArea","BswExclusiveAreaPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
	}
	
	@Override
	public void verifyBswClientPolicy(
			IBswClientPolicy bswClientPolicy,
			APIOperationStatus status) {
		
		// Only the required client server entry is checked for this policy, and a failure adds one
		// RA1 entry.
		if (!bswClientPolicy.isRequiredClientServerEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"requiredClientServerEntry","BswClientPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
	}
	
	/**
	 * Nothing is checked for the description itself, and no entry is ever added.
	 */
	@Override
	public void verifyBswModuleDescription(
			IBswModuleDescription bswModuleDescription,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(
			IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
			APIOperationStatus status) {
		
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetMode","ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		
		// The target mode and the context group are checked separately, so a reference with both
		// invalid yields two RA1 entries.
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextModeDeclarationGroup","ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswDebugInfo(
			IBswDebugInfo bswDebugInfo,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswImplementation(
			IBswImplementation bswImplementation,
			APIOperationStatus status) {
		
		// The release version is reported through AA3, while the behavior check below uses RA1. A
		// single implementation can produce one entry of each kind.
		if (!bswImplementation.isArReleaseVersionValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"arReleaseVersion","BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		
		if (!bswImplementation.isBehaviorValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"behavior","BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswModuleDependency(
			IBswModuleDependency bswModuleDependency,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswModuleEntry(
			IBswModuleEntry bswModuleEntry,
			APIOperationStatus status) {
		
		// The five checks do not stop at the first failure. An entry with all five properties
		// invalid adds five AA3 entries, in this order.
		if (!bswModuleEntry.isIsSynchronousValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isSynchronous","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isExecutionContextValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"executionContext","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isCallTypeValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"callType","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isIsReentrantValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isReentrant","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isSwServiceImplPolicyValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"swServiceImplPolicy","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
	}
	
	@Override
	public void verifyBswModuleClientServerEntry(
			IBswModuleClientServerEntry bswModuleClientServerEntry,
			APIOperationStatus status) {
		
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"encapsulatedEntry","BswModuleClientServerEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyDiagnosticContributionSet(
			IDiagnosticContributionSet diagnosticContributionSet,
			APIOperationStatus status) {
		
	}
	
	/**
	 * Four independent checks, each adding its own entry. The two list checks use RA2A, which
	 * takes the required minimum and the actual count as extra string arguments after the path.
	 */
	@Override
	public void verifyDiagnosticServiceTable(
			IDiagnosticServiceTable diagnosticServiceTable,
			APIOperationStatus status) {
		
		if (!diagnosticServiceTable.isProtocolKindValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"protocolKind","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		
		// This check runs regardless of the protocol kind result above. Only the type name and
		// property differ from the other RA1 checks.
		if (!diagnosticServiceTable.isEcuInstanceValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"ecuInstance","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		
		// This fires only when the list is empty, so the reported actual count is always "0"
		// against the required minimum "1". The size is read a second time for the message, and
		// nothing between the two reads changes the list.
		if (diagnosticServiceTable.getDiagnosticConnections().size()<1)
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"diagnosticConnection","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),
						"1",
						Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
		
		// This is the same lower bound of one as for diagnostic connections, checked on its own. A
		// table with neither list filled gets two RA2A entries, each carrying "1" and "0".
		if (diagnosticServiceTable.getServiceInstances().size()<1)
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"serviceInstance","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),
						"1",
						Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
	}
	
}
