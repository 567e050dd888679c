package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;

/**
 * Each override checks one model class and only adds failure entries to the given status. None of
 * them returns a result. An override with an empty body adds no check for that class in this
 * verifier. Within a method the checks never short-circuit, so one object can add one entry per
 * failed attribute, in source order.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

  /**
   * Check concrete single constraints for class SwRecordLayout.
   * @param swRecordLayout(ISwRecordLayout)
   */
  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status)
  {
    // The predicate is evaluated whether or not status is null. A failure with a null status is
    // silently dropped, so callers that need the outcome must pass a status.
    if(!swRecordLayout.isSwRecordLayoutGroupValid()) {
      // A null status is accepted and means the checks run but nothing is recorded. Every check in
      // this class guards addStatus the same way, so a new check needs the same guard to avoid
      // calling addStatus on null.
      if(status != null) {
        // RA7 is used in this class only for swRecordLayoutGroup. Its arguments are the attribute
        // name, the class name being verified, then the class name and path of the nearest
        // identifiable element. All other entries here use the same first three arguments in the
        // same order.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
      }
    }
  }

  /**
   * Check concrete single constraints for class VariableDataPrototype.
   * @param variableDataPrototype(IVariableDataPrototype)
   */
  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AutosarDataPrototype.
   * @param autosarDataPrototype(IAutosarDataPrototype)
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status)
  {
    // RA1 is the code used here for type, interface, dataElement, context and target attributes.
    // AA3 further down is used for maxNumberOfElements, timeout, handleOutOfRange and
    // usesEndToEndProtection. A new check on a similar attribute should reuse the matching code.
    if(!autosarDataPrototype.isTypeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ApplicationCompositeElementDataPrototype.
   * @param applicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype)
   */
  @Override
  public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status)
  {
    // This is the same type check as for AutosarDataPrototype, but it is reported under this class
    // name. The entry therefore names the class whose verify method found the failure.
    if(!applicationCompositeElementDataPrototype.isTypeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ApplicationArrayElement.
   * @param applicationArrayElement(IApplicationArrayElement)
   */
  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status)
  {
    // AA3 takes no count arguments, unlike the RA2A entry for contexts, so only the attribute name
    // and location are reported.
    if(!applicationArrayElement.isMaxNumberOfElementsValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ApplicationRecordElement.
   * @param applicationRecordElement(IApplicationRecordElement)
   */
  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ParameterDataPrototype.
   * @param parameterDataPrototype(IParameterDataPrototype)
   */
  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class PPortPrototype.
   * @param pPortPrototype(IPPortPrototype)
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status)
  {
    // A port prototype adds one RA1 entry at most, for its provided interface.
    if(!pPortPrototype.isProvidedInterfaceValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RPortPrototype.
   * @param rPortPrototype(IRPortPrototype)
   */
  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status)
  {
    // This mirrors the provided-port check, but for the required interface attribute.
    if(!rPortPrototype.isRequiredInterfaceValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class PortPrototype.
   * @param portPrototype(IPortPrototype)
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ServiceProxySwComponentType.
   * @param serviceProxySwComponentType(IServiceProxySwComponentType)
   */
  @Override
  public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AtomicSwComponentType.
   * @param atomicSwComponentType(IAtomicSwComponentType)
   */
  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class SwComponentType.
   * @param swComponentType(ISwComponentType)
   */
  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class PortGroup.
   * @param portGroup(IPortGroup)
   */
  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ApplicationSwComponentType.
   * @param applicationSwComponentType(IApplicationSwComponentType)
   */
  @Override
  public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ComplexDeviceDriverSwComponentType.
   * @param complexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType)
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class EcuAbstractionSwComponentType.
   * @param ecuAbstractionSwComponentType(IEcuAbstractionSwComponentType)
   */
  @Override
  public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class NvBlockSwComponentType.
   * @param nvBlockSwComponentType(INvBlockSwComponentType)
   */
  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ParameterSwComponentType.
   * @param parameterSwComponentType(IParameterSwComponentType)
   */
  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class SensorActuatorSwComponentType.
   * @param sensorActuatorSwComponentType(ISensorActuatorSwComponentType)
   */
  @Override
  public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ServiceSwComponentType.
   * @param serviceSwComponentType(IServiceSwComponentType)
   */
  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class SymbolProps.
   * @param symbolProps(ISymbolProps)
   */
  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AbstractProvidedPortPrototype.
   * @param abstractProvidedPortPrototype(IAbstractProvidedPortPrototype)
   */
  @Override
  public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AbstractRequiredPortPrototype.
   * @param abstractRequiredPortPrototype(IAbstractRequiredPortPrototype)
   */
  @Override
  public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class PRPortPrototype.
   * @param pRPortPrototype(IPRPortPrototype)
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status)
  {
    // PRPortPrototype checks a single providedRequiredInterface attribute, not the separate
    // provided and required ones above.
    if(!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class PModeGroupInAtomicSwcInstanceRef.
   * @param pModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Context and target are checked separately. A ref with both invalid adds two RA1 entries,
    // context first.
    if(!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
    // This runs even when the context check failed.
    if(!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class POperationInAtomicSwcInstanceRef.
   * @param pOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // The same context-then-target order as the mode group ref, with the provided operation as
    // target.
    if(!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
    if(!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class PTriggerInAtomicSwcTypeInstanceRef.
   * @param pTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef)
   */
  @Override
  public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status)
  {
    // The same context-then-target order, with the trigger as target.
    if(!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
    if(!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RModeGroupInAtomicSWCInstanceRef.
   * @param rModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef)
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status)
  {
    // The required-port refs use the contextRPort attribute name where the provided-port refs use
    // contextPPort.
    if(!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
    if(!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ROperationInAtomicSwcInstanceRef.
   * @param rOperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // This method checks the target before the context, the reverse of every other instance ref in
    // this class. Its entries are therefore added target first.
    if(!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
    if(!rOperationInAtomicSwcInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RTriggerInAtomicSwcInstanceRef.
   * @param rTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Context is checked first, then target, as in the other required-port refs apart from the
    // operation ref.
    if(!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
    if(!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RVariableInAtomicSwcInstanceRef.
   * @param rVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Context is checked first, then the target data element; both can fail for one object.
    if(!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
    if(!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RModeInAtomicSwcInstanceRef.
   * @param rModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Three independent checks run here: the mode declaration group prototype context, the port
    // context, then the target mode declaration. One object can add up to three RA1 entries, in
    // that order.
    if(!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    if(!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    if(!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class InnerPortGroupInCompositionInstanceRef.
   * @param innerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef)
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status)
  {
    // An instance ref needs at least one context, so an empty context list fails this check.
    // Unlike the other checks here, this one counts list entries rather than calling an isXValid
    // predicate.
    if(!(innerPortGroupInCompositionInstanceRef.getContexts().size() >= 1)) {
      if(status != null) {
        // RA2A also carries the required minimum and the actual count, both as strings. For
        // example, an empty context list reports "1" and "0". The size is read a second time here,
        // so the reported count is the list size when the entry is built.
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
      }
    }
    // The target is checked even when the context check above failed. A ref with no contexts and
    // an invalid target therefore yields two entries, the RA2A one first.
    if(!innerPortGroupInCompositionInstanceRef.isTargetValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ModeGroupInAtomicSwcInstanceRef.
   * @param modeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class RPortComSpec.
   * @param rPortComSpec(IRPortComSpec)
   */
  @Override
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ModeSwitchedAckRequest.
   * @param modeSwitchedAckRequest(IModeSwitchedAckRequest)
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status)
  {
    // The attribute name "timeout" is shared with TransmissionAcknowledgementRequest. Only the
    // class name argument tells the two entries apart.
    if(!modeSwitchedAckRequest.isTimeoutValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
      }
    }
  }

  /**
   * Check concrete single constraints for class SenderComSpec.
   * @param senderComSpec(ISenderComSpec)
   */
  @Override
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status)
  {
    // SenderComSpec runs three independent checks: two AA3 attribute checks, then an RA1 check for
    // dataElement. One object can add all three entries.
    if(!senderComSpec.isHandleOutOfRangeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
      }
    }
    if(!senderComSpec.isUsesEndToEndProtectionValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
      }
    }
    if(!senderComSpec.isDataElementValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
      }
    }
  }

  /**
   * Check concrete single constraints for class TransmissionAcknowledgementRequest.
   * @param transmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest)
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status)
  {
    // The attribute name is the same as in the ModeSwitchedAckRequest check. The class name
    // distinguishes the entries.
    if(!transmissionAcknowledgementRequest.isTimeoutValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
      }
    }
  }

}
