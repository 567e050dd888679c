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

// Verifier that reports failed AUTOSAR model checks to the given operation status.
public class AutosarVerifier44_18 extends AbstractVerifier {

      /**
       * Runs no model checks on the given CompuMethod object.
       * 
       * @param compuMethod
       *            CompuMethod object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyCompuMethod(ICompuMethod compuMethod,
                                    APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given CompuNominatorDenominator object.
       * 
       * @param compuNominatorDenominator
       *            CompuNominatorDenominator object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
                                                  APIOperationStatus status) {
      }

      /**
       * Checks the given CompuRationalCoeffs object. If a status object is given, each failed check is added to it.
       * 
       * @param compuRationalCoeffs
       *            CompuRationalCoeffs to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
                                            APIOperationStatus status) {
         // The object is dereferenced before status is examined. A null compuRationalCoeffs
         // therefore throws NullPointerException even when status is null, and every verify method
         // below works the same way.
         if (!compuRationalCoeffs.isCompuNumeratorValid()) {
            // The status test sits inside the validity test. With a null status the validity
            // method still runs, but its result is dropped and the path lookup below is never
            // called. Callers that only want the side effects of validation can pass null.
            if (status != null) {
               // The first two arguments are fixed strings for the property name and the type
               // label. They do not follow renames of isCompuNumeratorValid or of the interface,
               // so they must be kept in step by hand. The third argument locates the failing
               // object by its nearest identifiable ancestor and that ancestor's path.
               status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator",
                                                                                    "CompuRationalCoeffs",
                                                                                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
         }
         // Numerator and denominator are judged separately, so both can fail. That adds two
         // entries, numerator first, using the same RA7 factory as the numerator check.
         if (!compuRationalCoeffs.isCompuDenominatorValid()) {
            // Same null guard as above: without a status, a failed denominator check leaves no
            // trace.
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator",
                                                                                    "CompuRationalCoeffs",
                                                                                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
         }
      }

      /**
       * Runs no model checks on the given CompuScale object.
       * 
       * @param compuScale
       *            CompuScale object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyCompuScale(ICompuScale compuScale,
                                   APIOperationStatus status) {
      }

      /**
       * Checks the given SwRecordLayoutGroup object. If a status object is given, a failed check is added to it.
       * 
       * @param swRecordLayoutGroup
       *            SwRecordLayoutGroup to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
                                            APIOperationStatus status) {
         // Failure is reported through AA3_VERIFICATION_FAILED, not RA1 or RA7. The factory
         // differs from check to check, so when copying a block, keep the factory that belongs to
         // the property being checked.
         if (!swRecordLayoutGroup.isShortLabelValid()) {
            // With a null status, isShortLabelValid has still been called, but nothing is
            // recorded.
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                                    "SwRecordLayoutGroup",
                                                                                    getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
            }
         }
      }

      /**
       * Checks the given SwRecordLayoutV object. If a status object is given, a failed check is added to it.
       * 
       * @param swRecordLayoutV
       *            SwRecordLayoutV to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV,
                                        APIOperationStatus status) {
         // This is the same shortLabel check as for SwRecordLayoutGroup, with the same AA3
         // factory. Only the type label string differs, and that label is what tells the two kinds
         // of entry apart.
         if (!swRecordLayoutV.isShortLabelValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                                    "SwRecordLayoutV",
                                                                                    getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
            }
         }
      }

      /**
       * Checks the given SwRecordLayout object. If a status object is given, a failed check is added to it.
       * 
       * @param swRecordLayout
       *            SwRecordLayout to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifySwRecordLayout(ISwRecordLayout swRecordLayout,
                                       APIOperationStatus status) {
         // Only the group reference is checked here, and the failure uses RA7 like the
         // CompuRationalCoeffs checks. The group's own shortLabel is covered by
         // verifySwRecordLayoutGroup, which this method does not call.
         if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
            if (status != null) {
               // The property label is "swRecordLayoutGroup", matching the accessor
               // isSwRecordLayoutGroupValid. The type label stays "SwRecordLayout" even though the
               // reference points at a group.
               status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup",
                                                                                    "SwRecordLayout",
                                                                                    getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
            }
         }
      }

      /**
       * Runs no model checks on the given VariableDataPrototype object.
       * 
       * @param variableDataPrototype
       *            VariableDataPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype,
                                              APIOperationStatus status) {
      }

      /**
       * Checks the given AutosarDataPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param autosarDataPrototype
       *            AutosarDataPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
                                             APIOperationStatus status) {
         // This check uses the same "type" property label as
         // verifyApplicationCompositeElementDataPrototype. The second argument is what keeps
         // entries for the two types apart.
         if (!autosarDataPrototype.isTypeValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                                                                                    "AutosarDataPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
            }
         }
      }

      /**
       * Checks the given ApplicationCompositeElementDataPrototype object. If a status object is given, a failed check
       * is added to it.
       * 
       * @param applicationCompositeElementDataPrototype
       *            ApplicationCompositeElementDataPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
                                                                 APIOperationStatus status) {
         // Only the type reference is checked. ApplicationArrayElement and
         // ApplicationRecordElement add no checks of their own in this class.
         if (!applicationCompositeElementDataPrototype.isTypeValid()) {
            if (status != null) {
               // A failure here carries the type label "ApplicationCompositeElementDataPrototype"
               // whether the object is an array element or a record element.
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                                                                                    "ApplicationCompositeElementDataPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
            }
         }
      }

      /**
       * Runs no model checks on the given ApplicationArrayElement object.
       * 
       * @param applicationArrayElement
       *            ApplicationArrayElement object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
                                                APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ApplicationRecordElement object.
       * 
       * @param applicationRecordElement
       *            ApplicationRecordElement object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
                                                 APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ParameterDataPrototype object.
       * 
       * @param parameterDataPrototype
       *            ParameterDataPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype,
                                               APIOperationStatus status) {
      }

      /**
       * Checks the given PPortPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param pPortPrototype
       *            PPortPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPPortPrototype(IPPortPrototype pPortPrototype,
                                       APIOperationStatus status) {
         // A PPortPrototype is judged only by its provided interface. At most one entry is added
         // per call.
         if (!pPortPrototype.isProvidedInterfaceValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
                                                                                    "PPortPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
            }
         }
      }

      /**
       * Checks the given RPortPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param rPortPrototype
       *            RPortPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRPortPrototype(IRPortPrototype rPortPrototype,
                                       APIOperationStatus status) {
         // This mirrors the PPortPrototype check on the required side, with the property label
         // "requiredInterface".
         if (!rPortPrototype.isRequiredInterfaceValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
                                                                                    "RPortPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
            }
         }
      }

      /**
       * Runs no model checks on the given PortPrototype object.
       * 
       * @param portPrototype
       *            PortPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyPortPrototype(IPortPrototype portPrototype,
                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ServiceProxySwComponentType object.
       * 
       * @param serviceProxySwComponentType
       *            ServiceProxySwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType,
                                                    APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given AtomicSwComponentType object.
       * 
       * @param atomicSwComponentType
       *            AtomicSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
                                              APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given SwComponentType object.
       * 
       * @param swComponentType
       *            SwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifySwComponentType(ISwComponentType swComponentType,
                                        APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given PortGroup object.
       * 
       * @param portGroup
       *            PortGroup object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyPortGroup(IPortGroup portGroup,
                                  APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ApplicationSwComponentType object.
       * 
       * @param applicationSwComponentType
       *            ApplicationSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
                                                   APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ComplexDeviceDriverSwComponentType object.
       * 
       * @param complexDeviceDriverSwComponentType
       *            ComplexDeviceDriverSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
                                                           APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given EcuAbstractionSwComponentType object.
       * 
       * @param ecuAbstractionSwComponentType
       *            EcuAbstractionSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
                                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given NvBlockSwComponentType object.
       * 
       * @param nvBlockSwComponentType
       *            NvBlockSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
                                               APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ParameterSwComponentType object.
       * 
       * @param parameterSwComponentType
       *            ParameterSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
                                                 APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given SensorActuatorSwComponentType object.
       * 
       * @param sensorActuatorSwComponentType
       *            SensorActuatorSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType,
                                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ServiceSwComponentType object.
       * 
       * @param serviceSwComponentType
       *            ServiceSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
                                               APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given SymbolProps object.
       * 
       * @param symbolProps
       *            SymbolProps object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifySymbolProps(ISymbolProps symbolProps,
                                    APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given AbstractProvidedPortPrototype object.
       * 
       * @param abstractProvidedPortPrototype
       *            AbstractProvidedPortPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype,
                                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given AbstractRequiredPortPrototype object.
       * 
       * @param abstractRequiredPortPrototype
       *            AbstractRequiredPortPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype,
                                                      APIOperationStatus status) {
      }

      /**
       * Checks the given PRPortPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param pRPortPrototype
       *            PRPortPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype,
                                        APIOperationStatus status) {
         // A PRPortPrototype has one combined interface reference, so it gets one check under the
         // label "providedRequiredInterface", not separate provided and required checks.
         if (!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface",
                                                                                    "PRPortPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
            }
         }
      }

      /**
       * Checks the given PModeGroupInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param pModeGroupInAtomicSwcInstanceRef
       *            PModeGroupInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
                                                         APIOperationStatus status) {
         // The context port is checked first, so when both checks fail the contextPPort entry
         // comes before the targetModeGroup entry.
         if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                                                                                    "PModeGroupInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
            }
         }
         // This check runs even if the context port is invalid, so a ref with both references
         // broken adds two entries.
         if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                                                                                    "PModeGroupInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given POperationInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param pOperationInAtomicSwcInstanceRef
       *            POperationInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef,
                                                         APIOperationStatus status) {
         // The checks follow the same order as the mode group ref: the context port first, then
         // the provided operation.
         if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                                                                                    "POperationInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
            }
         }
         // This check is independent of the one above, and its property label is
         // "targetProvidedOperation".
         if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation",
                                                                                    "POperationInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given PTriggerInAtomicSwcTypeInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param pTriggerInAtomicSwcTypeInstanceRef
       *            PTriggerInAtomicSwcTypeInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef,
                                                           APIOperationStatus status) {
         // The type name ends in "TypeInstanceRef", and the label string copies it exactly. Any
         // change to the type name must also change this literal.
         if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                                                                                    "PTriggerInAtomicSwcTypeInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
            }
         }
         // The target trigger is checked whether or not the context port passed.
         if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
                                                                                    "PTriggerInAtomicSwcTypeInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
            }
         }
      }

      /**
       * Checks the given RModeGroupInAtomicSWCInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rModeGroupInAtomicSWCInstanceRef
       *            RModeGroupInAtomicSWCInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
                                                         APIOperationStatus status) {
         // The type label keeps the upper-case "SWC" spelling of the interface name, unlike its
         // siblings that spell it "Swc".
         if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                                                                                    "RModeGroupInAtomicSWCInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
            }
         }
         // This check is independent of the context check, so up to two entries can be added per
         // call.
         if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                                                                                    "RModeGroupInAtomicSWCInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
            }
         }
      }

      /**
       * Checks the given ROperationInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rOperationInAtomicSwcInstanceRef
       *            ROperationInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef,
                                                         APIOperationStatus status) {
         // Here the target is checked before the context port, unlike the other R-side instance
         // refs. When both fail, targetRequiredOperation comes before contextRPort in the status.
         // Swapping the two blocks changes the entry order that callers see.
         if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation",
                                                                                    "ROperationInAtomicSwcInstanceRef",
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

      /**
       * Checks the given RTriggerInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rTriggerInAtomicSwcInstanceRef
       *            RTriggerInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef,
                                                       APIOperationStatus status) {
         // The context port is checked first and the trigger second, the same order as the P-side
         // trigger ref.
         if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                                                                                    "RTriggerInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
            }
         }
         // The "targetTrigger" label is shared with the P-side trigger ref. The type label tells
         // the two apart.
         if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
                                                                                    "RTriggerInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given RVariableInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rVariableInAtomicSwcInstanceRef
       *            RVariableInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef,
                                                        APIOperationStatus status) {
         // The order is context port first, then data element. Both checks use RA1.
         if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                                                                                    "RVariableInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
            }
         }
         // The target data element is checked even when the context port already failed.
         if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement",
                                                                                    "RVariableInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given RModeInAtomicSwcInstanceRef object. If a status object is given, each failed check is added
       * to it.
       * 
       * @param rModeInAtomicSwcInstanceRef
       *            RModeInAtomicSwcInstanceRef to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
                                                    APIOperationStatus status) {
         // This method runs three independent checks, and each failing one adds its own entry. The
         // entries come in the order contextModeDeclarationGroupPrototype, contextPort,
         // targetModeDeclaration. The property label is contextPort, not contextRPort as in the
         // other R-side refs, which matches the accessor isContextPortValid.
         if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
                                                                                    "RModeInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
            }
         }
         // This check runs regardless of the first check's outcome.
         if (!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
                                                                                    "RModeInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
            }
         }
         // Last of the three checks, so its entry is always listed after any context entries.
         if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
                                                                                    "RModeInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given InnerPortGroupInCompositionInstanceRef object. If a status object is given, each failed check
       * is added to it.
       * 
       * @param innerPortGroupInCompositionInstanceRef
       *            InnerPortGroupInCompositionInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
                                                               APIOperationStatus status) {
         // at least one context is required
         if (!(innerPortGroupInCompositionInstanceRef.getContexts().size() >= 1)) {
            // A list size is never negative, so the test above is true only for an empty context
            // list, and a single context already passes. As everywhere in this class, the size is
            // read before status is looked at, so the instance ref must not be null even when
            // status is null.
            if (status != null) {
               // Unlike the RA1 entries, RA2A takes two more arguments: the required minimum as
               // the literal "1" and the actual count, which is read from getContexts() a second
               // time. Example: an empty list gives the pair "1" and "0". Nothing ties the literal
               // to the ">= 1" in the condition, so a change to the minimum must be made in both
               // places.
               status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
                                                                                    "InnerPortGroupInCompositionInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
                                                                                    "1",
                                                                                    Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
            }
         }
         // This is a separate check, not an else branch. An instance ref with no contexts and an
         // invalid target gets two entries, the context entry first and then the target entry.
         if (!innerPortGroupInCompositionInstanceRef.isTargetValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
                                                                                    "InnerPortGroupInCompositionInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
            }
         }
      }

}
