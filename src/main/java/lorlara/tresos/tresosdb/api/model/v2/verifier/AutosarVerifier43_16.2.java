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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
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
 * Verifier whose overrides check required attributes and references of model elements and record
 * one status entry per failed check. Overrides with an empty body record nothing for that element
 * type. Every check reads the element before looking at the status, so a null element throws
 * NullPointerException even when the status is null.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {
	

	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {

	}
	

	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {

	}
	

	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {

	}
	

	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {

	}
	

    /**
     * Reports the numerator and denominator separately, so coefficients with both invalid add two
     * entries, numerator first.
     */
    @Override
    public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
        
        // The validity test runs first and the status is only consulted inside it, so a null
        // status still evaluates every check but records nothing.
        if (!compuRationalCoeffs.isCompuNumeratorValid()) {
            if( status != null ) {
                // The first argument names the attribute and the second names the element class as
                // a fixed literal rather than the runtime type, so subtypes report under this
                // name. The third locates the element by its nearest identifiable ancestor.
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "compuNumerator",
                        "CompuRationalCoeffs",
                        this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }

        // This check does not depend on the numerator result, so it always runs even after a
        // numerator failure.
        if (!compuRationalCoeffs.isCompuDenominatorValid()) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "compuDenominator",
                        "CompuRationalCoeffs",
                        this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
    }
	

	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {

	}
	

	/**
	 * Checks only the short label of a record layout group; it reports under AA3, not RA7 like the
	 * other record layout checks.
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {

	    // One entry is recorded at most, because only the short label is checked.
	    if (!swRecordLayoutGroup.isShortLabelValid()) {
	        if (status != null) {
	            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
	                    "shortLabel",
	                    "SwRecordLayoutGroup",
	                    this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
	        }  
	    }		
	}
	

    /**
     * Same short-label rule as the group check, reported under the class name "SwRecordLayoutV".
     */
    @Override
    public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
        
        if (!swRecordLayoutV.isShortLabelValid()) {
            // This if has no braces, so only the next statement is guarded; a second statement
            // added here would run even when the status is null.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "shortLabel",
                        "SwRecordLayoutV",
                        this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
        }
        
    }

	/**
	 * A record layout needs a valid group. The group's own contents are not checked here.
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
	    
        // Reported as an RA7 failure on "swRecordLayoutGroup", the same code this class uses for
        // the rational coefficients.
        if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "swRecordLayoutGroup",
                        "SwRecordLayout",
                        this.getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
        }

	}
	

	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {

	}
	

	/**
	 * Checks only that the prototype's type is valid, reported as an RA1 failure on "type".
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {

	    // The class name passed is always "AutosarDataPrototype", whatever concrete prototype is
	    // passed in.
	    if (!autosarDataPrototype.isTypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "type",
                        "AutosarDataPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
        }	
	}
	

	/**
	 * Same type check as for data prototypes, but reported under
	 * "ApplicationCompositeElementDataPrototype".
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {

	    if (!applicationCompositeElementDataPrototype.isTypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "type",
                        "ApplicationCompositeElementDataPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
        }	
	}
	

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {

	}
	

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {

	}
	

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {

	}
	

	/**
	 * A provided port is checked only for its provided interface.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
	    
        if (!pPortPrototype.isProvidedInterfaceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "providedInterface",
                        "PPortPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
        }	
	}
	

	/**
	 * A required port is checked only for its required interface.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
	    
        if (!rPortPrototype.isRequiredInterfaceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requiredInterface",
                        "RPortPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
            }
        }
	}
	

	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {

	}
	

	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {

	}
	

	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status) {

	}
	

	@Override
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {

	}
	

	@Override
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {

	}
	

	@Override
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {

	}
	

	/**
	 * A port that both provides and requires is checked against its single combined interface
	 * reference, not against separate provided and required ones.
	 */
	@Override
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {

        if (!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "providedRequiredInterface",
                        "PRPortPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
            }
        }
	}
	

	/**
	 * Instance references are checked for their context port and their target separately. Each
	 * invalid part adds its own RA1 entry, so one reference can produce two entries.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    // The context port is checked first, so a context failure comes before a target failure in
	    // the status.
	    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPPort",
                        "PModeGroupInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }
	    
	    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetModeGroup",
                        "PModeGroupInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }	
	}
	

	/**
	 * Same context-then-target pattern as the mode group reference, with the provided operation as
	 * target.
	 */
	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
        if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPPort",
                        "POperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
        }
        
        if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetProvidedOperation",
                        "POperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
        } 
	}
	

	/**
	 * Context port and target trigger are checked independently. One failing does not stop the
	 * other being checked.
	 */
	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status) {
	    
        if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPPort",
                        "PTriggerInAtomicSwcTypeInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
        }
        
        if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetTrigger",
                        "PTriggerInAtomicSwcTypeInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
        } 
	}
	

	/**
	 * Uses the required-side context port, reported as "contextRPort".
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
	    
	    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "RModeGroupInAtomicSWCInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        }
        
        if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetModeGroup",
                        "RModeGroupInAtomicSWCInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        } 
	}
	

	/**
	 * Unlike the other instance references here, the target is checked before the context port. A
	 * reference with both invalid therefore lists the target failure first.
	 */
	@Override
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetRequiredOperation",
                        "ROperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
        }
	    
	    if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "ROperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
        } 
	}
	

	/**
	 * Required-side counterpart of the provided trigger reference, with the same two independent
	 * checks.
	 */
	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
        if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "RTriggerInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
        }

        if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetTrigger",
                        "RTriggerInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
        } 
	}
	

	/**
	 * Checks the required context port and the target data element. Either or both may be
	 * reported.
	 */
	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "RVariableInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
        }
        
        if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetDataElement",
                        "RVariableInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
        }
	}

	/**
	 * Three independent checks in a fixed order: the context group prototype, then the context
	 * port, then the target mode declaration. The element can add up to three entries.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextModeDeclarationGroupPrototype",
                        "RModeInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }
	    
	    // The attribute is reported as "contextPort", not "contextRPort" as in the other
	    // required-side references, so code that matches on attribute names must use this
	    // spelling.
	    if (!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPort",
                        "RModeInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }
	    
	    // Checked even when both context checks above have failed.
	    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetModeDeclaration",
                        "RModeInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }  
	}
}
