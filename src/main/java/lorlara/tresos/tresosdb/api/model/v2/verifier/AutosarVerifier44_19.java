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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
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

/**
 * Verifies AUTOSAR model elements. Each override reports failed checks to the given status.
 */
	public class AutosarVerifier44_19 extends AbstractVerifier{

	/**
	 * Single shared instance. The class holds no fields, so one instance can serve every caller at
	 * once.
	 */
	public static final AutosarVerifier44_19 INSTANCE = new AutosarVerifier44_19();
	/**
	 * Protected, so only subclasses and code in the same package can create one; everyone else
	 * uses INSTANCE.
	 */
	protected AutosarVerifier44_19() {
		super();
	}

	/**
	 * An empty body adds nothing to status, so every element of this type passes here. The same
	 * holds for every other empty override in this class.
	 */
	@Override public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}
	@Override public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}
	@Override public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
		// The validity getter runs before the null test. With a null status the check is still
		// evaluated and only the report is dropped. A null referenceBase throws
		// NullPointerException here whatever the status is. Checks never return early, so one
		// element can add up to four entries, in the order written.
		if (!referenceBase.isShortLabelValid() && (status != null)) {
			// Arguments are the failed attribute name, a fixed type name, and location text from
			// the inherited helper. The fixed name stays "ReferenceBase" even when the object is a
			// subtype.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsDefaultValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isBaseIsThisPackageValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsGlobalValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}
	@Override public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
	}
	@Override public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}
	/**
	 * shortName is the only check at this level. It is reported with "Referrable" as the type name
	 * for every referrable.
	 */
	@Override public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
		if (!referrable.isShortNameValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	@Override public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {
	}
	/**
	 * category is checked before shortLabel, and each failure adds its own AA3 entry.
	 */
	@Override public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
		if (!engineeringObject.isCategoryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if (!engineeringObject.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}
	/**
	 * Only annotationOrigin is checked, and it is reported under AA3.
	 */
	@Override public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		if (!generalAnnotation.isAnnotationOriginValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}
	@Override public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}
	/**
	 * cseCode and cseCodeFactor are checked separately, so a time value can add two entries.
	 */
	@Override public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
		if (!timeValue.isCseCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if (!timeValue.isCseCodeFactorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}
	/**
	 * Only the key is checked. An entry with an invalid key is reported whatever its value holds.
	 */
	@Override public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		if (!tagWithOptionalValue.isKeyValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}
	@Override public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
	}
	@Override public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction, APIOperationStatus status) {
	}
	@Override public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction, APIOperationStatus status) {
	}
	@Override public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
	}
	@Override public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		if (!swSystemconstValue.isValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		// The value and the constant are checked separately under different codes, AA3 and RA1.
		// One element can add both entries.
		if (!swSystemconstValue.isSwSystemconstValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	@Override public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}
	@Override public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula, APIOperationStatus status) {
	}
	@Override public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus status) {
	}
	/**
	 * Same two-code pattern as SwSystemconstValue: "value" under AA3, then "variantCriterion"
	 * under RA1.
	 */
	@Override public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus status) {
		if (!postBuildVariantCriterionValue.isValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		if (!postBuildVariantCriterionValue.isVariantCriterionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}
	/**
	 * Only the compuMethod check applies, so a criterion without other faults adds at most one
	 * entry.
	 */
	@Override public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
		if (!postBuildVariantCriterion.isCompuMethodValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}
	}
	@Override public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}
	/**
	 * Same shortLabel and isDefault checks as ReferenceBase, but reported with
	 * "InterpolationRoutine" as the type name.
	 */
	@Override public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		if (!interpolationRoutine.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if (!interpolationRoutine.isIsDefaultValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		// This attribute has the same name as its type. It is reported under RA1, while the two
		// checks above use AA3.
		if (!interpolationRoutine.isInterpolationRoutineValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	@Override public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// Only an empty list fails, because a size is never below zero. A mapping with 0 routines
		// adds one entry with the required minimum "1" and the found count "0".
		if ((interpolationRoutineMapping.getInterpolationRoutines().size() < 1) && (status != null)) {
			// The size is read a second time for the message, so the reported count is the list
			// size at the moment of reporting.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		// Runs even when the routine list is empty, so an empty mapping can add two entries.
		if (!interpolationRoutineMapping.isSwRecordLayoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	@Override public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {
	}
	/**
	 * Only initializedParameter is checked, and it is reported under RA1.
	 */
	@Override public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		if (!calibrationParameterValue.isInitializedParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	@Override public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
	}
	@Override public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
	}
	@Override public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}
	@Override public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}
	/**
	 * Both sides of the map are checked on their own. A map missing both adds two RA1 entries, the
	 * application side first.
	 */
	@Override public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
		if (!dataTypeMap.isApplicationDataTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if (!dataTypeMap.isImplementationDataTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	@Override public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}
	@Override public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
	}
	/**
	 * Reports under RA7, not the RA11A used for the record element count, although both entries
	 * name "element".
	 */
	@Override public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		if (!applicationArrayDataType.isElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	@Override public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
		// Same minimum-of-one rule as the routine mapping, reported under RA11A. A record with no
		// elements adds an entry with "1" and "0".
		if ((applicationRecordDataType.getElements().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}
	@Override public void verifyUnit(IUnit unit, APIOperationStatus status) {
	}
	@Override public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
	}
	@Override public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
	}
	@Override public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// The second dimension is checked before the first, so when both fail the entries appear
		// in that order.
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}
	@Override public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
	}
	@Override public void verifyCompu(ICompu compu, APIOperationStatus status) {
	}
	@Override public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
	}
}
