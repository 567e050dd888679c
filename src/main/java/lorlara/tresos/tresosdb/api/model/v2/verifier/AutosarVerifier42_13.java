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

//Verification overrides that check the validity of individual model elements and
//report failures to an operation status.
public class AutosarVerifier42_13 extends AbstractVerifier {

  /** Singleton instance. */
  public static final AutosarVerifier42_13 INSTANCE = new AutosarVerifier42_13();

  /** Protected Constructor. Implementation using the singleton pattern. */
  protected AutosarVerifier42_13() {}

  /**
   * The empty body adds nothing to the status and does not call the superclass method, so whatever
   * that method checks is not run for AnyInstanceRef through this verifier. The other empty
   * overrides in this class behave the same way for their own types.
   */
  @Override
  public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
  }

  @Override
  public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
  }

  /**
   * Each of the four checks runs on its own, so one ReferenceBase can add up to four entries. They
   * are added in the order shortLabel, isDefault, baseIsThisPackage, isGlobal. referenceBase must
   * not be null, because it is dereferenced before status is tested. With a null status the
   * validity getters still run, but nothing is recorded.
   */
  @Override
  public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {
    // The arguments are the feature name, the type name as it appears in the message, and the
    // location from getNearestIdentifiableClassNameAndAsPath. Every check in this class follows
    // this pattern.
    if (!referenceBase.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
      }
    }
    if (!referenceBase.isIsDefaultValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
      }
    }
    if (!referenceBase.isBaseIsThisPackageValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
      }
    }
    if (!referenceBase.isIsGlobalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
      }
    }
  }

  @Override
  public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
  }

  @Override
  public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
  }

  @Override
  public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {
    // Only shortName is checked for Referrable. Any other checks on referrable elements come from
    // the type-specific methods.
    if (!referrable.isShortNameValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
      }
    }
  }

  @Override
  public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
  }

  @Override
  public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {
    // The category check comes before shortLabel. Each failure adds its own entry, so both can
    // appear for one EngineeringObject.
    if (!engineeringObject.isCategoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
      }
    }
    if (!engineeringObject.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
      }
    }
  }

  @Override
  public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {
    // Only annotationOrigin is checked. The location comes from the nearest identifiable element,
    // since the annotation itself is passed as the starting point.
    if (!generalAnnotation.isAnnotationOriginValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
      }
    }
  }

  @Override
  public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
  }

  @Override
  public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {
    // cseCode and cseCodeFactor are checked independently. An invalid code does not stop the
    // factor check, so a TimeValue can record both entries.
    if (!timeValue.isCseCodeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
      }
    }
    if (!timeValue.isCseCodeFactorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
      }
    }
  }

  @Override
  public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {
    // Only the key is checked here. A TagWithOptionalValue with an invalid key adds exactly one
    // entry, and nothing else on the tag is examined.
    if (!tagWithOptionalValue.isKeyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
      }
    }
  }

  @Override
  public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {
  }

  @Override
  public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {
    if (!swSystemconstValue.isValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
      }
    }
    // Unlike the value check above, which reports with AA3, this check reports with RA1. A single
    // SwSystemconstValue can carry one entry of each kind.
    if (!swSystemconstValue.isSwSystemconstValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
      }
    }
  }

  @Override
  public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {
  }

  @Override
  public void verifySwSystemconstDependentFormula(final ISwSystemconstDependentFormula swSystemconstDependentFormula, final APIOperationStatus status) {
  }

  @Override
  public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {
  }

  @Override
  public void verifyFormulaExpression(final IFormulaExpression formulaExpression, final APIOperationStatus status) {
  }

  @Override
  public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
    if (!interpolationRoutine.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
      }
    }
    if (!interpolationRoutine.isIsDefaultValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
      }
    }
    // The two AA3 checks come first, then the RA1 check. The feature name here equals the type
    // name, so the message repeats "InterpolationRoutine" for both.
    if (!interpolationRoutine.isInterpolationRoutineValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
      }
    }
  }

  @Override
  public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
    // Only an empty list fails; one routine or more passes. The required minimum "1" and the
    // actual count are passed as strings, so a mapping with no routines records "1" and "0". The
    // size is read again when the message is built, so the message shows the count at the time of
    // that second call.
    if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
      }
    }
    // This check does not depend on the routine count above. A mapping with no routines and an
    // invalid swRecordLayout therefore gets two entries, the count failure first.
    if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
      }
    }
  }

  @Override
  public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
  }

  @Override
  public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
    // This is the only check for a CalibrationParameterValue, and it uses RA1. An element with a
    // valid initializedParameter adds nothing.
    if (!calibrationParameterValue.isInitializedParameterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
      }
    }
  }

  @Override
  public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {
  }

  @Override
  public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {
  }

  @Override
  public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
    // The implementation type is checked before the application type. Both are RA1 checks and
    // neither depends on the other, so a map can record two entries.
    if (!dataTypeMap.isImplementationDataTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
      }
    }
    if (!dataTypeMap.isApplicationDataTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
      }
    }
  }

  @Override
  public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
    // This reports with RA7, not the RA11A used for the element count on record types. An array
    // type and a record type with element problems therefore produce different status kinds.
    if (!applicationArrayDataType.isElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
      }
    }
  }

  @Override
  public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
    // The minimum is one element, as for interpolation routines, but this check reports under the
    // feature name "element" although the getter is getElements. A record type with no elements
    // records "1" and "0" as the required and actual counts.
    if (applicationRecordDataType.getElements().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
      }
    }
  }

  @Override
  public void verifyUnit(final IUnit unit, final APIOperationStatus status) {
  }

  @Override
  public void verifyUnitGroup(final IUnitGroup unitGroup, final APIOperationStatus status) {
  }

  @Override
  public void verifyPhysicalDimension(final IPhysicalDimension physicalDimension, final APIOperationStatus status) {
  }

  @Override
  public void verifyPhysicalDimensionMapping(final IPhysicalDimensionMapping physicalDimensionMapping, final APIOperationStatus status) {
    // The second dimension is checked before the first, so when both fail the entries appear as
    // secondPhysicalDimension, then firstPhysicalDimension.
    if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
      }
    }
    if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
      }
    }
  }

  @Override
  public void verifyPhysicalDimensionMappingSet(final IPhysicalDimensionMappingSet physicalDimensionMappingSet, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompu(final ICompu compu, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompuConst(final ICompuConst compuConst, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompuMethod(final ICompuMethod compuMethod, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompuNominatorDenominator(final ICompuNominatorDenominator compuNominatorDenominator, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs compuRationalCoeffs, final APIOperationStatus status) {
    // The numerator and the denominator are checked independently with the same RA7 kind. Both can
    // be reported for one CompuRationalCoeffs, numerator first.
    if (!compuRationalCoeffs.isCompuNumeratorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
      }
    }
    if (!compuRationalCoeffs.isCompuDenominatorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
      }
    }
  }

  @Override
  public void verifyCompuScale(final ICompuScale compuScale, final APIOperationStatus status) {
  }

  @Override
  public void verifySwRecordLayoutGroup(final ISwRecordLayoutGroup swRecordLayoutGroup, final APIOperationStatus status) {
    // Only shortLabel is checked for SwRecordLayoutGroup. It uses the same AA3 kind as the
    // shortLabel checks on ReferenceBase, EngineeringObject and InterpolationRoutine.
    if (!swRecordLayoutGroup.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
      }
    }
  }

}
