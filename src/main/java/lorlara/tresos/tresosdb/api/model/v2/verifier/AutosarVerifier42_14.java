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

/**
 * Verifier whose overrides check an element's validity flags and report each
 * failure to the given operation status.
 */
public class AutosarVerifier42_14 extends AbstractVerifier
{
  /**
   * Shared instance. The class keeps no fields, so one object can serve every caller. The
   * protected constructor still lets subclasses and same-package code create more.
   */
  public static final AutosarVerifier42_14 INSTANCE = new AutosarVerifier42_14();

  protected AutosarVerifier42_14()
  {
  }

  /**
   * Empty override: this verifier reports nothing for an any-instance-ref, whatever the element
   * holds.
   */
  @Override
  public void verifyAnyInstanceRef(IAnyInstanceRef element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyARPackage(IARPackage element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyReferenceBase(IReferenceBase element, APIOperationStatus status)
  {
    // The checks are independent and none returns early, so one element can add several entries,
    // in the order of these statements. The validity flag is read before the null test, so with a
    // null status the flag is still queried but nothing is recorded. A null element throws
    // NullPointerException.
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isIsDefaultValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isBaseIsThisPackageValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isIsGlobalValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifySingleLanguageReferrable(ISingleLanguageReferrable element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyIdentifiable(IIdentifiable element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyReferrable(IReferrable element, APIOperationStatus status)
  {
    // Only the short name is checked. The type name passed is always "Referrable", whatever the
    // element's concrete type.
    if (!element.isShortNameValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyAutosarEngineeringObject(IAutosarEngineeringObject element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyEngineeringObject(IEngineeringObject element, APIOperationStatus status)
  {
    // Both engineering-object checks use AA3. An object failing both adds category before
    // shortLabel.
    if (!element.isCategoryValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyGeneralAnnotation(IGeneralAnnotation element, APIOperationStatus status)
  {
    if (!element.isAnnotationOriginValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyCollection(ICollection element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyTimeValue(ITimeValue element, APIOperationStatus status)
  {
    // Code and factor are separate flags, so either can fail alone and each gets its own AA3
    // entry.
    if (!element.isCseCodeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isCseCodeFactorValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyTagWithOptionalValue(ITagWithOptionalValue element, APIOperationStatus status)
  {
    // Only the key is checked; no other tag-with-optional-value field is verified here.
    if (!element.isKeyValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  /**
   * Empty, like the variant-handling overrides below up to verifyFormulaExpression: none of these
   * types gets any check from this verifier.
   */
  @Override
  public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet element, APIOperationStatus status)
  {
  }

  @Override
  public void verifySwSystemconstValue(ISwSystemconstValue element, APIOperationStatus status)
  {
    if (!element.isValueValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(element)));

    // Unlike the value check above, the swSystemconst flag is reported with RA1, so both failures
    // can appear together under different codes.
    if (!element.isSwSystemconstValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyPredefinedVariant(IPredefinedVariant element, APIOperationStatus status)
  {
  }

  @Override
  public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyFloatValueVariationPoint(IFloatValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyFormulaExpression(IFormulaExpression element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyInterpolationRoutine(IInterpolationRoutine element, APIOperationStatus status)
  {
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isIsDefaultValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(element)));

    // The routine reference is reported with RA1, while shortLabel and isDefault above use AA3.
    if (!element.isInterpolationRoutineValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping element, APIOperationStatus status)
  {
    // The lower bound 1 and the actual count go to the status as strings, so an empty routine list
    // is reported with "1" and "0". The size is read a second time only when the message is built.
    if (element.getInterpolationRoutines().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getInterpolationRoutines().size())));

    // Reported even when the routine list check above has already failed, so an empty mapping with
    // an invalid layout adds two entries.
    if (!element.isSwRecordLayoutValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCalibrationParameterValue(ICalibrationParameterValue element, APIOperationStatus status)
  {
    // The initialized-parameter reference is the only calibration check. The value set override
    // below is empty.
    if (!element.isInitializedParameterValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet element, APIOperationStatus status)
  {
  }

  /**
   * Empty. Among data types, only the map, array and record overrides below report anything.
   */
  @Override
  public void verifyApplicationCompositeDataType(IApplicationCompositeDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyApplicationDataType(IApplicationDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyAutosarDataType(IAutosarDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyDataTypeMap(IDataTypeMap element, APIOperationStatus status)
  {
    // The implementation side is checked before the application side. Both use RA1, so the field
    // name is what tells the two entries apart.
    if (!element.isImplementationDataTypeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isApplicationDataTypeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyDataTypeMappingSet(IDataTypeMappingSet element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyApplicationArrayDataType(IApplicationArrayDataType element, APIOperationStatus status)
  {
    // The array element check uses RA7, the same code as the compu numerator and denominator
    // checks.
    if (!element.isElementValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyApplicationRecordDataType(IApplicationRecordDataType element, APIOperationStatus status)
  {
    // Same minimum-count rule for record elements. An empty element list is reported with "1" as
    // the required count and "0" as the found count, under RA11A rather than the RA9A code used
    // for routine mappings.
    if (element.getElements().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getElements().size())));

  }

  /**
   * Unit, unit group and physical dimension have no checks. Only the mapping between two
   * dimensions is verified.
   */
  @Override
  public void verifyUnit(IUnit element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyUnitGroup(IUnitGroup element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyPhysicalDimension(IPhysicalDimension element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping element, APIOperationStatus status)
  {
    // The second dimension is checked before the first, so when both fail, the status lists
    // secondPhysicalDimension first.
    if (!element.isSecondPhysicalDimensionValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isFirstPhysicalDimensionValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet element, APIOperationStatus status)
  {
  }

  /**
   * No checks for compu, compu const, compu method, nominator-denominator or scale. Only the
   * rational coefficients are verified.
   */
  @Override
  public void verifyCompu(ICompu element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuConst(ICompuConst element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuMethod(ICompuMethod element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs element, APIOperationStatus status)
  {
    // Numerator and denominator are checked separately. A coefficient object failing both yields
    // two RA7 entries, numerator first.
    if (!element.isCompuNumeratorValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isCompuDenominatorValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyCompuScale(ICompuScale element, APIOperationStatus status)
  {
  }

  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup element, APIOperationStatus status)
  {
    // Both record-layout overrides check just the short label with AA3, differing only in the type
    // name passed.
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV element, APIOperationStatus status)
  {
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(element)));

  }

}
