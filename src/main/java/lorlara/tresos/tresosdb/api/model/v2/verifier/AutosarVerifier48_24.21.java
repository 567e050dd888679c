package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticDeAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticProofOfOwnership;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateBidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateUnidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;

/**
 * Verifier whose overrides each inspect one model element and report failures into the given
 * APIOperationStatus. A check that fails adds one TresosDBAPIOperationStatus entry naming the
 * attribute, the element type and the result of getNearestIdentifiableClassNameAndAsPath for that
 * element. Most overrides here make no check at all, so they never touch either argument and
 * accept null for both. In the overrides that do check, the isXValid() call comes before the
 * status null test. With a null status the check still runs but its result is dropped, and a null
 * element throws NullPointerException whether or not status is null.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {
    
    
       /**
        * Makes no check: nothing is added to status and the rate is never dereferenced, so null
        * for either argument passes.
        */
       @Override
    public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate diagnosticPeriodicRate, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * Checks only dataIdentifier, reporting under RA1_VERIFICATION_FAILED; no other attribute of
     * the element is examined here.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, final APIOperationStatus status) {
        // isDataIdentifierValid() is evaluated first, so an invalid identifier with a null status
        // is detected but not recorded. Swapping the operands would skip the validity call
        // whenever status is null.
        if (!diagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID))); }
    }
     
    

    
    
    /**
     * The dataIdentifier check is made only on the instance type in
     * verifyDiagnosticReadDataByPeriodicID. This Class variant adds nothing to status.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check; status stays unchanged for any DiagnosticReadDTCInformation, including null.
     */
    @Override
    public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticReadDTCInformationClass(final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticResponseOnEventTrigger(final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check; the triggers and event window that belong with this service have their own
     * overrides here, and those add nothing either.
     */
    @Override
    public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticResponseOnEventClass(final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestFileTransfer(final IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestFileTransferClass(final IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticCustomServiceInstance(final IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * None of the authentication overrides from here through
     * verifyDiagnosticVerifyCertificateUnidirectional adds anything to status.
     */
    @Override
    public void verifyDiagnosticAuthentication(final IDiagnosticAuthentication diagnosticAuthentication, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticAuthenticationClass(final IDiagnosticAuthenticationClass diagnosticAuthenticationClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticAuthenticationConfiguration(final IDiagnosticAuthenticationConfiguration diagnosticAuthenticationConfiguration, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticDeAuthentication(final IDiagnosticDeAuthentication diagnosticDeAuthentication, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticProofOfOwnership(final IDiagnosticProofOfOwnership diagnosticProofOfOwnership, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticVerifyCertificateBidirectional(final IDiagnosticVerifyCertificateBidirectional diagnosticVerifyCertificateBidirectional, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticVerifyCertificateUnidirectional(final IDiagnosticVerifyCertificateUnidirectional diagnosticVerifyCertificateUnidirectional, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * The OBD service overrides make no check, except verifyDiagnosticTestRoutineIdentifier.
     */
    @Override
    public void verifyDiagnosticRequestCurrentPowertrainData(final IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestCurrentPowertrainDataClass(final IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticPowertrainFreezeFrame(final IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameData(final IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(final IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTC(final IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCClass(final IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfo(final IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResults(final IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(final IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check; the routine identifier that belongs with this service is verified separately in
     * verifyDiagnosticTestRoutineIdentifier.
     */
    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(final IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(final IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * Three independent checks with no early return, all reported under AA3_VERIFICATION_FAILED.
     * They differ only in the attribute name passed, so one element can add zero to three entries
     * to status, in the order id, requestDataSize, responseDataSize.
     */
    @Override
    public void verifyDiagnosticTestRoutineIdentifier(final IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier, final APIOperationStatus status) {
        // Each line repeats the status null test, so with a null status all three validity calls
        // still run and all results are dropped.
        if (!diagnosticTestRoutineIdentifier.isIdValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier))); }
        // Reported even when id already failed; the checks do not depend on one another.
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier))); }
        // Last of the three; adding a further attribute check here keeps the same AA3 code and
        // appends after responseDataSize.
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier))); }
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestVehicleInfo(final IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestVehicleInfoClass(final IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(final IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(final IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * Checks only mode, reporting under RA7_VERIFICATION_FAILED with the attribute name "mode".
     */
    @Override
    public void verifyDiagnosticEnvBswModeElement(final IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, final APIOperationStatus status) {
        // isModeValid() runs before the status null test, so a null element throws even when
        // status is null.
        if (!diagnosticEnvBswModeElement.isModeValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement))); }
    }
     
    

    
    
    /**
     * Unlike verifyDiagnosticEnvBswModeElement, makes no mode check. Nothing is added to status
     * and the element is not dereferenced.
     */
    @Override
    public void verifyDiagnosticEnvModeElement(final IDiagnosticEnvModeElement diagnosticEnvModeElement, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check. The environmental condition overrides from here on, including formula, formula
     * part and data conditions, leave status unchanged.
     */
    @Override
    public void verifyDiagnosticEnvCompareCondition(final IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvConditionFormulaPart(final IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvConditionFormula(final IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvDataCondition(final IDiagnosticEnvDataCondition diagnosticEnvDataCondition, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvDataElementCondition(final IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, final APIOperationStatus status) {
    }
     
    
}
