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
 * Verifier whose verify overrides report failed validity checks of model elements
 * to an operation status.
 */
public class AutosarVerifier42_12 extends AbstractVerifier {

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency param, APIOperationStatus status) {
		// This pattern holds for every check in this class. The validity getter runs before the
		// null test on status, so param must not be null even when status is null. When status is
		// null, the result is dropped and nothing is reported. Swapping the operands would skip
		// the getter whenever status is null.
		if (!param.isServiceNeedsValid()&&status!=null) {
			// The attribute name and the element type go in as literal strings. Renaming the model
			// attribute or type does not change the message text, so these literals have to be
			// kept in step by hand.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds","BswServiceDependency",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment param, APIOperationStatus status) {
		// The two checks are independent. An assignment failing both adds two entries: first the
		// role check with AA3, then the entry check with RA1.
		if (!param.isRoleValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","RoleBasedBswModuleEntryAssignment",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isAssignedEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry","RoleBasedBswModuleEntryAssignment",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy param, APIOperationStatus status) {
		if (!param.isReceivedDataValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData","BswDataReceptionPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * No rule is checked for this element type, so this override never touches status.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint param, APIOperationStatus status) {
		if (!param.isCalledEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswAsynchronousServerCallPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * No rule is checked here either, so status stays unchanged for call points handled only by
	 * this method.
	 */
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint param, APIOperationStatus status) {
		if (!param.isAsynchronousServerCallPointValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint","BswAsynchronousServerCallResultPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent param, APIOperationStatus status) {
		if (!param.isEventSourceValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","BswAsynchronousServerCallReturnsEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Schedule events get no checks, so status stays unchanged for them.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent param, APIOperationStatus status) {
		if (!param.isDataValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data","BswDataReceivedEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint param, APIOperationStatus status) {
		if (!param.isCalledEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswDirectCallPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent param, APIOperationStatus status) {
		if (!param.isModeGroupValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup","BswModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent param, APIOperationStatus status) {
		if (!param.isEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry","BswOperationInvokedEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * The queue length check reports through AA3, unlike the RA1 reference checks of the other
	 * policies in this class.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy param, APIOperationStatus status) {
		if (!param.isQueueLengthValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength","BswQueuedDataReceptionPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint param, APIOperationStatus status) {
		if (!param.isCalledEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswSynchronousServerCallPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess param, APIOperationStatus status) {
		if (!param.isAccessedVariableValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable","BswVariableAccess",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * API options get no checks, and this override reports nothing.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy param, APIOperationStatus status) {
		if (!param.isBswInternalTriggeringPointValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint","BswInternalTriggeringPointPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy param, APIOperationStatus status) {
		if (!param.isProviedeDataValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData","BswDataSendPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy param, APIOperationStatus status) {
		if (!param.isPerInstanceParameterValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter","BswParameterPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy param, APIOperationStatus status) {
		if (!param.isReleasedTriggerValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger","BswReleasedTriggerPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy param, APIOperationStatus status) {
		if (!param.isExclusiveAreaValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea","BswExclusiveAreaPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy param, APIOperationStatus status) {
		if (!param.isRequiredClientServerEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry","BswClientPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Module descriptions get no checks here. Elements inside them are verified only through their
	 * own verify methods.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription param, APIOperationStatus status) {
	}

	/**
	 * Target mode and context group are checked separately. An instance ref with neither valid
	 * adds two RA1 entries, target first.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef param, APIOperationStatus status) {
		if (!param.isTargetModeValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode","ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isContextModeDeclarationGroupValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup","ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Debug info gets no checks, and this override reports nothing.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo param, APIOperationStatus status) {
	}

	/**
	 * The release version check uses AA3 and the behavior check uses RA1. Both can fire for the
	 * same implementation, in this order.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation param, APIOperationStatus status) {
		if (!param.isArReleaseVersionValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion","BswImplementation",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isBehaviorValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior","BswImplementation",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Module dependencies get no checks, so status stays unchanged.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency param, APIOperationStatus status) {
	}

	/**
	 * The five attribute checks run in a fixed order and do not stop at the first failure. An
	 * entry invalid in all five adds five AA3 entries, from isSynchronous to swServiceImplPolicy.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry param, APIOperationStatus status) {
		if (!param.isIsSynchronousValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isExecutionContextValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isCallTypeValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isIsReentrantValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isSwServiceImplPolicyValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry param, APIOperationStatus status) {
		if (!param.isEncapsulatedEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry","BswModuleClientServerEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Contribution sets get no checks, so nothing is reported for them.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet param, APIOperationStatus status) {
	}

	/**
	 * The four checks are independent and add their entries in source order: protocolKind,
	 * ecuInstance, diagnosticConnection, serviceInstance. For example, a table with a valid
	 * protocol kind and ECU instance but no connections and no instances adds exactly two entries.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable param, APIOperationStatus status) {
		if (!param.isProtocolKindValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isEcuInstanceValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		// A table needs at least one diagnostic connection. The RA2A message carries the required
		// minimum "1" and the actual count, so an empty list reports "1" and "0".
		// getDiagnosticConnections() must not return null, because size() is called on it directly
		// and called again for the message.
		if (param.getDiagnosticConnections().size() < 1&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param),"1",Integer.toString(param.getDiagnosticConnections().size())));
		}
		// Service instances have the same lower bound of one, reported the same way. An empty list
		// gives "1" and "0", and the list returned must not be null.
		if (param.getServiceInstances().size() < 1&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param),"1",Integer.toString(param.getServiceInstances().size())));
		}
	}

}
