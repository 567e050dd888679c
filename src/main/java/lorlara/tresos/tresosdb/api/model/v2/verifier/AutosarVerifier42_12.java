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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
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
 * Verifies AUTOSAR model objects: each override checks one element type and
 * reports failed checks to an operation status.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
{
  
  /**
   * Singleton instance of this class.
   */
  public static final AutosarVerifier42_12 INSTANCE = new AutosarVerifier42_12();
  
  /**
   * Protected default constructor, because this class is a singleton.
   */
  protected AutosarVerifier42_12()
  { 
    // Nothing to do.
  }
  
  /**
   * This type has no checks, so the call never adds to the status and ignores a null status.
   */
  @Override
  public void verifyAnyInstanceRef(
    final IAnyInstanceRef anyInstanceRef,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * A package is not checked here; any entries for its contents come from the verify methods of
   * those types.
   */
  @Override
  public void verifyARPackage(
    final IARPackage aRPackage,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * A null referenceBase throws on the first getter call, whatever the status is. The same holds
   * for every verify method here that reads its argument.
   */
  @Override
  public void verifyReferenceBase(
    final IReferenceBase referenceBase,
    final APIOperationStatus status)
  {
    // The validity getter runs before the status test, so it is called even when status is null; a
    // null status only suppresses reporting. Each of the four checks is independent and there is
    // no early exit, so one object can add up to four entries.
    if (!referenceBase.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if (!referenceBase.isIsDefaultValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "isDefault",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if (!referenceBase.isBaseIsThisPackageValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "baseIsThisPackage",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if (!referenceBase.isIsGlobalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "isGlobal",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
  }
  
  @Override
  public void verifySingleLanguageReferrable(
    final ISingleLanguageReferrable singleLanguageReferrable,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * This adds no checks of its own. The short name check is in verifyReferrable.
   */
  @Override
  public void verifyIdentifiable(
    final IIdentifiable identifiable,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyReferrable(
    final IReferrable referrable,
    final APIOperationStatus status)
  {
    // Only the short name is checked here. A failure is reported under the "Referrable" type name,
    // not the concrete class of the object.
    if (!referrable.isShortNameValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortName",
        "Referrable",
        getNearestIdentifiableClassNameAndAsPath(referrable)));
    }
  }
  
  @Override
  public void verifyAutosarEngineeringObject(
    final IAutosarEngineeringObject autosarEngineeringObject,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyEngineeringObject(
    final IEngineeringObject engineeringObject,
    final APIOperationStatus status)
  {
    // Category and short label are checked independently, so both can be reported for one
    // engineering object.
    if (!engineeringObject.isCategoryValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "category",
        "EngineeringObject",
        getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
    if (!engineeringObject.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "EngineeringObject",
        getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
  }
  
  @Override
  public void verifyGeneralAnnotation(
    final IGeneralAnnotation generalAnnotation,
    final APIOperationStatus status)
  {
    // A failed annotation origin is the only thing reported for a general annotation.
    if (!generalAnnotation.isAnnotationOriginValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "annotationOrigin",
        "GeneralAnnotation",
        getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
    }
  }
  
  @Override
  public void verifyCollection(
    final ICollection collection,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyTimeValue(
    final ITimeValue timeValue,
    final APIOperationStatus status)
  {
    // The code and its factor are separate checks. A value can fail either one alone or both.
    if (!timeValue.isCseCodeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "cseCode",
        "TimeValue",
        getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
    if (!timeValue.isCseCodeFactorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "cseCodeFactor",
        "TimeValue",
        getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
  }
  
  @Override
  public void verifyTagWithOptionalValue(
    final ITagWithOptionalValue tagWithOptionalValue,
    final APIOperationStatus status)
  {
    // Only the key is checked; the optional value never produces an entry.
    if (!tagWithOptionalValue.isKeyValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "key",
        "TagWithOptionalValue",
        getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
    }
  }
  
  @Override
  public void verifySwSystemconstantValueSet(
    final ISwSystemconstantValueSet swSystemconstantValueSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifySwSystemconstValue(
    final ISwSystemconstValue swSystemconstValue,
    final APIOperationStatus status)
  {
    if (!swSystemconstValue.isValueValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "value",
        "SwSystemconstValue",
        getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
    }
    // The value is reported with the AA3 code but the swSystemconst field with RA1, so one object
    // can produce two different codes. Keep each field's code when adding or moving checks.
    if (!swSystemconstValue.isSwSystemconstValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "swSystemconst",
        "SwSystemconstValue",
        getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
    }
  }
  
  @Override
  public void verifyPredefinedVariant(
    final IPredefinedVariant predefinedVariant,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifySwSystemconstDependentFormula(
    final ISwSystemconstDependentFormula swSystemconstDependentFormula,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * None of the variation point types below has checks; each override returns without touching the
   * status.
   */
  @Override
  public void verifyAttributeValueVariationPoint(
    final IAttributeValueVariationPoint attributeValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyBooleanValueVariationPoint(
    final IBooleanValueVariationPoint booleanValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyFloatValueVariationPoint(
    final IFloatValueVariationPoint floatValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyIntegerValueVariationPoint(
    final IIntegerValueVariationPoint integerValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyNumericalValueVariationPoint(
    final INumericalValueVariationPoint numericalValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyPositiveIntegerValueVariationPoint(
    final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyUnlimitedIntegerValueVariationPoint(
    final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * Formula expressions are not checked; the call always returns without adding entries.
   */
  @Override
  public void verifyFormulaExpression(
    final IFormulaExpression formulaExpression,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyInterpolationRoutine(
    final IInterpolationRoutine interpolationRoutine,
    final APIOperationStatus status)
  {
    if (!interpolationRoutine.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "InterpolationRoutine",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    if (!interpolationRoutine.isIsDefaultValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "isDefault",
        "InterpolationRoutine",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    // The interpolationRoutine field uses RA1, while the two label checks above use AA3. All three
    // can fire for the same routine.
    if (!interpolationRoutine.isInterpolationRoutineValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "interpolationRoutine",
        "InterpolationRoutine",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
  }
  
  @Override
  public void verifyInterpolationRoutineMapping(
    final IInterpolationRoutineMapping interpolationRoutineMapping,
    final APIOperationStatus status)
  {
    // A mapping with no interpolation routines is reported with the minimum "1" and the actual
    // count. Because it is only reported when the size is below 1, the actual count is always "0",
    // e.g. an empty list gives ("1", "0"). The list is read twice, once for the test and once for
    // the message.
    if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
        "interpolationRoutine",
        "InterpolationRoutineMapping",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),
        "1",
        Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
    }
    // This reference check runs even when the multiplicity check above has already fired, so an
    // empty mapping can also report its swRecordLayout.
    if (!interpolationRoutineMapping.isSwRecordLayoutValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "swRecordLayout",
        "InterpolationRoutineMapping",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
    }
  }
  
  /**
   * The mapping set itself is not checked; only its mappings report errors.
   */
  @Override
  public void verifyInterpolationRoutineMappingSet(
    final IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCalibrationParameterValue(
    final ICalibrationParameterValue calibrationParameterValue,
    final APIOperationStatus status)
  {
    // This is the only check for a calibration value; it uses RA1 for the initialized parameter.
    if (!calibrationParameterValue.isInitializedParameterValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "initializedParameter",
        "CalibrationParameterValue",
        getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
    }
  }
  
  @Override
  public void verifyCalibrationParameterValueSet(
    final ICalibrationParameterValueSet calibrationParameterValueSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * None of the data type overrides from here to verifyAutosarDataType checks anything.
   */
  @Override
  public void verifyApplicationCompositeDataType(
    final IApplicationCompositeDataType applicationCompositeDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyApplicationDataType(
    final IApplicationDataType applicationDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyAutosarDataType(
    final IAutosarDataType autosarDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyDataTypeMap(
    final IDataTypeMap dataTypeMap,
    final APIOperationStatus status)
  {
    // Both ends of the map are checked even if the first fails, so a map with two bad references
    // yields two RA1 entries.
    if (!dataTypeMap.isImplementationDataTypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "implementationDataType",
        "DataTypeMap",
        getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
    if (!dataTypeMap.isApplicationDataTypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "applicationDataType",
        "DataTypeMap",
        getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
  }
  
  @Override
  public void verifyDataTypeMappingSet(
    final IDataTypeMappingSet dataTypeMappingSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyApplicationPrimitiveDataType(
    final IApplicationPrimitiveDataType applicationPrimitiveDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyApplicationArrayDataType(
    final IApplicationArrayDataType applicationArrayDataType,
    final APIOperationStatus status)
  {
    // The array element is reported with RA7, not RA1, and there is one check per array, not a
    // count.
    if (!applicationArrayDataType.isElementValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        "element",
        "ApplicationArrayDataType",
        getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
    }
  }
  
  @Override
  public void verifyApplicationRecordDataType(
    final IApplicationRecordDataType applicationRecordDataType,
    final APIOperationStatus status)
  {
    // A record type needs at least one element; an empty list is reported as expected "1", found
    // "0". Unlike the array check, this one counts entries rather than asking the element for its
    // own validity.
    if (applicationRecordDataType.getElements().size() < 1 && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
        "element",
        "ApplicationRecordDataType",
        getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),
        "1",
        Integer.toString(applicationRecordDataType.getElements().size())));
    }
  }
  
  /**
   * Units, unit groups and physical dimensions have no checks; only the dimension mapping below
   * does.
   */
  @Override
  public void verifyUnit(
    final IUnit unit,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyUnitGroup(
    final IUnitGroup unitGroup,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyPhysicalDimension(
    final IPhysicalDimension physicalDimension,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyPhysicalDimensionMapping(
    final IPhysicalDimensionMapping physicalDimensionMapping,
    final APIOperationStatus status)
  {
    // The second dimension is checked before the first, so when both fail their entries reach the
    // status in that order.
    if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "secondPhysicalDimension",
        "PhysicalDimensionMapping",
        getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
    }
    if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "firstPhysicalDimension",
        "PhysicalDimensionMapping",
        getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
    }
  }
  
  @Override
  public void verifyPhysicalDimensionMappingSet(
    final IPhysicalDimensionMappingSet physicalDimensionMappingSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * None of the computation method types checks anything, except the rational coefficients.
   */
  @Override
  public void verifyCompu(
    final ICompu compu,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuConst(
    final ICompuConst compuConst,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuMethod(
    final ICompuMethod compuMethod,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuNominatorDenominator(
    final ICompuNominatorDenominator compuNominatorDenominator,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuRationalCoeffs(
    final ICompuRationalCoeffs compuRationalCoeffs,
    final APIOperationStatus status)
  {
    // The numerator and denominator are checked separately with RA7. A coefficient set missing
    // both adds two entries, numerator first.
    if (!compuRationalCoeffs.isCompuNumeratorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        "compuNumerator",
        "CompuRationalCoeffs",
        getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
    if (!compuRationalCoeffs.isCompuDenominatorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        "compuDenominator",
        "CompuRationalCoeffs",
        getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
  }
  
  @Override
  public void verifyCompuScale(
    final ICompuScale compuScale,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifySwRecordLayoutGroup(
    final ISwRecordLayoutGroup swRecordLayoutGroup,
    final APIOperationStatus status)
  {
    // The record layout group reports only its short label, with the same AA3 code used for other
    // short labels.
    if (!swRecordLayoutGroup.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "SwRecordLayoutGroup",
        getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
    }
  }
  
}
