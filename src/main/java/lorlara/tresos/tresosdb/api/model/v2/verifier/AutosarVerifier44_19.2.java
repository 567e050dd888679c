package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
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
 * Verification overrides for computation methods, record layouts, data prototypes, port
 * prototypes and instance references, each reporting a failed check to the given operation
 * status.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

  /**
   * Empty overrides like this one mean this verifier adds no status entry for that element type,
   * whatever the inherited method does. Removing one brings the inherited behaviour back.
   */
  @Override
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
  }

  @Override
  public void verifyCompuNominatorDenominator(
      ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
  }

  /**
   * Checks the numerator and the denominator of rational coefficients separately and reports each
   * failure under RA7.
   */
  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
      APIOperationStatus status) {
    // The two checks are independent and there is no early return, so coefficients with both a bad
    // numerator and a bad denominator add two entries, numerator first.
    if (!compuRationalCoeffs.isCompuNumeratorValid()) {
      // A null status is allowed. The validity check still runs, but the failure is dropped. The
      // element itself must not be null, because it is dereferenced before status is tested.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator",
            "CompuRationalCoeffs",
            getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
      }
    }
    if (!compuRationalCoeffs.isCompuDenominatorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator",
            "CompuRationalCoeffs",
            getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
      }
    }
  }

  @Override
  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
  }

  /**
   * Short-label failures are reported with AA3, not the RA codes this class uses for references,
   * types and coefficients. The same code appears in verifySwRecordLayoutV.
   */
  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
      APIOperationStatus status) {
    if (!swRecordLayoutGroup.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "SwRecordLayoutGroup",
            getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
      }
    }
  }

  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
    if (!swRecordLayoutV.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
      }
    }
  }

  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
    // The missing or invalid layout group is reported with RA7, the same code used for the
    // coefficient checks, and not with the AA3 code used for short labels.
    if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
      if (status != null) {
        status
            .addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup",
                "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
      }
    }
  }

  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype,
      APIOperationStatus status) {
  }

  /**
   * Type failures on data prototypes use RA1, with "type" as the attribute and the meta-class name
   * as the second argument. The composite element check below reports under its own meta-class
   * name.
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
      APIOperationStatus status) {
    if (!autosarDataPrototype.isTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
            "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
      }
    }
  }

  @Override
  public void verifyApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
      APIOperationStatus status) {
    if (!applicationCompositeElementDataPrototype.isTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
            "ApplicationCompositeElementDataPrototype",
            getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
      }
    }
  }

  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
      APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
      APIOperationStatus status) {
  }

  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype,
      APIOperationStatus status) {
  }

  /**
   * Each port kind checks only its own interface attribute. The port prototype and abstract
   * provided port overrides in this class are empty, so this is the only check a P-port gets from
   * this verifier.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    if (!pPortPrototype.isProvidedInterfaceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
            "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
      }
    }
  }

  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
    if (!rPortPrototype.isRequiredInterfaceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
            "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
      }
    }
  }

  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
  }

  @Override
  public void verifyServiceProxySwComponentType(
      IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationSwComponentType(
      IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyComplexDeviceDriverSwComponentType(
      IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifyEcuAbstractionSwComponentType(
      IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifySensorActuatorSwComponentType(
      ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractProvidedPortPrototype(
      IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractRequiredPortPrototype(
      IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {
  }

  /**
   * A PR-port is checked on its single providedRequiredInterface attribute, not on a separate
   * provided and required pair.
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
    if (!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
      if (status != null) {
        status.addStatus(
            TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface",
                "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
      }
    }
  }

  /**
   * Instance references below follow one pattern: each reference attribute is checked on its own
   * and each failure adds one RA1 entry. Failures are reported in the order the checks appear.
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(
      IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    // The context port and the target are checked separately, so a reference with both broken gets
    // two entries, context first.
    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
            "PModeGroupInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
            "PModeGroupInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPOperationInAtomicSwcInstanceRef(
      IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
            "POperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
    if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetProvidedOperation", "POperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPTriggerInAtomicSwcTypeInstanceRef(
      IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef,
      APIOperationStatus status) {
    if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
            "PTriggerInAtomicSwcTypeInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
    if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
            "PTriggerInAtomicSwcTypeInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
  }

  /**
   * The class-name argument keeps the SWC spelling of the interface name, and reported messages
   * carry that exact text.
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(
      IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
      APIOperationStatus status) {
    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "RModeGroupInAtomicSWCInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
    if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
            "RModeGroupInAtomicSWCInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
  }

  /**
   * Checks the target operation and the context R-port of a required operation reference.
   */
  @Override
  public void verifyROperationInAtomicSwcInstanceRef(
      IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    // Here the target is checked before the context port, the reverse of the other references in
    // this class. A reference with both broken therefore reports the target first.
    if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetRequiredOperation", "ROperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
    if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "ROperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  @Override
  public void verifyRTriggerInAtomicSwcInstanceRef(
      IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status) {
    if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "RTriggerInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
    if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
            "RTriggerInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * The checked attribute is targetDataElement, and that is the name the failure reports.
   */
  @Override
  public void verifyRVariableInAtomicSwcInstanceRef(
      IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status) {
    if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "RVariableInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
    if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement",
            "RVariableInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Checks three attributes of a mode reference. An element failing all three adds three entries
   * in the order below.
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    // This reference uses the attribute name contextPort, not contextRPort as the other R-side
    // references do. The reported name must stay in step with the getter that is checked.
    if (!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
            "RModeInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
            "RModeInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Checks the context multiplicity and the target of an inner port group reference. Unlike every
   * other check in this class, the first check counts elements instead of reading a validity flag,
   * and it reports through RA2A.
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
      APIOperationStatus status) {
    // At least one context is required. RA2A takes two extra string arguments, the expected
    // minimum and the actual count, so an empty context list is reported as "1" and "0".
    if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
            "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1",
            Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
      }
    }
    // This check runs whether or not the context check failed, so a reference with no contexts and
    // an invalid target adds two entries.
    if (!innerPortGroupInCompositionInstanceRef.isTargetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
            "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
      }
    }
  }

}
