package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Each override only appends entries to the given status. None of them returns a result, stops at
 * the first failure or changes the element. An override with an empty body leaves the status
 * untouched for that type.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

  /**
   * Verifies an AutosarDataPrototype.
   * 
   * @param autosarDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
      APIOperationStatus status) {
    // type -> 1

    // type
    // check occurrence range
    if (!autosarDataPrototype.isTypeValid() && status != null) {
      // A type that is not valid is reported under RA1. The arguments are the attribute name, the
      // element kind, and the class name and path from getNearestIdentifiableClassNameAndAsPath.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", //$NON-NLS-1$
          "AutosarDataPrototype", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
    }
  }

  /**
   * Verifies an ApplicationArrayElement.
   * 
   * @param applicationArrayElement the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
      APIOperationStatus status) {
    // maxNumberOfElements -> 1

    // maxNumberOfElements
    if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null) {
      // Attribute checks in this class report AA3, while reference checks report RA1. Only the
      // status code and the attribute name differ between the two patterns.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "maxNumberOfElements", //$NON-NLS-1$
          "ApplicationArrayElement", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
    }
  }

  /**
   * Verifies an ApplicationCompositeElementDataPrototype.
   * 
   * @param applicationCompositeElementDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
      APIOperationStatus status) {
    // type -> 1

    // type
    // check occurrence range
    if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
      // This is the same RA1 report as for AutosarDataPrototype. Only the element-kind string
      // differs, so the message names the subtype being verified.
      status
          .addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", //$NON-NLS-1$
              "ApplicationCompositeElementDataPrototype", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
    }
  }

  /**
   * Verifies an ApplicationRecordElement.
   * 
   * @param applicationRecordElement the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ParameterDataPrototype.
   * 
   * @param parameterDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a VariableDataPrototype.
   * 
   * @param variableDataPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an AbstractProvidedPortPrototype.
   * 
   * @param abstractProvidedPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAbstractProvidedPortPrototype(
      IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an AbstractRequiredPortPrototype.
   * 
   * @param abstractRequiredPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAbstractRequiredPortPrototype(
      IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an AtomicSwComponentType.
   * 
   * @param atomicSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an ApplicationSwComponentType.
   * 
   * @param applicationSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyApplicationSwComponentType(
      IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an ComplexDeviceDriverSwComponentType.
   * 
   * @param complexDeviceDriverSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(
      IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an EcuAbstractionSwComponentType.
   * 
   * @param ecuAbstractionSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyEcuAbstractionSwComponentType(
      IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an NvBlockSwComponentType.
   * 
   * @param nvBlockSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ParameterSwComponentType.
   * 
   * @param parameterSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a SensorActuatorSwComponentType.
   * 
   * @param sensorActuatorSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySensorActuatorSwComponentType(
      ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ServiceSwComponentType.
   * 
   * @param serviceSwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a SymbolProps.
   * 
   * @param symbolProps the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a PModeGroupInAtomicSwcInstanceRef.
   * 
   * @param pModeGroupInAtomicSwcInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(
      IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
    // contextPPort -> 1
    // targetModeGroup -> 1

    // contextPPort
    // check occurrence range
    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
      // The two reference checks are independent and there is no early return. An instance ref
      // that fails both yields two RA1 entries, contextPPort first and then targetModeGroup.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", //$NON-NLS-1$
          "PModeGroupInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
    // targetModeGroup
    // check occurrence range
    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
      // This runs even when contextPPort was already reported, so each failing reference gets its
      // own entry.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", //$NON-NLS-1$
          "PModeGroupInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
  }

  /**
   * Verifies a PortGroup.
   * 
   * @param portGroup the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a PortPrototype.
   * 
   * @param portPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a PPortPrototype.
   * 
   * @param pPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    // providedInterface -> 1

    // providedInterface
    // check occurrence range
    if (!pPortPrototype.isProvidedInterfaceValid() && status != null) {
      // A P port is checked only for its provided interface. The element kind "PPortPrototype" in
      // the message must match the type being verified.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", //$NON-NLS-1$
          "PPortPrototype", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
    }
  }

  /**
   * Verifies a PRPortPrototype.
   * 
   * @param pRPortPrototype the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
    // providedRequiredInterface -> 1

    // providedRequiredInterface
    // check occurrence range
    if (!pRPortPrototype.isProvidedRequiredInterfaceValid() && status != null) {
      // A PR port is checked for its single combined provided-required interface, not for separate
      // provided and required ones.
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", //$NON-NLS-1$
              "PRPortPrototype", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
    }
  }

  /**
   * Verifies a RModeGroupInAtomicSWCInstanceRef.
   * 
   * @param rModeGroupInAtomicSWCInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(
      IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
    // contextRPort -> 1
    // targetModeGroup -> 1

    // contextRPort
    // check occurrence range
    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
      // This check mirrors the P-side instance ref but uses contextRPort. Both checks always run,
      // and failures are added in declaration order.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", //$NON-NLS-1$
          "RModeGroupInAtomicSWCInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
    // targetModeGroup
    // check occurrence range
    if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
      // The targetModeGroup check is independent of the contextRPort result above.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", //$NON-NLS-1$
          "RModeGroupInAtomicSWCInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
  }

  /**
   * Verifies a RModeInAtomicSwcInstanceRef.
   * 
   * @param rModeInAtomicSwcInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(
      IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
    // contextModeDeclarationGroupPrototype -> 1
    // contextPort -> 1
    // targetModeDeclaration -> 1

    // contextModeDeclarationGroupPrototype
    // check occurrence range
    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()
        && status != null) {
      // This is the first of three independent RA1 checks. A fully empty instance ref produces
      // three entries, in the order contextModeDeclarationGroupPrototype, contextPort,
      // targetModeDeclaration.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextModeDeclarationGroupPrototype", //$NON-NLS-1$
          "RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    // contextPort
    // check occurrence range
    if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
      // The contextPort check runs regardless of whether the previous check failed.
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
              "RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    // targetModeDeclaration
    // check occurrence range
    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
      // This is the last of the three checks. No summary entry follows the individual ones.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", //$NON-NLS-1$
          "RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
  }

  /**
   * Verifies a SwComponentType.
   * 
   * @param swComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a ServiceProxySwComponentType.
   * 
   * @param serviceProxySwComponentType the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyServiceProxySwComponentType(
      IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an InnerPortGroupInCompositionInstanceRef.
   * 
   * @param innerPortGroupInCompositionInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
      APIOperationStatus status) {
    // context -> 1..*
    // target -> 1

    if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null) {
      // The context list must hold at least one entry. Because a size is never negative, this
      // fires only on an empty list. It is reported under RA2A, which also takes the required
      // minimum and the actual count, so an empty list reports "1" and "0".
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", //$NON-NLS-1$
          "InnerPortGroupInCompositionInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1", //$NON-NLS-1$
          Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
    }
    // target
    // check occurrence range
    if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
      // The target check runs even when the context list was empty. An instance ref with no
      // contexts and no target reports both RA2A and RA1.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", //$NON-NLS-1$
          "InnerPortGroupInCompositionInstanceRef", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
    }
  }

  /**
   * Verifies an ModeGroupInAtomicSwcInstanceRef.
   * 
   * @param modeGroupInAtomicSwcInstanceRef the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(
      IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a SwRecordLayout.
   * 
   * @param swRecordLayout the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
    // swRecordLayoutGroup -> 1

    // swRecordLayoutGroup
    // check occurrence range
    if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null) {
      // This single-reference check reports RA7, not the RA1 code used by the other
      // occurrence-range checks in this class. Keep the code as it is when editing, since callers
      // may tell the two apart.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", //$NON-NLS-1$
          "SwRecordLayout", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
    }
  }

  /**
   * Verifies a SwRecordLayoutGroup.
   * 
   * @param swRecordLayoutGroup the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
      APIOperationStatus status) {
    // shortLabel -> 1

    // shortLabel
    if (!swRecordLayoutGroup.isShortLabelValid() && status != null) {
      // The shortLabel attribute is reported under AA3. SwRecordLayoutV below uses the same check
      // with its own element-kind string.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", //$NON-NLS-1$
          "SwRecordLayoutGroup", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
    }
  }

  /**
   * Verifies a SwRecordLayoutV.
   * 
   * @param swRecordLayoutV the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
    // shortLabel -> 1

    // shortLabel
    if (!swRecordLayoutV.isShortLabelValid() && status != null) {
      // This is the same shortLabel check as for SwRecordLayoutGroup. Keep both messages in step
      // if either one changes.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", //$NON-NLS-1$
          "SwRecordLayoutV", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
    }
  }

  /**
   * Verifies an TransmissionAcknowledgementRequest.
   * 
   * @param transmissionAcknowledgementRequest the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(
      ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
      APIOperationStatus status) {
    // timeout -> 1

    // timeout
    if (!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
      // The timeout attribute is reported under AA3. ModeSwitchedAckRequest uses the same
      // attribute name and status code.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", //$NON-NLS-1$
          "TransmissionAcknowledgementRequest", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
    }
  }

  /**
   * Verifies an ReceiverComSpec.
   * 
   * @param receiverComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
    // handleOutOfRange -> 1
    // dataElement -> 1

    // handleOutOfRange
    if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
      // The handleOutOfRange attribute check comes first and does not stop the dataElement check
      // that follows. Both can be reported for one com spec.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", //$NON-NLS-1$
          "ReceiverComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
    // dataElement
    // check occurrence range
    if (!receiverComSpec.isDataElementValid() && status != null) {
      // The dataElement reference is reported under RA1 independently of the attribute check
      // above.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", //$NON-NLS-1$
          "ReceiverComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
  }

  /**
   * Verifies an ClientComSpec.
   * 
   * @param clientComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
    // operation -> 1

    // operation
    // check occurrence range
    if (!clientComSpec.isOperationValid() && status != null) {
      // A client com spec is checked only for its operation reference.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", //$NON-NLS-1$
          "ClientComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
    }
  }

  /**
   * Verifies an ServerComSpec.
   * 
   * @param serverComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
    // queueLength -> 1
    // operation -> 1

    // queueLength
    if (!serverComSpec.isQueueLengthValid() && status != null) {
      // The queueLength attribute is reported under AA3, and the operation check below still runs.
      // A server com spec failing both yields two entries, queueLength first.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", //$NON-NLS-1$
          "ServerComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
    // operation
    // check occurrence range
    if (!serverComSpec.isOperationValid() && status != null) {
      // The operation reference check follows the same RA1 pattern as in ClientComSpec.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", //$NON-NLS-1$
          "ServerComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
  }

  /**
   * Verifies an ModeSwitchedAckRequest.
   * 
   * @param modeSwitchedAckRequest the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
      APIOperationStatus status) {
    // timeout -> 1

    // timeout
    if (!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
      // This is the same timeout check as in TransmissionAcknowledgementRequest; only the element
      // kind differs.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", //$NON-NLS-1$
          "ModeSwitchedAckRequest", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
    }
  }

  /**
   * Verifies an PPortComSpec.
   * 
   * @param pPortComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an RPortComSpec.
   * 
   * @param rPortComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies an SenderComSpec.
   * 
   * @param senderComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
    // handleOutOfRange -> 1
    // usesEndToEndProtection -> 1
    // dataElement -> 1

    // handleOutOfRange
    if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
      // This is the first of three independent checks. The first and last match ReceiverComSpec,
      // and usesEndToEndProtection sits between them, so failures appear in that order.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", //$NON-NLS-1$
          "SenderComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    // usesEndToEndProtection
    if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
      // The usesEndToEndProtection attribute is reported under AA3 like the other attribute
      // checks.
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", //$NON-NLS-1$
              "SenderComSpec", //$NON-NLS-1$
              getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    // dataElement
    // check occurrence range
    if (!senderComSpec.isDataElementValid() && status != null) {
      // The dataElement reference is reported under RA1. It is checked even when both attribute
      // checks above failed.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", //$NON-NLS-1$
          "SenderComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
  }

  /**
   * Verifies a QueuedSenderComSpec.
   * 
   * @param queuedSenderComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec,
      APIOperationStatus status) {

    // verifications not generated.

  }

  /**
   * Verifies a QueuedReceiverComSpec.
   * 
   * @param queuedReceiverComSpec the element to be verified.
   * @param status status will contain reported errors.
   */
  @Override
  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
      APIOperationStatus status) {
    // queueLength -> 1

    // queueLength
    if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
      // Only queueLength is checked here. The attribute name matches the one in ServerComSpec, but
      // the element kind "QueuedReceiverComSpec" tells the two messages apart.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", //$NON-NLS-1$
          "QueuedReceiverComSpec", //$NON-NLS-1$
          getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
    }
  }

}
