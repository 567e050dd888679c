package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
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
 * Verification callbacks for diagnostic extract elements, each reporting a failed check to the
 * operation status when its validity test fails.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

    /**
     * Reports a failure when the data transfer class is not valid. The first two literals name the
     * member and the element type as plain text, so a rename in the model does not update them;
     * they must be changed by hand.
     */
    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer element, APIOperationStatus status) {
        // The validity test runs before the null check on status, so it is evaluated even when
        // status is null. A null status only suppresses the report. A null element throws a
        // NullPointerException here.
        if (!element.isDataTransferClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No check is made for this element type, so this method never adds a status.
     */
    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress element, APIOperationStatus status) {
    }

    /**
     * No check is made for this element type, so this method never adds a status.
     */
    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass element, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess element, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the read class is not valid; the path comes from the nearest identifiable
     * element, not necessarily this one.
     */
    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress element, APIOperationStatus status) {
        if (!element.isReadClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the request download class is not valid.
     */
    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload element, APIOperationStatus status) {
        if (!element.isRequestDownloadClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the request upload class is not valid.
     */
    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload element, APIOperationStatus status) {
        if (!element.isRequestUploadClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the transfer exit class is not valid.
     */
    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit element, APIOperationStatus status) {
        if (!element.isTransferExitClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the write class is not valid, in the same form as the read case.
     */
    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress element, APIOperationStatus status) {
        if (!element.isWriteClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass element, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate element, APIOperationStatus status) {
        // Reports with AA3 rather than RA1, like the other value members such as eventWindowTime
        // and interMessageTime.
        if (!element.isPeriodValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID element, APIOperationStatus status) {
        if (!element.isReadDataClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // This runs whether or not the read data class check failed, so one element can add two
        // RA1 failures, readDataClass first.
        if (!element.isDataIdentifierValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Checks two value members and the periodic rate count. Each check runs on its own with no
     * early return, so up to three failures may be added, in this order.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass element, APIOperationStatus status) {
        // Value members of this class report AA3, while the class and element references checked
        // elsewhere in this verifier report RA1.
        if (!element.isMaxPeriodicDidToReadValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSchedulerMaxNumberValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // The periodic rate list must hold at least one entry. The expected minimum goes in as the
        // text "1" and the actual count as text too, so an empty list reports "1" against "0". The
        // size is read twice: once for the test and once for the message.
        if (element.getPeriodicRates().size() < 1 && null != status) {
            // RA9A takes two extra arguments beyond the member, type and path: the expected
            // minimum and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPeriodicRates().size())));
        }
    }

    /**
     * Reports RA1 when the read DTC information class is not valid.
     */
    @Override
    public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation element, APIOperationStatus status) {
        if (!element.isReadDTCInformationClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass element, APIOperationStatus status) {
    }

    /**
     * The data identifier reports RA1 here, as it does for the periodic read.
     */
    @Override
    public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger element, APIOperationStatus status) {
        if (!element.isDataIdentifierValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataIdentifier", "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * The initial event status reports AA3. This is the only check made for a trigger element in
     * this verifier; the data change trigger checks its own data identifier.
     */
    @Override
    public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger element, APIOperationStatus status) {
        if (!element.isInitialEventStatusValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "initialEventStatus", "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger element, APIOperationStatus status) {
    }

    /**
     * Both event window checks report AA3 and run independently, so one window may add two
     * failures.
     */
    @Override
    public void verifyDiagnosticEventWindow(IDiagnosticEventWindow element, APIOperationStatus status) {
        if (!element.isEventWindowTimeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "eventWindowTime", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isStorageStateEvaluationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "storageStateEvaluation", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Only the response on event class reference is checked, and it reports RA1.
     */
    @Override
    public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent element, APIOperationStatus status) {
        if (!element.isResponseOnEventClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "responseOnEventClass", "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Only the inter message time is checked here, and it reports AA3.
     */
    @Override
    public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass element, APIOperationStatus status) {
        if (!element.isInterMessageTimeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "interMessageTime", "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Checks the routine and the routine control class independently, both with RA1; either or
     * both may be reported.
     */
    @Override
    public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl element, APIOperationStatus status) {
        if (!element.isRoutineValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "routine", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isRoutineControlClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "routineControlClass", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass element, APIOperationStatus status) {
    }

    /**
     * Mixes codes: requestSeedId reports AA3, while securityAccessClass and securityLevel report
     * RA1. All three checks run, so up to three failures are added, in this order.
     */
    @Override
    public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess element, APIOperationStatus status) {
        if (!element.isRequestSeedIdValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "requestSeedId", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSecurityAccessClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "securityAccessClass", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSecurityLevelValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "securityLevel", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass element, APIOperationStatus status) {
    }

    /**
     * Checks the session control class and the diagnostic session independently, each with RA1.
     */
    @Override
    public void verifyDiagnosticSessionControl(IDiagnosticSessionControl element, APIOperationStatus status) {
        if (!element.isSessionControlClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "sessionControlClass", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDiagnosticSessionValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "diagnosticSession", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass element, APIOperationStatus status) {
    }

    /**
     * Only the access permission validity is checked, and it reports AA3.
     */
    @Override
    public void verifyDiagnosticServiceClass(IDiagnosticServiceClass element, APIOperationStatus status) {
        if (!element.isAccessPermissionValidityValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "accessPermissionValidity", "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * The custom service id reports AA3, the same code as the other value members.
     */
    @Override
    public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass element, APIOperationStatus status) {
        if (!element.isCustomServiceIdValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "customServiceId", "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance element, APIOperationStatus status) {
    }
}
