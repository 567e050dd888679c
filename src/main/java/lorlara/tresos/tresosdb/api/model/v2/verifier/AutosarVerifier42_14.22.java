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

/**
 * Each verify method tests one model element type and adds one failure status per failed check, in
 * the order the checks appear. Checks never stop early, so one element can add several statuses. A
 * null status still runs every check but records nothing.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency clazz, APIOperationStatus status) {
    // The status null check sits inside the failed branch, so isServiceNeedsValid is always
    // evaluated. clazz must be non-null, since it is dereferenced first.
    if (!clazz.isServiceNeedsValid()) {
      if (status != null) {
        // The element's name and path come from the inherited lookup and are computed only when a
        // status will actually be recorded.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds","BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment clazz, APIOperationStatus status) {
    // role and assignedEntry are checked separately and use different codes, AA3 and RA1. Both
    // failures are reported when both fail.
    if (!clazz.isRoleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isAssignedEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry","RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy clazz, APIOperationStatus status) {
    if (!clazz.isReceivedDataValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData","BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks are made for this type, so every element passes and nothing is added to status.
   * clazz is never dereferenced here, so null is accepted.
   */
  @Override
  public void verifyBswDistinguishedPartition(IBswDistinguishedPartition clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint clazz, APIOperationStatus status) {
    if (!clazz.isCalledEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type. Call points are verified through their own concrete methods, such as
   * the direct, synchronous and asynchronous ones below.
   */
  @Override
  public void verifyBswModuleCallPoint(IBswModuleCallPoint clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint clazz, APIOperationStatus status) {
    if (!clazz.isAsynchronousServerCallPointValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint","BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent clazz, APIOperationStatus status) {
    if (!clazz.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswScheduleEvent(IBswScheduleEvent clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyBswDataReceivedEvent(IBswDataReceivedEvent clazz, APIOperationStatus status) {
    if (!clazz.isDataValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data","BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswDirectCallPoint(IBswDirectCallPoint clazz, APIOperationStatus status) {
    if (!clazz.isCalledEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent clazz, APIOperationStatus status) {
    if (!clazz.isModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup","BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent clazz, APIOperationStatus status) {
    if (!clazz.isEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry","BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy clazz, APIOperationStatus status) {
    // queueLength reports through AA3, unlike the reference checks of the neighbouring policies,
    // which use RA1.
    if (!clazz.isQueueLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength","BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint clazz, APIOperationStatus status) {
    if (!clazz.isCalledEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswVariableAccess(IBswVariableAccess clazz, APIOperationStatus status) {
    if (!clazz.isAccessedVariableValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable","BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswApiOptions(IBswApiOptions clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy clazz, APIOperationStatus status) {
    if (!clazz.isBswInternalTriggeringPointValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint","BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswDataSendPolicy(IBswDataSendPolicy clazz, APIOperationStatus status) {
    // The reported attribute name "proviedeData" is spelled exactly like the accessor
    // isProviedeDataValid. Keep the string and the accessor matched if either is renamed.
    if (!clazz.isProviedeDataValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData","BswDataSendPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswParameterPolicy(IBswParameterPolicy clazz, APIOperationStatus status) {
    if (!clazz.isPerInstanceParameterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter","BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy clazz, APIOperationStatus status) {
    if (!clazz.isReleasedTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger","BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy clazz, APIOperationStatus status) {
    if (!clazz.isExclusiveAreaValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea","BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswClientPolicy(IBswClientPolicy clazz, APIOperationStatus status) {
    if (!clazz.isRequiredClientServerEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry","BswClientPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy clazz, APIOperationStatus status) {
    if (!clazz.isArTypedPerInstanceMemoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory","BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef clazz, APIOperationStatus status) {
    // targetMode and contextModeDeclarationGroup are checked independently. An instance ref with
    // both invalid adds two RA1 statuses, targetMode first.
    if (!clazz.isTargetModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode","ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isContextModeDeclarationGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup","ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyBswImplementation(IBswImplementation clazz, APIOperationStatus status) {
    // The status code follows the attribute, not the class: arReleaseVersion reports through AA3
    // and behavior through RA1. Keep each pairing when moving or copying a check.
    if (!clazz.isArReleaseVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion","BswImplementation", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior","BswImplementation", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswModuleDependency(IBswModuleDependency clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyBswModuleEntry(IBswModuleEntry clazz, APIOperationStatus status) {
    // Five independent checks with no early return. An entry failing all of them adds five AA3
    // statuses in this order: isSynchronous, executionContext, callType, isReentrant,
    // swServiceImplPolicy.
    if (!clazz.isIsSynchronousValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isExecutionContextValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isCallTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isIsReentrantValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isSwServiceImplPolicyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  @Override
  public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry clazz, APIOperationStatus status) {
    if (!clazz.isEncapsulatedEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry","BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyDiagnosticContributionSet(IDiagnosticContributionSet clazz, APIOperationStatus status) {

  }


  @Override
  public void verifyDiagnosticServiceTable(IDiagnosticServiceTable clazz, APIOperationStatus status) {
    // protocolKind reports through AA3, while ecuInstance below reports through RA1. Reordering
    // these checks changes the order of the statuses a caller sees.
    if (!clazz.isProtocolKindValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    if (!clazz.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(clazz)));
      }
    }
    // The minimum goes in as the string "1" and the actual count as its decimal string, so an
    // empty list reports "1" against "0". size() is read a second time for the message, so both
    // reads must see the same list for the numbers to agree.
    if (clazz.getDiagnosticConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(clazz), "1", Integer.toString(clazz.getDiagnosticConnections().size())));
      }
    }
    // Same at-least-one rule for service instances. Each empty list adds its own status, so a
    // table with neither connections nor service instances gets two RA2A entries, after any from
    // the checks above.
    if (clazz.getServiceInstances().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(clazz), "1", Integer.toString(clazz.getServiceInstances().size())));
      }
    }

  }


}
