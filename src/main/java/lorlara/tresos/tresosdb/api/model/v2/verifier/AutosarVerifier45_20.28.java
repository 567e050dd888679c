package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;

/**
 * Verifier whose methods each test attribute validity on one model element type and add one status
 * entry per invalid attribute. No method returns early, so every failing attribute of an element
 * is reported in the same pass, and an element with no failing attribute adds nothing.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResults(
            IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults,
            APIOperationStatus status) {
        // The class reference and the test result are checked separately, so both being invalid
        // yields two entries, the class entry first.
        if (!diagnosticRequestOnBoardMonitoringTestResults.isRequestOnBoardMonitoringTestResultsClassValid()) {
            // A null status is accepted: the validity check still runs, but the failure is
            // recorded nowhere and the method returns normally either way.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requestOnBoardMonitoringTestResultsClass",
                        "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
        }
        if (!diagnosticRequestOnBoardMonitoringTestResults.isTestResultValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testResult",
                        "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
        }
    }

    /**
     * The body is empty, so this verifier records nothing for the class element itself. Its
     * validity as a reference is reported only through the owning request's class check.
     */
    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(
            IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(
            IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice,
            APIOperationStatus status) {
        // Same pattern as the monitoring request: the class reference and the test id are each
        // reported on their own, with RA1 failures.
        if (!diagnosticRequestControlOfOnBoardDevice.isRequestControlOfOnBoardDeviceClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
        }
        if (!diagnosticRequestControlOfOnBoardDevice.isTestIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testId",
                        "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
        }
    }

    /**
     * The body is empty, so the control class element adds no entries of its own here.
     */
    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(
            IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier,
            APIOperationStatus status) {
        // Unlike the OBD request verifiers in this class, which report RA1 failures, the test
        // routine identifier checks report AA3 failures.
        if (!diagnosticTestRoutineIdentifier.isIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
                        "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        // The request and response sizes are checked separately, so a routine with both sizes
        // invalid produces two entries, request first.
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize",
                        "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize",
                        "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
    }

    @Override
    public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo,
            APIOperationStatus status) {
        // The info type is checked before the class reference, so when both fail the infoType
        // entry comes first.
        if (!diagnosticRequestVehicleInfo.isInfoTypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("infoType",
                        "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
        }
        if (!diagnosticRequestVehicleInfo.isRequestVehicleInformationClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestVehicleInformationClass",
                        "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
        }
    }

    /**
     * The body is empty, so the vehicle information class element adds no entries here.
     */
    @Override
    public void verifyDiagnosticRequestVehicleInfoClass(
            IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(
            IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus,
            APIOperationStatus status) {
        // This request has only its class reference checked here. A single invalid attribute gives
        // exactly one RA1 entry.
        if (!diagnosticRequestEmissionRelatedDTCPermanentStatus
                .isRequestEmissionRelatedDtcClassPermanentStatusValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requestEmissionRelatedDtcClassPermanentStatus",
                        "DiagnosticRequestEmissionRelatedDTCPermanentStatus",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTCPermanentStatus)));
        }
    }

    /**
     * The body is empty, so the permanent status class element adds no entries here.
     */
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(
            IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
        // Sixteen independent checks, each able to add its own entry. If all sixteen attributes
        // are invalid, status receives sixteen entries in the order of these blocks. Reordering
        // the blocks changes only the order of entries, not which ones appear.
        if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        // The first string argument is the reported attribute name and the second is the element
        // type. These are plain literals, so a mismatch with the checked attribute still compiles
        // but mislabels the entry.
        if (!diagnosticCommonProps.isClearDtcLimitationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isDefaultEndiannessValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isEventDisplacementStrategyValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isTypeOfDtcSupportedValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
        if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration",
                        "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
        }
    }

    /**
     * Two independent checks. An ECU props element can add zero, one or two entries.
     */
    @Override
    public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
        // The attribute is called isObdRelevant, which is why the check method carries a doubled
        // "Is". The reported name must stay "isObdRelevant".
        if (!diagnosticEcuProps.isIsObdRelevantValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant",
                        "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
        if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
                        "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
    }

    /**
     * The body is empty, so a J1939 software mapping adds no entries in this verifier.
     */
    @Override
    public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping,
            APIOperationStatus status) {
    }

    /**
     * Interface FIM ------------------------------------------------------------------------------
     */
    @Override
    public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent,
            APIOperationStatus status) {
    }

    /**
     * None of the FIM verifiers in this class check anything. Each body is empty, so FIM elements
     * never add entries to status here.
     */
    @Override
    public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimAliasEventGroupMapping(
            IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup diagnosticFimEventGroup,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifierInhibit(
            IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticInhibitSourceEventMapping(
            IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
    }

    /**
     * Interface Adaptive Platform ----------------------------------------------------------------
     */

    @Override
    public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status) {
        // The only attribute checked for a TLV data id definition is its id, reported as an AA3
        // failure.
        if (!tlvDataIdDefinition.isIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition",
                        getNearestIdentifiableClassNameAndAsPath(tlvDataIdDefinition)));
        }
    }

    /**
     * The body is empty, so the set itself is not checked in this class. Only a single definition
     * gets an id check.
     */
    @Override
    public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet,
            APIOperationStatus status) {
    }

}
