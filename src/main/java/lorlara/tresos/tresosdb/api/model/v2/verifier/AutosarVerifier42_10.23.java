package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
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

/**
 * Verifier for the diagnostic service elements of the diagnostic extract. Every check has the same
 * shape. It asks the element whether one member is valid, and if not it appends one failure entry
 * naming the member, the element kind and its location. No check throws or returns early, so one
 * call reports every failing member of an element, and the caller judges the collected status.
 * Element kinds whose method is empty always pass in this verifier.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl,
            APIOperationStatus status) {
        // Each method that has a check reads its element before it looks at status. A null element
        // therefore throws NullPointerException even when status is null. The empty methods never
        // touch their argument and accept null.
        if (!diagnosticComControl.isComControlClassValid()) {
            if (status != null) {
                // A null status means the checks run without recording anything. The location path
                // is built only inside this branch, so it is never computed when status is null.
                // The member and kind names are string literals: renaming the interface methods
                // leaves the message text unchanged, and a typo here shows up only in the report.
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticComControlClass(
            IDiagnosticComControlClass diagnosticComControlClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticComControlSubNodeChannel(
            IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel,
            APIOperationStatus status) {
        // The two checks are independent. An invalid subNodeNumber still lets subNodeChannel be
        // checked, so one element can add two entries, with the AA3 entry first.
        if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) {
            if (status != null) {
                // The failure kind is fixed per member. In this class RA1_VERIFICATION_FAILED is
                // used for the class, channel and dataIdentifier members, and
                // AA3_VERIFICATION_FAILED for the others, such as subNodeNumber, maxDidToRead and
                // the IO control options. Swapping them changes how the entry is reported.
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("subNodeNumber",
                                                         "DiagnosticComControlSubNodeChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
        if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("subNodeChannel",
                                                         "DiagnosticComControlSubNodeChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
    }

    @Override
    public void verifyDiagnosticComControlSpecificChannel(
            IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel,
            APIOperationStatus status) {
        // As for the sub-node channel, the subnetNumber entry comes before the specificChannel
        // entry, and both can be added for the same element.
        if (!diagnosticComControlSpecificChannel.isSubnetNumberValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("subnetNumber",
                                                         "DiagnosticComControlSpecificChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
        if (!diagnosticComControlSpecificChannel.isSpecificChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("specificChannel",
                                                         "DiagnosticComControlSpecificChannel",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
    }

    @Override
    public void verifyDiagnosticControlDTCSetting(
            IDiagnosticControlDTCSetting diagnosticControlDTCSetting,
            APIOperationStatus status) {
        // dtcSettingParameter is checked before dtcSettingClass, so when both are invalid the AA3
        // entry precedes the RA1 entry.
        if (!diagnosticControlDTCSetting.isDtcSettingParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("dtcSettingParameter",
                                                         "DiagnosticControlDTCSetting",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
            }
        }
        if (!diagnosticControlDTCSetting.isDtcSettingClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dtcSettingClass",
                                                         "DiagnosticControlDTCSetting",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
            }
        }
    }

    @Override
    public void verifyDiagnosticControlDTCSettingClass(
            IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass,
            APIOperationStatus status) {
        // controlOptionRecordPresent is the only member checked for this class.
        if (!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("controlOptionRecordPresent",
                                                         "DiagnosticControlDTCSettingClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
            }
        }
    }

    @Override
    public void verifyDiagnosticDataByIdentifier(
            IDiagnosticDataByIdentifier diagnosticDataByIdentifier,
            APIOperationStatus status) {
        // Only dataIdentifier is checked for this element kind.
        if (!diagnosticDataByIdentifier.isDataIdentifierValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataIdentifier",
                                                         "DiagnosticDataByIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifier(
            IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier,
            APIOperationStatus status) {
        // Only the readClass member is checked here. dataIdentifier is not looked at in this
        // method.
        if (!diagnosticReadDataByIdentifier.isReadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("readClass",
                                                         "DiagnosticReadDataByIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(
            IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass,
            APIOperationStatus status) {
        // maxDidToRead is the only member checked for this class.
        if (!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("maxDidToRead",
                                                         "DiagnosticReadDataByIdentifierClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
            }
        }
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifier(
            IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier,
            APIOperationStatus status) {
        // Only the writeClass member is checked here. dataIdentifier is not looked at in this
        // method.
        if (!diagnosticWriteDataByIdentifier.isWriteClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("writeClass",
                                                         "DiagnosticWriteDataByIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(
            IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(
            IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier,
            APIOperationStatus status) {
        // Up to three entries for one element: maxSourceElement (AA3) first, then dataIdentifier
        // and dynamicallyDefineDataIdentifierClass (RA1). This element checks its own
        // dataIdentifier here rather than through verifyDiagnosticDataByIdentifier.
        if (!diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("maxSourceElement",
                                                         "DiagnosticDynamicallyDefineDataIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
            }
        }
        if (!diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataIdentifier",
                                                         "DiagnosticDynamicallyDefineDataIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
            }
        }
        if (!diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass",
                                                         "DiagnosticDynamicallyDefineDataIdentifier",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(
            IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass,
            APIOperationStatus status) {
        // Both members of this class are reported as AA3, and an element can add two entries.
        if (!diagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("checkPerSourceId",
                                                         "DiagnosticDynamicallyDefineDataIdentifierClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
            }
        }
        if (!diagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("configurationHandling",
                                                         "DiagnosticDynamicallyDefineDataIdentifierClass",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEcuReset(
            IDiagnosticEcuReset diagnosticEcuReset,
            APIOperationStatus status) {
        // Only the ecuResetClass member is checked.
        if (!diagnosticEcuReset.isEcuResetClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("ecuResetClass",
                                                         "DiagnosticEcuReset",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticEcuResetClass(
            IDiagnosticEcuResetClass diagnosticEcuResetClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticIOControl(
            IDiagnosticIOControl diagnosticIOControl,
            APIOperationStatus status) {
        // Five independent checks. A fully invalid element adds five entries: first the three AA3
        // entries for the control options, then the two RA1 entries for dataIdentifier and
        // ioControlClass. Reordering these blocks reorders the entries in status.
        if (!diagnosticIOControl.isFreezeCurrentStateValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("freezeCurrentState",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isResetToDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("resetToDefault",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isShortTermAdjustmentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 AA3_VERIFICATION_FAILED("shortTermAdjustment",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isDataIdentifierValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataIdentifier",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
        if (!diagnosticIOControl.isIoControlClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("ioControlClass",
                                                         "DiagnosticIOControl",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticIoControlClass(
            IDiagnosticIoControlClass diagnosticIoControlClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticDataTransfer(
            IDiagnosticDataTransfer diagnosticDataTransfer,
            APIOperationStatus status) {
        // Only the dataTransferClass member is checked.
        if (!diagnosticDataTransfer.isDataTransferClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("dataTransferClass",
                                                         "DiagnosticDataTransfer",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
            }
        }
    }

    /**
     * Leaves status untouched. The read and write memory-by-address elements have their own
     * methods below.
     */
    @Override
    public void verifyDiagnosticMemoryByAddress(
            IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticDataTransferClass(
            IDiagnosticDataTransferClass diagnosticDataTransferClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(
            IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticMemoryIdentifier(
            IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(
            IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
            APIOperationStatus status) {
        // Only readClass is checked. The entry names DiagnosticReadMemoryByAddress, which tells it
        // apart from the readClass entry of the data-by-identifier read.
        if (!diagnosticReadMemoryByAddress.isReadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("readClass",
                                                         "DiagnosticReadMemoryByAddress",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(
            IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticRequestDownload(
            IDiagnosticRequestDownload diagnosticRequestDownload,
            APIOperationStatus status) {
        // Only the requestDownloadClass member is checked.
        if (!diagnosticRequestDownload.isRequestDownloadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("requestDownloadClass",
                                                         "DiagnosticRequestDownload",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticRequestDownloadClass(
            IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticRequestUpload(
            IDiagnosticRequestUpload diagnosticRequestUpload,
            APIOperationStatus status) {
        // Only the requestUploadClass member is checked.
        if (!diagnosticRequestUpload.isRequestUploadClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("requestUploadClass",
                                                         "DiagnosticRequestUpload",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticRequestUploadClass(
            IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticTransferExit(
            IDiagnosticTransferExit diagnosticTransferExit,
            APIOperationStatus status) {
        // Only the transferExitClass member is checked.
        if (!diagnosticTransferExit.isTransferExitClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("transferExitClass",
                                                         "DiagnosticTransferExit",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticTransferExitClass(
            IDiagnosticTransferExitClass diagnosticTransferExitClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(
            IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress,
            APIOperationStatus status) {
        // Only writeClass is checked. The entry names DiagnosticWriteMemoryByAddress, which tells
        // it apart from the writeClass entry of the data-by-identifier write.
        if (!diagnosticWriteMemoryByAddress.isWriteClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                                 RA1_VERIFICATION_FAILED("writeClass",
                                                         "DiagnosticWriteMemoryByAddress",
                                                         getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
            }
        }
    }

    /**
     * Leaves status untouched, so elements of this kind never fail in this verifier.
     */
    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(
            IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass,
            APIOperationStatus status) {
        // Nothing to verify.
    }
}
