package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Each override checks one model type against its multiplicity and validity rules. Findings are
 * appended to the passed status. Nothing is thrown or returned, so a caller only learns of a
 * failure by inspecting the status afterwards.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status)
	{
		// lower multiplicity bound=2
		// upper multiplicity bound=2
		int numOfSubobjects = swcToSwcSignal.getDataElements().size();
		// This is the same as "not exactly 2": lower and upper bound are both 2. Any other count,
		// including zero, is reported.
		if ( (numOfSubobjects>2) || (numOfSubobjects<2) )
		{
			// A null status still runs the check but drops the finding silently. The model
			// argument is dereferenced before this guard, so it must never be null even when
			// status is.
			if (status != null)
			{
				// RA9B takes the element name, the owning class name, the path, the lower bound,
				// the upper bound and the actual count, in that order. The count is read again
				// from getDataElements() rather than from numOfSubobjects, so both must keep
				// meaning the same list. For example, three data elements report "2", "2", "3".
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"dataElement",
						"SwcToSwcSignal",
						getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),
						"2",
						"2",
						Integer.toString(swcToSwcSignal.getDataElements().size())));
			}
		}
	}
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status)
	{
		// lower multiplicity bound=1
		int numOfSubobjects = forbiddenSignalPath.getPhysicalChannels().size();
		// Only a lower bound applies, so any number of channels from one upward passes.
		if (numOfSubobjects<1)
		{
			if (status != null)
			{
				// RA2A carries the lower bound and the actual count but no upper bound, unlike
				// RA9B. An empty path reports "1", "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"physicalChannel",
						"ForbiddenSignalPath",
						getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),
						"1",
						Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
			}
		}
	}
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status)
	{
		// lower multiplicity bound=1
		int numOfSubobjects = permissibleSignalPath.getPhysicalChannels().size();
		// Same rule and message shape as for ForbiddenSignalPath. Only the class name differs.
		if (numOfSubobjects<1)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"physicalChannel",
						"PermissibleSignalPath",
						getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),
						"1",
						Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
			}
		}
	}
	/**
	 * Overriding with an empty body means this type never adds anything to the status.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status)
	{
	}
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status)
	{
	}
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status)
	{
	}
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status)
	{
	}
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status)
	{
		// Whether startsOnEvent is valid is decided by the model object itself. This method only
		// turns a false result into a status naming the element.
		if (!bswEvent.isStartsOnEventValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"startsOnEvent",
						"BswEvent",
						getNearestIdentifiableClassNameAndAsPath(bswEvent)));
			}
		}
	}
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status)
	{
	}
	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status)
	{
		if (!bswModuleEntity.isImplementedEntryValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"implementedEntry",
						"BswModuleEntity",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
			}
		}
	}
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status)
	{
	}
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status)
	{
		// lower multiplicity bound=1
		int numOfSubobjects = bswInternalBehavior.getEntitys().size();
		// Behavior with no entities reports "1", "0" through RA11A, which takes the same argument
		// shape as RA2A.
		if (numOfSubobjects<1)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
						"entity",
						"BswInternalBehavior",
						getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior),
						"1",
						Integer.toString(bswInternalBehavior.getEntitys().size())));
			}
		}
	}
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status)
	{
		// The two checks are independent. A policy failing both adds two statuses, in this order.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())
		{
			if (status != null)
			{
				// Each field here is reported with a fixed code, AA3 or RA1. Both codes take the
				// same three arguments, so swapping them compiles but changes the message logged.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"supportsAsynchronousModeSwitch",
						"BswModeReceiverPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
			}
		}
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"requiredModeGroup",
						"BswModeReceiverPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
			}
		}
	}
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status)
	{
		// Task and masteredTrigger are checked separately. A failure on one never skips the other.
		if (!bswTriggerDirectImplementation.isTaskValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"task",
						"BswTriggerDirectImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
			}
		}
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"masteredTrigger",
						"BswTriggerDirectImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
			}
		}
	}
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status)
	{
		// QueueLength and providedModeGroup each add their own status when invalid.
		if (!bswModeSenderPolicy.isQueueLengthValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"queueLength",
						"BswModeSenderPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
			}
		}
		if (!bswModeSenderPolicy.isProvidedModeGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"providedModeGroup",
						"BswModeSenderPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
			}
		}
	}
	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status)
	{
		if (!bswModeSwitchAckRequest.isTimeoutValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeout",
						"BswModeSwitchAckRequest",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
			}
		}
	}
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status)
	{
	}
	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status)
	{
		if (!bswExternalTriggerOccurredEvent.isTriggerValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"trigger",
						"BswExternalTriggerOccurredEvent",
						getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
			}
		}
	}
	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status)
	{
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"eventSource",
						"BswInternalTriggerOccurredEvent",
						getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
			}
		}
	}
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status)
	{
		if (!bswInterruptEntity.isInterruptCategoryValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"interruptCategory",
						"BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}
		if (!bswInterruptEntity.isInterruptSourceValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"interruptSource",
						"BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}
	}
	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status)
	{
		if (!bswModeSwitchedAckEvent.isModeGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"modeGroup",
						"BswModeSwitchedAckEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
			}
		}
	}
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status)
	{
		// The activation check and the mode count check both always run. One event can add up to
		// two statuses.
		if (!bswModeSwitchEvent.isActivationValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"activation",
						"BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
			}
		}
		// lower multiplicity bound=1
		// upper multiplicity bound=2
		int numOfSubobjects = bswModeSwitchEvent.getModes().size();
		// Allowed range is 1 to 2 modes inclusive. Zero and three both fail.
		if ( (numOfSubobjects>2) || (numOfSubobjects<1) )
		{
			if (status != null)
			{
				// An event with no modes reports "1", "2", "0". The bounds here must match the
				// range tested above, or the message contradicts the check.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"mode",
						"BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),
						"1",
						"2",
						Integer.toString(bswModeSwitchEvent.getModes().size())));
			}
		}
	}
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status)
	{
		if (!bswTimingEvent.isPeriodValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"period",
						"BswTimingEvent",
						getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
			}
		}
	}
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status)
	{
		if (!bswModuleDescription.isModuleIdValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"moduleId",
						"BswModuleDescription",
						getNearestIdentifiableClassNameAndAsPath(bswModuleDescription)));
			}
		}
	}
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status)
	{
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
		{
			if (status != null)
			{
				// TargetMode and contextModeDeclarationGroup are reported separately, so one
				// broken instance ref can yield two RA1 entries.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetMode",
						"ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextModeDeclarationGroup",
						"ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}
	}
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status)
	{
	}
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status)
	{
		// ArReleaseVersion is reported with AA3 and behavior with RA1. Both checks always run.
		if (!bswImplementation.isArReleaseVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"arReleaseVersion",
						"BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
		if (!bswImplementation.isBehaviorValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"behavior",
						"BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
	}
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status)
	{
		if (!bswModuleDependency.isTargetModuleIdValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"targetModuleId",
						"BswModuleDependency",
						getNearestIdentifiableClassNameAndAsPath(bswModuleDependency)));
			}
		}
	}
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status)
	{
		// All four checks run in sequence regardless of earlier failures. Statuses appear in the
		// order isSynchronous, executionContext, callType, isReentrant.
		if (!bswModuleEntry.isIsSynchronousValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isSynchronous",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		if (!bswModuleEntry.isExecutionContextValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"executionContext",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		if (!bswModuleEntry.isCallTypeValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"callType",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		if (!bswModuleEntry.isIsReentrantValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isReentrant",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
	}
}
