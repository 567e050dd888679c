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

// Verification overrides for instance references, diagnostic sessions, security levels and the
// diagnostic services, reporting failed checks to the given operation status.
public class AutosarVerifier44_18 extends AbstractVerifier {

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus operationStatus) {
        // Each check stands alone and none returns early, so one invalid reference can add up to
        // five statuses, in the order of these checks. The validity getter is evaluated before the
        // null test on operationStatus, so with a null status the model is still queried but
        // nothing is reported. The reference argument itself must not be null, since its first
        // getter is called without a guard.
        if(!pModeInSystemInstanceRef.isTargetModeValid() && operationStatus != null) {
            // The path for the message is computed only after a check has failed, so valid objects
            // never trigger the lookup. The first argument is the property name as reported and
            // the second the owning class name. Both are plain string literals, so renaming a
            // model property or class does not update them.
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
        if(!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
        if(!pModeInSystemInstanceRef.isContextPPortValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
        // At least one context component is required. An empty list reports the expected minimum
        // "1" against the actual count, both as decimal strings: no components gives "1" against
        // "0". The list size is read a second time to build the message.
        if(pModeInSystemInstanceRef.getContextComponents().size() < 1 && operationStatus != null) {
        	operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
    	} 
        if(!pModeInSystemInstanceRef.isContextCompositionValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus operationStatus) {
        // Both checks always run. A reference with both parts invalid adds two statuses, the
        // target one first.
        if(!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
        }
        if(!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus operationStatus) {
        // All three properties here report through AA3_VERIFICATION_FAILED, while the reference
        // checks above report through RA1_VERIFICATION_FAILED. A new check added to a method has
        // to choose its factory explicitly, because the two produce different statuses.
        if(!diagnosticSecurityLevel.isKeySizeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if(!diagnosticSecurityLevel.isSecurityDelayTimeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if(!diagnosticSecurityLevel.isSeedSizeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus operationStatus) {
        // All four session checks always run, so an invalid session can add up to four statuses,
        // in the order id, jumpToBootLoader, p2ServerMax, p2StarServerMax.
        if(!diagnosticSession.isIdValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if(!diagnosticSession.isJumpToBootLoaderValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if(!diagnosticSession.isP2ServerMaxValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if(!diagnosticSession.isP2StarServerMaxValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus operationStatus) {
        // Only one property is checked. When operationStatus is null, this method reports nothing
        // whatever the validity result.
        if(!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus operationStatus) {
        if(!diagnosticComControl.isComControlClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus operationStatus) {
        // This method mixes the two status kinds: subNodeNumber reports through
        // AA3_VERIFICATION_FAILED and subNodeChannel through RA1_VERIFICATION_FAILED. Both checks
        // run, so a channel with both properties invalid adds two statuses.
        if(!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
        if(!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus operationStatus) {
        // The same mix applies here: subnetNumber reports through AA3_VERIFICATION_FAILED and
        // specificChannel through RA1_VERIFICATION_FAILED, and both checks always run.
        if(!diagnosticComControlSpecificChannel.isSubnetNumberValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
        }
        if(!diagnosticComControlSpecificChannel.isSpecificChannelValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus operationStatus) {
        // dtcSettingParameter reports through AA3_VERIFICATION_FAILED and dtcSettingClass through
        // RA1_VERIFICATION_FAILED. The parameter check runs first, so its status precedes the
        // class status.
        if(!diagnosticControlDTCSetting.isDtcSettingParameterValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
        }
        if(!diagnosticControlDTCSetting.isDtcSettingClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus operationStatus) {
        // With a null operationStatus, the validity getter still runs but its result is dropped.
        if(!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticDataByIdentifier.isDataIdentifierValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticReadDataByIdentifier.isReadClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus operationStatus) {
        // The range or form accepted for maxDidToRead is decided by the validity getter, not here.
        // This method only reports the outcome.
        if(!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticWriteDataByIdentifier.isWriteClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticReadScalingDataByIdentifier.isReadScalingDataClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readScalingDataClass", "DiagnosticReadScalingDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadScalingDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus operationStatus) {
        // Three checks run here in a fixed order: maxSourceElement through
        // AA3_VERIFICATION_FAILED, then dataIdentifier and dynamicallyDefineDataIdentifierClass
        // through RA1_VERIFICATION_FAILED. A fully invalid object adds three statuses.
        if(!diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
        }
        // The property name "dataIdentifier" is also reported by the DiagnosticDataByIdentifier
        // and DiagnosticIOControl checks. Only the class name and path in the message tell these
        // reports apart.
        if(!diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
        }
        if(!diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus operationStatus) {
        // respondToReset reports through AA3_VERIFICATION_FAILED and ecuResetClass through
        // RA1_VERIFICATION_FAILED. Both checks always run.
        if(!diagnosticEcuReset.isRespondToResetValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
        }
        if(!diagnosticEcuReset.isEcuResetClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus operationStatus) {
        // The three AA3_VERIFICATION_FAILED checks run first, followed by the two
        // RA1_VERIFICATION_FAILED checks. A fully invalid object adds five statuses in this order.
        if(!diagnosticIOControl.isFreezeCurrentStateValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isResetToDefaultValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isShortTermAdjustmentValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isDataIdentifierValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isIoControlClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus operationStatus) {
    }  


}
