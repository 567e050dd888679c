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

// Verification methods for diagnostic service elements: each checks the element's validity
// flags and adds a failure status to the operation status when a check does not pass.
public class AutosarVerifier42_12 extends AbstractVerifier {
	 

	 /**
	  * Every method here keeps one contract. The element must be non-null, because its validity
	  * flags are read before status is looked at. Status may be null: the flags are still
	  * evaluated, but nothing is recorded. Checks never stop early, so one call can add several
	  * failures, and nothing is returned; callers read the outcome only from status.
	  */
	 @Override
	 public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting iDiagnosticControlDTCSetting,
			 APIOperationStatus status) {
		 // The order of the checks fixes the order in which failures appear in status. Here
		 // dtcSettingParameter comes before dtcSettingClass.
		 if( ! iDiagnosticControlDTCSetting.isDtcSettingParameterValid()){
			 if( status != null ) {
				 // Arguments are the attribute name, the element type name, then the element's
				 // location as given by getNearestIdentifiableClassNameAndAsPath. The first two
				 // are literals, so if an attribute is renamed they must be kept in step with the
				 // validity method tested above.
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
			 }
		 }
		 if( ! iDiagnosticControlDTCSetting.isDtcSettingClassValid()){
			 if( status != null ) {
				 // In this class, attributes named with a Class suffix and dataIdentifier always
				 // report through RA1_VERIFICATION_FAILED. Every other attribute goes through
				 // AA3_VERIFICATION_FAILED. A new check should keep to this split so that its
				 // peers and it are reported alike.
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass iDiagnosticControlDTCSettingClass,
			 APIOperationStatus status) {
		if( ! iDiagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSettingClass)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier iDiagnosticDataByIdentifier,
			 APIOperationStatus status) {
		 if( ! iDiagnosticDataByIdentifier.isDataIdentifierValid()){
			 if( status != null ) {
				 // dataIdentifier is checked in four methods under the same attribute name. Only
				 // the element type literal differs between them, so that argument is what tells
				 // the entries apart.
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataByIdentifier)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier iDiagnosticReadDataByIdentifier,
			 APIOperationStatus status) {
		 if( ! iDiagnosticReadDataByIdentifier.isReadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifier)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass iDiagnosticReadDataByIdentifierClass,
			 APIOperationStatus status) {
		if( ! iDiagnosticReadDataByIdentifierClass.isMaxDidToReadValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifierClass)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier iDiagnosticWriteDataByIdentifier,
			 APIOperationStatus status) {
		if( ! iDiagnosticWriteDataByIdentifier.isWriteClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteDataByIdentifier)));
			 }
		 }
	 }
	 
	 /**
	  * This override adds nothing to status, so no flag of this element is ever reported. The same
	  * holds for every other empty verify method in this class.
	  */
	 @Override
	 public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass iDiagnosticWriteDataByIdentifierClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier iDiagnosticDynamicallyDefineDataIdentifier,
			 APIOperationStatus status) {
		 // The three checks are independent. An element failing all of them adds three entries:
		 // first AA3 for maxSourceElement, then RA1 for dataIdentifier and for
		 // dynamicallyDefineDataIdentifierClass.
		 if( ! iDiagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
			 }
		 }
		 if( ! iDiagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
			 }
		 }
		 if( ! iDiagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass iDiagnosticDynamicallyDefineDataIdentifierClass,
			 APIOperationStatus status) {
		// Both checks here use AA3, so this element can add at most two entries and never an RA1
		// entry.
		if( ! iDiagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
			 }
		 }
		if( ! iDiagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
			 }
		 }
		
	 }
	 
	 @Override
	 public void verifyDiagnosticEcuReset(IDiagnosticEcuReset iDiagnosticEcuReset,
			 APIOperationStatus status) {
		// respondToReset is reported with AA3 and ecuResetClass with RA1. An element failing both
		// adds the AA3 entry first.
		if( ! iDiagnosticEcuReset.isRespondToResetValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
			 }
		 }
		if( ! iDiagnosticEcuReset.isEcuResetClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass iDiagnosticEcuResetClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticIOControl(IDiagnosticIOControl iDiagnosticIOControl,
			 APIOperationStatus status) {
		// Five independent checks. The three control option flags come first and use AA3, then
		// dataIdentifier and ioControlClass use RA1. With all five failing, status gains five
		// entries in that order.
		if( ! iDiagnosticIOControl.isFreezeCurrentStateValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isResetToDefaultValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isShortTermAdjustmentValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isDataIdentifierValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isIoControlClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass iDiagnosticIoControlClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer iDiagnosticDataTransfer,
			 APIOperationStatus status) {
		if( ! iDiagnosticDataTransfer.isDataTransferClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataTransfer)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress iDiagnosticMemoryByAddress,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass iDiagnosticDataTransferClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess iDiagnosticMemoryAddressableRangeAccess,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier iDiagnosticMemoryIdentifier,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress iDiagnosticReadMemoryByAddress,
			 APIOperationStatus status) {
		// readClass is also checked for DiagnosticReadDataByIdentifier. The element type literal
		// "DiagnosticReadMemoryByAddress" is what keeps the two entries distinct.
		if( ! iDiagnosticReadMemoryByAddress.isReadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadMemoryByAddress)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass iDiagnosticReadMemoryByAddressClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload iDiagnosticRequestDownload,
			 APIOperationStatus status) {
		if( ! iDiagnosticRequestDownload.isRequestDownloadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestDownload)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass iDiagnosticRequestDownloadClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload iDiagnosticRequestUpload,
			 APIOperationStatus status) {
		if( ! iDiagnosticRequestUpload.isRequestUploadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestUpload)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass iDiagnosticRequestUploadClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticTransferExit(IDiagnosticTransferExit iDiagnosticTransferExit,
			 APIOperationStatus status) {
		if( ! iDiagnosticTransferExit.isTransferExitClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(iDiagnosticTransferExit)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass iDiagnosticTransferExitClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress iDiagnosticWriteMemoryByAddress,
			 APIOperationStatus status) {
		if( ! iDiagnosticWriteMemoryByAddress.isWriteClassValid()){
			 if( status != null ) {
				 // writeClass appears for DiagnosticWriteDataByIdentifier as well. The same rule
				 // applies: only the element type literal separates the entries.
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteMemoryByAddress)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass iDiagnosticWriteMemoryByAddressClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate iDiagnosticPeriodicRate,
			 APIOperationStatus status) {
		// period is the only flag tested for this element. Being a non-class attribute, it goes
		// through AA3.
		if( ! iDiagnosticPeriodicRate.isPeriodValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(iDiagnosticPeriodicRate)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID iDiagnosticReadDataByPeriodicID,
			 APIOperationStatus status) {
		// Here readDataClass is checked before dataIdentifier, the reverse of the order used in
		// verifyDiagnosticDynamicallyDefineDataIdentifier. With both failing, the readDataClass
		// entry comes first in status.
		if( ! iDiagnosticReadDataByPeriodicID.isReadDataClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
			 }
		 }
		if( ! iDiagnosticReadDataByPeriodicID.isDataIdentifierValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
			 }
		 }
	 }
	 
	 
}
