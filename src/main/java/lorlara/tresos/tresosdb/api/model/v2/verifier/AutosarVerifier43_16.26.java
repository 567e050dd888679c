package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;

// Verifier callbacks for diagnostic extract elements, each checking one or more
// validity flags and adding a failure status when a check fails.
public class AutosarVerifier43_16 extends AbstractVerifier {
	/**
	 * Every verify method here needs a non-null element, because its validity flag is read before
	 * status is looked at. A null status is allowed: the check still runs, but any failure is then
	 * dropped.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid()) {
			// Only the report depends on status. The method returns nothing, so with a null status
			// the caller has no way to learn that this check failed.
			if (status != null) {
				// The first string names the checked attribute and the second the element type.
				// They are the only text in the failure that says which check failed, so they must
				// match the flag tested above. The path lookup runs only after a check has failed.
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
								"DiagnosticReadDTCInformation",
								getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}
	}

	/**
	 * Empty override: this verifier never reports a failure for this element type, whatever the
	 * element holds.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
		// Reported through RA1_VERIFICATION_FAILED, like the other class and reference attributes
		// in this file. Changing the factory changes the kind of failure recorded even when the
		// arguments stay the same.
		if (!diagnosticDataChangeTrigger.isDataIdentifierValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
								"DiagnosticDataChangeTrigger",
								getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
			}
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventTrigger(
			IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
		// The factory is chosen per attribute, not per element. Here it is
		// AA3_VERIFICATION_FAILED, and a method may mix factories, as the security access and data
		// condition checks below do.
		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus",
								"DiagnosticResponseOnEventTrigger",
								getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
			}
		}
	}

	/**
	 * Empty override: no failure is ever added for a DTC change trigger here.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
		// The two checks are independent and neither returns early. An element with both flags
		// invalid adds two failures, eventWindowTime first and storageStateEvaluation second.
		if (!diagnosticEventWindow.isEventWindowTimeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime",
								"DiagnosticEventWindow",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
		if (!diagnosticEventWindow.isStorageStateEvaluationValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
								"DiagnosticEventWindow",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
		// One check only. The failure carries the attribute name responseOnEventClass and this
		// element type.
		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
								"DiagnosticResponseOnEvent",
								getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
			}
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventClass(
			IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {
		// Only interMessageTime is checked for this class, and it is reported through
		// AA3_VERIFICATION_FAILED.
		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime",
								"DiagnosticResponseOnEventClass",
								getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
		// Both checks always run, so an invalid routine flag does not suppress the
		// routineControlClass report.
		if (!diagnosticRoutineControl.isRoutineValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine",
								"DiagnosticRoutineControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
		if (!diagnosticRoutineControl.isRoutineControlClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass",
								"DiagnosticRoutineControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
	}

	/**
	 * Empty override: routine control classes are never reported by this verifier.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
		// This method mixes factories. requestSeedId fails through AA3_VERIFICATION_FAILED, while
		// securityAccessClass and securityLevel fail through RA1_VERIFICATION_FAILED. Up to three
		// failures can be added for one element, in the order written.
		if (!diagnosticSecurityAccess.isRequestSeedIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId",
								"DiagnosticSecurityAccess",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityAccessClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass",
								"DiagnosticSecurityAccess",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityLevelValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel",
								"DiagnosticSecurityAccess",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
	}

	@Override
	public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
		// Both checks run, so one session control can add two failures: sessionControlClass first,
		// then diagnosticSession.
		if (!diagnosticSessionControl.isSessionControlClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass",
								"DiagnosticSessionControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
		if (!diagnosticSessionControl.isDiagnosticSessionValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession",
								"DiagnosticSessionControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
	}

	@Override
	public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
		// The attribute string is accessPermissionValidity, which differs from the accessor name.
		// Keep the string as written if the call is changed.
		if (!diagnosticServiceClass.isAccessPermissionValidityValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity",
								"DiagnosticServiceClass",
								getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
			}
		}
	}

	@Override
	public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
		// Only customServiceId is checked. Nothing else about the custom service class is reported
		// here.
		if (!diagnosticCustomServiceClass.isCustomServiceIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId",
								"DiagnosticCustomServiceClass",
								getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
			}
		}
	}

	/**
	 * Empty override: service instances are never reported by this verifier.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			APIOperationStatus status) {
		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass",
								"DiagnosticRequestFileTransfer",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestFileTransferClass(
			IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement,
			APIOperationStatus status) {
		// Same attribute name "mode" and the same RA7_VERIFICATION_FAILED factory as the SWC mode
		// element check below. Only the element type string tells the two reports apart, so keep
		// it distinct.
		if (!diagnosticEnvBswModeElement.isModeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode",
								"DiagnosticEnvBswModeElement",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
			}
		}
	}

	/**
	 * Empty override: nothing is reported for this element type itself. The mode checks exist only
	 * in the BSW and SWC element methods.
	 */
	@Override
	public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition,
			APIOperationStatus status) {
		// Only compareType is checked here. The compare value is checked in
		// verifyDiagnosticEnvDataCondition.
		if (!diagnosticEnvCompareCondition.isCompareTypeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType",
								"DiagnosticEnvCompareCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvConditionFormulaPart(
			IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula,
			APIOperationStatus status) {
		// The attribute string is "op", matching isOpValid. Do not expand it, or the reported name
		// will no longer match the attribute.
		if (!diagnosticEnvConditionFormula.isOpValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("op",
								"DiagnosticEnvConditionFormula",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvConditionFormula)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition,
			APIOperationStatus status) {
		// Factories differ within this method: an invalid dataElement flag is reported through
		// RA1_VERIFICATION_FAILED, and an invalid compareValue flag through
		// RA7_VERIFICATION_FAILED. Both checks run, so one condition may add two failures.
		if (!diagnosticEnvDataCondition.isDataElementValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
								"DiagnosticEnvDataCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
		if (!diagnosticEnvDataCondition.isCompareValueValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compareValue",
								"DiagnosticEnvDataCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition,
			APIOperationStatus status) {
		if (!diagnosticEnvModeCondition.isModeElementValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeElement",
								"DiagnosticEnvModeCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvModeCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement,
			APIOperationStatus status) {
		// Mirrors the BSW mode element check above, with the same attribute name and factory but a
		// different element type string.
		if (!diagnosticEnvSwcModeElement.isModeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode",
								"DiagnosticEnvSwcModeElement",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvSwcModeElement)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvironmentalCondition(
			IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
		// formula is reported through RA7_VERIFICATION_FAILED, unlike most single-attribute checks
		// in this file, which use RA1 or AA3.
		if (!diagnosticEnvironmentalCondition.isFormulaValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("formula",
								"DiagnosticEnvironmentalCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvironmentalCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestCurrentPowertrainData(
			IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, APIOperationStatus status) {
		// Both checks run independently. An element with both flags invalid adds the class failure
		// before the pid failure.
		if (!diagnosticRequestCurrentPowertrainData.isRequestCurrentPowertrainDiagnosticDataClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestCurrentPowertrainDiagnosticDataClass",
								"DiagnosticRequestCurrentPowertrainData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
		if (!diagnosticRequestCurrentPowertrainData.isPidValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pid",
								"DiagnosticRequestCurrentPowertrainData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(
			IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticPowertrainFreezeFrame(
			IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(
			IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData,
			APIOperationStatus status) {
		// Both checks use RA1_VERIFICATION_FAILED and run in sequence. The freezeFrame failure, if
		// any, is added before the requestPowertrainFreezeFrameData failure.
		if (!diagnosticRequestPowertrainFreezeFrameData.isFreezeFrameValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("freezeFrame",
								"DiagnosticRequestPowertrainFreezeFrameData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
		if (!diagnosticRequestPowertrainFreezeFrameData.isRequestPowertrainFreezeFrameDataValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestPowertrainFreezeFrameData",
								"DiagnosticRequestPowertrainFreezeFrameData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
	}

	/**
	 * Empty override: no failure is ever reported for this class type here.
	 */
	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(
			IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass,
			APIOperationStatus status) {
	}
}
