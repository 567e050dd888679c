package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;

/**
 * Verifier for the diagnostic service elements of the model. Each verify method reads the
 * element's own validity predicates and reports every failed one on the given status. It does not
 * stop at the first failure, so one element can add several entries, in the order of its checks.
 * For the non-empty methods the element must not be null, because it is dereferenced before the
 * status is looked at.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	@Override
	public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
		// The attribute name and the type name are passed as plain string literals, not derived
		// from the getter. Renaming the attribute or type leaves these reports with the old names
		// unless the literals are changed too.
		if (diagnosticReadScalingDataByIdentifier.isReadScalingDataClassValid() == false) {
			// A null status makes the check silent. The validity getter is still called, but
			// nothing is recorded and no exception is thrown. Every check in this class follows
			// the same rule.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readScalingDataClass",
						"DiagnosticReadScalingDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadScalingDataByIdentifier)));
			}
		}
	}


	/**
	 * No checks apply to this type. The call never reads the element or the status, so any
	 * element, including null, passes without a report.
	 */
	@Override
	public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status) {}


	/**
	 * The three checks run independently, so an element failing all of them adds three entries.
	 * maxSourceElement is reported with AA3, while dataIdentifier and the class reference use RA1.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
		if (diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("maxSourceElement",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dynamicallyDefineDataIdentifierClass",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
	}


	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {}


	/**
	 * Both checks always run. respondToReset is reported with AA3 and the ecuResetClass reference
	 * with RA1.
	 */
	@Override
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
		if (diagnosticEcuReset.isRespondToResetValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("respondToReset",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEcuReset)));
			}
		}
		if (diagnosticEcuReset.isEcuResetClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("ecuResetClass",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEcuReset)));
			}
		}
	}


	@Override
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {}


	/**
	 * Up to five entries can be added for one element, in this order. The three control options
	 * freezeCurrentState, resetToDefault and shortTermAdjustment report AA3. The data identifier
	 * and the class reference report RA1.
	 */
	@Override
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
		if (diagnosticIOControl.isFreezeCurrentStateValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("freezeCurrentState",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isResetToDefaultValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("resetToDefault",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isShortTermAdjustmentValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("shortTermAdjustment",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isIoControlClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("ioControlClass",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticIOControl)));
			}
		}
	}


	@Override
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {}


	/**
	 * Only the bit number is checked, and a failure is reported with AA3.
	 */
	@Override
	public void verifyDiagnosticControlEnableMaskBit(IDiagnosticControlEnableMaskBit diagnosticControlEnableMaskBit, APIOperationStatus status) {
		if (diagnosticControlEnableMaskBit.isBitNumberValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("bitNumber",
						"DiagnosticControlEnableMaskBit",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticControlEnableMaskBit)));
			}
		}
	}


	/**
	 * Only the class reference is checked, with RA1. The memory-by-address verifiers that follow
	 * apply the same single check to their read, write, download, upload and transfer-exit class
	 * references.
	 */
	@Override
	public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status) {
		if (diagnosticDataTransfer.isDataTransferClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataTransferClass",
						"DiagnosticDataTransfer",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDataTransfer)));
			}
		}
	}


	/**
	 * This method and the three after it have no checks either. They accept any element, including
	 * null, without touching the status.
	 */
	@Override
	public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status) {
		if (diagnosticReadMemoryByAddress.isReadClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readClass",
						"DiagnosticReadMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadMemoryByAddress)));
			}
		}
	}


	@Override
	public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status) {
		if (diagnosticRequestDownload.isRequestDownloadClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("requestDownloadClass",
						"DiagnosticRequestDownload",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticRequestDownload)));
			}
		}
	}


	@Override
	public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status) {
		if (diagnosticRequestUpload.isRequestUploadClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("requestUploadClass",
						"DiagnosticRequestUpload",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticRequestUpload)));
			}
		}
	}


	@Override
	public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status) {
		if (diagnosticTransferExit.isTransferExitClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("transferExitClass",
						"DiagnosticTransferExit",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticTransferExit)));
			}
		}
	}


	@Override
	public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {
		if (diagnosticWriteMemoryByAddress.isWriteClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("writeClass",
						"DiagnosticWriteMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticWriteMemoryByAddress)));
			}
		}
	}


	@Override
	public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {}


	/**
	 * Only the period is checked, and a failure is reported with AA3.
	 */
	@Override
	public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate, APIOperationStatus status) {
		if (diagnosticPeriodicRate.isPeriodValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("period",
						"DiagnosticPeriodicRate",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticPeriodicRate)));
			}
		}
	}


	/**
	 * Both the class reference and the data identifier are required and both report RA1. A failure
	 * of the first does not skip the second.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, APIOperationStatus status) {
		if (diagnosticReadDataByPeriodicID.isReadDataClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readDataClass",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicID)));
			}
		}
		if (diagnosticReadDataByPeriodicID.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicID)));
			}
		}
	}


	/**
	 * Unlike the other class types in this verifier, this one has checks of its own: two AA3
	 * attribute checks and a minimum count of periodic rates. All three run even when an earlier
	 * one fails.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
		if (diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("maxPeriodicDidToRead",
						"DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		if (diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("schedulerMaxNumber",
						"DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		// An empty periodic rate list is reported with RA9A rather than RA1 or AA3. Its last two
		// arguments are the required minimum and the actual count, both as strings, so a class
		// with no rates reports "1" and "0".
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED
						("periodicRate",
						"DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDataByPeriodicIDClass),
						"1",
						Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}
	}


	@Override
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation, APIOperationStatus status) {
		if (diagnosticReadDTCInformation.isReadDTCInformationClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("readDTCInformationClass",
						"DiagnosticReadDTCInformation",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticReadDTCInformation)));
			}
		}
	}


	@Override
	public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {}


	@Override
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, APIOperationStatus status) {
		if (diagnosticDataChangeTrigger.isDataIdentifierValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
						("dataIdentifier",
						"DiagnosticDataChangeTrigger",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticDataChangeTrigger)));
			}
		}
	}


	/**
	 * Only the initial event status is checked here, with AA3. The data change trigger requires a
	 * valid data identifier instead, and the DTC change trigger has no checks.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
		if (diagnosticResponseOnEventTrigger.isInitialEventStatusValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("initialEventStatus",
						"DiagnosticResponseOnEventTrigger",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticResponseOnEventTrigger)));
			}
		}
	}


	@Override
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status) {}


	/**
	 * The window time and the storage state evaluation are checked independently, both with AA3,
	 * so a window failing both adds two entries.
	 */
	@Override
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
		if (diagnosticEventWindow.isEventWindowTimeValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("eventWindowTime",
						"DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEventWindow)));
			}
		}
		if (diagnosticEventWindow.isStorageStateEvaluationValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
						("storageStateEvaluation",
						"DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath
							(diagnosticEventWindow)));
			}
		}
	}
}
