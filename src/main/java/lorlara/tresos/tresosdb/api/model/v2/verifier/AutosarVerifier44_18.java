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

// Verifies model elements and reports each failed check to the given status, if one is given.
public class AutosarVerifier44_18 extends AbstractVerifier {
	/**
	 * The single shared instance. The constructor is protected, so only subclasses and classes in
	 * this package can create further instances.
	 */
	public static final AutosarVerifier44_18 INSTANCE = new AutosarVerifier44_18();

	protected AutosarVerifier44_18() {
	}

	/**
	 * Nothing is checked for this type here. The method never adds a status and returns normally,
	 * even for a null element. Every other method in this class with an empty body behaves the
	 * same way.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}

	/**
	 * Each check runs whether or not an earlier one failed, so one reference base can add up to
	 * four statuses, in the order shown. A null element throws at the first validity call. A null
	 * status only suppresses the reports; every validity getter is still called.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {

		if (!referenceBase.isShortLabelValid()) {
			// The null test sits inside each check instead of once at the top. That way the
			// validity call above it always runs, whether or not there is a status to report to.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

		if (!referenceBase.isIsDefaultValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

		if (!referenceBase.isBaseIsThisPackageValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

		if (!referenceBase.isIsGlobalValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

	}

	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
	}

	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}

	/**
	 * Only shortName is checked. The class name passed is always "Referrable", whatever the
	 * runtime type of the element; the third argument is what locates the actual element.
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {

		if (!referrable.isShortNameValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable",
						getNearestIdentifiableClassNameAndAsPath(referrable)));
		}

	}

	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {
	}

	/**
	 * category and shortLabel are checked independently, so an engineering object failing both
	 * adds two AA3 statuses.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {

		if (!engineeringObject.isCategoryValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject",
						getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}

		if (!engineeringObject.isShortLabelValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject",
						getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}

	}

	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {

		if (!generalAnnotation.isAnnotationOriginValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation",
						getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}

	}

	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}

	/**
	 * cseCode and cseCodeFactor are checked independently, so a time value can add both statuses.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {

		if (!timeValue.isCseCodeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue",
						getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}

		if (!timeValue.isCseCodeFactorValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue",
						getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}

	}

	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {

		if (!tagWithOptionalValue.isKeyValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue",
						getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}

	}

	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
	}

	/**
	 * The first check reports through AA3_VERIFICATION_FAILED and the second through
	 * RA1_VERIFICATION_FAILED. Moving a check from one factory to the other changes the status
	 * callers receive.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {

		if (!swSystemconstValue.isValueValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue",
						getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}

		// Runs even when the value check above has already failed.
		if (!swSystemconstValue.isSwSystemconstValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue",
						getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}

	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet,
			APIOperationStatus status) {
	}

	/**
	 * value reports through AA3 and variantCriterion through RA1, following the same split as in
	 * verifySwSystemconstValue.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue,
			APIOperationStatus status) {

		if (!postBuildVariantCriterionValue.isValueValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue",
						getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}

		if (!postBuildVariantCriterionValue.isVariantCriterionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion",
						"PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}

	}

	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {

		// compuMethod is the only check for this type, and it reports through RA1.
		if (!postBuildVariantCriterion.isCompuMethodValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
						getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}

	}

	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}

	/**
	 * There are three independent checks. shortLabel and isDefault report through AA3, as they do
	 * in verifyReferenceBase, while interpolationRoutine reports through RA1.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {

		if (!interpolationRoutine.isShortLabelValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}

		if (!interpolationRoutine.isIsDefaultValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}

		if (!interpolationRoutine.isInterpolationRoutineValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}

	}

	/**
	 * At least one interpolation routine is required; no upper bound is checked. The check fires
	 * only for size 0, so the reported actual count is always "0" against the expected "1". The
	 * list is read without a null test, so it must not be null.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
			APIOperationStatus status) {

		// Multiplicity check
		if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
			// Multiplicity is NOT OK !
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine",
						"InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1",
						Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));

		}

		// Runs even when the multiplicity check above failed, so one mapping can add both an RA9A
		// and an RA1 status.
		if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}

	}

	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * initializedParameter is the only check for this type.
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {

		if (!calibrationParameterValue.isInitializedParameterValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue",
						getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}

	}

	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}

	/**
	 * The application and implementation data types are checked separately, so a map failing both
	 * adds two RA1 statuses.
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {

		if (!dataTypeMap.isApplicationDataTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap",
						getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}

		if (!dataTypeMap.isImplementationDataTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap",
						getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}

	}

	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus status) {
	}

	/**
	 * element reports through RA7_VERIFICATION_FAILED, unlike the RA1 checks elsewhere in this
	 * class.
	 */
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {

		if (!applicationArrayDataType.isElementValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType",
						getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}

	}

	/**
	 * At least one element is required; no upper bound is checked. The check fires only for size
	 * 0, so RA11A is given "1" as the expected count and always "0" as the actual one. The element
	 * list must not be null, since size() is called on it without a test.
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {

		// Multiplicity check
		if (applicationRecordDataType.getElements().size() < 1) {
			// Multiplicity is NOT OK !
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType",
						getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1",
						Integer.toString(applicationRecordDataType.getElements().size())));

		}

	}

	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
	}

	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
	}

	/**
	 * Both dimension checks report through RA1 and are independent of each other.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {

		// secondPhysicalDimension is checked before firstPhysicalDimension. When both fail, the
		// status for the second dimension is added first, and swapping the blocks changes that
		// order.
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension",
						"PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}

		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension",
						"PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}

	}

	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {
	}

	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
	}

}
