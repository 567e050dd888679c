package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryAddressableRangeAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUpload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;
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

/**
 * Every verify hook is overridden, but only four report anything: ReadDataByPeriodicID,
 * RoutineControl, EnvBswModeElement and EnvCompareCondition. Each of those checks a single
 * attribute through its isXxxValid() flag. An empty body below means this verifier never adds a
 * status for that element type, whatever the element holds.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

  /**
   * Empty on purpose for this verifier, so a read-data-by-identifier element always passes here. A
   * check added in this body affects only this verifier class.
   */
  @Override
  public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticControlEnableMaskBit(IDiagnosticControlEnableMaskBit diagnosticControlEnableMaskBit, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate, APIOperationStatus status) {
  }

  /**
   * Reports at most one status per call, and only for the dataIdentifier attribute. Other
   * attributes of the element are not examined here.
   */
  @Override
  public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, APIOperationStatus status) {
    // The validity flag is read before status is tested, so the element must be non-null even when
    // status is null, or Java throws NullPointerException. With a null status the check is
    // silently skipped: nothing is thrown and nothing is returned, because the method is void.
    if (!(diagnosticReadDataByPeriodicID.isDataIdentifierValid()) && (status != null)) {
      // The attribute name and element type are string literals, not derived from the interface.
      // Renaming the attribute or interface leaves the reported text unchanged unless these
      // literals are edited too. The third argument ties the finding to the element's position in
      // the model.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
    }
  }
  
  /**
   * Only the instance is checked for its data identifier. The class-level element gets no check
   * here, so an invalid value is reported only through the instance hook above.
   */
  @Override
  public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {
  }

  /**
   * Same pattern as the periodic-ID check, with the same status code (RA1) but a different
   * attribute ("routine"). A caller that tells findings apart by code alone cannot separate these
   * two, only by the attribute and type strings.
   */
  @Override
  public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl, APIOperationStatus status) {
    // As above, a null element throws before the null-status guard is reached, and a null status
    // suppresses the report entirely.
    if (!(diagnosticRoutineControl.isRoutineValid()) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
    }
  }
  
  /**
   * The routine check exists only on the instance hook, so the routine-control class element
   * passes unchecked here.
   */
  @Override
  public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance, APIOperationStatus status) {
  }
  
  
  @Override
  public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {
  }
  
  /**
   * Mode validity is checked only for the BSW variant of the mode element. The base hook
   * (verifyDiagnosticEnvModeElement) and the SWC hook (verifyDiagnosticEnvSwcModeElement) are
   * empty. An SWC mode element with an invalid mode therefore produces no status from this
   * verifier.
   */
  @Override
  public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, APIOperationStatus status) {
    // Evaluation order matters for the same reason as the other checks. isModeValid() runs first
    // and needs a non-null element, and the status test only decides whether the result is
    // recorded.
    if (!(diagnosticEnvBswModeElement.isModeValid()) && (status != null)) {
      // Uses RA7 rather than the RA1 code of the service checks. Keep the code, attribute literal
      // "mode" and type literal together if any of them changes.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
    }
  }

  /**
   * Intentionally reports nothing. The only mode check lives in the BSW subtype hook, so moving it
   * here would also apply it to SWC mode elements.
   */
  @Override
  public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement, APIOperationStatus status) {
  }

  /**
   * The only hook in this verifier that reports with AA3. It checks compareType alone. Other
   * condition hooks (data, mode, formula, formula part) stay empty, so a compare condition reached
   * through any of them is not checked for compareType here.
   */
  @Override
  public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, APIOperationStatus status) {
    // Skipped without effect when status is null. The element itself must still be non-null for
    // isCompareTypeValid() to be called.
    if (!(diagnosticEnvCompareCondition.isCompareTypeValid()) && (status != null)) {
      // The attribute literal is "compareType" and the type literal is
      // "DiagnosticEnvCompareCondition". These strings, not the Java names, are what appears in
      // the recorded status.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
    }
  }

  @Override
  public void verifyDiagnosticEnvConditionFormulaPart(IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition, APIOperationStatus status) {
  }

  /**
   * No mode check here, unlike the BSW variant. An SWC mode element is accepted regardless of its
   * mode.
   */
  @Override
  public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticCustomServiceInstance(IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance, APIOperationStatus status) {
  }
  
}
