package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verification overrides for diagnostic and service-mapping model elements. Each
 * override checks a set of model properties and records a failure status when a
 * check does not pass.
 */
@SuppressWarnings("nls")
public class AutosarVerifier45_20 extends AbstractVerifier {
   
   
   /**
    * Every method here treats status as optional. With a null status the validity getters are
    * still called, because the element test comes first in each condition, but nothing is
    * recorded. The element argument is dereferenced on every check, so a null element throws a
    * NullPointerException.
    */
   @Override
   public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
      // Checks do not stop at the first failure. If both id and pidSize are invalid, two statuses
      // are added, in the order of these lines.
      if (!diagnosticParameterIdentifier.isIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticParameterIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier))); 
      if (!diagnosticParameterIdentifier.isPidSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pidSize","DiagnosticParameterIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier))); 
   }
   /**
    * This override reports no failures for DiagnosticRoutineSubfunction, whatever its content.
    */
   @Override
   public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) {
   }
   /**
    * This override reports no failures for BswServiceDependencyIdent.
    */
   @Override
   public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
      if (!diagnosticDemProvidedDataMapping.isDataProviderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider","DiagnosticDemProvidedDataMapping" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping))); 
   }
   @Override
   public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
      // This property is reported through RA1_VERIFICATION_FAILED, whereas dataProvider in the
      // previous method goes through AA3_VERIFICATION_FAILED.
      if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement","DiagnosticServiceDataMapping" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping))); 
   }
   /**
    * This override reports no failures for DiagnosticServiceSwMapping.
    */
   @Override
   public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
   }
   /**
    * This override reports no failures for DiagnosticSwMapping.
    */
   @Override
   public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
   }
   /**
    * This override reports no failures for DiagnosticFimFunctionMapping.
    */
   @Override
   public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
   }
   @Override
   public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
      // Each failure status carries the property name, the element type name, and the result of
      // getNearestIdentifiableClassNameAndAsPath for the element. The status factory called for a
      // property decides which failure code the caller sees.
      if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInCompositionInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); 
      // The contextSwComponentPrototype list must hold at least one entry. An empty list adds an
      // RA2A status carrying the expected minimum "1" and the actual count as text. The check
      // fires only when size() is below 1, so for a collection the reported count is "0".
      if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef" ,this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
      if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base","SwcServiceDependencyInCompositionInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef))); 
   }
   @Override
   public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
      if (!dataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort","DataPrototypeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef))); 
   }
   @Override
   public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
      // All five checks are independent. A PModeInSystemInstanceRef with every property invalid
      // adds five statuses: targetMode, contextModeDeclarationGroup, contextPPort,
      // contextComponent and contextComposition, in that order.
      if (!pModeInSystemInstanceRef.isTargetModeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
      if (!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
      if (!pModeInSystemInstanceRef.isContextPPortValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
      // The contextComponent list has the same lower bound of one as contextSwComponentPrototype
      // above. An empty list reports expected "1" and actual "0", and the other four checks in
      // this method still run.
      if (pModeInSystemInstanceRef.getContextComponents().size()<1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef" ,this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
      if (!pModeInSystemInstanceRef.isContextCompositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition","PModeInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef))); 
   }
   @Override
   public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
      // Both checks run independently and use RA1. An instance ref with both properties invalid
      // adds two statuses.
      if (!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef))); 
      if (!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition","SwcServiceDependencyInSystemInstanceRef" , this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef))); 
   }
   /**
    * This override reports no failures for DiagnosticAccessPermission.
    */
   @Override
   public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
      // This method adds up to three statuses, one each for keySize, securityDelayTime and
      // seedSize, and never merges them.
      if (!diagnosticSecurityLevel.isKeySizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize","DiagnosticSecurityLevel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); 
      if (!diagnosticSecurityLevel.isSecurityDelayTimeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime","DiagnosticSecurityLevel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); 
      if (!diagnosticSecurityLevel.isSeedSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize","DiagnosticSecurityLevel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel))); 
   }
   @Override
   public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
      // This method adds up to four statuses, covering id, jumpToBootLoader, p2ServerMax and
      // p2StarServerMax.
      if (!diagnosticSession.isIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
      if (!diagnosticSession.isJumpToBootLoaderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
      if (!diagnosticSession.isP2ServerMaxValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
      if (!diagnosticSession.isP2StarServerMaxValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax","DiagnosticSession" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession))); 
   }
   @Override
   public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
      if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass","DiagnosticClearDiagnosticInformation" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation))); 
   }
   /**
    * This override reports no failures for DiagnosticClearDiagnosticInformationClass.
    */
   @Override
   public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
      if (!diagnosticComControl.isComControlClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass","DiagnosticComControl" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControl))); 
   }
   /**
    * This override reports no failures for DiagnosticComControlClass.
    */
   @Override
   public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
   }
   @Override
   public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
      // This element mixes two factories. subNodeNumber is reported as AA3 and subNodeChannel as
      // RA1, so one element can yield one status of each kind.
      if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber","DiagnosticComControlSubNodeChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel))); 
      if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel","DiagnosticComControlSubNodeChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel))); 
   }
   @Override
   public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
      // This follows the same pattern as the sub-node channel above: subnetNumber goes through AA3
      // and specificChannel through RA1.
      if (!diagnosticComControlSpecificChannel.isSubnetNumberValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber","DiagnosticComControlSpecificChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel))); 
      if (!diagnosticComControlSpecificChannel.isSpecificChannelValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel","DiagnosticComControlSpecificChannel" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel))); 
   }
   @Override
   public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {
      // dtcSettingParameter is reported as AA3 and dtcSettingClass as RA1. Both checks run even
      // when the first one fails.
      if (!diagnosticControlDTCSetting.isDtcSettingParameterValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter","DiagnosticControlDTCSetting" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting))); 
      if (!diagnosticControlDTCSetting.isDtcSettingClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass","DiagnosticControlDTCSetting" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting))); 
   }
   @Override
   public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
      // This is the only check for this element type, so at most one status is added.
      if (!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent","DiagnosticControlDTCSettingClass" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass))); 
   }
   @Override
   public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {
      if (!diagnosticDataByIdentifier.isDataIdentifierValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier","DiagnosticDataByIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier))); 
   }
   @Override
   public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {
      if (!diagnosticReadDataByIdentifier.isReadClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass","DiagnosticReadDataByIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier))); 
   }
   @Override
   public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
      // maxDidToRead is the only property checked here and is reported as AA3.
      if (!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead","DiagnosticReadDataByIdentifierClass" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass))); 
   }
   @Override
   public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {
      if (!diagnosticWriteDataByIdentifier.isWriteClassValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass","DiagnosticWriteDataByIdentifier" , this.getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier))); 
   }
   /**
    * This override reports no failures for DiagnosticWriteDataByIdentifierClass, unlike the read
    * class above, which checks maxDidToRead.
    */
   @Override
   public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
   }

}
