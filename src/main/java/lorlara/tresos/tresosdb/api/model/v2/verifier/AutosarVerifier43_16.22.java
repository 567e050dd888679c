package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Each check asks the element whether one attribute is valid. If it is not, the check adds a
 * failure status naming the attribute, the element type and the result of
 * getNearestIdentifiableClassNameAndAsPath. The status code differs per check (RA1, AA3, RA7 or
 * RA9B), so moving a check must keep its code. A failure never throws, and checks within one
 * method never stop each other.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

	///////////////////////////////////////////////////////
	/// verifyBSW

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(
			IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid()) {
			// With a null status the failure is dropped without any report or exception. The
			// validity check above has still run, so a null status only silences reporting.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"trigger", "BswExternalTriggerOccurredEvent",
					getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
			}
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(
			IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {
		// This uses the same attribute name, eventSource, as the asynchronous server call returns
		// event. The element type string tells the two reports apart.
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"eventSource", "BswInternalTriggerOccurredEvent",
					getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
			}
		}
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity,
			APIOperationStatus status) {
		// Category and source are checked separately. An entity with both invalid adds two AA3
		// statuses, category first.
		if (!bswInterruptEntity.isInterruptCategoryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"interruptCategory", "BswInterruptEntity",
					getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}

		// This runs whether or not the category check failed.
		if (!bswInterruptEntity.isInterruptSourceValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"interruptSource", "BswInterruptEntity",
					getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(
			IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"modeGroup", "BswModeSwitchedAckEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
			}
		}
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent,
			APIOperationStatus status) {
		// The activation check and the mode count check are independent. A bad activation does not
		// skip the count, so one event can add two statuses, the AA3 one first.
		if (!bswModeSwitchEvent.isActivationValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"activation", "BswModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
			}
		}

		int numberOfModes = bswModeSwitchEvent.getModes().size();
		// The mode count must lie in 1..2 inclusive. An empty mode list (0) fails just as three or
		// more modes do.
		if ((numberOfModes > 2) || (numberOfModes < 1)) {
			if(status != null) {
				// The extra arguments are the lower bound, the upper bound and the actual count as
				// text, so 3 modes give "1", "2", "3". The size is read again here rather than
				// taken from numberOfModes, so both reads must see the same list for the message
				// to match the check.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"mode", "BswModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),
					"1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
			}
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent,
			APIOperationStatus status) {
		// An invalid period is reported with AA3 rather than RA1.
		if (!bswTimingEvent.isPeriodValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"period", "BswTimingEvent",
					getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
			}
		}
	}

	/**
	 * Every BswSchedulerNamePrefix passes here. The status is never touched.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(
			IBswSchedulerNamePrefix bswSchedulerNamePrefix,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependency(
			IBswServiceDependency bswServiceDependency,
			APIOperationStatus status) {
		// This is the only check here reporting RA7. Keep that code if the check is moved or
		// shared.
		if (!bswServiceDependency.isServiceNeedsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"serviceNeeds", "BswServiceDependency",
					getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
			}
		}
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {
		// An invalid role is reported with AA3, unlike the RA1 used for assignedEntry below. One
		// assignment can receive both.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"role", "RoleBasedBswModuleEntryAssignment",
					getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
			}
		}

		// This is reached even after a role failure, so both attributes are always evaluated.
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"assignedEntry", "RoleBasedBswModuleEntryAssignment",
					getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
			}
		}
	}

	@Override
	public void verifyBswDataReceptionPolicy(
			IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {
		if (!bswDataReceptionPolicy.isReceivedDataValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"receivedData", "BswDataReceptionPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
			}
		}
	}

	/**
	 * Every BswDistinguishedPartition passes here. The status is never touched.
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
		// The same calledEntry check appears for direct and synchronous call points. Only the
		// element type string differs between the three reports.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"calledEntry", "BswAsynchronousServerCallPoint",
					getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
			}
		}
	}

	/**
	 * Every BswModuleCallPoint passes here. Concrete call points are checked by their own methods,
	 * which test calledEntry.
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
		// This uses RA1 like the other reference checks. The attribute string must stay as the
		// accessor names it.
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint",
					getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
			}
		}
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(
			IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"eventSource", "BswAsynchronousServerCallReturnsEvent",
					getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
			}
		}
	}

	/**
	 * Every BswScheduleEvent passes here. Subtypes such as timing or mode switch events are
	 * checked by their own methods.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswDataReceivedEvent(
			IBswDataReceivedEvent bswDataReceivedEvent,
			APIOperationStatus status) {
		// If the data check fails, one RA1 status is added for this event.
		if (!bswDataReceivedEvent.isDataValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"data", "BswDataReceivedEvent",
					getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
			}
		}
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint,
			APIOperationStatus status) {
		if (!bswDirectCallPoint.isCalledEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"calledEntry", "BswDirectCallPoint",
					getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
			}
		}
	}

	@Override
	public void verifyBswModeManagerErrorEvent(
			IBswModeManagerErrorEvent bswModeManagerErrorEvent,
			APIOperationStatus status) {
		// The same modeGroup check appears for mode switched ack events. The element type string
		// tells the reports apart.
		if (!bswModeManagerErrorEvent.isModeGroupValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"modeGroup", "BswModeManagerErrorEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
			}
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(
			IBswOperationInvokedEvent bswOperationInvokedEvent,
			APIOperationStatus status) {
		if (!bswOperationInvokedEvent.isEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"entry", "BswOperationInvokedEvent",
					getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
			}
		}
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(
			IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
			APIOperationStatus status) {
		// An invalid queue length is reported with AA3 rather than RA1.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "BswQueuedDataReceptionPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
			}
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(
			IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
			APIOperationStatus status) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"calledEntry", "BswSynchronousServerCallPoint",
					getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
			}
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess,
			APIOperationStatus status) {
		if (!bswVariableAccess.isAccessedVariableValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"accessedVariable", "BswVariableAccess",
					getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
			}
		}
	}

	/**
	 * Every BswApiOptions passes here. The status is never touched.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(
			IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy,
			APIOperationStatus status) {
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
			}
		}
	}

	@Override
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy,
			APIOperationStatus status) {
		if (!bswDataSendPolicy.isProviedeDataValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"proviedeData", "BswDataSendPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
			}
		}
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		// If the per instance parameter check fails, one RA1 status is added.
		if (!bswParameterPolicy.isPerInstanceParameterValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"perInstanceParameter", "BswParameterPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
			}
		}
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy,
			APIOperationStatus status) {
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"releasedTrigger", "BswReleasedTriggerPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
			}
		}
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy,
			APIOperationStatus status) {
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"exclusiveArea", "BswExclusiveAreaPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
			}
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy,
			APIOperationStatus status) {
		if (!bswClientPolicy.isRequiredClientServerEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredClientServerEntry", "BswClientPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
			}
		}
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(
			IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy,
			APIOperationStatus status) {
		// If the typed per instance memory check fails, one RA1 status is added.
		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
			}
		}
	}

	/**
	 * Every BswModuleDescription passes here. The status is never touched.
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
		// The target mode and the context group are checked independently, and both report RA1.
		// Target mode comes first when both fail.
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetMode", "ModeInBswModuleDescriptionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}

		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}
	}

	/**
	 * Every BswDebugInfo passes here. The status is never touched.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation,
			APIOperationStatus status) {
		// The release version is reported with AA3, while an invalid behavior below uses RA1. Both
		// can be added for one implementation.
		if (!bswImplementation.isArReleaseVersionValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"arReleaseVersion", "BswImplementation",
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}

		if (!bswImplementation.isBehaviorValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"behavior", "BswImplementation",
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
	}

}
