package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/*
 * Verification overrides for service needs, implementation descriptors, compilers and linkers.
 * Each failed check is reported to the given operation status when one is passed.
 */
public class AutosarVerifier40_5 extends AbstractVerifier
{

   /**
    * Checks the infoType attribute only. The argument is dereferenced unconditionally, so a null
    * obdInfoServiceNeeds throws NullPointerException even when status is null.
    */
   @Override
   public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isInfoTypeValid = obdInfoServiceNeeds.isInfoTypeValid();

      // With a null status the validity flag is still computed, but nothing is recorded and
      // nothing is thrown, so a failing object passes silently. The same guard repeats on every
      // check in this class.
      if (!isInfoTypeValid && status != null)
      {
         // The arguments are the attribute name, the element name and the location from
         // getNearestIdentifiableClassNameAndAsPath; every report in this class follows that
         // order.
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType",
               "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
      }
   }

   /**
    * Three independent checks with no early return, so one object can add up to three failures,
    * always in the order testId, unitAndScalingId, onBoardMonitorId.
    */
   @Override
   public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isTestIdValid = obdMonitorServiceNeeds.isTestIdValid();

      if (!isTestIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
               "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
      }

      // [V2]
      final boolean isUnitAndScalingIdValid = obdMonitorServiceNeeds.isUnitAndScalingIdValid();

      if (!isUnitAndScalingIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId",
               "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
      }

      // [V3]
      final boolean isOnBoardMonitorIdValid = obdMonitorServiceNeeds.isOnBoardMonitorIdValid();

      if (!isOnBoardMonitorIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId",
               "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
      }
   }

   /**
    * Two independent checks; a failing parameterId does not stop the standard check from running.
    */
   @Override
   public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status)
   {
      // [V1]
      final boolean isParameterIdValid = obdPidServiceNeeds.isParameterIdValid();

      if (!isParameterIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId",
               "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
      }

      // [V2]
      final boolean isStandardValid = obdPidServiceNeeds.isStandardValid();

      if (!isStandardValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds",
               getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
      }
   }

   /**
    * Three independent checks; the first two use AA3 and the last uses RA1.
    */
   @Override
   public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds,
         final APIOperationStatus status)
   {

      // [V1]
      final boolean isIumprGroupValid = obdRatioServiceNeeds.isIumprGroupValid();

      if (!isIumprGroupValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds",
               getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      }

      // [V2]
      final boolean isConnectionTypeValid = obdRatioServiceNeeds.isConnectionTypeValid();

      if (!isConnectionTypeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType",
               "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      }

      // [V3]
      final boolean isRateBasedMonitoredEventValid = obdRatioServiceNeeds.isRateBasedMonitoredEventValid();

      if (!isRateBasedMonitoredEventValid && status != null)
      {
         // Unlike every other check in this class, rateBasedMonitoredEvent is reported through
         // RA1_VERIFICATION_FAILED rather than AA3, so a caller that filters or counts by status
         // kind sees a different code for this attribute.
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent",
               "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      }
   }

   /**
    * Six independent checks; each invalid attribute adds one status, so a single call can add up
    * to six, in the order shown.
    */
   @Override
   public void verifySupervisedEntityNeeds(final ISupervisedEntityNeeds supervisedEntityNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isActivateAtStartValid = supervisedEntityNeeds.isActivateAtStartValid();

      if (!isActivateAtStartValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V2]
      final boolean isEnableDeactivationValid = supervisedEntityNeeds.isEnableDeactivationValid();

      if (!isEnableDeactivationValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V3]
      final boolean isExpectedAliveCycleValid = supervisedEntityNeeds.isExpectedAliveCycleValid();

      if (!isExpectedAliveCycleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V4]
      final boolean isMinAliveCycleValid = supervisedEntityNeeds.isMinAliveCycleValid();

      if (!isMinAliveCycleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds",
               getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V5]
      final boolean isMaxAliveCycleValid = supervisedEntityNeeds.isMaxAliveCycleValid();

      if (!isMaxAliveCycleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds",
               getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V6]
      final boolean isToleratedFailedCyclesValid = supervisedEntityNeeds.isToleratedFailedCyclesValid();

      if (!isToleratedFailedCyclesValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }
   }

   /**
    * Empty override: nothing is reported for this type. The argument is never read, so null is
    * accepted without error.
    */
   @Override
   public void verifyCryptoServiceNeeds(final ICryptoServiceNeeds cryptoServiceNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagEventDebounceAlgorithm(final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagnosticEventManagerNeeds(final IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagnosticCapabilityElement(final IDiagnosticCapabilityElement diagnosticCapabilityElement,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDltUserNeeds(final IDltUserNeeds dltUserNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifySyncTimeBaseMgrUserNeeds(final ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagnosticCommunicationManagerNeeds(
         final IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Two independent checks on the freezeCurrentStateSupported and shortTermAdjustmentSupported
    * flags.
    */
   @Override
   public void verifyDiagnosticIoControlNeeds(final IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isFreezeCurrentStateSupportedValid = diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid();

      if (!isFreezeCurrentStateSupportedValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported",
               "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
      }

      // [V2]
      final boolean isShortTermAdjustmentSupportedValid =
            diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid();

      if (!isShortTermAdjustmentSupportedValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported",
               "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
      }

   }

   /**
    * Checks the diagRoutineType attribute only.
    */
   @Override
   public void verifyDiagnosticRoutineNeeds(final IDiagnosticRoutineNeeds diagnosticRoutineNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isDiagRoutineTypeValid = diagnosticRoutineNeeds.isDiagRoutineTypeValid();

      if (!isDiagRoutineTypeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType",
               "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
      }
   }

   /**
    * Checks the diagnosticValueAccess attribute only.
    */
   @Override
   public void verifyDiagnosticValueNeeds(final IDiagnosticValueNeeds diagnosticValueNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isDiagnosticValueAccessValid = diagnosticValueNeeds.isDiagnosticValueAccessValid();

      if (!isDiagnosticValueAccessValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess",
               "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));
      }
   }

   /**
    * Eight independent checks in the order below. The reported names follow the getters, so
    * counterJumpUp and counterJumpUpValue are separate attributes and can fail separately.
    */
   @Override
   public void verifyDiagEventDebounceCounterBased(final IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isCounterDecrementStepSizeValid = diagEventDebounceCounterBased.isCounterDecrementStepSizeValid();

      if (!isCounterDecrementStepSizeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V2]
      final boolean isCounterJumpDownValueValid = diagEventDebounceCounterBased.isCounterJumpDownValueValid();

      if (!isCounterJumpDownValueValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V3]
      final boolean isCounterJumpUpValueValid = diagEventDebounceCounterBased.isCounterJumpUpValueValid();

      if (!isCounterJumpUpValueValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V4]
      final boolean isCounterFailedThresholdValid = diagEventDebounceCounterBased.isCounterFailedThresholdValid();

      if (!isCounterFailedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V5]
      final boolean isCounterPassedThresholdValid = diagEventDebounceCounterBased.isCounterPassedThresholdValid();

      if (!isCounterPassedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V6]
      final boolean isCounterJumpUpValid = diagEventDebounceCounterBased.isCounterJumpUpValid();

      // counterJumpUp here is distinct from counterJumpUpValue checked as V3; both may be reported
      // for the same object.
      if (!isCounterJumpUpValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V7]
      final boolean isCounterJumpDownValid = diagEventDebounceCounterBased.isCounterJumpDownValid();

      // counterJumpDown here is distinct from counterJumpDownValue checked as V2; both may be
      // reported for the same object.
      if (!isCounterJumpDownValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V8]
      final boolean isCounterIncrementStepSizeValid = diagEventDebounceCounterBased.isCounterIncrementStepSizeValid();

      if (!isCounterIncrementStepSizeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagEventDebounceMonitorInternal(
         final IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Two independent checks on the failed and passed time thresholds.
    */
   @Override
   public void verifyDiagEventDebounceTimeBased(final IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isTimeFailedThresholdValid = diagEventDebounceTimeBased.isTimeFailedThresholdValid();

      if (!isTimeFailedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold",
               "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      }

      // [V2]
      final boolean isTimePassedThresholdValid = diagEventDebounceTimeBased.isTimePassedThresholdValid();

      if (!isTimePassedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold",
               "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      }
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyBswMgrNeeds(final IBswMgrNeeds bswMgrNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Checks the role attribute only.
    */
   @Override
   public void verifyRoleBasedDataAssignment(final IRoleBasedDataAssignment roleBasedDataAssignment,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isRoleValid = roleBasedDataAssignment.isRoleValid();

      if (!isRoleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment",
               getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
      }
   }

   /**
    * Only the number of artifact descriptors is verified; their contents are not inspected here.
    */
   @Override
   public void verifyCode(final ICode code, final APIOperationStatus status)
   {
      // [V1]
      final int artifactDescriptorsCount = code.getArtifactDescriptors().size();
      // At least one artifact descriptor is required. The size is read before status is tested, so
      // the collection is queried even when no status will be recorded.
      if (artifactDescriptorsCount < 1 && status != null)
      {
         // RA9A takes the expected minimum and the actual count as strings after the location. An
         // empty descriptor list reports "1" and "0"; two descriptors pass and nothing is added.
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code",
               getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(artifactDescriptorsCount)));
      }
   }

   /**
    * Five independent checks mixing three status kinds: AA3 for the three flags, RA11A for the
    * descriptor count and RA7 for resource consumption. All failures are reported, in the order
    * shown.
    */
   @Override
   public void verifyImplementation(final IImplementation implementation, final APIOperationStatus status)
   {
      // [V1]
      final boolean isProgrammingLanguageValid = implementation.isProgrammingLanguageValid();

      if (!isProgrammingLanguageValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation)));
      }

      // [V2]
      final boolean isVendorIdValid = implementation.isVendorIdValid();

      if (!isVendorIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation)));
      }

      // [V3]
      final boolean isSwVersionValid = implementation.isSwVersionValid();

      if (!isSwVersionValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation)));
      }

      // [V4]
      final int codeDescriptorsCount = implementation.getCodeDescriptors().size();
      // At least one code descriptor is required; zero is the only failing count.
      if (codeDescriptorsCount < 1 && status != null)
      {
         // RA11A carries the same trailing pair as RA9A: the expected minimum "1" and the actual
         // count. An implementation with no code descriptors reports "1" and "0".
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(codeDescriptorsCount)));
      }
      
      // [V5]
      final boolean isResourceConsumptionValid = implementation.isResourceConsumptionValid();
      
      if(!isResourceConsumptionValid && status != null)
      {
         // This check reports through RA7_VERIFICATION_FAILED, the third status kind used by
         // verifyImplementation, and passes no expected or actual values.
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation",
                 getNearestIdentifiableClassNameAndAsPath(implementation)));
      }
   }

   /**
    * Four independent checks. The attribute names vendor, name, version and options are shared
    * with verifyLinker, so only the element name "Compiler" tells the two kinds of report apart.
    */
   @Override
   public void verifyCompiler(final ICompiler compiler, final APIOperationStatus status)
   {
      // [V1]
      final boolean isVendorValid = compiler.isVendorValid();

      if (!isVendorValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler",
               getNearestIdentifiableClassNameAndAsPath(compiler)));
      }

      // [V2]
      final boolean isNameValid = compiler.isNameValid();

      if (!isNameValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler",
               getNearestIdentifiableClassNameAndAsPath(compiler)));
      }

      // [V3]
      final boolean isVersionValid = compiler.isVersionValid();
      
      if(!isVersionValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler",
                 getNearestIdentifiableClassNameAndAsPath(compiler)));
      }
      
      // [V4]
      final boolean isOptionsValid = compiler.isOptionsValid();
      
      if(!isOptionsValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler",
                 getNearestIdentifiableClassNameAndAsPath(compiler)));
      }
   }

   /**
    * Four independent checks mirroring verifyCompiler; reports differ from the compiler ones only
    * by the element name "Linker".
    */
   @Override
   public void verifyLinker(final ILinker linker, final APIOperationStatus status)
   {
      // [V1]
      final boolean isVendorValid = linker.isVendorValid();

      if (!isVendorValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker",
               getNearestIdentifiableClassNameAndAsPath(linker)));
      }

      // [V2]
      final boolean isNameValid = linker.isNameValid();

      if (!isNameValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker",
               getNearestIdentifiableClassNameAndAsPath(linker)));
      }

      // [V3]
      final boolean isVersionValid = linker.isVersionValid();
      
      if(!isVersionValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker",
                 getNearestIdentifiableClassNameAndAsPath(linker)));
      }
      
      // [V4]
      final boolean isOptionsValid = linker.isOptionsValid();
      
      if(!isOptionsValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker",
                 getNearestIdentifiableClassNameAndAsPath(linker)));
      }
   }

   /**
    * Checks the symbol attribute only.
    */
   @Override
   public void verifyImplementationProps(final IImplementationProps implementationProps, final APIOperationStatus status)
   {
      // [V1]
      final boolean isSymbolValid = implementationProps.isSymbolValid();
      
      if(!isSymbolValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps",
                 getNearestIdentifiableClassNameAndAsPath(implementationProps)));
      }
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here, whatever
    * verifyImplementation reports for resourceConsumption.
    */
   @Override
   public void verifyResourceConsumption(final IResourceConsumption resourceConsumption, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

}
