package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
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

/**
 * Checks diagnostic service elements and records one status entry for each attribute whose
 * validity getter returns false. Every check here follows the same pattern. A null status makes
 * each check record nothing. The element itself must not be null, because its getter is called
 * before status is examined.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {
    /**
     * The two checks are independent, so an element with both attributes invalid yields two
     * entries, in the order the checks appear here (dtcSettingParameter first).
     */
    @Override
    public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting iDiagnosticControlDTCSetting, APIOperationStatus status) {
        // The validity getter sits on the left of the && and is evaluated before the null test on
        // status, so it still runs when status is null. Swapping the operands would skip the
        // getter in that case. The path lookup is inside the branch, so it is computed only for a
        // failing attribute.
        if (!iDiagnosticControlDTCSetting.isDtcSettingParameterValid() && status != null) {
            // The first argument is the attribute name and has to match the getter being checked.
            // The second is the element type name without the interface's leading I. A copy-paste
            // slip in either would point the message at the wrong attribute or type.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
        }
        // Throughout this class, the attributes ending in Class and the dataIdentifier attributes
        // are reported with RA1, and the others with AA3. Keep that split when adding a check.
        if (!iDiagnosticControlDTCSetting.isDtcSettingClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
        }
    }

    @Override
    public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass iDiagnosticControlDTCSettingClass, APIOperationStatus status) {
        if (!iDiagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSettingClass)));
        }
    }

    /**
     * The same attribute name dataIdentifier is also reported for
     * DiagnosticDynamicallyDefineDataIdentifier, DiagnosticIOControl and
     * DiagnosticReadDataByPeriodicID. Only the type name and the path tell these entries apart.
     */
    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier iDiagnosticDataByIdentifier, APIOperationStatus status) {
        if (!iDiagnosticDataByIdentifier.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataByIdentifier)));
        }
    }

    /**
     * readClass is also checked on DiagnosticReadMemoryByAddress with the same factory. The second
     * argument is what separates the two kinds of entry.
     */
    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier iDiagnosticReadDataByIdentifier, APIOperationStatus status) {
        if (!iDiagnosticReadDataByIdentifier.isReadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifier)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass iDiagnosticReadDataByIdentifierClass, APIOperationStatus status) {
        if (!iDiagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifierClass)));
        }
    }

    /**
     * writeClass is also checked on DiagnosticWriteMemoryByAddress. Keep the type name here in
     * step with the interface being checked.
     */
    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier iDiagnosticWriteDataByIdentifier, APIOperationStatus status) {
        if (!iDiagnosticWriteDataByIdentifier.isWriteClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteDataByIdentifier)));
        }
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass iDiagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
    }

    /**
     * Three independent checks, so one failure does not stop the others and up to three entries
     * can be added per call. The AA3 check on maxSourceElement comes first, then the two RA1
     * checks.
     */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier iDiagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
        if (!iDiagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
        }
        if (!iDiagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
        }
        if (!iDiagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
        }
    }

    /**
     * Both attributes use AA3, and each failing one adds its own entry.
     */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass iDiagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {
        if (!iDiagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
        }
        if (!iDiagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
        }
    }

    /**
     * respondToReset (AA3) is checked before ecuResetClass (RA1), which fixes their order in
     * status when both fail.
     */
    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset iDiagnosticEcuReset, APIOperationStatus status) {
        if (!iDiagnosticEcuReset.isRespondToResetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
        }
        if (!iDiagnosticEcuReset.isEcuResetClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
        }
    }

    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass iDiagnosticEcuResetClass, APIOperationStatus status) {
    }

    /**
     * Up to five entries can be added in one call. The three AA3 checks come before the two RA1
     * checks, so that is their order in status.
     */
    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl iDiagnosticIOControl, APIOperationStatus status) {
        if (!iDiagnosticIOControl.isFreezeCurrentStateValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isResetToDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isShortTermAdjustmentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isIoControlClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
    }

    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass iDiagnosticIoControlClass, APIOperationStatus status) {
    }

    /**
     * Like the other transfer-related elements below, only the reference to its class is checked,
     * and it is reported with RA1.
     */
    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer iDiagnosticDataTransfer, APIOperationStatus status) {
        if (!iDiagnosticDataTransfer.isDataTransferClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataTransfer)));
        }
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress iDiagnosticMemoryByAddress, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass iDiagnosticDataTransferClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess iDiagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier iDiagnosticMemoryIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress iDiagnosticReadMemoryByAddress, APIOperationStatus status) {
        if (!iDiagnosticReadMemoryByAddress.isReadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass iDiagnosticReadMemoryByAddressClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload iDiagnosticRequestDownload, APIOperationStatus status) {
        if (!iDiagnosticRequestDownload.isRequestDownloadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestDownload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass iDiagnosticRequestDownloadClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload iDiagnosticRequestUpload, APIOperationStatus status) {
        if (!iDiagnosticRequestUpload.isRequestUploadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestUpload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass iDiagnosticRequestUploadClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit iDiagnosticTransferExit, APIOperationStatus status) {
        if (!iDiagnosticTransferExit.isTransferExitClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(iDiagnosticTransferExit)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass iDiagnosticTransferExitClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress iDiagnosticWriteMemoryByAddress, APIOperationStatus status) {
        if (!iDiagnosticWriteMemoryByAddress.isWriteClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass iDiagnosticWriteMemoryByAddressClass, APIOperationStatus status) {
    }

    /**
     * Only period is checked here. It is reported with AA3, like the other attributes not ending
     * in Class.
     */
    @Override
    public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate iDiagnosticPeriodicRate, APIOperationStatus status) {
        if (!iDiagnosticPeriodicRate.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(iDiagnosticPeriodicRate)));
        }
    }

    /**
     * readDataClass is checked before dataIdentifier, so its entry comes first when both fail.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID iDiagnosticReadDataByPeriodicID, APIOperationStatus status) {
        if (!iDiagnosticReadDataByPeriodicID.isReadDataClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
        }
        if (!iDiagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
        }
    }

}
