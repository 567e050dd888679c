package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

/**
 * Verifier callbacks for BSW behaviour elements, each checking one or more
 * properties and adding a failure status to the operation status when a
 * property is not valid.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {
	/**
	 * This override is empty, so it never adds a status and every element of this type passes
	 * verification here, whatever its content.
	 */
	@Override
	public void verifyCpSoftwareClusterBinaryManifestDescriptor(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, APIOperationStatus status) {
	}
	/**
	 * The top-level AUTOSAR element gets no property check in this verifier.
	 */
	@Override
	public void verifyAUTOSAR(lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}
	@Override
	public void verifyBswBackgroundEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}
	@Override
	public void verifyBswEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent bswEvent, APIOperationStatus status) {
		// The validity getter is evaluated before the null test, so it runs even when status is
		// null and only the reporting is skipped. The element itself is not null-checked, and a
		// null element throws a NullPointerException on this first call.
		if (!bswEvent.isStartsOnEventValid() && status!=null) {
			 // The property name and the class name are plain literals passed as given into the
			 // failure status, so they must be kept in step with the model's names if either is
			 // renamed. The third argument locates the element by its nearest identifiable owner.
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		};
	}
	@Override
	public void verifyBswSchedulableEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}
	@Override
	public void verifyBswModuleEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		// With a null status this method still calls the getter but adds nothing, so callers that
		// pass null only get the getter's side effects, if any.
		if (!bswModuleEntity.isImplementedEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		};
	}
	@Override
	public void verifyBswInternalTriggeringPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
	}
	@Override
	public void verifyBswInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}
	@Override
	public void verifyBswModeReceiverPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		// The two checks are independent. When both properties are invalid, two statuses are
		// added, the AA3 one first and then the RA1 one.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		};
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		};
	}
	@Override
	public void verifyBswTriggerDirectImplementation(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		};
	}
	@Override
	public void verifyBswModeSenderPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		// The queueLength check is reported with AA3, while the mode group reference on the next
		// check uses RA1, as in BswModeReceiverPolicy.
		if (!bswModeSenderPolicy.isQueueLengthValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		};
		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		};
	}
	@Override
	public void verifyBswModeSwitchAckRequest(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
		// The timeout is the only property this verifier checks on a mode switch acknowledgement
		// request.
		if (!bswModeSwitchAckRequest.isTimeoutValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		};
	}
	@Override
	public void verifyBswCalledEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}
	@Override
	public void verifyBswExternalTriggerOccurredEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		};
	}
	@Override
	public void verifyBswInternalTriggerOccurredEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		// Another event class reports eventSource too, so only the class name literal in the
		// status tells the two failures apart.
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		};
	}
	@Override
	public void verifyBswInterruptEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		// Both interrupt properties use the same AA3 status and differ only in the property name.
		// An entity with both invalid gets two entries.
		if (!bswInterruptEntity.isInterruptCategoryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		};
		if (!bswInterruptEntity.isInterruptSourceValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		};
	}
	@Override
	public void verifyBswModeSwitchedAckEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		};
	}
	@Override
	public void verifyBswModeSwitchEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// The activation check does not gate the multiplicity check below, so one event can
		// collect both failures.
		if (!bswModeSwitchEvent.isActivationValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		};
		//check upper- and lower-multiplicities
		int countMode = bswModeSwitchEvent.getModes().size();
		// size() is never negative, so only a list longer than 2 fails and an empty mode list
		// passes. The lower bound 0 is kept only so the message can show both bounds.
		if (!((countMode<=2 && countMode>=0)) && status!=null) {
			// For an event with 3 modes this reports the bounds "0" and "2" and the found count
			// "3". The count is read again from getModes() instead of using countMode, and the two
			// agree as long as the list is not changed between the calls.
			status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED ((String) "mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),  "0", "2", Integer.toString(bswModeSwitchEvent.getModes().size()) ));
		}
	}
	@Override
	public void verifyBswTimingEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		// The period is checked with the AA3 status. This verifier checks no other timing
		// property.
		if (!bswTimingEvent.isPeriodValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		};
	}
	@Override
	public void verifyBswSchedulerNamePrefix(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}
	@Override
	public void verifyBswServiceDependency(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
		// This is the only check in this verifier reported with RA7.
		if (!bswServiceDependency.isServiceNeedsValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ((String) "serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		};
	}
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
		// The role and assignedEntry checks run independently. The AA3 status for role, if any,
		// comes before the RA1 status for assignedEntry.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		};
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		};
	}
	@Override
	public void verifyBswDataReceptionPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
		if (!bswDataReceptionPolicy.isReceivedDataValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		};
	}
	@Override
	public void verifyBswDistinguishedPartition(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
	}
	@Override
	public void verifyBswAsynchronousServerCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid() && status!=null) {
			 // calledEntry is also checked for BswDirectCallPoint and
			 // BswSynchronousServerCallPoint with the same RA1 status. The class name literal is
			 // what separates these three failures.
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		};
	}
	/**
	 * The common call point type has no check of its own here, so calledEntry is verified only on
	 * the concrete call point types.
	 */
	@Override
	public void verifyBswModuleCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
		// This checks the reference from the result point back to its asynchronous call point.
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		};
	}
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		};
	}
	@Override
	public void verifyBswScheduleEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}
	@Override
	public void verifyBswDataReceivedEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
		if (!bswDataReceivedEvent.isDataValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		};
	}
	@Override
	public void verifyBswDirectCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
		if (!bswDirectCallPoint.isCalledEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		};
	}
	@Override
	public void verifyBswModeManagerErrorEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
		if (!bswModeManagerErrorEvent.isModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		};
	}
	@Override
	public void verifyBswOperationInvokedEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
		if (!bswOperationInvokedEvent.isEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		};
	}
	@Override
	public void verifyBswQueuedDataReceptionPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
		// The queued reception policy reuses the queueLength property name and the AA3 status from
		// BswModeSenderPolicy. Only the class name differs between the two reports.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ((String) "queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		};
	}
	@Override
	public void verifyBswSynchronousServerCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		};
	}
	@Override
	public void verifyBswVariableAccess(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
		if (!bswVariableAccess.isAccessedVariableValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		};
	}
	@Override
	public void verifyBswApiOptions(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions bswApiOptions, APIOperationStatus status) {
	}
	@Override
	public void verifyBswInternalTriggeringPointPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
		// The property name here repeats the referenced type's name, with a lowercase first
		// letter.
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ((String) "bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		};
	}
	/**
	 * The data send policy is not checked. Any element of this type passes.
	 */
	@Override
	public void verifyBswDataSendPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
	}
}
