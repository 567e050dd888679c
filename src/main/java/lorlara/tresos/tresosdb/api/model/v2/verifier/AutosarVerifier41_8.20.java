package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Verify overrides for BSW behaviour, implementation, interface and overview
 * model elements, each reporting failed validity checks to the operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	/**
	 * Reports an invalid queue length under AA3 and an invalid provided mode group under RA1. The
	 * field and class names passed are literal strings and must match the model's own naming.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus aStatus) {
		// Each check below is independent and has no early return. An element failing both checks
		// adds two statuses, in the order the checks appear.
		if (!bswModeSenderPolicy.isQueueLengthValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		if (!bswModeSenderPolicy.isProvidedModeGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus aStatus) {
		if (!bswModeSwitchAckRequest.isTimeoutValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
	}

	/**
	 * This override adds no status for a BswCalledEntity, whatever its content.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus aStatus) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus aStatus) {
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus aStatus) {
		// Interrupt category and interrupt source are both reported under AA3 and can both appear
		// for one entity.
		if (!bswInterruptEntity.isInterruptCategoryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		if (!bswInterruptEntity.isInterruptSourceValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus aStatus) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus aStatus) {
		// Activation is checked before the mode count. When both fail, the AA3 status precedes the
		// RA9B status.
		if (!bswModeSwitchEvent.isActivationValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		// The mode count must lie between 1 and 2 inclusive. A count of 0 or 3 adds an RA9B status
		// carrying the bounds "1" and "2" and the actual size as a string. For example, three
		// modes report "1", "2", "3", while one or two modes add nothing.
		if (1 > bswModeSwitchEvent.getModes().size() || bswModeSwitchEvent.getModes().size()>2)
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus aStatus) {
		if (!bswTimingEvent.isPeriodValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
	}

	/**
	 * This override adds no status for a BswSchedulerNamePrefix.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus aStatus) {
		// Service needs is the only field in this class reported through RA7 rather than AA3 or
		// RA1.
		if (!bswServiceDependency.isServiceNeedsValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus aStatus) {
		// Role is reported under AA3 and the assigned entry under RA1, each with its own field
		// name.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
	}

	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus aStatus) {
		if (!bswDataReceptionPolicy.isReceivedDataValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
	}

	/**
	 * This override adds no status for a BswDistinguishedPartition.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus aStatus) {
		// Asynchronous, synchronous and direct call points all report the same field name,
		// "calledEntry", under RA1. Only the class name tells them apart.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
	}

	/**
	 * This override adds no status for a BswModuleCallPoint.
	 */
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus aStatus) {
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus aStatus) {
		// The field name "eventSource" is shared with the internal trigger event. The class name
		// passed distinguishes the two reports.
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
	}

	/**
	 * This override adds no status for a BswScheduleEvent.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus aStatus) {
		if (!bswDataReceivedEvent.isDataValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus aStatus) {
		if (!bswDirectCallPoint.isCalledEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
	}

	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus aStatus) {
		// The field name "modeGroup" is shared with the mode-switched-ack event, and both are
		// reported under RA1.
		if (!bswModeManagerErrorEvent.isModeGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus aStatus) {
		if (!bswOperationInvokedEvent.isEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus aStatus) {
		// This uses the same field name as the mode sender policy's queue length, and both are
		// reported under AA3.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus aStatus) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus aStatus) {
		if (!bswVariableAccess.isAccessedVariableValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
	}

	/**
	 * This override adds no status for a BswModuleDescription.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus aStatus) {
		// The target mode and the context group are checked separately, so both can be reported
		// for the same instance ref.
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
	}

	/**
	 * This override adds no status for a BswDebugInfo.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus aStatus) {
		// The release version is reported under AA3 and the behavior under RA1. The two checks do
		// not depend on each other.
		if (!bswImplementation.isArReleaseVersionValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		if (!bswImplementation.isBehaviorValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
	}

	/**
	 * This override adds no status for a BswModuleDependency.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus aStatus) {
	}

	/**
	 * Each status names the field, the class "BswModuleEntry", and the nearest identifiable
	 * element's class name and path. That lets a failure be located in the model.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus aStatus) {
		// All five attribute checks run even after an earlier one fails. One bad entry can
		// therefore add up to five AA3 statuses, in this order.
		if (!bswModuleEntry.isIsSynchronousValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isExecutionContextValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isCallTypeValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isIsReentrantValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isSwServiceImplPolicyValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
	}

	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus aStatus) {
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
	}

}
