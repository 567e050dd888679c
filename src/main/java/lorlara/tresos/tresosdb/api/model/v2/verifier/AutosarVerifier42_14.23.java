package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;

/**
 * Verifier for the diagnostic service elements. Each override checks the members of one element
 * and adds one status entry per invalid member; it returns nothing and never stops at the first
 * failure, so one element can yield several entries. A null status suppresses reporting only: the
 * element's validity method is still called, because it is the left operand of every condition.
 * Members ending in Class and dataIdentifier are reported through RA1, the other attributes
 * through AA3. The second argument is the element's type name without the leading I. Keep both
 * conventions when adding a check.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier element, APIOperationStatus status) {
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier element, APIOperationStatus status) {
        if (!element.isReadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass element, APIOperationStatus status) {
        if (!element.isMaxDidToReadValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier element, APIOperationStatus status) {
        if (!element.isWriteClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Left empty, so verifying this element never adds an entry, whether or not a status is given.
     */
    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier element, APIOperationStatus status) {
        // The three checks are independent. An element with all three members invalid adds three
        // entries: the AA3 entry for maxSourceElement first, then the two RA1 entries.
        if (!element.isMaxSourceElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDynamicallyDefineDataIdentifierClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass element, APIOperationStatus status) {
        // Both members are plain attributes, so both failures use AA3 and can appear together.
        if (!element.isCheckPerSourceIdValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isConfigurationHandlingValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset element, APIOperationStatus status) {
        // respondToReset is a plain attribute and goes through AA3; ecuResetClass follows the RA1
        // rule.
        if (!element.isRespondToResetValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isEcuResetClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl element, APIOperationStatus status) {
        // The three control flags are checked before the two RA1 members, so their AA3 entries
        // come first in the status. None of the checks depends on another.
        if (!element.isFreezeCurrentStateValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isResetToDefaultValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isShortTermAdjustmentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isIoControlClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer element, APIOperationStatus status) {
        if (!element.isDataTransferClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress element, APIOperationStatus status) {
        // Same member name and rule as in DiagnosticReadDataByIdentifier. Only the type name
        // passed in the message tells the two apart in the status.
        if (!element.isReadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload element, APIOperationStatus status) {
        if (!element.isRequestDownloadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload element, APIOperationStatus status) {
        if (!element.isRequestUploadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit element, APIOperationStatus status) {
        if (!element.isTransferExitClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress element, APIOperationStatus status) {
        // Same member name as in DiagnosticWriteDataByIdentifier. The type name argument is what
        // distinguishes the two entries.
        if (!element.isWriteClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate element, APIOperationStatus status) {
        // Only the period of this single rate is checked here. The number of rates is checked in
        // verifyDiagnosticReadDataByPeriodicIDClass.
        if (!element.isPeriodValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID element, APIOperationStatus status) {
        // Both members use RA1. Both can fire for the same element, readDataClass first.
        if (!element.isReadDataClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass element, APIOperationStatus status) {
        // The two attribute checks run first, then the size check below. All three can be reported
        // for the same element, in this order.
        if (!element.isMaxPeriodicDidToReadValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSchedulerMaxNumberValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // At least one periodic rate is required. Unlike the other checks, this one tests the list
        // size here rather than asking the element. It reports through RA9A with the required
        // minimum and the actual count as strings, so an empty list gives "1" and "0". The list is
        // fetched even when status is null, and fetched again to build the message.
        if ((element.getPeriodicRates().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPeriodicRates().size())));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation element, APIOperationStatus status) {
        if (!element.isReadDTCInformationClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger element, APIOperationStatus status) {
        // The dataIdentifier rule here matches the one in the other elements and uses RA1. Only
        // the type name differs.
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataChangeTrigger", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }
}
