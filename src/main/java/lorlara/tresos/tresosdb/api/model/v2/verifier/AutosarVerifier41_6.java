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

/*
 * Verifier overrides that check model elements and report failed checks to an
 * operation status.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

    /**
     * Shared instance for callers. The class declares no fields, so one instance can check any
     * number of elements, from any caller, without one call affecting the next.
     */
    public static final AutosarVerifier41_6 INSTANCE = new AutosarVerifier41_6();

    /**
     * Protected, so only subclasses and classes in this package can create further instances.
     * Other code reaches the verifier through INSTANCE.
     */
    protected AutosarVerifier41_6() {
    }



    /**
     * verifies the implementation of AnyInstanceRef
     * @param anyInstanceRef AnyInstanceRef to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef,
                                           APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ARPackage
     * @param aRPackage ARPackage to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyARPackage(IARPackage aRPackage,
                                      APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ReferenceBase
     * @param referenceBase ReferenceBase to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyReferenceBase(IReferenceBase referenceBase,
                                          APIOperationStatus status) {
        // Four independent checks run in sequence, and none returns early. One ReferenceBase can
        // therefore add up to four statuses, in the order shortLabel, isDefault,
        // baseIsThisPackage, isGlobal. When status is null, only the reporting is skipped: each
        // validity getter is still called. A null referenceBase throws NullPointerException at
        // this first call.
        if (!referenceBase.isShortLabelValid()) {
            // The path from getNearestIdentifiableClassNameAndAsPath is computed only when a check
            // fails and a status is present. Passing checks cost only the validity getter.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        // The reported attribute name is the literal "isDefault", not the getter name
        // isIsDefaultValid. The string is what appears in the status, so it must be kept in step
        // with the attribute by hand.
        if (!referenceBase.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        // The class name is always reported as the literal "ReferenceBase", even when the element
        // is a subtype. Only the path argument identifies the actual element.
        if (!referenceBase.isBaseIsThisPackageValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        // Last of the four checks. A failure here is reported even if all the earlier checks
        // already failed.
        if (!referenceBase.isIsGlobalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
    }



    /**
     * verifies the implementation of SingleLanguageReferrable
     * @param singleLanguageReferrable SingleLanguageReferrable to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of Identifiable
     * @param identifiable Identifiable to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of Referrable
     * @param referrable Referrable to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
        // This is the only check on Referrable, and it reports under the literal class name
        // "Referrable". When a subtype is verified, the path locates the element, not this name.
        if (!referrable.isShortNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName",
                                                                       "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
            }
        }
    }



    /**
     * verifies the implementation of AutosarEngineeringObject
     * @param autosarEngineeringObject AutosarEngineeringObject to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
                                                                  APIOperationStatus status) {
    }



    /**
     * verifies the implementation of EngineeringObject
     * @param engineeringObject EngineeringObject to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyEngineeringObject(IEngineeringObject engineeringObject,
                                          APIOperationStatus status) {
        // The category and shortLabel checks are independent. An element with both invalid
        // produces two statuses, with category first.
        if (!engineeringObject.isCategoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                                                                       "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
        // This check runs whether or not category was valid. Its status is added after any
        // category status.
        if (!engineeringObject.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                       "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
    }



    /**
     * verifies the implementation of GeneralAnnotation
     * @param generalAnnotation GeneralAnnotation to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation,
                                              APIOperationStatus status) {
        // This is the single check on GeneralAnnotation. With a null status, the getter still runs
        // but nothing is recorded.
        if (!generalAnnotation.isAnnotationOriginValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin",
                                                                       "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
            }
        }
    }



    /**
     * verifies the implementation of Collection
     * @param collection Collection to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCollection(ICollection collection, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of TimeValue
     * @param timeValue TimeValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
        // The cseCode check runs whether or not cseCodeFactor is valid. A TimeValue with both
        // invalid yields two statuses, with cseCode first.
        if (!timeValue.isCseCodeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode",
                                                                       "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
        // This check is independent of the cseCode check above, so its failure is reported even
        // when cseCode also failed.
        if (!timeValue.isCseCodeFactorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor",
                                                                       "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
    }



    /**
     * verifies the implementation of TagWithOptionalValue
     * @param tagWithOptionalValue TagWithOptionalValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue,
            APIOperationStatus status) {
        // This is the only attribute checked on TagWithOptionalValue. It reports under the
        // attribute name "key".
        if (!tagWithOptionalValue.isKeyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key",
                                                                       "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
            }
        }
    }



    /**
     * verifies the implementation of SwSystemconstantValueSet
     * @param swSystemconstantValueSet SwSystemconstantValueSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of SwSystemconstValue
     * @param swSystemconstValue SwSystemconstValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue,
            APIOperationStatus status) {
        // The value attribute is reported through the AA3 factory, while swSystemconst below uses
        // the RA1 factory. Swapping the factories changes the kind of status recorded, even though
        // the attribute and class strings stay the same.
        if (!swSystemconstValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                                                                       "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
        // This check is independent of the value check. Both statuses can be added for one
        // SwSystemconstValue, with value first.
        if (!swSystemconstValue.isSwSystemconstValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst",
                                                                       "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
    }



    /**
     * verifies the implementation of PredefinedVariant
     * @param predefinedVariant PredefinedVariant to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant,
                                              APIOperationStatus status) {
    }



    /**
     * verifies the implementation of SwSystemconstDependentFormula
     * @param swSystemconstDependentFormula SwSystemconstDependentFormula to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of AttributeValueVariationPoint
     * @param attributeValueVariationPoint AttributeValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of BooleanValueVariationPoint
     * @param booleanValueVariationPoint BooleanValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of FloatValueVariationPoint
     * @param floatValueVariationPoint FloatValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of IntegerValueVariationPoint
     * @param integerValueVariationPoint IntegerValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of NumericalValueVariationPoint
     * @param numericalValueVariationPoint NumericalValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of PositiveIntegerValueVariationPoint
     * @param positiveIntegerValueVariationPoint PositiveIntegerValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of UnlimitedIntegerValueVariationPoint
     * @param unlimitedIntegerValueVariationPoint UnlimitedIntegerValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of FormulaExpression
     * @param formulaExpression FormulaExpression to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyFormulaExpression(IFormulaExpression formulaExpression,
                                              APIOperationStatus status) {
    }



    /**
     * verifies the implementation of InterpolationRoutine
     * @param interpolationRoutine InterpolationRoutine to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine,
            APIOperationStatus status) {
        // Three independent checks, with no early return. The shortLabel and isDefault failures go
        // through the AA3 factory, and the interpolationRoutine failure goes through RA1. Up to
        // three statuses can be added, in that order.
        if (!interpolationRoutine.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                       "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        // Reported as "isDefault", matching the ReferenceBase check, though the getter is
        // isIsDefaultValid.
        if (!interpolationRoutine.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                                                                       "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        // The attribute and class strings are both "interpolationRoutine"/"InterpolationRoutine".
        // Only the first argument names the failing attribute, and the second names the class.
        if (!interpolationRoutine.isInterpolationRoutineValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine",
                                                                       "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
    }



    /**
     * verifies the implementation of InterpolationRoutineMapping
     * @param interpolationRoutineMapping InterpolationRoutineMapping to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
            APIOperationStatus status) {

        // For a list size, size() < 1 is true only when the list is empty. The status then carries
        // "1" as the required minimum and the current size as a decimal string. For an empty list
        // the pair is "1" and "0". getInterpolationRoutines() is called a second time to build the
        // count string. A null list throws NullPointerException here, before status is consulted.
        if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine",
                                                                        "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
            }
        }
        // This runs regardless of the count check. A mapping with no routines and an invalid
        // swRecordLayout yields two statuses, with the count failure first.
        if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout",
                                                                       "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
            }
        }
    }



    /**
     * verifies the implementation of InterpolationRoutineMappingSet
     * @param interpolationRoutineMappingSet InterpolationRoutineMappingSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CalibrationParameterValue
     * @param calibrationParameterValue CalibrationParameterValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
            APIOperationStatus status) {
        // This is the single check on CalibrationParameterValue, reported through the RA1 factory
        // under "initializedParameter".
        if (!calibrationParameterValue.isInitializedParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter",
                                                                       "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
            }
        }
    }



    /**
     * verifies the implementation of CalibrationParameterValueSet
     * @param calibrationParameterValueSet CalibrationParameterValueSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationCompositeDataType
     * @param applicationCompositeDataType ApplicationCompositeDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationDataType
     * @param applicationDataType ApplicationDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationDataType(IApplicationDataType applicationDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of AutosarDataType
     * @param autosarDataType AutosarDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAutosarDataType(IAutosarDataType autosarDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of DataTypeMap
     * @param dataTypeMap DataTypeMap to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyDataTypeMap(IDataTypeMap dataTypeMap,
            APIOperationStatus status) {
        // implementationDataType is checked before applicationDataType. When both are invalid, two
        // RA1 statuses are added in that order.
        if (!dataTypeMap.isImplementationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType",
                                                                       "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
        // This is independent of the implementationDataType check. Its failure is reported even if
        // that check already failed.
        if (!dataTypeMap.isApplicationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType",
                                                                       "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
    }



    /**
     * verifies the implementation of DataTypeMappingSet
     * @param dataTypeMappingSet DataTypeMappingSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationPrimitiveDataType
     * @param applicationPrimitiveDataType ApplicationPrimitiveDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationArrayDataType
     * @param applicationArrayDataType ApplicationArrayDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
            APIOperationStatus status) {
        // The array's element is checked through its validity getter and reported through the RA7
        // factory. No count is reported here, unlike the record type below, which reports a
        // minimum and an actual count.
        if (!applicationArrayDataType.isElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element",
                                                                       "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
            }
        }
    }



    /**
     * verifies the implementation of ApplicationRecordDataType
     * @param applicationRecordDataType ApplicationRecordDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType,
            APIOperationStatus status) {

        // Fails only for an empty element list. The RA11A status carries the minimum "1" and the
        // actual count as a string, "0" in that case. The attribute is reported in the singular as
        // "element", although the getter is getElements(). getElements() is read again for the
        // count. A null list throws NullPointerException before status is checked.
        if (applicationRecordDataType.getElements().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element",
                                                                        "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
            }
        }
    }



    /**
     * verifies the implementation of Unit
     * @param unit Unit to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyUnit(IUnit unit, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of UnitGroup
     * @param unitGroup UnitGroup to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
    }


    /**
     * verifies the implementation of PhysicalDimension
     * @param physicalDimension PhysicalDimension to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPhysicalDimension(IPhysicalDimension physicalDimension,
                                              APIOperationStatus status) {
    }



    /**
     * verifies the implementation of PhysicalDimensionMapping
     * @param physicalDimensionMapping PhysicalDimensionMapping to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
            APIOperationStatus status) {
        // secondPhysicalDimension is checked before firstPhysicalDimension. When both are invalid,
        // the status for the second dimension is added first. Consumers that read statuses in
        // order see them in this order.
        if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension",
                                                                       "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
        // This is independent of the check above. Its failure is added after any
        // secondPhysicalDimension status.
        if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension",
                                                                       "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
    }



    /**
     * verifies the implementation of PhysicalDimensionMappingSet
     * @param physicalDimensionMappingSet PhysicalDimensionMappingSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of Compu
     * @param compu Compu to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompu(ICompu compu, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuConst
     * @param compuConst CompuConst to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuMethod
     * @param compuMethod CompuMethod to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuNominatorDenominator
     * @param compuNominatorDenominator CompuNominatorDenominator to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuRationalCoeffs
     * @param compuRationalCoeffs CompuRationalCoeffs to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
            APIOperationStatus status) {
        // The numerator and denominator checks are independent, and both use the RA7 factory. A
        // CompuRationalCoeffs with both invalid yields two statuses, numerator first.
        if (!compuRationalCoeffs.isCompuNumeratorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator",
                                                                       "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
        // This runs even when the numerator check failed, so both failures reach the status.
        if (!compuRationalCoeffs.isCompuDenominatorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator",
                                                                       "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
    }



    /**
     * verifies the implementation of CompuScale
     * @param compuScale CompuScale to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
    }

}
