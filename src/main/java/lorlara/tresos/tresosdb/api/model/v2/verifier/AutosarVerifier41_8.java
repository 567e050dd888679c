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
 * Provides the verifier callbacks for reference, referrable, engineering object,
 * annotation, time value, tag, systemconst, variation point, interpolation,
 * calibration, data type, unit and compu elements, each reporting failed checks
 * to an operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {
    /**
     * Shared instance. This class declares no fields, so a single object can serve every caller.
     */
    public static final AutosarVerifier41_8 INSTANCE = new AutosarVerifier41_8();

    /**
     * Protected, so only subclasses and this package can create instances. Other code goes through
     * INSTANCE.
     */
    protected AutosarVerifier41_8()
    {
    }
                
    /**
     * An empty override adds nothing to status for this element type. The other empty callbacks
     * below behave the same way.
     */
    @Override
    public void verifyAnyInstanceRef(
            final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyARPackage(
            final IARPackage aRPackage, final APIOperationStatus status)
    {
    }
                
    /**
     * Four independent checks, each in its own block. A failed check does not skip the others, so
     * one ReferenceBase can add up to four entries, in this order.
     */
    @Override
    public void verifyReferenceBase(
            final IReferenceBase referenceBase, final APIOperationStatus status)
    {
        {
            // The validity test sits left of the && and so runs even when status is null; a null
            // status only drops the report. The element itself must not be null, since the call on
            // it comes before status is looked at.
            if (!referenceBase.isShortLabelValid() && null != status) {
                // The path lookup is made only inside a failing branch, so valid elements never
                // pay for it.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortLabel",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        {
            if (!referenceBase.isIsDefaultValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isDefault",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        {
            if (!referenceBase.isBaseIsThisPackageValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "baseIsThisPackage",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        {
            if (!referenceBase.isIsGlobalValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isGlobal",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
    }
                
    @Override
    public void verifySingleLanguageReferrable(
            final ISingleLanguageReferrable singleLanguageReferrable,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyIdentifiable(
            final IIdentifiable identifiable, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyReferrable(
            final IReferrable referrable, final APIOperationStatus status)
    {
        {
            // shortName is the only feature checked for a Referrable here. Failure adds one AA3
            // entry that names the element through its nearest identifiable path.
            if (!referrable.isShortNameValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortName",
                    "Referrable",
                    getNearestIdentifiableClassNameAndAsPath(referrable)));
            }
        }
    }
                
    @Override
    public void verifyAutosarEngineeringObject(
            final IAutosarEngineeringObject autosarEngineeringObject,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyEngineeringObject(
            final IEngineeringObject engineeringObject, final APIOperationStatus status)
    {
        {
            // Category and shortLabel are checked independently, so one EngineeringObject can add
            // two AA3 entries, category first.
            if (!engineeringObject.isCategoryValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "category",
                    "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
        {
            if (!engineeringObject.isShortLabelValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortLabel",
                    "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
    }
                
    @Override
    public void verifyGeneralAnnotation(
            final IGeneralAnnotation generalAnnotation, final APIOperationStatus status)
    {
        {
            // annotationOrigin is the only check for a GeneralAnnotation, and it adds at most one
            // entry.
            if (!generalAnnotation.isAnnotationOriginValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "annotationOrigin",
                    "GeneralAnnotation",
                    getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
            }
        }
    }
                
    @Override
    public void verifyCollection(
            final ICollection collection, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyTimeValue(
            final ITimeValue timeValue, final APIOperationStatus status)
    {
        {
            // cseCode and cseCodeFactor are tested separately, so a TimeValue can report either
            // one or both.
            if (!timeValue.isCseCodeValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "cseCode",
                    "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
        {
            if (!timeValue.isCseCodeFactorValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "cseCodeFactor",
                    "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
    }
                
    @Override
    public void verifyTagWithOptionalValue(
            final ITagWithOptionalValue tagWithOptionalValue,
            final APIOperationStatus status)
    {
        {
            // Only the key is checked. A TagWithOptionalValue adds at most one entry whatever its
            // value holds.
            if (!tagWithOptionalValue.isKeyValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "key",
                    "TagWithOptionalValue",
                    getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
            }
        }
    }
                
    @Override
    public void verifySwSystemconstantValueSet(
            final ISwSystemconstantValueSet swSystemconstantValueSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifySwSystemconstValue(
            final ISwSystemconstValue swSystemconstValue,
            final APIOperationStatus status)
    {
        {
            // The value and the systemconst are checked separately, so a SwSystemconstValue can
            // add two entries, value first.
            if (!swSystemconstValue.isValueValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "value",
                    "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
        {
            // The systemconst feature is reported with RA1, while value above uses AA3. The two
            // failures differ by status code as well as by feature name.
            if (!swSystemconstValue.isSwSystemconstValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "swSystemconst",
                    "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
    }
                
    @Override
    public void verifyPredefinedVariant(
            final IPredefinedVariant predefinedVariant,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifySwSystemconstDependentFormula(
            final ISwSystemconstDependentFormula swSystemconstDependentFormula,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyAttributeValueVariationPoint(
            final IAttributeValueVariationPoint attributeValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyBooleanValueVariationPoint(
            final IBooleanValueVariationPoint booleanValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyFloatValueVariationPoint(
            final IFloatValueVariationPoint floatValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyIntegerValueVariationPoint(
            final IIntegerValueVariationPoint integerValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyNumericalValueVariationPoint(
            final INumericalValueVariationPoint numericalValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyPositiveIntegerValueVariationPoint(
            final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(
            final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyFormulaExpression(
            final IFormulaExpression formulaExpression, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyInterpolationRoutine(
            final IInterpolationRoutine interpolationRoutine,
            final APIOperationStatus status)
    {
        {
            if (!interpolationRoutine.isShortLabelValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortLabel",
                    "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        {
            if (!interpolationRoutine.isIsDefaultValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isDefault",
                    "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        {
            // The routine feature uses RA1, while the two checks above use AA3. All three run even
            // if an earlier one fails.
            if (!interpolationRoutine.isInterpolationRoutineValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "interpolationRoutine",
                    "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
    }
                
    @Override
    public void verifyInterpolationRoutineMapping(
            final IInterpolationRoutineMapping interpolationRoutineMapping,
            final APIOperationStatus status)
    {
        {
            // The size is read before status is checked, so it is taken even when nothing will be
            // reported. Only an empty collection fails; one routine or more passes.
            if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1
                    && null != status) {
                // RA9A carries two extra strings, the required minimum and the actual count. An
                // empty mapping yields "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "interpolationRoutine",
                    "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),
                    "1",
                    Integer.toString(interpolationRoutineMapping
                        .getInterpolationRoutines().size())));
            }
        }
        {
            // The record layout check runs even when the routine list was found empty, so an
            // invalid mapping can add both entries.
            if (!interpolationRoutineMapping.isSwRecordLayoutValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "swRecordLayout",
                    "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
            }
        }
    }
                
    @Override
    public void verifyInterpolationRoutineMappingSet(
            final IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCalibrationParameterValue(
            final ICalibrationParameterValue calibrationParameterValue,
            final APIOperationStatus status)
    {
        {
            // The initialized parameter is the only check for a CalibrationParameterValue. It is
            // reported with RA1.
            if (!calibrationParameterValue.isInitializedParameterValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "initializedParameter",
                    "CalibrationParameterValue",
                    getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
            }
        }
    }
                
    @Override
    public void verifyCalibrationParameterValueSet(
            final ICalibrationParameterValueSet calibrationParameterValueSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationCompositeDataType(
            final IApplicationCompositeDataType applicationCompositeDataType,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationDataType(
            final IApplicationDataType applicationDataType,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyAutosarDataType(
            final IAutosarDataType autosarDataType, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyDataTypeMap(final IDataTypeMap dataTypeMap,
            final APIOperationStatus status)
    {
        {
            // The implementation type is checked before the application type, and both use RA1. A
            // map with neither valid adds two entries, in this order.
            if (!dataTypeMap.isImplementationDataTypeValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implementationDataType",
                    "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
        {
            if (!dataTypeMap.isApplicationDataTypeValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "applicationDataType",
                    "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
    }
                
    @Override
    public void verifyDataTypeMappingSet(
            final IDataTypeMappingSet dataTypeMappingSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationPrimitiveDataType(
            final IApplicationPrimitiveDataType applicationPrimitiveDataType,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationArrayDataType(
            final IApplicationArrayDataType applicationArrayDataType,
            final APIOperationStatus status)
    {
        {
            // The array element is reported with RA7 and no counts, unlike the record check below,
            // which also gives minimum and actual size.
            if (!applicationArrayDataType.isElementValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "element",
                    "ApplicationArrayDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
            }
        }
    }
                
    @Override
    public void verifyApplicationRecordDataType(
            final IApplicationRecordDataType applicationRecordDataType,
            final APIOperationStatus status)
    {
        {
            // Same rule as the routine mapping. A record with no elements fails, and the count is
            // taken whether or not status is null.
            if (applicationRecordDataType.getElements().size() < 1 && null != status) {
                // RA11A gets the minimum "1" and the actual size as strings. An empty record gives
                // "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "element",
                    "ApplicationRecordDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),
                    "1",
                    Integer.toString(applicationRecordDataType.getElements().size())));
            }
        }
    }
                
    @Override
    public void verifyUnit(final IUnit unit, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyUnitGroup(final IUnitGroup unitGroup,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyPhysicalDimension(
            final IPhysicalDimension physicalDimension, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyPhysicalDimensionMapping(
            final IPhysicalDimensionMapping physicalDimensionMapping,
            final APIOperationStatus status)
    {
        {
            // The second dimension is checked before the first, so when both fail its entry is
            // added first. Keep this order if anything reads status entries in sequence.
            if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "secondPhysicalDimension",
                    "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
        {
            if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "firstPhysicalDimension",
                    "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
    }
                
    @Override
    public void verifyPhysicalDimensionMappingSet(
            final IPhysicalDimensionMappingSet physicalDimensionMappingSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompu(final ICompu compu, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuConst(final ICompuConst compuConst,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuMethod(final ICompuMethod compuMethod,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuNominatorDenominator(
            final ICompuNominatorDenominator compuNominatorDenominator,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuRationalCoeffs(
            final ICompuRationalCoeffs compuRationalCoeffs,
            final APIOperationStatus status)
    {
        {
            // The numerator is checked before the denominator, and both use RA7. Each failure adds
            // its own entry.
            if (!compuRationalCoeffs.isCompuNumeratorValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "compuNumerator",
                    "CompuRationalCoeffs",
                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
        {
            if (!compuRationalCoeffs.isCompuDenominatorValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "compuDenominator",
                    "CompuRationalCoeffs",
                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
    }
                
    @Override
    public void verifyCompuScale(final ICompuScale compuScale,
            final APIOperationStatus status)
    {
    }
                
}
