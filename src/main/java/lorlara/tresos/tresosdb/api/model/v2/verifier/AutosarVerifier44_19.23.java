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
 * Verifier hooks for diagnostic-service elements. Every hook with a body follows one pattern: ask
 * the element whether a member is valid and, if not, append one status to the supplied collector.
 * No hook throws, returns a result or stops at the first failure, so callers learn about problems
 * only through the collector.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

    @Override
    public void verifyDiagnosticDataTransfer(final IDiagnosticDataTransfer diagnosticDataTransfer,
            APIOperationStatus status) {
        // The element is dereferenced before status is looked at, so it must not be null even when
        // the caller passes no status. Because the validity query comes first in the condition, it
        // still runs when status is null; putting the null test first would skip it.
        if (!diagnosticDataTransfer.isDataTransferClassValid() && status != null) {
                // The first literal names the checked member and the second names the owning type
                // in the report. Both are plain strings, so renaming the accessor does not change
                // them.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass",
                "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
        }
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(final IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticDataTransferClass(final IDiagnosticDataTransferClass diagnosticDataTransferClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(
            final IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(final IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(final IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
            APIOperationStatus status) {
        // The read class is the only member checked here; a failure adds a single RA1 status.
        if (!diagnosticReadMemoryByAddress.isReadClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass",
                "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(
            final IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticRequestDownload(final IDiagnosticRequestDownload diagnosticRequestDownload,
            APIOperationStatus status) {
        // The request download class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticRequestDownload.isRequestDownloadClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass",
                "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(
            final IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticRequestUpload(final IDiagnosticRequestUpload diagnosticRequestUpload,
            APIOperationStatus status) {
        // The request upload class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticRequestUpload.isRequestUploadClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass",
                "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(final IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticTransferExit(final IDiagnosticTransferExit diagnosticTransferExit,
            APIOperationStatus status) {
        // The transfer exit class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticTransferExit.isTransferExitClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass",
                "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(final IDiagnosticTransferExitClass diagnosticTransferExitClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(
            final IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {
        // The write class is the only member checked here; a failure adds a single RA1 status.
        if (!diagnosticWriteMemoryByAddress.isWriteClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass",
                "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(
            final IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate diagnosticPeriodicRate,
            APIOperationStatus status) {
        // Unlike the class-reference checks in this verifier, the period check reports AA3 rather
        // than RA1.
        if (!diagnosticPeriodicRate.isPeriodValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
                "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
            APIOperationStatus status) {
        // The read-data-class and data-identifier checks are independent. An element failing both
        // gets two RA1 statuses, in this order.
        if (!diagnosticReadDataByPeriodicID.isReadDataClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass",
                "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
        }
        if (!diagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
                "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(
            final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
        // The three checks on this class run in sequence without returning early, so one element
        // can add up to three statuses. The first two report AA3, and the count check reports RA9A
        // with the bound and the actual size as extra arguments.
        if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead",
                "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
        }
        if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber",
                "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
        }
        // At least one periodic rate is required. The test is "fewer than 1", so a list holding
        // exactly one rate passes. The bound and the actual count go into the status as strings,
        // so an empty list reports "1" and "0". getPeriodicRates() is read twice, once for the
        // test and once for the report, and must not return null.
        if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate",
                "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
                Integer.toString(1), Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
            APIOperationStatus status) {
        // The read DTC information class is the only member checked here; a failure adds a single
        // RA1 status.
        if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
                "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformationClass(
            final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
            APIOperationStatus status) {
        // A data change trigger reports RA1 for its data identifier, the same code the periodic
        // read uses for its own data identifier.
        if (!diagnosticDataChangeTrigger.isDataIdentifierValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
                "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
        }
    }

    @Override
    public void verifyDiagnosticResponseOnEventTrigger(
            final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
        // A failing initial event status is reported with AA3, like the other value checks here,
        // not RA1.
        if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus",
                "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
        }
    }

    @Override
    public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow,
            APIOperationStatus status) {
        // The time check and the storage-state check are separate, so both can be reported for the
        // same window, time first.
        if (!diagnosticEventWindow.isEventWindowTimeValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime",
                "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
        }
        // Runs whether or not the event window time was valid.
        if (!diagnosticEventWindow.isStorageStateEvaluationValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
                "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
        }
    }

    @Override
    public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
            APIOperationStatus status) {
        // The response on event class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticResponseOnEvent.isResponseOnEventClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
                "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
        }
    }

    @Override
    public void verifyDiagnosticResponseOnEventClass(
            final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {
        // The inter-message time is the only member checked on this class, and it reports AA3.
        if (!diagnosticResponseOnEventClass.isInterMessageTimeValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime",
                "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
        }
    }

    @Override
    public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl,
            APIOperationStatus status) {
        // The routine and the routine control class are checked independently. Up to two RA1
        // statuses can be added, routine first.
        if (!diagnosticRoutineControl.isRoutineValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine",
                "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
        }
        if (!diagnosticRoutineControl.isRoutineControlClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass",
                "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
        }
    }

    @Override
    public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess,
            APIOperationStatus status) {
        // The seed id is reported with AA3, while the class and level checks below use RA1. One
        // element can add up to three statuses, in the order seed id, class, level.
        if (!diagnosticSecurityAccess.isRequestSeedIdValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId",
                "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
        }
        if (!diagnosticSecurityAccess.isSecurityAccessClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass",
                "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
        }
        if (!diagnosticSecurityAccess.isSecurityLevelValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel",
                "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
        }
    }

    @Override
    public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl,
            APIOperationStatus status) {
        // The session control class and the diagnostic session are checked independently. Up to
        // two RA1 statuses can be added, class first.
        if (!diagnosticSessionControl.isSessionControlClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass",
                "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
        }
        if (!diagnosticSessionControl.isDiagnosticSessionValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession",
                "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
        }
    }

    @Override
    public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass,
            APIOperationStatus status) {
        // The access permission validity is reported with AA3 under the type name
        // DiagnosticServiceClass.
        if (!diagnosticServiceClass.isAccessPermissionValidityValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity",
                "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
        }
    }

    @Override
    public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
            APIOperationStatus status) {
        // The custom service id is reported with AA3 under the type name
        // DiagnosticCustomServiceClass, not under the base service class name.
        if (!diagnosticCustomServiceClass.isCustomServiceIdValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId",
                "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
        }
    }

    @Override
    public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

}
