package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifier for one model version. Its overrides fall into two groups. Those with an empty body add
 * nothing to the status, so every element of that kind passes here. The others test single
 * properties through the element's isXValid methods and add one failure entry per property that
 * does not hold. No override returns a result; the status object is the only output.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

  /**
   * From here through verifySectionNamePrefix, and also for verifyStackUsage and verifyHeapUsage,
   * the bodies never read their arguments. A null element or a null status is therefore accepted
   * without error.
   */
  @Override
  public void verifyDiagnosticStorageConditionNeeds(
      IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpActivationLineNeeds(
      IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpGidSynchronizationNeeds(
      IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpRoutingActivationAuthenticationNeeds(
      IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpRoutingActivationConfirmationNeeds(
      IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDtcStatusChangeNotificationNeeds(
      IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyWarningIndicatorRequestedBitNeeds(
      IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {
  }

  @Override
  public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status) {
  }

  @Override
  public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticResponseOnEventNeeds(
      IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939RmIncomingRequestServiceNeeds(
      IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939RmOutgoingRequestServiceNeeds(
      IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction,
      APIOperationStatus status) {
  }

  @Override
  public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status) {
  }

  @Override
  public void verifySecureOnBoardCommunicationNeeds(
      ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifySupervisedEntityCheckpointNeeds(
      ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status) {
  }

  @Override
  public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyFunctionInhibitionAvailabilityNeeds(
      IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestFileTransferNeeds(
      IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticUploadDownloadNeeds(
      IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds cryptoKeyManagementNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds idsMgrCustomTimestampNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyIdsMgrNeeds(IIdsMgrNeeds idsMgrNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support j1939DcmDm19Support,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCode(ICode code, APIOperationStatus status) {}

  @Override
  public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {}

  @Override
  public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {}

  @Override
  public void verifyLinker(ILinker linker, APIOperationStatus status) {}

  @Override
  public void verifyImplementationProps(IImplementationProps implementationProps,
      APIOperationStatus status) {}

  @Override
  public void verifyResourceConsumption(IResourceConsumption resourceConsumption,
      APIOperationStatus status) {}

  /**
   * Each check runs whatever the result of the one before it. A configuration with all three
   * properties invalid adds three entries, in the order additionalInformation, processorSpeed,
   * processorMode. The element must not be null, because the first validity call dereferences it
   * before status is looked at.
   */
  @Override
  public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration,
      APIOperationStatus status) {
    // A failure entry takes the property name, then the element type name, then the location from
    // getNearestIdentifiableClassNameAndAsPath. Both names are plain string literals, so renaming
    // a property or type in the model interfaces does not update them; keep them in step by hand.
    if (!hardwareConfiguration.isAdditionalInformationValid()) {
      // With a null status, validity is still evaluated, but nothing is recorded and nothing is
      // thrown, so a caller passing null cannot learn about failures. The location lookup is
      // skipped in that case.
      if (status != null)
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }
    if (!hardwareConfiguration.isProcessorSpeedValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed",
            "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }
    if (!hardwareConfiguration.isProcessorModeValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode",
            "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }
  }

  /**
   * This follows the same pattern as verifyHardwareConfiguration. State is checked before input,
   * and each invalid property yields its own entry.
   */
  @Override
  public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
    if (!softwareContext.isStateValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state",
            "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }
    if (!softwareContext.isInputValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input",
            "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }
  }

  @Override
  public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {}

  @Override
  public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {}

  /**
   * Average and maximum are checked separately, so an element with both invalid produces two
   * entries. This method and verifyMeasuredHeapUsage use the same property names. Apart from the
   * location, the type string "MeasuredStackUsage" is what tells their entries apart, so it must
   * stay distinct from "MeasuredHeapUsage".
   */
  @Override
  public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage,
      APIOperationStatus status) {
    if (!measuredStackUsage.isAverageMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "averageMemoryConsumption", "MeasuredStackUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }
    if (!measuredStackUsage.isMaximumMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maximumMemoryConsumption", "MeasuredStackUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }
  }

  /**
   * Only the measured, rough-estimate and worst-case variants have checks; this general entry
   * point reports nothing.
   */
  @Override
  public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {}

  /**
   * Rough-estimate and worst-case usage carry a single memoryConsumption property, so each element
   * adds at most one entry.
   */
  @Override
  public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage,
      APIOperationStatus status) {
    if (!roughEstimateStackUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
            "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
    }
  }

  @Override
  public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage,
      APIOperationStatus status) {
    if (!worstCaseStackUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
    }
  }

  /**
   * As with stack usage, only the measured, rough-estimate and worst-case heap variants have
   * checks.
   */
  @Override
  public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {}

  @Override
  public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage,
      APIOperationStatus status) {
    if (!measuredHeapUsage.isAverageMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "averageMemoryConsumption", "MeasuredHeapUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }
    if (!measuredHeapUsage.isMaximumMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maximumMemoryConsumption", "MeasuredHeapUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }
  }

  @Override
  public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage,
      APIOperationStatus status) {
    if (!roughEstimateHeapUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
            "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }
  }

  @Override
  public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage,
      APIOperationStatus status) {
    if (!worstCaseHeapUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
            "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
    }
  }

  /**
   * Execution-time failures are built with RA7_VERIFICATION_FAILED, while every other check in
   * this class uses AA3_VERIFICATION_FAILED. Use the matching factory when adding execution-time
   * properties, so their entries keep the same code.
   */
  @Override
  public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime,
      APIOperationStatus status) {
    // Best and worst case are each tested only by their own validity method, and independently of
    // each other. Both can fail and add two entries, best case first.
    if (!analyzedExecutionTime.isBestCaseExecutionTimeValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
            "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }
    if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
            "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }
  }

}
