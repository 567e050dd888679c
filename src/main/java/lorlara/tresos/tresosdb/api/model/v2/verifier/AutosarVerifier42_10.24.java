package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;

/**
 * Verifier for diagnostic-extract elements. It records each failed feature check as one entry in
 * the status and never throws. The checks are independent, so one element can produce several
 * entries, added in the order the checks appear. The model argument must not be null, because
 * every check calls its predicate before it looks at the status.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	@Override
	public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate diagnosticPeriodicRate,
			APIOperationStatus status) {
		// The validity predicate runs first and the status test second. With a null status the
		// predicate still runs, but nothing is reported, so every method here then passes
		// silently.
		if (!diagnosticPeriodicRate.isPeriodValid() && status != null) {
			// Arguments are the feature name, the element's metaclass name, and the element's
			// location, built from its nearest identifiable class name and path.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate",
					getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
		}
	}

	@Override
	public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
			APIOperationStatus status) {
		if (!diagnosticReadDataByPeriodicID.isReadDataClassValid() && status != null) {
			// This method uses the RA1 form for both of its features, while the class-level
			// numeric features use AA3. Switching a feature to the other form changes the entry
			// callers receive for it.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass",
					"DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
		}
		// This check runs even when the previous one failed, so a bad class and a bad data
		// identifier give two separate entries.
		if (!diagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
					"DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
		}
	}

	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			APIOperationStatus status) {
		// Both numeric features are checked independently, and the periodic-rate count check
		// follows them. A fully invalid class therefore yields three entries in this order.
		if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead",
					"DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		}
		if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber",
					"DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		}
		// At least one periodic rate is required. An empty list is the only failing case, since a
		// size is never negative.
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null) {
			// The two extra arguments are the required minimum and the actual count, both as text.
			// With no rates they are "1" and "0". The count is read again from the same list, so
			// it matches the size tested above.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate",
					"DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
					"1", Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
		}
	}

	@Override
	public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
					"DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
		if (!diagnosticDataChangeTrigger.isDataIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
					"DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventTrigger(final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
			APIOperationStatus status) {
		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus", "DiagnosticResponseOnEventTrigger",
					getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow,
			APIOperationStatus status) {
		// Window time and storage-state evaluation are reported separately. When both are invalid,
		// two entries result, time first.
		if (!diagnosticEventWindow.isEventWindowTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime",
					"DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
		}
		if (!diagnosticEventWindow.isStorageStateEvaluationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
					"DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
					"DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventClass(final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
			APIOperationStatus status) {
		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime",
					"DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
		}
	}

	@Override
	public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
		if (!diagnosticRoutineControl.isRoutineValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine",
					"DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
		}
		if (!diagnosticRoutineControl.isRoutineControlClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass",
					"DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
		// requestSeedId uses the AA3 form, while the two checks after it use RA1. Each feature
		// keeps its own form regardless of the others.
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

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
		if (!diagnosticSessionControl.isSessionControlClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass",
					"DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
		}
		if (!diagnosticSessionControl.isDiagnosticSessionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession",
					"DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
		if (!diagnosticServiceClass.isAccessPermissionValidityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity",
					"DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
		}
	}

	@Override
	public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
		if (!diagnosticCustomServiceClass.isCustomServiceIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId",
					"DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
		}
	}

	/**
	 * No checks are made for this element, so it never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Sixteen independent checks, all reported with the AA3 form. A fully invalid element yields
	 * sixteen entries in the order listed here.
	 */
	@Override
	public void verifyDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps,
			APIOperationStatus status) {
		if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isClearDtcLimitationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isDefaultEndiannessValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isEventDisplacementStrategyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() && status != null) {
			// The feature name is a literal string and is not derived from the predicate. Renaming
			// a property means updating both the predicate call and this text.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isTypeOfDtcSupportedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
		if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration",
					"DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		}
	}

	@Override
	public void verifyDiagnosticEcuProps(final IDiagnosticEcuProps diagnosticEcuProps,
			APIOperationStatus status) {
		// The predicate isIsObdRelevantValid reports under the feature name "isObdRelevant". The
		// two names differ, so keep them paired when either changes.
		if (!diagnosticEcuProps.isIsObdRelevantValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant",
					"DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
		}
		// This check runs even if the OBD check above failed, so both features can be reported for
		// one element.
		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
					"DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
		}
	}
}
