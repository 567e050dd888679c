package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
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

// Verification overrides for the diagnostic service elements, each checking its own
// settings and reporting failures.
@SuppressWarnings("restriction")
public class AutosarVerifier43_17 extends AbstractVerifier {

	/**
	 * Each method runs its checks one after another with no early return, so one element can add
	 * several statuses, in the order the checks appear. Across this class, references such as
	 * dataIdentifier and the ...Class links report through RA1_VERIFICATION_FAILED, and plain
	 * settings report through AA3_VERIFICATION_FAILED. The element argument must not be null,
	 * since its getters are called on it directly; stati may be null.
	 */
	@Override
	public void verifyDiagnosticControlDTCSetting(
			IDiagnosticControlDTCSetting diagnosticControlDTCSetting,
			APIOperationStatus stati) {
		if (diagnosticControlDTCSetting.isDtcSettingParameterValid()==false) {
			// The null test on stati sits inside the failure branch, so the validity getter is
			// still called when no status is collected. A null stati only drops the report; it
			// does not skip the check.
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}
		if (diagnosticControlDTCSetting.isDtcSettingClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}
	}
	
	/**
	 * Only controlOptionRecordPresent is checked here, and a failure is reported as AA3.
	 */
	@Override
	public void verifyDiagnosticControlDTCSettingClass(
			IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass,
			APIOperationStatus stati) {
		if (diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
			}
		}
	}
	
	/**
	 * Only the dataIdentifier reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticDataByIdentifier(
			IDiagnosticDataByIdentifier diagnosticDataByIdentifier,
			APIOperationStatus stati) {
		if (diagnosticDataByIdentifier.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
			}
		}
	}
	
	/**
	 * Only the readClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifier(
			IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier,
			APIOperationStatus stati) {
		if (diagnosticReadDataByIdentifier.isReadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
			}
		}
	}
	
	@Override
	public void verifyDiagnosticReadDataByIdentifierClass(
			IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass,
			APIOperationStatus stati) {
		// maxDidToRead is the only setting checked on this class. A failure adds one AA3 status.
		if (diagnosticReadDataByIdentifierClass.isMaxDidToReadValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
			}
		}
	}
	
	/**
	 * Only the writeClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticWriteDataByIdentifier(
			IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier,
			APIOperationStatus stati) {
		if (diagnosticWriteDataByIdentifier.isWriteClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
			}
		}
	}
	
	/**
	 * The body is empty, so this element never adds a status here, whatever its contents.
	 */
	@Override
	public void verifyDiagnosticWriteDataByIdentifierClass(
			IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(
			IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier,
			APIOperationStatus stati) {
		// maxSourceElement is a plain setting and reports as AA3. The two reference checks after
		// it report as RA1. All three run regardless of earlier failures.
		if (diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(
			IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticEcuReset(
			IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus stati) {
		// respondToReset reports as AA3 and ecuResetClass as RA1. Both are checked even if the
		// first one fails.
		if (diagnosticEcuReset.isRespondToResetValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}
		if (diagnosticEcuReset.isEcuResetClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticEcuResetClass(
			IDiagnosticEcuResetClass diagnosticEcuResetClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticIOControl(
			IDiagnosticIOControl diagnosticIOControl, APIOperationStatus stati) {
		// The three control settings are checked first and report as AA3. The dataIdentifier and
		// ioControlClass references follow and report as RA1, so a fully invalid element adds five
		// statuses in this order.
		if (diagnosticIOControl.isFreezeCurrentStateValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isResetToDefaultValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isShortTermAdjustmentValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isIoControlClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticIoControlClass(
			IDiagnosticIoControlClass diagnosticIoControlClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the dataTransferClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticDataTransfer(
			IDiagnosticDataTransfer diagnosticDataTransfer,
			APIOperationStatus stati) {
		if (diagnosticDataTransfer.isDataTransferClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this element.
	 */
	@Override
	public void verifyDiagnosticMemoryByAddress(
			IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
			APIOperationStatus stati) {
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticDataTransferClass(
			IDiagnosticDataTransferClass diagnosticDataTransferClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * The body is empty, so no status is added for this element.
	 */
	@Override
	public void verifyDiagnosticMemoryAddressableRangeAccess(
			IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess,
			APIOperationStatus stati) {
	}
	
	/**
	 * The body is empty, so no status is added for this element.
	 */
	@Override
	public void verifyDiagnosticMemoryIdentifier(
			IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the readClass reference is checked. The field name passed matches the one used for read
	 * data by identifier, and the element type string tells the two apart.
	 */
	@Override
	public void verifyDiagnosticReadMemoryByAddress(
			IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
			APIOperationStatus stati) {
		if (diagnosticReadMemoryByAddress.isReadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticReadMemoryByAddressClass(
			IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the requestDownloadClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticRequestDownload(
			IDiagnosticRequestDownload diagnosticRequestDownload,
			APIOperationStatus stati) {
		if (diagnosticRequestDownload.isRequestDownloadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticRequestDownloadClass(
			IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the requestUploadClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticRequestUpload(
			IDiagnosticRequestUpload diagnosticRequestUpload,
			APIOperationStatus stati) {
		if (diagnosticRequestUpload.isRequestUploadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticRequestUploadClass(
			IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the transferExitClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticTransferExit(
			IDiagnosticTransferExit diagnosticTransferExit,
			APIOperationStatus stati) {
		if (diagnosticTransferExit.isTransferExitClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticTransferExitClass(
			IDiagnosticTransferExitClass diagnosticTransferExitClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the writeClass reference is checked. The element type string separates this case from
	 * write data by identifier.
	 */
	@Override
	public void verifyDiagnosticWriteMemoryByAddress(
			IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress,
			APIOperationStatus stati) {
		if (diagnosticWriteMemoryByAddress.isWriteClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticWriteMemoryByAddressClass(
			IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticPeriodicRate(
			IDiagnosticPeriodicRate diagnosticPeriodicRate,
			APIOperationStatus stati) {
		// period is the only attribute checked on a periodic rate. A failure adds one AA3 status.
		if (diagnosticPeriodicRate.isPeriodValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
			}
		}
	}
	
	@Override
	public void verifyDiagnosticReadDataByPeriodicID(
			IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
			APIOperationStatus stati) {
		// The readDataClass and dataIdentifier checks are separate, so an element failing both
		// adds two RA1 statuses, readDataClass first.
		if (diagnosticReadDataByPeriodicID.isReadDataClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}
		if (diagnosticReadDataByPeriodicID.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}
	}
	
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(
			IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			APIOperationStatus stati) {
		// The three checks in this method are independent. A class with a bad
		// maxPeriodicDidToRead, a bad schedulerMaxNumber and no periodic rates adds three
		// statuses: two AA3 entries, then one RA9A entry.
		if (diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		if (diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		// At least one periodic rate is required
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size()<1) {
			if (stati!=null){
				// The last two arguments are the required minimum and the actual count, both as
				// strings, so a class with no periodic rates reports "1" and "0".
				// getPeriodicRates() must return a list and not null, because size() is called on
				// it both in the test and here.
				stati.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass), "1", Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}
	}
	
	/**
	 * Only the readDTCInformationClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(
			IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus stati) {
		if (diagnosticReadDTCInformation.isReadDTCInformationClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			APIOperationStatus stati) {
	}
}
