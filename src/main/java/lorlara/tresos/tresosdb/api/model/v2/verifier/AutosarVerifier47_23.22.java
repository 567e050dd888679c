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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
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

/*
 * Verify methods for diagnostic elements, checking mode, compare type, test
 * routine identifier and ECU property attribute values, and reporting
 * failures to the operation status.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

    /**
     * Only the mode attribute is checked. isModeValid() runs before the null test on status, so it
     * is evaluated even when status is null. With a null status an invalid mode goes unreported
     * and nothing is thrown. A null element throws NullPointerException on that first call
     * instead.
     */
    @Override
    public void verifyDiagnosticEnvBswModeElement(final IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticEnvBswModeElement.isModeValid() && status != null) {
            // This check reports through RA7_VERIFICATION_FAILED, while every other check in this
            // class uses AA3_VERIFICATION_FAILED. The two factories are not interchangeable,
            // because swapping them changes which status the caller receives. The strings "mode"
            // and "DiagnosticEnvBswModeElement" are literals, so renaming the attribute or the
            // element type does not update the message. The location argument is computed only
            // here, once a failure is already known, so valid elements never pay for it.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
        }
    }

    /**
     * The body is empty, so no attribute of this element is checked and no status is ever added,
     * whatever the element holds or whether status is null. The same holds for every other
     * override in this class with an empty body.
     */
    @Override
    public void verifyDiagnosticEnvModeElement(final IDiagnosticEnvModeElement diagnosticEnvModeElement, final APIOperationStatus status) {
    }

    /**
     * Only compareType is checked. An invalid value adds one AA3_VERIFICATION_FAILED status naming
     * "compareType". A null status suppresses the report but not the isCompareTypeValid() call.
     */
    @Override
    public void verifyDiagnosticEnvCompareCondition(final IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticEnvCompareCondition.isCompareTypeValid() && status != null) {
            // The attribute and element names are passed as literals and must stay in step with
            // the getter above by hand.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
        }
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
    public void verifyDiagnosticEnvModeCondition(final IDiagnosticEnvModeCondition diagnosticEnvModeCondition, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvSwcModeElement(final IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvironmentalCondition(final IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticCustomServiceInstance(final IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance, final APIOperationStatus status) {
    }

    /**
     * None of the authentication element types from here through the unidirectional certificate
     * check gets any attribute check. Each accepts its argument without reading it, so even a null
     * element passes silently.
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
     * The OBD service overrides from here on are empty except
     * verifyDiagnosticTestRoutineIdentifier. Only that one can add a status.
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

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(final IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(final IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass, final APIOperationStatus status) {
    }

    /**
     * Three independent checks run in a fixed order: id, requestDataSize, responseDataSize. None
     * returns early, so an identifier with all three attributes invalid adds three separate
     * statuses, one per attribute name, in that order. Each condition repeats the status null
     * test, so with a null status all three getters still run and nothing is reported.
     */
    @Override
    public void verifyDiagnosticTestRoutineIdentifier(final IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticTestRoutineIdentifier.isIdValid() && status != null) {
            // The location argument is recomputed for each failing attribute rather than shared,
            // so three failures mean three calls.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        // This runs even when id already failed, so a caller sees every bad attribute at once
        // rather than only the first.
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        // The same rule applies here: the check is independent of the two above and adds its own
        // status when responseDataSize is invalid.
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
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
     * DiagnosticCommonProps itself is not checked here. The ECU-specific attributes are checked
     * only when verifyDiagnosticEcuProps is called for the element.
     */
    @Override
    public void verifyDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps, final APIOperationStatus status) {
    }

    /**
     * Two independent checks, isObdRelevant then sendRespPendOnTransToBoot. Each invalid attribute
     * adds its own AA3_VERIFICATION_FAILED status, so at most two statuses result from one call.
     * The getter names follow the attribute names: isIsObdRelevantValid() is the validity check
     * for the attribute isObdRelevant.
     */
    @Override
    public void verifyDiagnosticEcuProps(final IDiagnosticEcuProps diagnosticEcuProps, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticEcuProps.isIsObdRelevantValid() && status != null) {
            // The literal "isObdRelevant" has to match the attribute whose getter is tested above.
            // Nothing ties the two together at compile time.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
        // This is evaluated regardless of the outcome of the isObdRelevant check, so both failures
        // can be reported in one pass.
        if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
    }

    /**
     * None of the FIM element types from here through verifyDiagnosticFunctionIdentifier adds any
     * status. Their arguments are never dereferenced, so null elements pass without error.
     */
    @Override
    public void verifyDiagnosticFimAliasEvent(final IDiagnosticFimAliasEvent diagnosticFimAliasEvent, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimAliasEventGroup(final IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimAliasEventGroupMapping(final IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimEventGroup(final IDiagnosticFimEventGroup diagnosticFimEventGroup, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifierInhibit(final IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionInhibitSource(final IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticInhibitSourceEventMapping(final IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifier(final IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier, final APIOperationStatus status) {
    }

    /**
     * None of the DEM mapping element types from here to the end of the class is checked. Calling
     * any of them has no effect on status.
     */
    @Override
    public void verifyDiagnosticEnableConditionPortMapping(final IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMapping(final IDiagnosticMapping diagnosticMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventPortMapping(final IDiagnosticEventPortMapping diagnosticEventPortMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventToDebounceAlgorithmMapping(final IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventToEnableConditionGroupMapping(final IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventToOperationCycleMapping(final IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, final APIOperationStatus status) {
    }

}
