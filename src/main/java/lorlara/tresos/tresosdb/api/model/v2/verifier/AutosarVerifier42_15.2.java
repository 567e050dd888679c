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
 * Verifier that checks AUTOSAR model elements, such as computation methods, record layouts,
 * data prototypes, port prototypes and instance references, and reports failed checks to an
 * operation status.
 */
public class AutosarVerifier42_15 extends AbstractVerifier
{
	/**
	 * Leaves status unchanged for every compu method; this verifier checks no attribute of it.
	 */
	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status)
	{
	}
	
	/**
	 * Leaves status unchanged; no nominator or denominator attribute is checked here.
	 */
	@Override	
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status)
	{ // ---------------------   compuNumerator    -------------------------------
		// The validity check runs before the null test on status, so isCompuNumeratorValid is
		// called even when status is null. A null status only suppresses the report. The two
		// checks are independent, so one coefficient set can add two entries.
		if (!compuRationalCoeffs.isCompuNumeratorValid() && status != null ) 	
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(	"compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs) ) );
		// ---------------------   compuDenominator    -------------------------------
		if (!compuRationalCoeffs.isCompuDenominatorValid() && status != null ) 	
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(	"compuDenominator", "CompuRationalCoeffs",	getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs) ) );
	}
	
	/**
	 * Leaves status unchanged for every compu scale.
	 */
	@Override	
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status)
	{ // ---------------------   shortLabel    -------------------------------
		// Short label failures use the AA3 code. The element path is looked up only when a report
		// is actually added, so a valid group or a null status never calls
		// getNearestIdentifiableClassNameAndAsPath.
		if (!swRecordLayoutGroup.isShortLabelValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)) );
	}
	
	@Override	
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status)
	{ // ---------------------   shortLabel    -------------------------------
		// Same short label rule and AA3 code as the record layout group, with SwRecordLayoutV
		// named as the checked class.
		if (!swRecordLayoutV.isShortLabelValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)) );
	}
	
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status)
	{ // ---------------------   swRecordLayoutGroup    -------------------------------
		// An invalid record layout group is reported with the RA7 code, the same one used for the
		// coefficient checks. The type and interface references use RA1 instead.
		if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null ) 	
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(	"swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout) ) );
	}
	
	/**
	 * Adds nothing for a variable data prototype itself. Its type reference is covered only by
	 * verifyAutosarDataPrototype.
	 */
	@Override
	public void verifyVariableDataPrototype( IVariableDataPrototype variableDataPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status)
	{ // ---------------------   type    -------------------------------
		// A null status skips the report but not the isTypeValid call. A null autosarDataPrototype
		// throws NullPointerException before status is looked at.
		if (!autosarDataPrototype.isTypeValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}
	
	@Override	
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status)
	{ // ---------------------   type    -------------------------------
		// Same type check and RA1 code as verifyAutosarDataPrototype, but the report names
		// ApplicationCompositeElementDataPrototype as the checked class.
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
	}
	
	@Override	
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status)
	{ // ---------------------   maxNumberOfElements    -------------------------------
		// maxNumberOfElements is reported with AA3, matching the short label checks rather than
		// the RA1 type checks.
		if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
	}
	
	/**
	 * Adds nothing for a record element. Its type reference is covered only by
	 * verifyApplicationCompositeElementDataPrototype.
	 */
	@Override	
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status)
	{
	}
	
	/**
	 * Adds nothing for a parameter data prototype itself.
	 */
	@Override	
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status)
	{ // ---------------------   providedInterface    -------------------------------
		// A provided port is reported only for its provided interface reference, using RA1.
		if (!pPortPrototype.isProvidedInterfaceValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
	}
	
	@Override	
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status)
	{ // ---------------------   requiredInterface    -------------------------------
		// A required port is reported only for its required interface reference, using RA1.
		if (!rPortPrototype.isRequiredInterfaceValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
	}
	
	/**
	 * Adds nothing for a port prototype in general. Interface checks live in the P, R and PR port
	 * methods.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status)
	{
	}
	
	/**
	 * Adds nothing for an atomic component type or any of the component type kinds that follow.
	 */
	@Override	
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status)
	{
	}
	
	/**
	 * Leaves status unchanged for symbol props.
	 */
	@Override	
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status)
	{
	}
	
	/**
	 * Adds nothing for the abstract provided and required port kinds.
	 */
	@Override	
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status)
	{ // ---------------------   providedRequiredInterface    -------------------------------
		// A combined port has one interface reference, reported under the name
		// providedRequiredInterface with RA1.
		if (!pRPortPrototype.isProvidedRequiredInterfaceValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
	}
	
	@Override	
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextPPort    -------------------------------
		// The context port is checked before the target mode group. Each failure adds its own RA1
		// entry, so one reference can yield two.
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		// ---------------------   targetModeGroup    -------------------------------
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextPPort    -------------------------------
		// The context port comes first, then the provided operation. Both failures are reported
		// independently with RA1.
		if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
		// ---------------------   targetProvidedOperation    -------------------------------
		if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextPPort    -------------------------------
		// The context port comes first, then the trigger. Both failures are reported independently
		// with RA1.
		if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
		// ---------------------   targetTrigger    -------------------------------
		if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
	}
	
	@Override	
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextRPort    -------------------------------
		// The context required port comes first, then the mode group. Both failures are reported
		// independently with RA1.
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		// ---------------------   targetModeGroup    -------------------------------
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
	}
	
	@Override	
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   targetRequiredOperation    -------------------------------
		// Unlike the other instance references, the target is checked before the context port.
		// When both fail, the targetRequiredOperation entry lands in status ahead of the
		// contextRPort entry.
		if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
		// ---------------------   contextRPort    -------------------------------
		if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextRPort    -------------------------------
		// The context required port comes first, then the trigger. Both failures are reported
		// independently with RA1.
		if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
		// ---------------------   targetTrigger    -------------------------------
		if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextRPort    -------------------------------
		// The context required port comes first, then the data element. Both failures are reported
		// independently with RA1.
		if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
		// ---------------------   targetDataElement    -------------------------------
		if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextModeDeclarationGroupPrototype    -------------------------------
		// Up to three entries can be added here, one per failing reference. They are added in the
		// order context group, context port, target mode declaration. A failure in one does not
		// stop the later checks.
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		// ---------------------   contextPort    -------------------------------
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		// ---------------------   targetModeDeclaration    -------------------------------
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
	}
	

}
