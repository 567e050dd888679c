package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;

/**
 * Overrides the verification methods for diagnostic common properties, ECU properties
 * and several FIM and J1939 related objects, reporting failed property checks to the
 * operation status.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {
  /**
   * The props argument must not be null: every check dereferences it before looking at status. A
   * null status is allowed, and then nothing is reported.
   */
  @Override
  public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
    // Each check stands alone, so one call can add several failures. They are added in the order
    // of these checks, for example two entries when both the aging and the endianness checks fail.
    if(!diagnosticCommonProps.isAgingRequiresTestedCycleValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isClearDtcLimitationValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isDefaultEndiannessValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isEventDisplacementStrategyValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isMemoryEntryStorageTriggerValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isOccurrenceCounterProcessingValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isResponseOnAllRequestSidsValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isSecurityDelayTimeOnBootValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isStatusBitStorageTestFailedValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isTypeOfDtcSupportedValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

  }

  /**
   * Follows the same pattern as the common props: a non-null props argument, an optional status,
   * and one independent failure per invalid property.
   */
  @Override
  public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
    // The getter name doubles the prefix because the property itself is named isObdRelevant. The
    // reported name keeps that single "is" form.
    if(!diagnosticEcuProps.isIsObdRelevantValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));

    if(!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));

  }

  /**
   * An empty body replaces the inherited verification, so no failure is ever added for this
   * element type. The same holds for each empty override below.
   */
  @Override
  public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping, APIOperationStatus status) {
  }

  /**
   * Nothing is checked or reported for this type, whatever the arguments, including null.
   */
  @Override
  public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup diagnosticFimEventGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
  }

  /**
   * Adding checks here should follow the pattern above: test validity, require a non-null status,
   * and report the property name with the nearest identifiable path.
   */
  @Override
  public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier, APIOperationStatus status) {
  }

}
