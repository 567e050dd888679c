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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Each verify method tests one element's attributes and references. It appends one status entry
 * for every failed check. Failures are only reported, never thrown. The element argument is
 * dereferenced unconditionally, so it must not be null; a null status only suppresses reporting.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * The validity getter is evaluated before the null test on status, so it runs even when status
	 * is null and its result is then dropped. Swapping the operands would skip the getter whenever
	 * status is null.
	 */
	@Override
	public void verifyBswModeSwitchedAckEvent(	IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswModeSwitchedAckEvent.isModeGroupValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"modeGroup",
							"BswModeSwitchedAckEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
		// RA1 End
	}

	/**
	 * The two checks are independent and there is no early return. An event with an invalid
	 * activation and an empty mode list yields both an AA3 and an RA9B entry, in that order.
	 */
	@Override
	public void verifyBswModeSwitchEvent(	IBswModeSwitchEvent bswModeSwitchEvent,
											APIOperationStatus status)
	{
		// AA3 Start
		if (!bswModeSwitchEvent.isActivationValid()
				&& status != null)
		{
			// The arguments are the attribute name, the element type name as text and the location
			// from getNearestIdentifiableClassNameAndAsPath. The type text has to match the
			// interface being verified, or the report names the wrong element kind.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"activation",
							"BswModeSwitchEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		// AA3 End
		// RA9 Start
		final int size = bswModeSwitchEvent.getModes().size();
		// The accepted mode count is 1 or 2 inclusive, so 0 modes or 3 modes fails. With 3 modes
		// the entry carries minimum "1", maximum "2" and actual "3". The actual count in the
		// message comes from a second getModes().size() call, not from the local size.
		if ((size > 2 || size < 1)
				&& status != null)
		{
			// mode cardinality not 1..2
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
							"mode",
							"BswModeSwitchEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),
							"1",
							"2",
							Integer.toString(bswModeSwitchEvent.getModes()
									.size())));
		}
		// RA9 End
	}

	/**
	 * A failing period is reported as AA3 with the attribute name "period".
	 */
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent,
									APIOperationStatus status)
	{
		// AA3 Start
		if (!bswTimingEvent.isPeriodValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"period",
							"BswTimingEvent",
							getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
		// AA3 End
	}

	/**
	 * No rule is checked for this type, so verifying a BswSchedulerNamePrefix never adds a status.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(	IBswSchedulerNamePrefix bswSchedulerNamePrefix,
												APIOperationStatus status)
	{
	}

	/**
	 * This is reported as RA7 rather than RA1, although it has the same shape of check on
	 * serviceNeeds.
	 */
	@Override
	public void verifyBswServiceDependency(	IBswServiceDependency bswServiceDependency,
											APIOperationStatus status)
	{
		// RA7 Start
		if (!bswServiceDependency.isServiceNeedsValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"serviceNeeds",
							"BswServiceDependency",
							getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		}
		// RA7 End
	}

	/**
	 * The AA3 check on role and the RA1 check on assignedEntry are independent. Either one, both
	 * or neither can add an entry.
	 */
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
														APIOperationStatus status)
	{
		// AA3 Start
		if (!roleBasedBswModuleEntryAssignment.isRoleValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"role",
							"RoleBasedBswModuleEntryAssignment",
							getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
		// AA3 End
		// RA1 Start
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"assignedEntry",
							"RoleBasedBswModuleEntryAssignment",
							getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswDataReceptionPolicy(	IBswDataReceptionPolicy bswDataReceptionPolicy,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDataReceptionPolicy.isReceivedDataValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"receivedData",
							"BswDataReceptionPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so a BswDistinguishedPartition never adds a status.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition,
												APIOperationStatus status)
	{
	}

	/**
	 * The asynchronous call point is checked only for its calledEntry reference.
	 */
	@Override
	public void verifyBswAsynchronousServerCallPoint(	IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
														APIOperationStatus status)
	{
		// RA1 Start
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"calledEntry",
							"BswAsynchronousServerCallPoint",
							getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked here, so a BswModuleCallPoint verified through this method never adds a
	 * status.
	 */
	@Override
	public void verifyBswModuleCallPoint(	IBswModuleCallPoint bswModuleCallPoint,
											APIOperationStatus status)
	{
	}

	/**
	 * The result point is checked only for its reference to the asynchronous server call point.
	 */
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(	IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint,
															APIOperationStatus status)
	{
		// RA1 Start
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"asynchronousServerCallPoint",
							"BswAsynchronousServerCallResultPoint",
							getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		}
		// RA1 End
	}

	/**
	 * The returns event is checked only for its eventSource reference.
	 */
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
															APIOperationStatus status)
	{
		// RA1 Start
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"eventSource",
							"BswAsynchronousServerCallReturnsEvent",
							getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked here, so a BswScheduleEvent verified through this method never adds a
	 * status.
	 */
	@Override
	public void verifyBswScheduleEvent(	IBswScheduleEvent bswScheduleEvent,
										APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswDataReceivedEvent(	IBswDataReceivedEvent bswDataReceivedEvent,
											APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDataReceivedEvent.isDataValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"data",
							"BswDataReceivedEvent",
							getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		}
		// RA1 End
	}

	/**
	 * The direct call point uses the same calledEntry check as the other call points, and only the
	 * type text differs.
	 */
	@Override
	public void verifyBswDirectCallPoint(	IBswDirectCallPoint bswDirectCallPoint,
											APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDirectCallPoint.isCalledEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"calledEntry",
							"BswDirectCallPoint",
							getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswModeManagerErrorEvent(	IBswModeManagerErrorEvent bswModeManagerErrorEvent,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswModeManagerErrorEvent.isModeGroupValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"modeGroup",
							"BswModeManagerErrorEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswOperationInvokedEvent(	IBswOperationInvokedEvent bswOperationInvokedEvent,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswOperationInvokedEvent.isEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"entry",
							"BswOperationInvokedEvent",
							getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
		// RA1 End
	}

	/**
	 * A failing queueLength is reported as AA3, an attribute value check, not as a reference
	 * check.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(	IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
													APIOperationStatus status)
	{
		// AA3 Start
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"queueLength",
							"BswQueuedDataReceptionPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
		// AA3 End
	}

	/**
	 * The synchronous call point uses the same calledEntry check as the other call points, and
	 * only the type text differs.
	 */
	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
													APIOperationStatus status)
	{
		// RA1 Start
		if (!bswSynchronousServerCallPoint.isCalledEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"calledEntry",
							"BswSynchronousServerCallPoint",
							getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess,
										APIOperationStatus status)
	{
		// RA1 Start
		if (!bswVariableAccess.isAccessedVariableValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"accessedVariable",
							"BswVariableAccess",
							getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so BswApiOptions never adds a status.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions,
									APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(	IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy,
														APIOperationStatus status)
	{
		// RA1 Start
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"bswInternalTriggeringPoint",
							"BswInternalTriggeringPointPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
		// RA1 End
	}

	/**
	 * The reported attribute name "proviedeData" is spelled exactly like the getter
	 * isProviedeDataValid. Both spellings stay in step with each other.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy,
										APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDataSendPolicy.isProviedeDataValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"proviedeData",
							"BswDataSendPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswParameterPolicy(	IBswParameterPolicy bswParameterPolicy,
											APIOperationStatus status)
	{
		// RA1 Start
		if (!bswParameterPolicy.isPerInstanceParameterValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"perInstanceParameter",
							"BswParameterPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(	IBswReleasedTriggerPolicy bswReleasedTriggerPolicy,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"releasedTrigger",
							"BswReleasedTriggerPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(	IBswExclusiveAreaPolicy bswExclusiveAreaPolicy,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"exclusiveArea",
							"BswExclusiveAreaPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswClientPolicy(	IBswClientPolicy bswClientPolicy,
										APIOperationStatus status)
	{
		// RA1 Start
		if (!bswClientPolicy.isRequiredClientServerEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"requiredClientServerEntry",
							"BswClientPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(	IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy,
													APIOperationStatus status)
	{
		// RA1 Start
		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"arTypedPerInstanceMemory",
							"BswPerInstanceMemoryPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked at this level, so a BswModuleDescription itself never adds a status here.
	 */
	@Override
	public void verifyBswModuleDescription(	IBswModuleDescription bswModuleDescription,
											APIOperationStatus status)
	{
	}

	/**
	 * Two separate RA1 checks, so both references can fail. In that case two entries are added
	 * that differ only in the attribute name: targetMode first, then contextModeDeclarationGroup.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
															APIOperationStatus status)
	{
		// RA1 Start
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"targetMode",
							"ModeInBswModuleDescriptionInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		// RA1 End
		// RA1 Start
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"contextModeDeclarationGroup",
							"ModeInBswModuleDescriptionInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so a BswDebugInfo never adds a status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo,
									APIOperationStatus status)
	{
	}

	/**
	 * The AA3 check on arReleaseVersion runs before the RA1 check on behavior. The order of the
	 * resulting status entries follows this order.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation,
										APIOperationStatus status)
	{
		// AA3 Start
		if (!bswImplementation.isArReleaseVersionValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"arReleaseVersion",
							"BswImplementation",
							getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// AA3 End
		// RA1 Start
		if (!bswImplementation.isBehaviorValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"behavior",
							"BswImplementation",
							getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so a BswModuleDependency never adds a status.
	 */
	@Override
	public void verifyBswModuleDependency(	IBswModuleDependency bswModuleDependency,
											APIOperationStatus status)
	{
	}

	/**
	 * Five independent AA3 checks run in a fixed order. An entry with all five attributes invalid
	 * gets five status entries, added in this order and all naming BswModuleEntry.
	 */
	@Override
	public void verifyBswModuleEntry(	IBswModuleEntry bswModuleEntry,
										APIOperationStatus status)
	{
		// AA3 Start
		if (!bswModuleEntry.isIsSynchronousValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"isSynchronous",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isExecutionContextValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"executionContext",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isCallTypeValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"callType",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isIsReentrantValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"isReentrant",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isSwServiceImplPolicyValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"swServiceImplPolicy",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
	}

	/**
	 * The client-server entry is checked only for its encapsulatedEntry reference.
	 */
	@Override
	public void verifyBswModuleClientServerEntry(	IBswModuleClientServerEntry bswModuleClientServerEntry,
													APIOperationStatus status)
	{
		// RA1 Start
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"encapsulatedEntry",
							"BswModuleClientServerEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
		// RA1 End
	}
}
