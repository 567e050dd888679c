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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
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
 * Verifier whose checks each test one property of one model type. Every failed property adds its
 * own entry to the given status, and a null status turns all checks into no-ops. Types whose
 * method body is empty get no checks from this class.
 */
public class AutosarVerifier41_9
	extends AbstractVerifier
{
	/**
	 * Shared instance. The class declares no fields, so one instance carries no per-call state
	 * between callers.
	 */
	public static final AutosarVerifier41_9 INSTANCE = new AutosarVerifier41_9();

	/**
	 * Protected rather than private, so subclasses can still override single checks while plain
	 * callers use INSTANCE.
	 */
	protected AutosarVerifier41_9() {}
	
	/**
	 * An empty override means this verifier records nothing for the type, even when the status is
	 * non-null. The same holds for every other empty method here.
	 */
	@Override
	public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {}

	@Override
	public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {}

	/**
	 * The four checks are independent and none stops the others. An object failing all four adds
	 * four entries, in this order. The validity getter is called before the null test, so it runs
	 * even when status is null. In that case the result is discarded and nothing is recorded.
	 */
	@Override
	public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {
		// verification for shortLabel
		if (!referenceBase.isShortLabelValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		// verification for isDefault
		if (!referenceBase.isIsDefaultValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		// verification for baseIsThisPackage
		if (!referenceBase.isBaseIsThisPackageValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		// verification for isGlobal
		if (!referenceBase.isIsGlobalValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
	}

	@Override
	public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {}

	@Override
	public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {}

	/**
	 * shortName is the only property checked for this type. An invalid name adds exactly one AA3
	 * entry.
	 */
	@Override
	public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {
		// verification for shortName
		if (!referrable.isShortNameValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
	}

	@Override
	public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {}

	/**
	 * category is checked before shortLabel, so when both fail the category entry comes first in
	 * the status.
	 */
	@Override
	public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {
		// verification for category
		if (!engineeringObject.isCategoryValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		// verification for shortLabel
		if (!engineeringObject.isShortLabelValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
	}

	@Override
	public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {
		// verification for annotationOrigin
		if (!generalAnnotation.isAnnotationOriginValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
	}

	@Override
	public void verifyCollection(final ICollection collection, final APIOperationStatus status) {}

	/**
	 * cseCode and cseCodeFactor are checked separately. One can fail without the other, giving
	 * zero, one or two entries.
	 */
	@Override
	public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {
		// verification for cseCode
		if (!timeValue.isCseCodeValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		// verification for cseCodeFactor
		if (!timeValue.isCseCodeFactorValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
	}

	@Override
	public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {
		// verification for key
		if (!tagWithOptionalValue.isKeyValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
	}

	@Override
	public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {}

	/**
	 * The two properties use different status codes: AA3 for value and RA1 for swSystemconst.
	 * Callers that filter on the code see these as different kinds of failure, so the codes must
	 * not be swapped when editing.
	 */
	@Override
	public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {
		// verification for value
		if (!swSystemconstValue.isValueValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		// verification for swSystemconst
		if (!swSystemconstValue.isSwSystemconstValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
	}

	@Override
	public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {}

	@Override
	public void verifySwSystemconstDependentFormula(final ISwSystemconstDependentFormula swSystemconstDependentFormula, final APIOperationStatus status) {}

	@Override
	public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {}

	@Override
	public void verifyFormulaExpression(final IFormulaExpression formulaExpression, final APIOperationStatus status) {}

	/**
	 * shortLabel and isDefault report with AA3, while interpolationRoutine reports with RA1. All
	 * three run independently, in the order written.
	 */
	@Override
	public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
		// verification for shortLabel
		if (!interpolationRoutine.isShortLabelValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		// verification for isDefault
		if (!interpolationRoutine.isIsDefaultValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		// verification for interpolationRoutine
		if (!interpolationRoutine.isInterpolationRoutineValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
	}

	/**
	 * Count check rather than a validity flag: fewer than one interpolation routine fails. The
	 * message gets the required minimum "1" and the actual size as text. An empty list therefore
	 * yields "1" and "0". The size is read twice, once for the test and once for the message, and
	 * getInterpolationRoutines() is called before the null test on status.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
		// verification for interpolationRoutine
		if ((interpolationRoutineMapping.getInterpolationRoutines().size() < 1) && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		// verification for swRecordLayout
		if (!interpolationRoutineMapping.isSwRecordLayoutValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
	}

	@Override
	public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {}

	/**
	 * Single RA1 check. A valid initializedParameter adds nothing.
	 */
	@Override
	public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
		// verification for initializedParameter
		if (!calibrationParameterValue.isInitializedParameterValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
	}

	@Override
	public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {}

	@Override
	public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {}

	@Override
	public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {}

	@Override
	public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {}

	/**
	 * implementationDataType and applicationDataType are checked separately. A map missing both
	 * adds two RA1 entries, implementation side first.
	 */
	@Override
	public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
		// verification for implementationDataType
		if (!dataTypeMap.isImplementationDataTypeValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		// verification for applicationDataType
		if (!dataTypeMap.isApplicationDataTypeValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
	}

	@Override
	public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {}

	@Override
	public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {}

	/**
	 * The array type's element is checked through its validity flag and reported with RA7. It is
	 * not checked by count, unlike the record type below.
	 */
	@Override
	public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
		// verification for element
		if (!applicationArrayDataType.isElementValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
	}

	/**
	 * A record needs at least one element. An empty list adds an RA11A entry with "1" as the
	 * minimum and "0" as the found count. The element list is read twice, for the test and for the
	 * message text.
	 */
	@Override
	public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
		// verification for element
		if ((applicationRecordDataType.getElements().size() < 1) && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
	}

	@Override
	public void verifyUnit(final IUnit unit, final APIOperationStatus status) {}

	@Override
	public void verifyUnitGroup(final IUnitGroup unitGroup, final APIOperationStatus status) {}

	@Override
	public void verifyPhysicalDimension(final IPhysicalDimension physicalDimension, final APIOperationStatus status) {}

	/**
	 * The second dimension is checked before the first, so when both fail the
	 * secondPhysicalDimension entry precedes the firstPhysicalDimension entry. Reordering these
	 * lines changes the order callers see.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(final IPhysicalDimensionMapping physicalDimensionMapping, final APIOperationStatus status) {
		// verification for secondPhysicalDimension
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		// verification for firstPhysicalDimension
		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
	}

	@Override
	public void verifyPhysicalDimensionMappingSet(final IPhysicalDimensionMappingSet physicalDimensionMappingSet, final APIOperationStatus status) {}

	@Override
	public void verifyCompu(final ICompu compu, final APIOperationStatus status) {}

	@Override
	public void verifyCompuConst(final ICompuConst compuConst, final APIOperationStatus status) {}

	@Override
	public void verifyCompuMethod(final ICompuMethod compuMethod, final APIOperationStatus status) {}

	@Override
	public void verifyCompuNominatorDenominator(final ICompuNominatorDenominator compuNominatorDenominator, final APIOperationStatus status) {}

	/**
	 * Numerator and denominator are checked independently with the same RA7 code. Coefficients
	 * lacking both add two entries, numerator first.
	 */
	@Override
	public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs compuRationalCoeffs, final APIOperationStatus status) {
		// verification for compuNumerator
		if (!compuRationalCoeffs.isCompuNumeratorValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		// verification for compuDenominator
		if (!compuRationalCoeffs.isCompuDenominatorValid() && (status != null)) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
	}

	@Override
	public void verifyCompuScale(final ICompuScale compuScale, final APIOperationStatus status) {}
}
