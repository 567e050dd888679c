package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccessClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;

/**
 * Verifier whose hooks each check one diagnostic-extract element and add one status entry per
 * failed check. The status argument may be null. The validity getters are still called in that
 * case, but nothing is recorded. Element arguments are dereferenced without a null check, so a
 * null element throws NullPointerException.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
{

   /**
    * Attribute and owner type names are passed as string literals and are not derived from the
    * element's class. Renaming a getter or an interface leaves these strings unchanged, so they
    * must be updated by hand.
    */
   @Override
   public void verifyDiagnosticReadDataByPeriodicIDClass(
                     IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status)
   {
      // The checks in each hook are independent, so one element can add several entries. They are
      // added in the order the checks appear here.
      if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() && status!= null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead",
                     "DiagnosticReadDataByPeriodicIDClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
      if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber",
                     "DiagnosticReadDataByPeriodicIDClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
      // At least one periodic rate is required. An empty list is reported with the expected
      // minimum "1" and the actual count from a second size() call, so the values are "1" and "0".
      // The list is read before the null-status test, so getPeriodicRates() must not return null
      // even when status is null.
      if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                     "periodicRate",
                     "DiagnosticReadDataByPeriodicIDClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
                     "1",
                     Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
   }

   @Override
   public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
                     APIOperationStatus status)
   {
      // RA1_VERIFICATION_FAILED takes the same three arguments as AA3_VERIFICATION_FAILED: the
      // attribute name, the owner type name and the location string from
      // getNearestIdentifiableClassNameAndAsPath.
      if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
                     "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
   }

   /**
    * Empty override: no rule is checked for this element type here, so status is left unchanged.
    */
   @Override
   public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
                     APIOperationStatus status)
   {
      if (!diagnosticDataChangeTrigger.isDataIdentifierValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
                     "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
   }

   @Override
   public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
                     APIOperationStatus status)
   {
      // Only the initial event status is checked for the common trigger type. The data-change
      // subtype adds its own dataIdentifier check below.
      if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus",
                     "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
   }

   /**
    * Empty override: no rule is checked for this trigger type, so status is left unchanged.
    */
   @Override
   public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status)
   {
      // Window time and storage state evaluation are checked separately, so both can be reported
      // for one window.
      if (!diagnosticEventWindow.isEventWindowTimeValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime", "DiagnosticEventWindow",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
      if (!diagnosticEventWindow.isStorageStateEvaluationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
                     "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
   }

   @Override
   public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, APIOperationStatus status)
   {
      // Only the class reference is checked here. The class's own inter-message time is checked in
      // verifyDiagnosticResponseOnEventClass.
      if (!diagnosticResponseOnEvent.isResponseOnEventClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
                     "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
   }

   @Override
   public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
                     APIOperationStatus status)
   {
      if (!diagnosticResponseOnEventClass.isInterMessageTimeValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime", "DiagnosticResponseOnEventClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
   }

   @Override
   public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl, APIOperationStatus status)
   {
      // Routine and routine control class are reported as separate entries, so a control missing
      // both yields two.
      if (!diagnosticRoutineControl.isRoutineValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
      if (!diagnosticRoutineControl.isRoutineControlClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass", "DiagnosticRoutineControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
   }

   /**
    * Empty override: nothing is checked for the routine control class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess, APIOperationStatus status)
   {
      // The request seed id is reported with AA3_VERIFICATION_FAILED, while the class and the
      // security level below use RA1_VERIFICATION_FAILED. Keep that split when adding checks.
      if (!diagnosticSecurityAccess.isRequestSeedIdValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId", "DiagnosticSecurityAccess",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
      if (!diagnosticSecurityAccess.isSecurityAccessClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass", "DiagnosticSecurityAccess",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
      if (!diagnosticSecurityAccess.isSecurityLevelValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel", "DiagnosticSecurityAccess",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
   }

   /**
    * Empty override: nothing is checked for the security access class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl, APIOperationStatus status)
   {
      // Session control class and diagnostic session are independent checks and can both be
      // reported.
      if (!diagnosticSessionControl.isSessionControlClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass", "DiagnosticSessionControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
      if (!diagnosticSessionControl.isDiagnosticSessionValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession", "DiagnosticSessionControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
   }

   /**
    * Empty override: nothing is checked for the session control class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass, APIOperationStatus status)
   {
      // Only the access permission validity of a service class is checked. Subtypes such as the
      // custom service class get their own hook.
      if (!diagnosticServiceClass.isAccessPermissionValidityValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity", "DiagnosticServiceClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
   }

   @Override
   public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
                     APIOperationStatus status)
   {
      // The custom service id is the only rule checked for a custom service class.
      if (!diagnosticCustomServiceClass.isCustomServiceIdValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId", "DiagnosticCustomServiceClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
   }

   /**
    * Empty override: a service instance is not checked here, so status is left unchanged.
    */
   @Override
   public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance, APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
                     APIOperationStatus status)
   {
      // Only the reference to the request file transfer class is checked.
      if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass",
                     "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
   }

   /**
    * Empty override: nothing is checked for the request file transfer class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
                     APIOperationStatus status)
   {
   }

   /**
    * Sixteen independent attribute checks, each reported under its own attribute name. A new
    * attribute needs its own block with a matching name string.
    */
   @Override
   public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status)
   {
      // Every entry in this hook uses AA3_VERIFICATION_FAILED with "DiagnosticCommonProps" as the
      // owner type.
      if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isClearDtcLimitationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isDefaultEndiannessValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isEventDisplacementStrategyValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isTypeOfDtcSupportedValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
   }

   @Override
   public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status)
   {
      // The getter isIsObdRelevantValid pairs with the attribute name "isObdRelevant". The
      // reported name keeps only one "is".
      if (!diagnosticEcuProps.isIsObdRelevantValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
      // Independent of the check above, so both attributes can be reported for one element.
      if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
   }

}
