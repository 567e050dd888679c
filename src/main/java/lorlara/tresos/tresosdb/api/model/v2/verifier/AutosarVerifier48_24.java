package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.formulalanguage.IFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractMultiplicityRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractValueRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractVariationRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstDependentFormula;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/**
 * Verifies model elements and adds a verification failure to the given status
 * for each invalid attribute or reference.<br>
 */
public class AutosarVerifier48_24 extends AbstractVerifier{
	/**
	 * Singleton Instance of the AutosarVerifier48_24.
	 */
	public static final AutosarVerifier48_24 INSTANCE = new AutosarVerifier48_24();
	
	/**
	 * Constructor is protected
	 */
	protected AutosarVerifier48_24(){
	}

	/**
	 * The body is empty, so no member of this type is checked and the status is left unchanged.
	 * Every other empty override in this class behaves the same way, even when it is called with a
	 * non-null status.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyARPackage(IARPackage instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks shortLabel, isDefault, baseIsThisPackage and isGlobal, in that order. The second
	 * argument is always the fixed literal "ReferenceBase", not the runtime class of the instance.
	 * The location text comes from getNearestIdentifiableClassNameAndAsPath(instance).
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase instance, APIOperationStatus status) {
		// Each check stands on its own, so one call can add up to four failures, one per invalid
		// member. The validity getter runs before the null test on status, so instance must not be
		// null even when status is null. With a null status the getter still runs but nothing is
		// recorded.
		if (!instance.isShortLabelValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isIsDefaultValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isBaseIsThisPackageValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isIsGlobalValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdentifiable(IIdentifiable instance, APIOperationStatus status) {
	}
	
	/**
	 * Only shortName is checked here. The literal "Referrable" is passed, so the failure is
	 * reported under that name whatever concrete type the instance has.
	 */
	@Override
	public void verifyReferrable(IReferrable instance, APIOperationStatus status) {
		if (!instance.isShortNameValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks category and shortLabel, so one instance can add two entries. They are reported under
	 * the literal "EngineeringObject".
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject instance, APIOperationStatus status) {
		if (!instance.isCategoryValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isShortLabelValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Only annotationOrigin is checked, through AA3, under the literal "GeneralAnnotation".
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation instance, APIOperationStatus status) {
		if (!instance.isAnnotationOriginValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyCollection(ICollection instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTimeValue(ITimeValue instance, APIOperationStatus status) {
	}
	
	/**
	 * Only key is checked. A failure is reported under the literal "TagWithOptionalValue".
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue instance, APIOperationStatus status) {
		if (!instance.isKeyValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet instance, APIOperationStatus status) {
	}
	
	/**
	 * Can add two failures for one instance: value through AA3 and swSystemconst through RA1. A
	 * caller that tells the two kinds apart has to keep this pairing.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue instance, APIOperationStatus status) {
		if (!instance.isValueValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
		// Unlike value above, this member is reported through RA1_VERIFICATION_FAILED rather than
		// AA3. The same split holds elsewhere in this class: swSystemconst, variantCriterion,
		// compuMethod, type, providedInterface and requiredInterface all use RA1, and the other
		// members use AA3.
		if (!instance.isSwSystemconstValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet instance, APIOperationStatus status) {
	}
	

	/**
	 * Same pattern as verifySwSystemconstValue: value through AA3, variantCriterion through RA1.
	 * Each failure is added on its own, and both checks are skipped silently when status is null.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue instance, APIOperationStatus status) {
		if (!instance.isValueValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isVariantCriterionValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Only compuMethod is checked, and it is reported through RA1_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion instance, APIOperationStatus status) {
		if (!instance.isCompuMethodValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFormulaExpression(IFormulaExpression instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDataType(IApplicationDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAutosarDataType(IAutosarDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataTypeMap(IDataTypeMap instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks type under the literal "AutosarDataPrototype".
	 * verifyApplicationCompositeElementDataPrototype checks a member of the same name but passes a
	 * different literal, so the message for type depends on which method is called.
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype instance, APIOperationStatus status) {
		if (!instance.isTypeValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Same type check as verifyAutosarDataPrototype, reported under the literal
	 * "ApplicationCompositeElementDataPrototype". verifyApplicationArrayElement and
	 * verifyApplicationRecordElement add nothing of their own.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype instance, APIOperationStatus status) {
		if (!instance.isTypeValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks only providedInterface, through RA1. verifyPortPrototype adds nothing, so this is the
	 * only check a PPortPrototype gets in this class.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype instance, APIOperationStatus status) {
		if (!instance.isProvidedInterfaceValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Checks only requiredInterface, through RA1, under the literal "RPortPrototype". This mirrors
	 * verifyPPortPrototype.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype instance, APIOperationStatus status) {
		if (!instance.isRequiredInterfaceValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyPortPrototype(IPortPrototype instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwComponentType(ISwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPortGroup(IPortGroup instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyParameterSwComponentType(IParameterSwComponentType instance, APIOperationStatus status) {
	}

}
