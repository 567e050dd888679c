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
 * Verifier for the 42_13 schema. Each overridden method runs its checks independently and never
 * stops at the first failure, so one element can add several status entries. Entries are added in
 * the order the checks appear.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * Reports the two scalar attributes under AA3 and the periodicRate count under RA9A. All three
	 * checks always run.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(
			IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			APIOperationStatus status) {
		// The validity getter is called before the null test on status, so it runs even when
		// status is null. A null status only suppresses the report and still lets the model be
		// queried.
		if(diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		if(diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		// At least one periodic rate is required. RA9A gets the expected minimum and the actual
		// count as strings; an empty list reports "1" and "0". size() is read twice, once for the
		// test and once for the message, so the list must not change between them.
		if(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass), "1"
						, Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
	}

	/**
	 * Only the class link is checked here, and it is reported under RA1 rather than AA3.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(
			IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
		// The property name passed as the first argument must match the model property name,
		// because it is the only field identifying which check failed.
		if(diagnosticReadDTCInformation.isReadDTCInformationClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
	}

	/**
	 * No checks for this element in 42_13. Every input passes and status is left untouched.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			APIOperationStatus status) {
	}

	/**
	 * The data identifier is the only thing checked on a data change trigger. A failure is
	 * reported under RA1.
	 */
	@Override
	public void verifyDiagnosticDataChangeTrigger(
			IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
		if(diagnosticDataChangeTrigger.isDataIdentifierValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataIdentifier", "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
	}

	/**
	 * initialEventStatus is reported under AA3, unlike the RA1 checks on the trigger's subtypes.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventTrigger(
			IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
			APIOperationStatus status) {
		if(diagnosticResponseOnEventTrigger.isInitialEventStatusValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"initialEventStatus", "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
	}

	/**
	 * No checks here. A DTC change trigger adds no status entries of its own in this schema.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(
			IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	/**
	 * Both window attributes are checked independently, so an invalid time and an invalid storage
	 * state evaluation give two entries.
	 */
	@Override
	public void verifyDiagnosticEventWindow(
			IDiagnosticEventWindow diagnosticEventWindow,
			APIOperationStatus status) {
		if(diagnosticEventWindow.isEventWindowTimeValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"eventWindowTime", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
		if(diagnosticEventWindow.isStorageStateEvaluationValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"storageStateEvaluation", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
	}

	/**
	 * Only the class link is checked, under RA1. The class's own attributes are checked in
	 * verifyDiagnosticResponseOnEventClass.
	 */
	@Override
	public void verifyDiagnosticResponseOnEvent(
			IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
		if(diagnosticResponseOnEvent.isResponseOnEventClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"responseOnEventClass", "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
	}

	/**
	 * interMessageTime is the only attribute checked on the class, reported under AA3.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventClass(
			IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
			APIOperationStatus status) {
		if(diagnosticResponseOnEventClass.isInterMessageTimeValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"interMessageTime", "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
	}

	/**
	 * Routine and class are checked separately. Both can fail and each yields its own RA1 entry,
	 * routine first.
	 */
	@Override
	public void verifyDiagnosticRoutineControl(
			IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
		if(diagnosticRoutineControl.isRoutineValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"routine", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
		if(diagnosticRoutineControl.isRoutineControlClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"routineControlClass", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
	}

	/**
	 * No checks for the routine control class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(
			IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	/**
	 * requestSeedId is reported under AA3, while the class and level links are reported under RA1.
	 * The three results appear in this order.
	 */
	@Override
	public void verifyDiagnosticSecurityAccess(
			IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
		if(diagnosticSecurityAccess.isRequestSeedIdValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"requestSeedId", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		if(diagnosticSecurityAccess.isSecurityAccessClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"securityAccessClass", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		if(diagnosticSecurityAccess.isSecurityLevelValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"securityLevel", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
	}

	/**
	 * No checks for the security access class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(
			IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	/**
	 * The class link is checked before the session link, which fixes the order of the two RA1
	 * entries.
	 */
	@Override
	public void verifyDiagnosticSessionControl(
			IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
		if(diagnosticSessionControl.isSessionControlClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"sessionControlClass", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
		if(diagnosticSessionControl.isDiagnosticSessionValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"diagnosticSession", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
	}

	/**
	 * No checks for the session control class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(
			IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	/**
	 * Only accessPermissionValidity is checked on the base service class, reported under AA3.
	 */
	@Override
	public void verifyDiagnosticServiceClass(
			IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
		if(diagnosticServiceClass.isAccessPermissionValidityValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"accessPermissionValidity", "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
	}

	/**
	 * customServiceId is the only attribute checked, reported under AA3.
	 */
	@Override
	public void verifyDiagnosticCustomServiceClass(
			IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
		if(diagnosticCustomServiceClass.isCustomServiceIdValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"customServiceId", "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
	}

	/**
	 * No checks for a service instance. Every input passes.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(
			IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Only the class link is checked, under RA1.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransfer(
			IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			APIOperationStatus status) {
		if(diagnosticRequestFileTransfer.isRequestFileTransferClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requestFileTransferClass", "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
	}

	/**
	 * No checks for the file transfer class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransferClass(
			IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
			APIOperationStatus status) {
	}

	/**
	 * Runs sixteen independent AA3 checks, one per attribute, in a fixed order. A fully invalid
	 * element therefore yields sixteen entries, and a null status yields none while still calling
	 * every getter.
	 */
	@Override
	public void verifyDiagnosticCommonProps(
			IDiagnosticCommonProps diagnosticCommonProps,
			APIOperationStatus status) {
		if(diagnosticCommonProps.isAgingRequiresTestedCycleValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"agingRequiresTestedCycle", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isClearDtcLimitationValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"clearDtcLimitation", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isDefaultEndiannessValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"defaultEndianness", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dtcStatusAvailabilityMask", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isEventDisplacementStrategyValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"eventDisplacementStrategy", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isMemoryEntryStorageTriggerValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryEntryStorageTrigger", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isOccurrenceCounterProcessingValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"occurrenceCounterProcessing", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"resetConfirmedBitOnOverflow", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isResponseOnAllRequestSidsValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"responseOnAllRequestSids", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"responseOnSecondDeclinedRequest", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isSecurityDelayTimeOnBootValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"securityDelayTimeOnBoot", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isStatusBitStorageTestFailedValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"statusBitStorageTestFailed", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isTypeOfDtcSupportedValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"typeOfDtcSupported", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
	}

	/**
	 * Two independent AA3 checks on the ECU properties.
	 */
	@Override
	public void verifyDiagnosticEcuProps(
			IDiagnosticEcuProps diagnosticEcuProps,
			APIOperationStatus status) {
		// The reported name is the property name "isObdRelevant", not the getter name
		// isIsObdRelevantValid.
		if(diagnosticEcuProps.isIsObdRelevantValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
		if(diagnosticEcuProps.isSendRespPendOnTransToBootValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
	}
}
