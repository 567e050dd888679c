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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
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

// Verifier overrides that check BSW module entries, policies, call points, events,
// implementations and diagnostic tables, reporting each failed validity check to the
// operation status.
public class AutosarVerifier42_15 extends AbstractVerifier {

  /**
   * Verifies the BswServiceDependency instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus operationStatus) {
    // Every check in this class follows this rule. The validity getter is called first, and its
    // result is recorded only when operationStatus is non-null. With a null pool the getters still
    // run but nothing is recorded. The element is dereferenced without a null test, so callers
    // must pass a non-null element.
    if (bswServiceDependency.isServiceNeedsValid() == false && operationStatus != null) {
      // The path helper is called only when a check fails, so the lookup is paid for only when a
      // status is added. serviceNeeds is the only attribute here reported with RA7.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
    }
  }

  /**
   * Verifies the RoleBasedBswModuleEntryAssignment instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus operationStatus) {
    // The role is checked before the assigned entry, and both can add a status. role fails with
    // AA3 and assignedEntry with RA1.
    if (roleBasedBswModuleEntryAssignment.isRoleValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
    if (roleBasedBswModuleEntryAssignment.isAssignedEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
  }

  /**
   * Verifies the BswDataReceptionPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus operationStatus) {
    // receivedData is the only checked reference of a reception policy. A failure adds one RA1
    // status.
    if (bswDataReceptionPolicy.isReceivedDataValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
    }
  }

  /**
   * Verifies the BswDistinguishedPartition instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswAsynchronousServerCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus operationStatus) {
    // The same calledEntry check appears for asynchronous, direct and synchronous call points. The
    // second argument names the concrete class, so the message tells which kind of call point
    // failed.
    if (bswAsynchronousServerCallPoint.isCalledEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
    }
  }

  /**
   * Verifies the BswModuleCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswAsynchronousServerCallResultPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus operationStatus) {
    // A result point is judged only on its asynchronousServerCallPoint reference. Whether that
    // call point is itself valid is left to its own verifier.
    if (bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
    }
  }

  /**
   * Verifies the BswAsynchronousServerCallReturnsEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus operationStatus) {
    // Only the eventSource reference decides validity here. A failure adds exactly one RA1 status.
    if (bswAsynchronousServerCallReturnsEvent.isEventSourceValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
    }
  }

  /**
   * Verifies the BswScheduleEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswDataReceivedEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus operationStatus) {
    // The data reference is the only check for a received event. One failure gives one RA1 status.
    if (bswDataReceivedEvent.isDataValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
    }
  }

  /**
   * Verifies the BswDirectCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus operationStatus) {
    // Reported under "BswDirectCallPoint" so it can be told apart from the other call point kinds
    // that share the calledEntry name.
    if (bswDirectCallPoint.isCalledEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
    }
  }

  /**
   * Verifies the BswModeManagerErrorEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus operationStatus) {
    // The modeGroup reference decides validity. The message names the mode manager error event
    // class, not the mode group.
    if (bswModeManagerErrorEvent.isModeGroupValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
    }
  }

  /**
   * Verifies the BswOperationInvokedEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus operationStatus) {
    // Only the entry reference is checked. A failure adds one RA1 status under
    // "BswOperationInvokedEvent".
    if (bswOperationInvokedEvent.isEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
    }
  }

  /**
   * Verifies the BswQueuedDataReceptionPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus operationStatus) {
    // queueLength is reported with AA3, unlike the reference checks of the other policies, which
    // use RA1.
    if (bswQueuedDataReceptionPolicy.isQueueLengthValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
    }
  }

  /**
   * Verifies the BswSynchronousServerCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus operationStatus) {
    // Reported under "BswSynchronousServerCallPoint", the counterpart of the asynchronous call
    // point check.
    if (bswSynchronousServerCallPoint.isCalledEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
    }
  }

  /**
   * Verifies the BswVariableAccess instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus operationStatus) {
    // The accessedVariable reference is the only check. The nearest identifiable path locates the
    // access in the message.
    if (bswVariableAccess.isAccessedVariableValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
    }
  }

  /**
   * Verifies the BswApiOptions instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswInternalTriggeringPointPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus operationStatus) {
    // Only bswInternalTriggeringPoint is checked. A failure adds one RA1 status.
    if (bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
    }
  }

  /**
   * Verifies the BswDataSendPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus operationStatus) {
    // The attribute string "proviedeData" matches the getter name isProviedeDataValid exactly.
    // Changing one without the other makes the report name an attribute the getter does not check.
    if (bswDataSendPolicy.isProviedeDataValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData", "BswDataSendPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
    }
  }

  /**
   * Verifies the BswParameterPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus operationStatus) {
    // perInstanceParameter is the only checked reference of a parameter policy.
    if (bswParameterPolicy.isPerInstanceParameterValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", "BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
    }
  }

  /**
   * Verifies the BswReleasedTriggerPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus operationStatus) {
    // releasedTrigger is the only checked reference. A failure adds one RA1 status.
    if (bswReleasedTriggerPolicy.isReleasedTriggerValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", "BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
    }
  }

  /**
   * Verifies the BswExclusiveAreaPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus operationStatus) {
    // exclusiveArea is the only checked reference of this policy.
    if (bswExclusiveAreaPolicy.isExclusiveAreaValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
    }
  }

  /**
   * Verifies the BswClientPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus operationStatus) {
    // requiredClientServerEntry is the only checked reference of a client policy.
    if (bswClientPolicy.isRequiredClientServerEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", "BswClientPolicy", getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
    }
  }

  /**
   * Verifies the BswPerInstanceMemoryPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus operationStatus) {
    // arTypedPerInstanceMemory is the only checked reference of this policy.
    if (bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
    }
  }

  /**
   * Verifies the BswModuleDescription instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the ModeInBswModuleDescriptionInstanceRef instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus operationStatus) {
    // Both references of the instance ref are checked even if the first fails. A ref with an
    // invalid target mode and an invalid context group adds two RA1 statuses, targetMode first.
    if (modeInBswModuleDescriptionInstanceRef.isTargetModeValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
    if (modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
  }

  /**
   * Verifies the BswDebugInfo instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswImplementation instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus operationStatus) {
    // arReleaseVersion and behavior are checked separately, so a failure of one never hides the
    // other. The release version failure uses AA3 and the behavior failure uses RA1.
    if (bswImplementation.isArReleaseVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
    if (bswImplementation.isBehaviorValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
  }

  /**
   * Verifies the BswModuleDependency instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswModuleEntry instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus operationStatus) {
    // Five independent checks, all reported with AA3. An entry that fails every one adds five
    // statuses in this order: isSynchronous, executionContext, callType, isReentrant,
    // swServiceImplPolicy. Each quoted name is the attribute shown in the report and must stay in
    // step with the getter beside it.
    if (bswModuleEntry.isIsSynchronousValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isExecutionContextValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isCallTypeValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isIsReentrantValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isSwServiceImplPolicyValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
  }

  /**
   * Verifies the BswModuleClientServerEntry instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus operationStatus) {
    // Only encapsulatedEntry is checked for a client-server entry. Its other attributes add
    // nothing here.
    if (bswModuleClientServerEntry.isEncapsulatedEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
    }
  }

  /**
   * Verifies the DiagnosticContributionSet instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the DiagnosticServiceTable instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus operationStatus) {
    // The four table checks run in this order with no early return. Each failure adds its own
    // status, so one table can add up to four. protocolKind fails with AA3, ecuInstance with RA1
    // and both list counts with RA2A.
    if (diagnosticServiceTable.isProtocolKindValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
    }
    if (diagnosticServiceTable.isEcuInstanceValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
    }
    // Requires at least one diagnostic connection. The count is read before operationStatus is
    // tested for null, so getDiagnosticConnections() runs and must return a non-null list even
    // when no status pool is passed.
    if (diagnosticServiceTable.getDiagnosticConnections().size() < 1 && operationStatus != null) {
      // The minimum and the found count are passed as strings, so an empty list reports "1" and
      // "0". size() is read a second time here, so the message shows the count at the moment of
      // reporting.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
    }
    // Service instances have the same lower bound of one. This check is independent of the
    // connection check, so a table with neither adds two separate RA2A statuses.
    if (diagnosticServiceTable.getServiceInstances().size() < 1 && operationStatus != null) {
      // An empty service instance list gives the arguments "1" and "0", the same as for
      // connections.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
    }
  }
}
