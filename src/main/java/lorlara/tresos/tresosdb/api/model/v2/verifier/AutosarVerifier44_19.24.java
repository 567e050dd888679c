package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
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

public class AutosarVerifier44_19 extends AbstractVerifier {

    @Override
    public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
                                                   APIOperationStatus status) {
        // requestFileTransferClass (RA1)
        if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
                                                        APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement,
                                                 APIOperationStatus status) {
        // mode (RA7)
        if (!diagnosticEnvBswModeElement.isModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement,
                                              APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition,
                                                   APIOperationStatus status) {
        // compareType (AA3)
        if (!diagnosticEnvCompareCondition.isCompareTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvConditionFormulaPart(IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart,
                                                       APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula,
                                                   APIOperationStatus status) {
        // op (AA3)
        if (!diagnosticEnvConditionFormula.isOpValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("op", "DiagnosticEnvConditionFormula",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvConditionFormula)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition,
                                                APIOperationStatus status) {
        // dataElement (RA1)
        if (!diagnosticEnvDataCondition.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "DiagnosticEnvDataCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
            }
        }
        // compareValue (RA7)
        if (!diagnosticEnvDataCondition.isCompareValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compareValue", "DiagnosticEnvDataCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition,
                                                APIOperationStatus status) {
        // modeElement (RA1)
        if (!diagnosticEnvModeCondition.isModeElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeElement", "DiagnosticEnvModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvModeCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement,
                                                 APIOperationStatus status) {
        // mode (RA7)
        if (!diagnosticEnvSwcModeElement.isModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvSwcModeElement",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvSwcModeElement)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition,
                                                      APIOperationStatus status) {
        // formula (RA7)
        if (!diagnosticEnvironmentalCondition.isFormulaValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("formula", "DiagnosticEnvironmentalCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvironmentalCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestCurrentPowertrainData(IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData,
                                                            APIOperationStatus status) {
        // requestCurrentPowertrainDiagnosticDataClass (RA1)
        if (!diagnosticRequestCurrentPowertrainData.isRequestCurrentPowertrainDiagnosticDataClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestCurrentPowertrainDiagnosticDataClass", "DiagnosticRequestCurrentPowertrainData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
            }
        }
        // pid (RA1)
        if (!diagnosticRequestCurrentPowertrainData.isPidValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pid", "DiagnosticRequestCurrentPowertrainData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestCurrentPowertrainDataClass(IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass,
                                                                 APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame,
                                                     APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData,
                                                                APIOperationStatus status) {
        // freezeFrame (RA1)
        if (!diagnosticRequestPowertrainFreezeFrameData.isFreezeFrameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("freezeFrame", "DiagnosticRequestPowertrainFreezeFrameData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
            }
        }
        // requestPowertrainFreezeFrameData (RA1)
        if (!diagnosticRequestPowertrainFreezeFrameData.isRequestPowertrainFreezeFrameDataValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestPowertrainFreezeFrameData", "DiagnosticRequestPowertrainFreezeFrameData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass,
                                                                     APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTC(IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC,
                                                         APIOperationStatus status) {
        // requestEmissionRelatedDtcClass (RA1)
        if (!diagnosticRequestEmissionRelatedDTC.isRequestEmissionRelatedDtcClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClass", "DiagnosticRequestEmissionRelatedDTC",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTC)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCClass(IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass,
                                                              APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfo(IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo,
                                                             APIOperationStatus status) {
        // clearResetEmissionRelatedDiagnosticInfoClass (RA1)
        if (!diagnosticClearResetEmissionRelatedInfo.isClearResetEmissionRelatedDiagnosticInfoClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearResetEmissionRelatedDiagnosticInfoClass", "DiagnosticClearResetEmissionRelatedInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticClearResetEmissionRelatedInfo)));
            }
        }
    }

    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass,
                                                                  APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResults(IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults,
                                                                   APIOperationStatus status) {
        // requestOnBoardMonitoringTestResultsClass (RA1)
        if (!diagnosticRequestOnBoardMonitoringTestResults.isRequestOnBoardMonitoringTestResultsClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestOnBoardMonitoringTestResultsClass", "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
            }
        }
        // testResult (RA1)
        if (!diagnosticRequestOnBoardMonitoringTestResults.isTestResultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testResult", "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass,
                                                                        APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice,
                                                             APIOperationStatus status) {
        // requestControlOfOnBoardDeviceClass (RA1)
        if (!diagnosticRequestControlOfOnBoardDevice.isRequestControlOfOnBoardDeviceClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
            }
        }
        // testId (RA1)
        if (!diagnosticRequestControlOfOnBoardDevice.isTestIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testId", "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass,
                                                                  APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier,
                                                     APIOperationStatus status) {
        // id (AA3)
        if (!diagnosticTestRoutineIdentifier.isIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
            }
        }
        // requestDataSize (AA3)
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
            }
        }
        // responseDataSize (AA3)
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo,
                                                  APIOperationStatus status) {
        // infoType (RA1)
        if (!diagnosticRequestVehicleInfo.isInfoTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("infoType", "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
            }
        }
        // requestVehicleInformationClass (RA1)
        if (!diagnosticRequestVehicleInfo.isRequestVehicleInformationClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestVehicleInformationClass", "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestVehicleInfoClass(IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass,
                                                       APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus,
                                                                        APIOperationStatus status) {
        // requestEmissionRelatedDtcClassPermanentStatus (RA1)
        if (!diagnosticRequestEmissionRelatedDTCPermanentStatus.isRequestEmissionRelatedDtcClassPermanentStatusValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClassPermanentStatus",
                        "DiagnosticRequestEmissionRelatedDTCPermanentStatus",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTCPermanentStatus)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass,
                                                                             APIOperationStatus status) {
    }
}
