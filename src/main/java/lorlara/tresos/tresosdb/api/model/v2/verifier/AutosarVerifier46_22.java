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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/*
 * Verifier that checks AUTOSAR model elements and reports failed checks to
 * an operation status.
 */
public class AutosarVerifier46_22 extends AbstractVerifier 
{

	/** The static single instance of this verifier (singleton) */
	public static final AutosarVerifier46_22 INSTANCE = new AutosarVerifier46_22();
	
	/** Constructor */
	protected AutosarVerifier46_22() {
		// The constructor is protected, so instances come only from INSTANCE or from subclasses.
		// The class declares no fields, so the one shared instance carries no per-call state
		// between verifications.
		super();
	}

	/**
	 * This is an empty override: neither the argument nor status is read, so null for either is
	 * accepted here, and nothing is ever added to the status.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef,
			APIOperationStatus status) {
		// Nothing to verify
	}
	
	@Override
	public void verifyARPackage(IARPackage aRPackage,
			APIOperationStatus status) {
		// Nothing to verify
	}
	
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase,
			APIOperationStatus status) {
		
		// Check the shortLabel
        if (!referenceBase.isShortLabelValid() && status != null) {
            // A failure is reported only when a status is given. The validity getter runs first
            // and always runs, so with a null status a failure is still detected but silently
            // dropped. The location string is built only after a failure, so a valid element costs
            // just the getter call. All four checks in this method are independent, so one
            // ReferenceBase can add up to four entries, in the order shortLabel, isDefault,
            // baseIsThisPackage, isGlobal.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("shortLabel","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
		// Check isDefault
        if (!referenceBase.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("isDefault","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
		// Check baseIsThisPackage
        if (!referenceBase.isBaseIsThisPackageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("baseIsThisPackage","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
		// Check isGlobal
        if (!referenceBase.isIsGlobalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("isGlobal","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
	}

	@Override
	public void verifySingleLanguageReferrable(
			ISingleLanguageReferrable singleLanguageReferrable,
			APIOperationStatus status) {
		// Nothing to verify
	}

	/**
	 * Nothing is reported for an Identifiable as such. The shortName check exists only in
	 * verifyReferrable.
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyReferrable(IReferrable referrable,
			APIOperationStatus status) {
		// Check the shortName
        if (!referrable.isShortNameValid() && status != null) {
            // shortName is the only check made on a Referrable, and verifyIdentifiable adds none
            // of its own. A null status drops the failure, as in every other check here.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("shortName","Referrable",
                                            getNearestIdentifiableClassNameAndAsPath(referrable)));
        }
	}

	@Override
	public void verifyAutosarEngineeringObject(
			IAutosarEngineeringObject autosarEngineeringObject,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject,
			APIOperationStatus status) {
		// Check the category
        if (!engineeringObject.isCategoryValid() && status != null) {
            // category and shortLabel are checked independently. An engineering object failing
            // both adds two AA3 entries, category first.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("category","EngineeringObject",
                                            getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
		// Check the shortLabel
        if (!engineeringObject.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("shortLabel","EngineeringObject",
                    						getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
	}

	@Override
	public void verifyGeneralAnnotation(
			IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		// Check the annotationOrigin
        if (!generalAnnotation.isAnnotationOriginValid() && status != null) {
            // annotationOrigin is the only attribute validated on a GeneralAnnotation, and it
            // reports through AA3_VERIFICATION_FAILED.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("annotationOrigin","GeneralAnnotation",
            						getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
        }
	}

	@Override
	public void verifyCollection(ICollection collection,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyTimeValue(ITimeValue timeValue,
			APIOperationStatus status) {
		// Check the cseCode
        if (!timeValue.isCseCodeValid() && status != null) {
            // cseCode and cseCodeFactor are validated separately. A time value with both invalid
            // adds two entries, cseCode first.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("cseCode","TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
		// Check the cseCodeFactor
        if (!timeValue.isCseCodeFactorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("cseCodeFactor","TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
	}

	@Override
	public void verifyTagWithOptionalValue(
			ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		// Check the key
        if (!tagWithOptionalValue.isKeyValid() && status != null) {
            // Only the key is validated here; the optional value gets no check from this verifier.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("key","TagWithOptionalValue",
                    getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
        }
	}

	@Override
	public void verifyAbstractValueRestriction(
			IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAbstractVariationRestriction(
			IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(
			IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwSystemconstantValueSet(
			ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwSystemconstValue(
			ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		// Check the value
		if (!swSystemconstValue.isValueValid() && status != null) {
            // The value check comes before the swSystemconst check, and that order fixes the order
            // of entries in the status when both fail.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("value","SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		
		// Check the swSystemconst
		if (!swSystemconstValue.isSwSystemconstValid() && status != null) {
			// This check reports through RA1_VERIFICATION_FAILED, while the value check above uses
			// AA3_VERIFICATION_FAILED. Both can fire for the same element, value first, so the
			// status may hold one entry of each kind. Keep the factory that matches the attribute
			// when adding checks, since it fixes which message the caller sees.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("swSystemconst","SwSystemconstValue",
					getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwSystemconstDependentFormula(
			ISwSystemconstDependentFormula swSystemconstDependentFormula, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPostBuildVariantCriterionValueSet(
			IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPostBuildVariantCriterionValue(
			IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus status) {
		// Check the value
		if (!postBuildVariantCriterionValue.isValueValid() && status != null) {
            // The value check comes before the variantCriterion check, and this order is kept in
            // the status entries.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("value","PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		// Check the variantCriterion
		if (!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
			// variantCriterion, like swSystemconst, is reported through RA1_VERIFICATION_FAILED
			// rather than AA3. One invalid criterion value can therefore add an AA3 entry for
			// value followed by an RA1 entry for variantCriterion.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("variantCriterion","PostBuildVariantCriterionValue",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}

	@Override
	public void verifyPostBuildVariantCriterion(
			IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
		// Check the compuMethod
        if (!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
            // compuMethod is the only check on a PostBuildVariantCriterion, and it reports through
            // RA1_VERIFICATION_FAILED. Nothing is checked on the compu method element itself;
            // verifyCompuMethod is empty.
            status.addStatus(TresosDBAPIOperationStatus.
                    RA1_VERIFICATION_FAILED("compuMethod","PostBuildVariantCriterion",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
        }
	}

	@Override
	public void verifyAttributeValueVariationPoint(
			IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyBooleanValueVariationPoint(
			IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyFloatValueVariationPoint(
			IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyIntegerValueVariationPoint(
			IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyNumericalValueVariationPoint(
			INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(
			IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(
			IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyFormulaExpression(
			IFormulaExpression formulaExpression, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyInterpolationRoutine(
			IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyInterpolationRoutineMapping(
			IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyInterpolationRoutineMappingSet(
			IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCalibrationParameterValue(
			ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCalibrationParameterValueSet(
			ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationCompositeDataType(
			IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationDataType(
			IApplicationDataType applicationDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAutosarDataType(
			IAutosarDataType autosarDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyDataTypeMap(
			IDataTypeMap dataTypeMap, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyDataTypeMappingSet(
			IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationPrimitiveDataType(
			IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationArrayDataType(
			IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationRecordDataType(
			IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyUnit(
			IUnit unit, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyUnitGroup(
			IUnitGroup unitGroup, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPhysicalDimension(
			IPhysicalDimension physicalDimension, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPhysicalDimensionMapping(
			IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPhysicalDimensionMappingSet(
			IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompu(
			ICompu compu, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuConst(
			ICompuConst compuConst, APIOperationStatus status) {
		// Nothing to verify
	}

	/**
	 * An empty override: no check is made on the compu method's own content.
	 */
	@Override
	public void verifyCompuMethod(
			ICompuMethod compuMethod, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuNominatorDenominator(
			ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuRationalCoeffs(
			ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuScale(
			ICompuScale compuScale, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwRecordLayoutGroup(
			ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwRecordLayoutV(
			ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwRecordLayout(
			ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		// Nothing to verify
	}

	/**
	 * Nothing is checked on a VariableDataPrototype here. The type check exists only in
	 * verifyAutosarDataPrototype.
	 */
	@Override
	public void verifyVariableDataPrototype(
			IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAutosarDataPrototype(
			IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		// Check the type
		if (!autosarDataPrototype.isTypeValid() && status != null) {
			// The attribute and class names are string literals passed as the first two arguments.
			// A renamed getter or interface does not update the message, so keep these strings in
			// step by hand.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("type","AutosarDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
		}
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
		// Check the type
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
			// This uses the same attribute name "type" as verifyAutosarDataPrototype but reports
			// under its own class name, so the two kinds of prototype stay apart in the messages.
			// It also uses RA1_VERIFICATION_FAILED.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("type","ApplicationCompositeElementDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
		}
	}

	/**
	 * Nothing is checked on an ApplicationArrayElement here. The type check exists only in
	 * verifyApplicationCompositeElementDataPrototype.
	 */
	@Override
	public void verifyApplicationArrayElement(
			IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
		// Nothing to verify
	}


}
