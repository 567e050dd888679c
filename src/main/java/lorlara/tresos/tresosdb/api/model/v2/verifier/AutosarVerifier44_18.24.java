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

/**
 * Verifier for the model types: each verify method checks the validity of
 * its element and records a failure in the operation status when a check
 * does not hold.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.DiagnosticRequestFileTransfer
	*
	* @param diagnosticRequestFileTransfer - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, APIOperationStatus status) {
		// The element is read before status is looked at, so a null element throws
		// NullPointerException even when status is null. Callers must always pass a non-null
		// element; only the status may be null.
		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			// add operation status if status exists
			if (status != null) {
				// The path lookup sits inside the null check, so it runs only when there is a
				// status to record into. When status is null the check still runs, but a failure
				// leaves no trace, because the method returns nothing.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.DiagnosticRequestFileTransferClass
	*
	* @param diagnosticRequestFileTransferClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvBswModeElement
	*
	* @param diagnosticEnvBswModeElement - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, APIOperationStatus status) {
		// The mode of this element is reported with RA7, the same code the SWC mode element below
		// uses for its mode attribute.
		if (!diagnosticEnvBswModeElement.isModeValid()) {
			// add operation status if status exists
			if (status != null) {
				// The first argument names the attribute that failed and must match the isXValid
				// call above it. It is the only part of the entry that tells which check fired;
				// the second names the type, the third gives the path.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeElement
	*
	* @param diagnosticEnvModeElement - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvCompareCondition
	*
	* @param diagnosticEnvCompareCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, APIOperationStatus status) {
		// compareType is reported with AA3 rather than RA1 or RA7. The code is chosen per
		// attribute, so a block copied for a new attribute needs its code checked as well as its
		// name.
		if (!diagnosticEnvCompareCondition.isCompareTypeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormulaPart
	*
	* @param diagnosticEnvConditionFormulaPart - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvConditionFormulaPart(IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula
	*
	* @param diagnosticEnvConditionFormula - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, APIOperationStatus status) {
		// This method checks op alone; nothing here walks into the formula's parts, which have
		// their own verify method.
		if (!diagnosticEnvConditionFormula.isOpValid()) {
			// add operation status if status exists
			if (status != null) {
				// op shares the AA3 code with compareType, so an entry's code alone does not tell
				// the two apart; the attribute and type names do.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("op", "DiagnosticEnvConditionFormula", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvConditionFormula)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition
	*
	* @param diagnosticEnvDataCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition, APIOperationStatus status) {
		// Both checks always run, whatever the first result, so one data condition can add two
		// entries to the status. A failing dataElement does not hide a failing compareValue.
		if (!diagnosticEnvDataCondition.isDataElementValid()) {
			// add operation status if status exists
			if (status != null) {
				// dataElement is reported with RA1, and compareValue below with RA7. Within one
				// type, different attributes may carry different codes.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "DiagnosticEnvDataCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
		// This check runs after the dataElement check, so when both fail the dataElement entry is
		// added first.
		if (!diagnosticEnvDataCondition.isCompareValueValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compareValue", "DiagnosticEnvDataCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition
	*
	* @param diagnosticEnvModeCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition, APIOperationStatus status) {
		// modeElement is reported with RA1, unlike the mode attribute of the mode elements
		// themselves, which uses RA7.
		if (!diagnosticEnvModeCondition.isModeElementValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeElement", "DiagnosticEnvModeCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvModeCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvSwcModeElement
	*
	* @param diagnosticEnvSwcModeElement - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, APIOperationStatus status) {
		// This mirrors the BSW mode element check and uses the same RA7 code, so both element
		// variants report mode the same way.
		if (!diagnosticEnvSwcModeElement.isModeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvSwcModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvSwcModeElement)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition
	*
	* @param diagnosticEnvironmentalCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
		// Only formula is checked, and it is reported with RA7.
		if (!diagnosticEnvironmentalCondition.isFormulaValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("formula", "DiagnosticEnvironmentalCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvironmentalCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainData
	*
	* @param diagnosticRequestCurrentPowertrainData - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestCurrentPowertrainData(IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, APIOperationStatus status) {
		// The class and pid checks are independent, so an element can add zero, one or two
		// entries. When both fail, the class entry comes first.
		if (!diagnosticRequestCurrentPowertrainData.isRequestCurrentPowertrainDiagnosticDataClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestCurrentPowertrainDiagnosticDataClass", "DiagnosticRequestCurrentPowertrainData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
		// pid is checked even when the class check above failed; there is no early return between
		// the checks.
		if (!diagnosticRequestCurrentPowertrainData.isPidValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pid", "DiagnosticRequestCurrentPowertrainData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainDataClass
	*
	* @param diagnosticRequestCurrentPowertrainDataClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticPowertrainFreezeFrame
	*
	* @param diagnosticPowertrainFreezeFrame - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameData
	*
	* @param diagnosticRequestPowertrainFreezeFrameData - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData, APIOperationStatus status) {
		// freezeFrame is checked before requestPowertrainFreezeFrameData. Both use RA1, so only
		// the attribute name in the entry tells the two failures apart.
		if (!diagnosticRequestPowertrainFreezeFrameData.isFreezeFrameValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("freezeFrame", "DiagnosticRequestPowertrainFreezeFrameData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
		// This check runs even when freezeFrame failed, so a single element can produce two RA1
		// entries.
		if (!diagnosticRequestPowertrainFreezeFrameData.isRequestPowertrainFreezeFrameDataValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestPowertrainFreezeFrameData", "DiagnosticRequestPowertrainFreezeFrameData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass
	*
	* @param diagnosticRequestPowertrainFreezeFrameDataClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC
	*
	* @param diagnosticRequestEmissionRelatedDTC - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTC(IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC, APIOperationStatus status) {
		// A single RA1 check on the class reference is the whole check for this type.
		if (!diagnosticRequestEmissionRelatedDTC.isRequestEmissionRelatedDtcClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClass", "DiagnosticRequestEmissionRelatedDTC", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTC)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass
	*
	* @param diagnosticRequestEmissionRelatedDTCClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCClass(IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo
	*
	* @param diagnosticClearResetEmissionRelatedInfo - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfo(IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo, APIOperationStatus status) {
		// A single RA1 check on the class reference is the whole check for this type.
		if (!diagnosticClearResetEmissionRelatedInfo.isClearResetEmissionRelatedDiagnosticInfoClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearResetEmissionRelatedDiagnosticInfoClass", "DiagnosticClearResetEmissionRelatedInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticClearResetEmissionRelatedInfo)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass
	*
	* @param diagnosticClearResetEmissionRelatedInfoClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults
	*
	* @param diagnosticRequestOnBoardMonitoringTestResults - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResults(IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults, APIOperationStatus status) {
		// The class check and the testResult check both use RA1 and are independent, so up to two
		// entries can be added, class first.
		if (!diagnosticRequestOnBoardMonitoringTestResults.isRequestOnBoardMonitoringTestResultsClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestOnBoardMonitoringTestResultsClass", "DiagnosticRequestOnBoardMonitoringTestResults", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
			}
		}
		// This check runs whatever the class check gave, so an element with both attributes
		// invalid reports both.
		if (!diagnosticRequestOnBoardMonitoringTestResults.isTestResultValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testResult", "DiagnosticRequestOnBoardMonitoringTestResults", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResultsClass
	*
	* @param diagnosticRequestOnBoardMonitoringTestResultsClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice
	*
	* @param diagnosticRequestControlOfOnBoardDevice - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDevice(IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice, APIOperationStatus status) {
		// The class and testId checks are independent RA1 checks; when both fail, the class entry
		// is added before the testId entry.
		if (!diagnosticRequestControlOfOnBoardDevice.isRequestControlOfOnBoardDeviceClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDevice", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
			}
		}
		// testId is checked even after a class failure, so the entries list every failing
		// attribute rather than stopping at the first.
		if (!diagnosticRequestControlOfOnBoardDevice.isTestIdValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testId", "DiagnosticRequestControlOfOnBoardDevice", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass
	*
	* @param diagnosticRequestControlOfOnBoardDeviceClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier
	*
	* @param diagnosticTestRoutineIdentifier - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier, APIOperationStatus status) {
		// All three attributes of this type report with AA3, and every check always runs. A single
		// identifier can therefore add up to three entries, in the order id, requestDataSize,
		// responseDataSize.
		if (!diagnosticTestRoutineIdentifier.isIdValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
			}
		}
		// requestDataSize is checked whatever the id check gave, so a bad id does not hide a bad
		// size.
		if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
			}
		}
		// responseDataSize is checked last; its entry, if any, follows those of the two checks
		// above.
		if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo
	*
	* @param diagnosticRequestVehicleInfo - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo, APIOperationStatus status) {
		// infoType is checked before the class reference, the reverse of the other OBD types in
		// this file, where the class comes first. When both fail, the infoType entry is added
		// first.
		if (!diagnosticRequestVehicleInfo.isInfoTypeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("infoType", "DiagnosticRequestVehicleInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
			}
		}
		// This check runs even when infoType failed, so two RA1 entries can come from one element.
		if (!diagnosticRequestVehicleInfo.isRequestVehicleInformationClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestVehicleInformationClass", "DiagnosticRequestVehicleInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass
	*
	* @param diagnosticRequestVehicleInfoClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestVehicleInfoClass(IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus
	*
	* @param diagnosticRequestEmissionRelatedDTCPermanentStatus - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus, APIOperationStatus status) {
		// This type has a single RA1 check on its permanent status class reference, so it adds at
		// most one entry per call.
		if (!diagnosticRequestEmissionRelatedDTCPermanentStatus.isRequestEmissionRelatedDtcClassPermanentStatusValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClassPermanentStatus", "DiagnosticRequestEmissionRelatedDTCPermanentStatus", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTCPermanentStatus)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass
	*
	* @param diagnosticRequestEmissionRelatedDTCPermanentStatusClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass, APIOperationStatus status) {

	}
}
