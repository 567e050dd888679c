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

/** This class holds the verification rules for the elements. */
public class AutosarVerifier42_15 extends AbstractVerifier {

    /**
     * The singleton instance of the AutosarVerifier42_15 class.
     */
    public static final AutosarVerifier42_15 INSTANCE = new AutosarVerifier42_15();

    /**
     * Creates a new instance of this class.
     *
     */
    protected AutosarVerifier42_15() {
        // The constructor is protected so that subclasses can extend this rule set. Other callers
        // share INSTANCE.
        super();
    }

    /**
     * This override is empty, so this rule set checks nothing on IAnyInstanceRef, the inherited
     * implementation is not called, and the status is left unchanged. The other empty verify
     * methods in this class behave the same way for their types.
     */
    @Override
    public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
    }

    @Override
    public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
    }

    @Override
    public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {

        // referenceBase is dereferenced before anything else is tested, so it must not be null.
        // The four checks are independent and none returns early, so one call can add up to four
        // failures, in the order written here.
        if (!referenceBase.isShortLabelValid()) {
            // A null status does not skip the check: the validity getter is still called, but the
            // failure is discarded. Every check in this class follows this pattern, so passing
            // null turns verification into a silent pass.
            if (status != null) {
                // The first argument is the property name and the second the element type name.
                // Both are literal strings, so renaming a property or type in the model does not
                // update the message. AA3_ is used for plain attributes such as shortLabel, and
                // RA1_ for referenced elements.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        if (!referenceBase.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        if (!referenceBase.isBaseIsThisPackageValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        if (!referenceBase.isIsGlobalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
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

        // shortName is the only property checked for Referrable. With a null status an invalid
        // short name passes without any record.
        if (!referrable.isShortNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable",
                    getNearestIdentifiableClassNameAndAsPath(referrable)));
            }
        }
    }

    @Override
    public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
    }

    @Override
    public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {

        // category and shortLabel are each reported through AA3_ under the type name
        // "EngineeringObject", whatever the concrete element is. The location comes from
        // getNearestIdentifiableClassNameAndAsPath.
        if (!engineeringObject.isCategoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
        if (!engineeringObject.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
    }

    @Override
    public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {

        // annotationOrigin is the only rule for GeneralAnnotation and is reported as an attribute
        // failure through AA3_.
        if (!generalAnnotation.isAnnotationOriginValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation",
                    getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
            }
        }
    }

    @Override
    public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
    }

    @Override
    public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {

        // cseCode and cseCodeFactor are checked separately. An element where both are invalid adds
        // two AA3_ failures.
        if (!timeValue.isCseCodeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
        if (!timeValue.isCseCodeFactorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
    }

    @Override
    public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {

        // key is the only property checked on TagWithOptionalValue. No rule here covers the
        // optional value.
        if (!tagWithOptionalValue.isKeyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue",
                    getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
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
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
        // Unlike value above, swSystemconst is reported as a reference failure through RA1_. One
        // call can therefore add one AA3_ and one RA1_ failure.
        if (!swSystemconstValue.isSwSystemconstValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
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
    public void verifyPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyPostBuildVariantCriterionValue(final IPostBuildVariantCriterionValue postBuildVariantCriterionValue, final APIOperationStatus status) {

        if (!postBuildVariantCriterionValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
            }
        }
        // value above is reported as an attribute failure through AA3_, while variantCriterion is
        // a reference failure through RA1_. Both can be added in one call.
        if (!postBuildVariantCriterionValue.isVariantCriterionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
            }
        }
    }

    @Override
    public void verifyPostBuildVariantCriterion(final IPostBuildVariantCriterion postBuildVariantCriterion, final APIOperationStatus status) {

        // compuMethod is checked as a reference and reported through RA1_.
        if (!postBuildVariantCriterion.isCompuMethodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
            }
        }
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

        // The shortLabel and isDefault checks match those in verifyReferenceBase. They are
        // reported under the type name "InterpolationRoutine", so the two types can be told apart
        // in the status.
        if (!interpolationRoutine.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        if (!interpolationRoutine.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        // InterpolationRoutine mixes both kinds of failure. shortLabel and isDefault go through
        // AA3_, and the referenced interpolationRoutine goes through RA1_. All three checks run
        // regardless of earlier failures.
        if (!interpolationRoutine.isInterpolationRoutineValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
    }

    @Override
    public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {

        // A mapping needs at least one interpolation routine. RA9A_ takes the required minimum as
        // "1" and the actual count as a string, so an empty list reports expected "1" and found
        // "0". A count of one or more adds no message.
        if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1",
                    Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
            }
        }
        // The swRecordLayout check runs even when the routine count failed. An empty mapping with
        // an invalid layout therefore yields two failures.
        if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
            }
        }
    }

    @Override
    public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {

        // initializedParameter is checked as a reference and reported through RA1_. No other
        // property of CalibrationParameterValue is checked here.
        if (!calibrationParameterValue.isInitializedParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue",
                    getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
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

        // implementationDataType is checked before applicationDataType. Both checks can fail in
        // one call and are then added in that order.
        if (!dataTypeMap.isImplementationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
        if (!dataTypeMap.isApplicationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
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

        // element is reported through RA7_, not the RA1_ used by the other reference checks in
        // this class. The factory chosen decides which kind of failure the caller receives.
        if (!applicationArrayDataType.isElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
            }
        }
    }

    @Override
    public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {

        // This is the same lower bound of one, applied to record elements, but it is reported
        // through RA11A_ instead of RA9A_. A record with no elements reports expected "1" and
        // found "0".
        if (applicationRecordDataType.getElements().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1",
                    Integer.toString(applicationRecordDataType.getElements().size())));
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

        // The second dimension is checked before the first, so their failures appear in that order
        // in the status.
        if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
        // firstPhysicalDimension is reported under its own property name. A mapping with both
        // dimensions invalid adds two RA1_ failures.
        if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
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
}
