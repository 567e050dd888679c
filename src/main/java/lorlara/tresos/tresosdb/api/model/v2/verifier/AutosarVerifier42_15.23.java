package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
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

/**
 * Verifier whose overrides check the validity of a model element's parameters and
 * references and report failures to the operation status.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	// ************************************************************************
	// Diagnostic Service Model Elements
	// ************************************************************************

	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {

		// The element must not be null, because it is dereferenced here before anything else,
		// while a null status is tolerated. None of the checks returns early, so one call can add
		// several failures, in the order the checks appear.
		if(diagnosticComControlSpecificChannel.isSubnetNumberValid() == false) {

			// A null status only suppresses reporting. The validity getter has already run, so the
			// call does the same work but records nothing.
			if (status != null) {
				// The arguments are the property name as spelled in the model, the element type
				// name without the interface's leading I, and the class name and path of the
				// nearest identifiable owner, so a message can be traced back to its element.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber",
						"DiagnosticComControlSpecificChannel",
						getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
			}
		}

		// In this class, RA1 is used for dataIdentifier and for properties named after a class or
		// channel, and AA3 for the other properties. A new check should follow the same split so
		// its failure is reported like the existing ones.
		if(diagnosticComControlSpecificChannel.isSpecificChannelValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel",
						"DiagnosticComControlSpecificChannel",
						getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
			}
		}
	}

	/**
	 * Reports dtcSettingParameter before dtcSettingClass, so a caller that lists failures in order
	 * sees the parameter problem first.
	 */
	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {

		if(diagnosticControlDTCSetting.isDtcSettingParameterValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter",
						"DiagnosticControlDTCSetting",
						getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}

		if(diagnosticControlDTCSetting.isDtcSettingClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass",
						"DiagnosticControlDTCSetting",
						getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}
	}

	/**
	 * Has only one check, so this method adds at most one failure per call.
	 */
	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {

		if(diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent",
						"DiagnosticControlDTCSettingClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
			}
		}
	}

	/**
	 * Checks only the dataIdentifier property. The subtypes below check their own read or write
	 * class in their own methods.
	 */
	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {

		if(diagnosticDataByIdentifier.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
			}
		}
	}

	/**
	 * Reports only readClass. Any dataIdentifier failure on the same element is reported by
	 * verifyDiagnosticDataByIdentifier.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {

		if(diagnosticReadDataByIdentifier.isReadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass",
						"DiagnosticReadDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
			}
		}
	}

	/**
	 * maxDidToRead is reported with AA3 because, unlike the class properties, it is checked as a
	 * value.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {

		if(diagnosticReadDataByIdentifierClass.isMaxDidToReadValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead",
						"DiagnosticReadDataByIdentifierClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
			}
		}
	}

	/**
	 * Mirrors the read case and checks only writeClass.
	 */
	@Override
	public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {

		if(diagnosticWriteDataByIdentifier.isWriteClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass",
						"DiagnosticWriteDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {



	}

	/**
	 * Three independent checks, so up to three failures per call. The property names repeat those
	 * used elsewhere, but the second argument keeps this element type distinct in the message.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {

		// maxSourceElement is checked first and reported with AA3. The two properties below use
		// RA1.
		if(diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}

		// The same dataIdentifier property name is used by other elements. The element type passed
		// as the second argument is what tells those messages apart.
		if(diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}

		if(diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
	}

	/**
	 * Both properties are reported with AA3, so this class adds no RA1 failure.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {

		if(diagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId",
						"DiagnosticDynamicallyDefineDataIdentifierClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
			}
		}

		// Runs even when checkPerSourceId has already failed, so both failures can be reported
		// together.
		if(diagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling",
						"DiagnosticDynamicallyDefineDataIdentifierClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
			}
		}
	}

	/**
	 * respondToReset is reported with AA3 and ecuResetClass with RA1. Both are checked on every
	 * call.
	 */
	@Override
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {

		if(diagnosticEcuReset.isRespondToResetValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}

		if(diagnosticEcuReset.isEcuResetClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {



	}

	/**
	 * Five independent checks, so up to five failures per call. The three AA3 checks come before
	 * the two RA1 checks, which keeps value problems ahead of reference problems in the status.
	 */
	@Override
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {

		if(diagnosticIOControl.isFreezeCurrentStateValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		// Does not depend on the result for freezeCurrentState. Each of these flags is judged only
		// on its own.
		if(diagnosticIOControl.isResetToDefaultValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		if(diagnosticIOControl.isShortTermAdjustmentValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		// The dataIdentifier check uses the same property name as in
		// verifyDiagnosticDataByIdentifier, with DiagnosticIOControl as the element type.
		if(diagnosticIOControl.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		if(diagnosticIOControl.isIoControlClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
	}

	@Override
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {



	}

	/**
	 * Checks only dataTransferClass. The memory-by-address subtypes below each check their own
	 * class property.
	 */
	@Override
	public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status) {

		if(diagnosticDataTransfer.isDataTransferClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass",
						"DiagnosticDataTransfer",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
			}
		}
	}

	@Override
	public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status) {



	}

	@Override
	public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status) {



	}

	@Override
	public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {



	}

	@Override
	public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status) {



	}

	/**
	 * Uses the property name readClass, the same as the data-by-identifier read element. The
	 * element type argument keeps the two messages apart.
	 */
	@Override
	public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status) {

		if(diagnosticReadMemoryByAddress.isReadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass",
						"DiagnosticReadMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
			}
		}
	}

	@Override
	public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {



	}

	/**
	 * One RA1 check, so this method adds at most one failure per call.
	 */
	@Override
	public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status) {

		if(diagnosticRequestDownload.isRequestDownloadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass",
						"DiagnosticRequestDownload",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {



	}

	/**
	 * Follows the same pattern as the download case, for requestUploadClass.
	 */
	@Override
	public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status) {

		if(diagnosticRequestUpload.isRequestUploadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass",
						"DiagnosticRequestUpload",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status) {



	}

	/**
	 * One RA1 check, on transferExitClass.
	 */
	@Override
	public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status) {

		if(diagnosticTransferExit.isTransferExitClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass",
						"DiagnosticTransferExit",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status) {



	}

	/**
	 * Uses the property name writeClass, the same as the data-by-identifier write element. The
	 * element type argument keeps the two messages apart.
	 */
	@Override
	public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {

		if(diagnosticWriteMemoryByAddress.isWriteClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass",
						"DiagnosticWriteMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
			}
		}
	}

	@Override
	public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {



	}

	/**
	 * period is the only property checked here and is reported with AA3.
	 */
	@Override
	public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate, APIOperationStatus status) {

		if(diagnosticPeriodicRate.isPeriodValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
						"DiagnosticPeriodicRate",
						getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
			}
		}
	}

	/**
	 * readDataClass is checked before dataIdentifier. Both checks always run, so an element can
	 * produce two RA1 failures from one call.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, APIOperationStatus status) {

		if(diagnosticReadDataByPeriodicID.isReadDataClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}

		if(diagnosticReadDataByPeriodicID.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}
	}

}
