package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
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
 * Verification overrides for diagnostic and service-mapping model elements,
 * each checking properties of the element and reporting a failure status
 * when a check does not pass.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {
  /**
   * The body is empty, so a dynamic data identifier never adds an entry to status, and neither
   * argument is read.
   */
  @Override
  public void verifyDiagnosticDynamicDataIdentifier(
      IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
      APIOperationStatus           status) {
  }

  /**
   * The body is empty, so no entry is added for a request routine results element.
   */
  @Override
  public void verifyDiagnosticRequestRoutineResults(
      IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
      APIOperationStatus           status) {
  }

  @Override
  public void verifyDiagnosticRoutine(
      IDiagnosticRoutine diagnosticRoutine,
      APIOperationStatus status) {
    // The validity getter is evaluated before the null test on status, so it runs even when status
    // is null, and its result is then dropped. Every check in this class follows that order. A
    // null element fails at the getter call, whatever status holds.
    if (!diagnosticRoutine.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticRoutine",
          getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)
          ));
  }

  /**
   * The body is empty, so a start routine adds no entries of its own, even though the routine
   * verifier above checks the id.
   */
  @Override
  public void verifyDiagnosticStartRoutine(
      IDiagnosticStartRoutine diagnosticStartRoutine,
      APIOperationStatus status) {
  }

  /**
   * The body is empty, so a stop routine adds no entries of its own.
   */
  @Override
  public void verifyDiagnosticStopRoutine(
      IDiagnosticStopRoutine diagnosticStopRoutine,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so the common element adds no entries here.
   */
  @Override  
  public void verifyDiagnosticCommonElement(
    IDiagnosticCommonElement diagnosticCommonElement,
    APIOperationStatus      status) {
  }

  @Override
  public void verifyDiagnosticParameterSupportInfo(
      IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
      APIOperationStatus status) {
    // Only the support info bit is checked for this element, and it is reported through AA3.
    if (!diagnosticParameterSupportInfo.isSupportInfoBitValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "supportInfoBit",
          "DiagnosticParameterSupportInfo",
          getNearestIdentifiableClassNameAndAsPath(diagnosticParameterSupportInfo)
          ));
  }

  @Override
  public void verifyDiagnosticSupportInfoByte(
      IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
      APIOperationStatus status) {
    // Each check in this class stands alone, with no early return. An element with both an invalid
    // position and an invalid size gets two separate entries in status, in the order the checks
    // appear here.
    if (!diagnosticSupportInfoByte.isPositionValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "position",
          "DiagnosticSupportInfoByte",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)
          ));
    
    if (!diagnosticSupportInfoByte.isSizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "size",
          "DiagnosticSupportInfoByte",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)
          ));
  }

  @Override
  public void verifyDiagnosticInfoType(
      IDiagnosticInfoType diagnosticInfoType,
      APIOperationStatus status) {
    // Only the id is checked. A failure is reported under the element name "DiagnosticInfoType"
    // with the path of the nearest identifiable owner.
    if (!diagnosticInfoType.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticInfoType",
          getNearestIdentifiableClassNameAndAsPath(diagnosticInfoType)
          ));
  }

  @Override
  public void verifyDiagnosticParameterIdentifier(
      IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
      APIOperationStatus status) {
    // Two checks, on the id and on the PID size. Both use AA3 and both are reported when both
    // fail.
    if (!diagnosticParameterIdentifier.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticParameterIdentifier",
          getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)
          ));
    
    if (!diagnosticParameterIdentifier.isPidSizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "pidSize",
          "DiagnosticParameterIdentifier",
          getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)
          ));
  }

  /**
   * The body is empty, so a routine subfunction adds no entries.
   */
  @Override
  public void verifyDiagnosticRoutineSubfunction(
      IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so no entry is added for this ident.
   */
  @Override
  public void verifyBswServiceDependencyIdent(
      IBswServiceDependencyIdent bswServiceDependencyIdent,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDemProvidedDataMapping(
      IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping,
      APIOperationStatus status) {
    // The data provider is reported through AA3_VERIFICATION_FAILED, not through the RA1 kind the
    // other mapping check uses.
    if (!diagnosticDemProvidedDataMapping.isDataProviderValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "dataProvider",
          "DiagnosticDemProvidedDataMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)
          ));
  }

  @Override
  public void verifyDiagnosticServiceDataMapping(
      IDiagnosticServiceDataMapping diagnosticServiceDataMapping,
      APIOperationStatus status) {
    // Unlike the DEM provided data mapping check, which uses AA3, this property is reported
    // through RA1_VERIFICATION_FAILED.
    if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticDataElement",
          "DiagnosticServiceDataMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)
          ));
  }

  /**
   * The body is empty, so a service sw mapping adds no entries.
   */
  @Override
  public void verifyDiagnosticServiceSwMapping(
      IDiagnosticServiceSwMapping diagnosticServiceSwMapping,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so an sw mapping adds no entries.
   */
  @Override
  public void verifyDiagnosticSwMapping(
      IDiagnosticSwMapping diagnosticSwMapping,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so a FIM function mapping adds no entries.
   */
  @Override
  public void verifyDiagnosticFimFunctionMapping(
      IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping,
      APIOperationStatus status) {
  }


  @Override
  public void verifySwcServiceDependencyInCompositionInstanceRef(
      ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
      APIOperationStatus status) {
    // Three independent checks. The target, the context list and the base can each add their own
    // entry, so one instance ref can produce up to three entries.
    if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "targetSwcServiceDependency",
          "SwcServiceDependencyInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)
          ));
    
    // A composition instance ref needs at least one context prototype. An empty list is reported
    // through RA2A_VERIFICATION_FAILED, which, unlike the other failure kinds here, also takes the
    // lower bound "1" and the actual count as strings, so an empty list gives "1" and "0". Only
    // the lower bound is checked, so any count of one or more passes. The list must not be null,
    // because size() is called on it directly, once for the test and again for the message.
    if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1 && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "contextSwComponentPrototype",
          "SwcServiceDependencyInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),
          "1",
          Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())
          ));
    
    if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "base",
          "SwcServiceDependencyInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)
          ));
  }

  @Override
  public void verifyDataPrototypeInSystemInstanceRef(
      IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
      APIOperationStatus status) {
    // Only the context port is checked for this instance ref.
    if (!dataPrototypeInSystemInstanceRef.isContextPortValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextPort",
          "DataPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)
          ));
  }

  @Override
  public void verifyPModeInSystemInstanceRef(
      IPModeInSystemInstanceRef pModeInSystemInstanceRef,
      APIOperationStatus status) {
    // Five independent checks, run in this order: target mode, context group, context port,
    // context component count, context composition. Every failing one adds an entry, so up to five
    // entries can come from one instance ref.
    if (!pModeInSystemInstanceRef.isTargetModeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "targetMode",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
    
    if (!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextModeDeclarationGroup",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
    
    if (!pModeInSystemInstanceRef.isContextPPortValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextPPort",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
    
    // This uses the same lower bound of one as the composition ref. No context components gives
    // the arguments "1" and "0", and each size() call runs on the list as it is at that moment.
    if (pModeInSystemInstanceRef.getContextComponents().size()<1 && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "contextComponent",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef),
          "1",
          Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())
          ));
    
    if (!pModeInSystemInstanceRef.isContextCompositionValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextComposition",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
  }

  @Override
  public void verifySwcServiceDependencyInSystemInstanceRef(
      ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
      APIOperationStatus status) {
    // The target dependency and the root composition context are checked separately, and each is
    // reported through RA1.
    if (!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "targetSwcServiceDependency",
          "SwcServiceDependencyInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)
          ));
    
    if (!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextRootSwComposition",
          "SwcServiceDependencyInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)
          ));
  }

  /**
   * The body is empty, so an access permission adds no entries.
   */
  @Override
  public void verifyDiagnosticAccessPermission(
      IDiagnosticAccessPermission diagnosticAccessPermission,
      APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticSecurityLevel(
      IDiagnosticSecurityLevel diagnosticSecurityLevel,
      APIOperationStatus status) {
    // Four independent AA3 checks on the security level: key size, failed access count, delay time
    // and seed size. Each failure adds its own entry.
    if (!diagnosticSecurityLevel.isKeySizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySize",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
    
    if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "numFailedSecurityAccess",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
    
    if (!diagnosticSecurityLevel.isSecurityDelayTimeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "securityDelayTime",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
    
    if (!diagnosticSecurityLevel.isSeedSizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "seedSize",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
  }

  @Override
  public void verifyDiagnosticSession(
      IDiagnosticSession diagnosticSession,
      APIOperationStatus status) {
    // Four independent AA3 checks on the session. The session id, the boot loader jump and both
    // server maximum values are reported separately when invalid.
    if (!diagnosticSession.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));
    
    
    if (!diagnosticSession.isJumpToBootLoaderValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "jumpToBootLoader",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));

    
    if (!diagnosticSession.isP2ServerMaxValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "p2ServerMax",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));

    
    if (!diagnosticSession.isP2StarServerMaxValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "p2StarServerMax",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));


  }

  @Override
  public void verifyDiagnosticClearDiagnosticInformation(
      IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation,
      APIOperationStatus status) {
    // Only the class reference is checked. The referenced class element has its own empty verifier
    // below.
    if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "clearDiagnosticInformationClass",
          "DiagnosticClearDiagnosticInformation",
          getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)
          ));
  }

  /**
   * The body is empty, so a clear information class adds no entries.
   */
  @Override
  public void verifyDiagnosticClearDiagnosticInformationClass(
      IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass,
      APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticComControl(
      IDiagnosticComControl diagnosticComControl,
      APIOperationStatus status) {
    // Only the class reference is checked. The referenced class element has its own empty verifier
    // below.
    if (!diagnosticComControl.isComControlClassValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "comControlClass",
          "DiagnosticComControl",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)
          ));
  }

  /**
   * The body is empty, so a com control class adds no entries.
   */
  @Override
  public void verifyDiagnosticComControlClass(
      IDiagnosticComControlClass diagnosticComControlClass,
      APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticComControlSubNodeChannel(
      IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel,
      APIOperationStatus status) {
    if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "subNodeNumber",
          "DiagnosticComControlSubNodeChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)
          ));
    
    // The sub-node number is reported through AA3_VERIFICATION_FAILED and the channel through
    // RA1_VERIFICATION_FAILED. Keep each property on the status kind it uses now, since the kind
    // is part of what a reader of status sees.
    if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "subNodeChannel",
          "DiagnosticComControlSubNodeChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)
          ));
  }

  @Override
  public void verifyDiagnosticComControlSpecificChannel(
      IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel,
      APIOperationStatus status) {
    if (!diagnosticComControlSpecificChannel.isSubnetNumberValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "subnetNumber",
          "DiagnosticComControlSpecificChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)
          ));
    
    // As in the sub-node channel method, the number check uses AA3 and the channel check uses RA1.
    if (!diagnosticComControlSpecificChannel.isSpecificChannelValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "specificChannel",
          "DiagnosticComControlSpecificChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)
          ));
  }

}
