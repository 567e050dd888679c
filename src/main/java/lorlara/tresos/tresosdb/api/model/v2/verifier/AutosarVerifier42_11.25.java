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
 * Verifier for the diagnostic extract elements. Each method runs all of its checks, with no early
 * return, so one element can add several entries to the status. A null status is accepted: the
 * checks still run, but nothing is recorded.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

	/**
	 * Checks two attributes with AA3 and then requires at least one periodic rate. All three
	 * failures can be reported for the same element.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			final APIOperationStatus status) {
		// The validity getters are called even when status is null. Only the reporting is skipped,
		// so the method never throws on a null status.
		if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid()) {
			if (status != null) {
				// The element is located in the message by its nearest identifiable class name and
				// path, not by the element itself.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		// An empty periodic rate list fails here. The RA9A message takes the required minimum and
		// the actual count as strings, so an empty list reports "1" and "0". The count is read
		// from the list a second time when the message is built.
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass), "1",
						Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}
	}


	/**
	 * Only the class reference is checked here; the class itself is handled by
	 * verifyDiagnosticReadDTCInformationClass.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation, final APIOperationStatus status) {
		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}
	}


	/**
	 * This override adds nothing to the status, so a read DTC information class never produces an
	 * entry from this verifier.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	@Override
	public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, final APIOperationStatus status) {
		if (!diagnosticDataChangeTrigger.isDataIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataChangeTrigger",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
			}
		}
	}


	@Override
	public void verifyDiagnosticResponseOnEventTrigger(final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
			final APIOperationStatus status) {
		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus", "DiagnosticResponseOnEventTrigger",
						getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
			}
		}
	}


	/**
	 * This override adds nothing to the status, so a DTC change trigger never produces an entry
	 * from this verifier.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Event window time and storage state evaluation are checked separately, so both can be
	 * reported for one window.
	 */
	@Override
	public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow, final APIOperationStatus status) {
		if (!diagnosticEventWindow.isEventWindowTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime", "DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
		if (!diagnosticEventWindow.isStorageStateEvaluationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation", "DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
	}


	/**
	 * Only the class reference is checked here. The class attributes are handled by
	 * verifyDiagnosticResponseOnEventClass.
	 */
	@Override
	public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent, final APIOperationStatus status) {
		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass", "DiagnosticResponseOnEvent",
						getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
			}
		}
	}


	@Override
	public void verifyDiagnosticResponseOnEventClass(final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, final APIOperationStatus status) {
		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime", "DiagnosticResponseOnEventClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
			}
		}
	}


	/**
	 * Both the routine and the routine control class are checked independently. An element lacking
	 * both gets two RA1 entries.
	 */
	@Override
	public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl, final APIOperationStatus status) {
		if (!diagnosticRoutineControl.isRoutineValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
		if (!diagnosticRoutineControl.isRoutineControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass", "DiagnosticRoutineControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a routine control class.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * This method mixes message kinds. requestSeedId is reported as AA3, while securityAccessClass
	 * and securityLevel use RA1. Keep each pairing when adding or moving checks, since the kind
	 * decides which message is built.
	 */
	@Override
	public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess, final APIOperationStatus status) {
		if (!diagnosticSecurityAccess.isRequestSeedIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId", "DiagnosticSecurityAccess",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityAccessClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass", "DiagnosticSecurityAccess",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityLevelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel", "DiagnosticSecurityAccess",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a security access class.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Checks the class first and the diagnostic session second. Both run regardless of each
	 * other's result.
	 */
	@Override
	public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl, final APIOperationStatus status) {
		if (!diagnosticSessionControl.isSessionControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass", "DiagnosticSessionControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
		if (!diagnosticSessionControl.isDiagnosticSessionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession", "DiagnosticSessionControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a session control class.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Only the access permission validity attribute is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass, final APIOperationStatus status) {
		if (!diagnosticServiceClass.isAccessPermissionValidityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity", "DiagnosticServiceClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
			}
		}
	}

	/**
	 * Only the custom service id is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass, final APIOperationStatus status) {
		if (!diagnosticCustomServiceClass.isCustomServiceIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId", "DiagnosticCustomServiceClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a service instance.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Only the class reference is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransfer(final IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			final APIOperationStatus status) {
		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a request file transfer class.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransferClass(final IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
			final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Sixteen independent attribute checks, each reported with the AA3 message kind. A single
	 * element can produce up to sixteen status entries. A new check should follow the same pattern
	 * and not depend on the result of an earlier one.
	 */
	@Override
	public void verifyDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps, final APIOperationStatus status) {
		if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isClearDtcLimitationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isDefaultEndiannessValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isEventDisplacementStrategyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		// The long attribute name is passed in full. It must match the name used for this
		// attribute in the other messages, because the message only carries this string and the
		// element path.
		if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps",
								getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isTypeOfDtcSupportedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
	}


	/**
	 * Both ECU attributes are checked independently with AA3.
	 */
	@Override
	public void verifyDiagnosticEcuProps(final IDiagnosticEcuProps diagnosticEcuProps, final APIOperationStatus status) {
		// The accessor name comes from the attribute "isObdRelevant". The reported string is the
		// attribute name itself, not the accessor name.
		if (!diagnosticEcuProps.isIsObdRelevantValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}
		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}
	}
}
