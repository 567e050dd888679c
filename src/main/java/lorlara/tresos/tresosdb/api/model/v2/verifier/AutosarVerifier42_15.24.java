package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;

/**
 * Verifier whose overrides each check one diagnostic-extract element and record every failed check
 * in the given status. A null status is accepted: the checks still run, but nothing is recorded
 * and nothing is thrown, so a caller passing null learns nothing. Checks within a method never
 * stop early, so an element with three invalid members yields three separate entries, added in the
 * order the checks appear. Each message carries three things: the member name as it stands in the
 * validity method, the interface name without its leading I, and the result of
 * getNearestIdentifiableClassNameAndAsPath for the checked element. New checks should keep that
 * pattern.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	/**
	 * Runs two member checks through their validity methods, then requires at least one periodic
	 * rate.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {

		if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}

		if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}

		// This is a count check rather than a validity-method check, so an empty periodic rate
		// list fails here. RA9A takes two more strings than AA3 or RA1: the required minimum and
		// the actual count. An empty list therefore reports "1" against "0". The literal 1 in the
		// comparison and the string "1" must change together.
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < (1)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
						"1", Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}

	}

	/**
	 * Only readDTCInformationClass is checked, and it is reported with RA1 rather than AA3.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation, APIOperationStatus status) {

		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {

	}

	/**
	 * Only dataIdentifier is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, APIOperationStatus status) {

		if (!diagnosticDataChangeTrigger.isDataIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
			}
		}

	}

	/**
	 * Only initialEventStatus is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {

		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus", "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status) {

	}

	/**
	 * The two window members are checked independently; a window with both invalid yields two
	 * entries.
	 */
	@Override
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {

		if (!diagnosticEventWindow.isEventWindowTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}

		if (!diagnosticEventWindow.isStorageStateEvaluationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}

	}

	/**
	 * Only responseOnEventClass is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, APIOperationStatus status) {

		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass", "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
			}
		}

	}

	/**
	 * Only interMessageTime is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {

		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime", "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
			}
		}

	}

	/**
	 * The routine and the routine control class are checked separately, both reported with RA1, so
	 * both can be reported for one element.
	 */
	@Override
	public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl, APIOperationStatus status) {

		if (!diagnosticRoutineControl.isRoutineValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}

		if (!diagnosticRoutineControl.isRoutineControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass, APIOperationStatus status) {

	}

	/**
	 * Three independent checks with mixed status kinds: requestSeedId goes through AA3, while
	 * securityAccessClass and securityLevel go through RA1. Keep each member on its own status
	 * kind when editing.
	 */
	@Override
	public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess, APIOperationStatus status) {

		if (!diagnosticSecurityAccess.isRequestSeedIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}

		if (!diagnosticSecurityAccess.isSecurityAccessClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}

		if (!diagnosticSecurityAccess.isSecurityLevelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, APIOperationStatus status) {

	}

	/**
	 * Two independent RA1 checks; an element failing both yields two entries.
	 */
	@Override
	public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl, APIOperationStatus status) {

		if (!diagnosticSessionControl.isSessionControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}

		if (!diagnosticSessionControl.isDiagnosticSessionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass, APIOperationStatus status) {

	}

	/**
	 * Only accessPermissionValidity is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass, APIOperationStatus status) {

		if (!diagnosticServiceClass.isAccessPermissionValidityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity", "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
			}
		}

	}

	/**
	 * Only customServiceId is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass, APIOperationStatus status) {

		if (!diagnosticCustomServiceClass.isCustomServiceIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId", "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance, APIOperationStatus status) {

	}

	/**
	 * Only requestFileTransferClass is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, APIOperationStatus status) {

		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {

	}

	/**
	 * Sixteen independent AA3 checks, one per member. An element with every member invalid adds
	 * sixteen entries to the status.
	 */
	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {

		if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isClearDtcLimitationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isDefaultEndiannessValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isEventDisplacementStrategyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		// The call is wrapped only for length; the arguments follow the same pattern as the other
		// checks.
		if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isTypeOfDtcSupportedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

	}

	/**
	 * Two independent AA3 checks on the ECU properties.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {

		// The member itself is named isObdRelevant, so its validity method carries a doubled
		// prefix. The message uses the member name, not the method name.
		if (!diagnosticEcuProps.isIsObdRelevantValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}

		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}

	}

}
