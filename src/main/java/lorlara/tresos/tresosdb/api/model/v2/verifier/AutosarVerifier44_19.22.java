package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;

/**
 * Runs the per-type rules for this model variant. Each verify method only reads validity flags
 * from the element and appends one status entry per failing property. It never throws for a failed
 * rule and returns nothing, so the status object is the only outcome.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * Checks the five parts of the instance reference one after another without stopping at the
	 * first failure. An element with several broken parts therefore yields several entries, in the
	 * order of the checks below.
	 */
	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
		if(!pModeInSystemInstanceRef.isTargetModeValid()) // R1
		{
			// A null status is accepted: the checks still run but nothing is recorded, so the
			// caller sees no violation at all. The path lookup for the message sits inside the
			// guard and runs only when there is a status to receive it.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
		if(!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
		if(!pModeInSystemInstanceRef.isContextPPortValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
		// Lower multiplicity of one. An empty contextComponents list has size 0, which is below 1
		// and is reported with expected "1" and actual "0". A list of any length from one up
		// passes, as no upper bound is checked here.
		if(pModeInSystemInstanceRef.getContextComponents().size() < 1) // R2A lowerMultiplicity = 1
		{
			// The actual count is read from the list again for the message, so it is the size at
			// reporting time, passed as a decimal string.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
		}
		if(!pModeInSystemInstanceRef.isContextCompositionValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
	}

	/**
	 * Both references are checked independently, so a missing target and a missing context root
	 * produce two entries.
	 */
	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
		if(!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
		}
		if(!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
		}
	}

	/**
	 * No rule is checked for this type in this verifier, so a call always leaves the status
	 * unchanged. Any rule added here needs the same status null guard as the other methods.
	 */
	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
	}

	/**
	 * Conditions tagged A3 report through the AA3 entry and those tagged R1 through the RA1 entry.
	 * Keep each tag matched to the factory method called below it.
	 */
	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
		if(!diagnosticSecurityLevel.isKeySizeValid()) // A3
		{
			// The first argument is the property name as a plain string, not derived from the
			// getter, so renaming the property in the model does not change the reported name.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
		}
		if(!diagnosticSecurityLevel.isSecurityDelayTimeValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
		}
		if(!diagnosticSecurityLevel.isSeedSizeValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
		}
	}

	/**
	 * All four attributes use the same A3 rule, and each failure is reported as its own entry.
	 */
	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
		if(!diagnosticSession.isIdValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
		if(!diagnosticSession.isJumpToBootLoaderValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
		if(!diagnosticSession.isP2ServerMaxValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
		if(!diagnosticSession.isP2StarServerMaxValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
		if(!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
		}
	}

	/**
	 * The class types of clear diagnostic information, com control, write, read scaling,
	 * dynamically define, ECU reset and IO control have no checks in this verifier. Only the
	 * services referencing them check that the class reference is valid.
	 */
	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
		if(!diagnosticComControl.isComControlClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
		}
	}

	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
	}

	/**
	 * Mixes kinds: subNodeNumber uses the A3 rule and subNodeChannel the R1 rule, so one element
	 * can yield one entry of each kind.
	 */
	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
		if(!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
		}
		if(!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
		}
	}

	/**
	 * Same shape as the sub node channel check: an A3 attribute first, then the R1 reference.
	 */
	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
		if(!diagnosticComControlSpecificChannel.isSubnetNumberValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
		}
		if(!diagnosticComControlSpecificChannel.isSpecificChannelValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
		}
	}

	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {
		if(!diagnosticControlDTCSetting.isDtcSettingParameterValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
		}
		if(!diagnosticControlDTCSetting.isDtcSettingClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
		}
	}

	/**
	 * Unlike most class types here, this one has an attribute rule of its own.
	 */
	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
		if(!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
		}
	}

	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {
		// The property name "dataIdentifier" is also reported by the dynamically define and IO
		// control checks. The second argument, the type name, is what tells these entries apart.
		if(!diagnosticDataByIdentifier.isDataIdentifierValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {
		if(!diagnosticReadDataByIdentifier.isReadClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
		}
	}

	/**
	 * The read class carries its own A3 rule, while the write class has none.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
		if(!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
		}
	}

	@Override
	public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {
		if(!diagnosticWriteDataByIdentifier.isWriteClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
		if(!diagnosticReadScalingDataByIdentifier.isReadScalingDataClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readScalingDataClass", "DiagnosticReadScalingDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadScalingDataByIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status) {
	}

	/**
	 * The A3 attribute is checked before the two R1 references, and entries follow this order.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
		if(!diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
		}
		if(!diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
		}
		if(!diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
		if(!diagnosticEcuReset.isRespondToResetValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
		}
		if(!diagnosticEcuReset.isEcuResetClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
		}
	}

	@Override
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {
	}

	/**
	 * Three A3 attributes are checked before the two R1 references, and the status entries follow
	 * this order.
	 */
	@Override
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
		if(!diagnosticIOControl.isFreezeCurrentStateValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isResetToDefaultValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isShortTermAdjustmentValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isDataIdentifierValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isIoControlClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
	}

	@Override
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {
	}

}
