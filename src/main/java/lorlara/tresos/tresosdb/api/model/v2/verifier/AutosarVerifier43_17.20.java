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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Verifier whose overrides check validity flags of model elements and record
 * failure statuses on the given operation status.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

  /**
   * Every verify method here reads a validity flag on arg before it looks at status, so arg must
   * never be null. A null status is allowed: the checks still run, but nothing is recorded.
   */
  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy arg, APIOperationStatus status) {
    // The two checks are independent and run in this order. An element failing both gets two
    // statuses, queueLength first, then providedModeGroup.
    if (!arg.isQueueLengthValid()) {
      if (status != null) {
          // The arguments are the failing feature name, the element type name and the text from
          // getNearestIdentifiableClassNameAndAsPath. The feature and type names are literal
          // strings, so renaming a getter or interface leaves the reported names unchanged.
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"queueLength", 
        			"BswModeSenderPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    // This feature reports with RA1 while queueLength reports with AA3, so the status kind depends
    // on the feature, not on the element type.
    if (!arg.isProvidedModeGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"providedModeGroup", 
        			"BswModeSenderPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest arg, APIOperationStatus status) {
    if (!arg.isTimeoutValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"timeout", 
        			"BswModeSwitchAckRequest", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: a called entity is never checked, and verifying one never adds a status, even
   * with a non-null status.
   */
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent arg, APIOperationStatus status) {
    if (!arg.isTriggerValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"trigger", 
        			"BswExternalTriggerOccurredEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent arg, APIOperationStatus status) {
    if (!arg.isEventSourceValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"eventSource", 
        			"BswInternalTriggerOccurredEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity arg, APIOperationStatus status) {
    // The category and source checks do not stop each other, so one entity can add two AA3
    // statuses.
    if (!arg.isInterruptCategoryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"interruptCategory", 
        			"BswInterruptEntity", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    if (!arg.isInterruptSourceValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"interruptSource", 
        			"BswInterruptEntity", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent arg, APIOperationStatus status) {
    if (!arg.isModeGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"modeGroup", 
        			"BswModeSwitchedAckEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent arg, APIOperationStatus status) {
    // The activation result does not stop the mode count check below, so one event can record both
    // an AA3 and an RA9B status.
    if (!arg.isActivationValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"activation", 
        			"BswModeSwitchEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    // The modes list must hold one or two entries. An empty list and a list of three or more
    // entries both fail, and each adds exactly one status however far out of range the count is.
    int size = arg.getModes().size();
    if (size > 2 || size < 1) {
      if (status != null) {
          // The bounds are passed as the strings "1" and "2", followed by the actual count; for
          // three modes the status carries "1", "2" and "3". The count is read from getModes() a
          // second time here, so it equals size only while the list does not change between the
          // two reads.
          status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
        			"mode", 
        			"BswModeSwitchEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg), 
        			"1", 
        			"2", 
        			Integer.toString(arg.getModes().size())
          ));
      }
    }
  }

  @Override
  public void verifyBswTimingEvent(IBswTimingEvent arg, APIOperationStatus status) {
    if (!arg.isPeriodValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"period", 
        			"BswTimingEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: no check is made, so a scheduler name prefix never adds a status.
   */
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency arg, APIOperationStatus status) {
    // This is the only check in this class that reports with RA7.
    if (!arg.isServiceNeedsValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        			"serviceNeeds", 
        			"BswServiceDependency", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment arg, APIOperationStatus status) {
    // The role and the assigned entry are checked separately and report with different kinds, AA3
    // and RA1, so one assignment can carry one status of each.
    if (!arg.isRoleValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"role", 
        			"RoleBasedBswModuleEntryAssignment", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    if (!arg.isAssignedEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"assignedEntry", 
        			"RoleBasedBswModuleEntryAssignment", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy arg, APIOperationStatus status) {
    if (!arg.isReceivedDataValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"receivedData", 
        			"BswDataReceptionPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: a distinguished partition never adds a status.
   */
  @Override
  public void verifyBswDistinguishedPartition(IBswDistinguishedPartition arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint arg, APIOperationStatus status) {
    if (!arg.isCalledEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"calledEntry", 
        			"BswAsynchronousServerCallPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: nothing is checked for the call point type itself. The direct, synchronous and
   * asynchronous call point methods below each check their own called entry.
   */
  @Override
  public void verifyBswModuleCallPoint(IBswModuleCallPoint arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint arg, APIOperationStatus status) {
    // Only the reference to the call point is checked here; the call point it refers to is not
    // verified by this method.
    if (!arg.isAsynchronousServerCallPointValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"asynchronousServerCallPoint", 
        			"BswAsynchronousServerCallResultPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent arg, APIOperationStatus status) {
    if (!arg.isEventSourceValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"eventSource", 
        			"BswAsynchronousServerCallReturnsEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: a schedule event never adds a status. The event kinds with their own methods
   * in this class are checked there.
   */
  @Override
  public void verifyBswScheduleEvent(IBswScheduleEvent arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswDataReceivedEvent(IBswDataReceivedEvent arg, APIOperationStatus status) {
    if (!arg.isDataValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"data", 
        			"BswDataReceivedEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswDirectCallPoint(IBswDirectCallPoint arg, APIOperationStatus status) {
    if (!arg.isCalledEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"calledEntry", 
        			"BswDirectCallPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent arg, APIOperationStatus status) {
    if (!arg.isModeGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"modeGroup", 
        			"BswModeManagerErrorEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent arg, APIOperationStatus status) {
    if (!arg.isEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"entry", 
        			"BswOperationInvokedEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy arg, APIOperationStatus status) {
    if (!arg.isQueueLengthValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"queueLength", 
        			"BswQueuedDataReceptionPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint arg, APIOperationStatus status) {
    if (!arg.isCalledEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"calledEntry", 
        			"BswSynchronousServerCallPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswVariableAccess(IBswVariableAccess arg, APIOperationStatus status) {
    if (!arg.isAccessedVariableValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"accessedVariable", 
        			"BswVariableAccess", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: API options never add a status.
   */
  @Override
  public void verifyBswApiOptions(IBswApiOptions arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy arg, APIOperationStatus status) {
    if (!arg.isBswInternalTriggeringPointValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"bswInternalTriggeringPoint", 
        			"BswInternalTriggeringPointPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswDataSendPolicy(IBswDataSendPolicy arg, APIOperationStatus status) {
    // The reported feature name follows the getter's spelling, isProviedeDataValid, so both must
    // be changed together to keep message and getter aligned.
    if (!arg.isProviedeDataValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"proviedeData", 
        			"BswDataSendPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswParameterPolicy(IBswParameterPolicy arg, APIOperationStatus status) {
    if (!arg.isPerInstanceParameterValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"perInstanceParameter", 
        			"BswParameterPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy arg, APIOperationStatus status) {
    if (!arg.isReleasedTriggerValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"releasedTrigger", 
        			"BswReleasedTriggerPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy arg, APIOperationStatus status) {
    if (!arg.isExclusiveAreaValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"exclusiveArea", 
        			"BswExclusiveAreaPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswClientPolicy(IBswClientPolicy arg, APIOperationStatus status) {
    if (!arg.isRequiredClientServerEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"requiredClientServerEntry", 
        			"BswClientPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy arg, APIOperationStatus status) {
    if (!arg.isArTypedPerInstanceMemoryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"arTypedPerInstanceMemory", 
        			"BswPerInstanceMemoryPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: the module description itself adds no status. Elements it contains are only
   * checked through their own verify methods.
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef arg, APIOperationStatus status) {
    // The target mode and the context group are checked independently, so one instance reference
    // can add two RA1 statuses, targetMode first.
    if (!arg.isTargetModeValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"targetMode", 
        			"ModeInBswModuleDescriptionInstanceRef", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    if (!arg.isContextModeDeclarationGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"contextModeDeclarationGroup", 
        			"ModeInBswModuleDescriptionInstanceRef", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }
}
