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
 * Verifier whose overrides check individual model elements and report failures to an
 * operation status.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

    /**
     * Shared instance for callers that need no subclass behaviour. The class keeps no fields, so
     * sharing it carries no per-call state.
     */
    public static final AutosarVerifier43_16 INSTANCE = new AutosarVerifier43_16();

    /**
     * Protected rather than private so subclasses can extend the checks; other callers go through
     * the shared instance.
     */
    protected AutosarVerifier43_16() {
        super();
    }

    /**
     * Adds no status entries for this type.
     */
    @Override
    public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for packages.
     */
    @Override
    public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
    }

    /**
     * The validity getter runs before the null test on status, so it is evaluated even when status
     * is null. A null status turns every failure into a no-op, and a null element throws before
     * anything is reported. The four checks are independent: each failing attribute adds its own
     * entry, in the order written here.
     */
    @Override
    public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
        // The first message argument is the attribute name, the second the model class name, and
        // the third the location from the nearest identifiable ancestor; all methods in this class
        // keep that order.
        if (!referenceBase.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                    "ReferenceBase", this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
        if (!referenceBase.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                    "ReferenceBase", this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
        if (!referenceBase.isBaseIsThisPackageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "baseIsThisPackage", "ReferenceBase",
                    this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
        if (!referenceBase.isIsGlobalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal",
                    "ReferenceBase", this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
    }

    /**
     * Adds no status entries for this type.
     */
    @Override
    public void verifySingleLanguageReferrable(
            ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
    }

    /**
     * Adds no status entries at this level; referrable checks are made by their own method.
     */
    @Override
    public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
    }

    /**
     * Only the short name is checked here; other referrable attributes add nothing at this level.
     */
    @Override
    public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
        if (!referrable.isShortNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName",
                    "Referrable", this.getNearestIdentifiableClassNameAndAsPath(referrable)));
        }
    }

    /**
     * Adds no status entries for this type.
     */
    @Override
    public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
            APIOperationStatus status) {
    }

    /**
     * Category is checked before short label, and both can fail independently.
     */
    @Override
    public void verifyEngineeringObject(IEngineeringObject engineeringObject,
            APIOperationStatus status) {
        if (!engineeringObject.isCategoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                    "EngineeringObject",
                    this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
        if (!engineeringObject.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                    "EngineeringObject",
                    this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
    }

    /**
     * Adds at most one entry, for an annotation origin that fails its validity check.
     */
    @Override
    public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation,
            APIOperationStatus status) {
        if (!generalAnnotation.isAnnotationOriginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin",
                    "GeneralAnnotation",
                    this.getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
        }
    }

    /**
     * Adds no status entries for collections.
     */
    @Override
    public void verifyCollection(ICollection collection, APIOperationStatus status) {
    }

    /**
     * Code and code factor are checked separately, so one time value can add up to two entries.
     */
    @Override
    public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
        if (!timeValue.isCseCodeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode",
                    "TimeValue", this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
        if (!timeValue.isCseCodeFactorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor",
                    "TimeValue", this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
    }

    /**
     * Only the key is checked; the optional value is never reported on.
     */
    @Override
    public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue,
            APIOperationStatus status) {
        if (!tagWithOptionalValue.isKeyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key",
                    "TagWithOptionalValue",
                    this.getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
        }
    }

    /**
     * Adds no status entries for this restriction type.
     */
    @Override
    public void verifyAbstractValueRestriction(
            IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for this restriction type.
     */
    @Override
    public void verifyAbstractVariationRestriction(
            IAbstractVariationRestriction abstractVariationRestriction, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for this restriction type.
     */
    @Override
    public void verifyAbstractMultiplicityRestriction(
            IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for the set; contained values have their own method.
     */
    @Override
    public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
            APIOperationStatus status) {
    }

    /**
     * Mixes two status kinds: the value check reports through the attribute status, and the
     * system-constant check through the reference status. Both can be added for one element.
     */
    @Override
    public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue,
            APIOperationStatus status) {
        if (!swSystemconstValue.isValueValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                            "SwSystemconstValue",
                            this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }
        if (!swSystemconstValue.isSwSystemconstValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst",
                    "SwSystemconstValue",
                    this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }
    }

    /**
     * Adds no status entries for predefined variants.
     */
    @Override
    public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for formulas.
     */
    @Override
    public void verifySwSystemconstDependentFormula(
            ISwSystemconstDependentFormula swSystemconstDependentFormula,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for the set; contained criterion values have their own method.
     */
    @Override
    public void verifyPostBuildVariantCriterionValueSet(
            IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet,
            APIOperationStatus status) {
    }

    /**
     * Same split as for system constant values: value failures use the attribute status and
     * criterion failures use the reference status.
     */
    @Override
    public void verifyPostBuildVariantCriterionValue(
            IPostBuildVariantCriterionValue postBuildVariantCriterionValue,
            APIOperationStatus status) {
        if (!postBuildVariantCriterionValue.isValueValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                            "PostBuildVariantCriterionValue",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    postBuildVariantCriterionValue)));
        }
        if (!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion",
                    "PostBuildVariantCriterionValue",
                    this.getNearestIdentifiableClassNameAndAsPath(
                            postBuildVariantCriterionValue)));
        }
    }

    /**
     * Only the compu method is checked, and it is reported through the reference status.
     */
    @Override
    public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion,
            APIOperationStatus status) {
        if (!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod",
                    "PostBuildVariantCriterion",
                    this.getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
        }
    }

    /**
     * None of the variation point methods below add status entries.
     */
    @Override
    public void verifyAttributeValueVariationPoint(
            IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyBooleanValueVariationPoint(
            IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint,
            APIOperationStatus status) {
    }

    @Override
    public void verifyIntegerValueVariationPoint(
            IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyNumericalValueVariationPoint(
            INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyPositiveIntegerValueVariationPoint(
            IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
            APIOperationStatus status) {
    }

    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(
            IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for formula expressions.
     */
    @Override
    public void verifyFormulaExpression(IFormulaExpression formulaExpression,
            APIOperationStatus status) {
    }

    /**
     * The short label and default-flag checks repeat those of reference bases with this class name
     * in the message. The routine itself is checked as a reference.
     */
    @Override
    public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine,
            APIOperationStatus status) {
        if (!interpolationRoutine.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                    "InterpolationRoutine",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
        }
        if (!interpolationRoutine.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                    "InterpolationRoutine",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
        }
        if (!interpolationRoutine.isInterpolationRoutineValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "interpolationRoutine", "InterpolationRoutine",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
        }
    }

    /**
     * Reports a missing interpolation routine through the count-based status, and a failed record
     * layout check through the same status used for other invalid references.
     */
    @Override
    public void verifyInterpolationRoutineMapping(
            IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
        // Counts below one are reported with the required minimum and the actual count as strings,
        // so an empty list yields the arguments "1" and "0". The list size is read a second time
        // for the message, so both reads must see the same list.
        if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine",
                            "InterpolationRoutineMapping",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    interpolationRoutineMapping),
                            "1",
                            Integer.toString(interpolationRoutineMapping
                                    .getInterpolationRoutines().size())));
        }
        if (!interpolationRoutineMapping.isSwRecordLayoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout",
                    "InterpolationRoutineMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
        }
    }

    /**
     * Adds no status entries for the set; mappings are checked by their own method.
     */
    @Override
    public void verifyInterpolationRoutineMappingSet(
            IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            APIOperationStatus status) {
    }

    /**
     * Only the initialized parameter is checked, and it is reported as a reference.
     */
    @Override
    public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
            APIOperationStatus status) {
        if (!calibrationParameterValue.isInitializedParameterValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter",
                            "CalibrationParameterValue",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    calibrationParameterValue)));
        }
    }

    /**
     * Adds no status entries for the set; parameter values are checked by their own method.
     */
    @Override
    public void verifyCalibrationParameterValueSet(
            ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
    }

    /**
     * The data type methods below add no entries, except for array and record types.
     */
    @Override
    public void verifyApplicationCompositeDataType(
            IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationDataType(IApplicationDataType applicationDataType,
            APIOperationStatus status) {
    }

    @Override
    public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
    }

    /**
     * Implementation and application types are checked separately, so a map with both invalid adds
     * two entries, implementation type first.
     */
    @Override
    public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
        if (!dataTypeMap.isImplementationDataTypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType",
                            "DataTypeMap",
                            this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
        }
        if (!dataTypeMap.isApplicationDataTypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType",
                            "DataTypeMap",
                            this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
        }
    }

    /**
     * Adds no status entries for the set; maps are checked by their own method.
     */
    @Override
    public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet,
            APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationPrimitiveDataType(
            IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
    }

    /**
     * Adds at most one status entry, for an element that fails its validity check.
     */
    @Override
    public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
            APIOperationStatus status) {
        // The element check uses its own status kind, separate from the plain reference checks, so
        // callers can tell the two failures apart by their status type.
        if (!applicationArrayDataType.isElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element",
                    "ApplicationArrayDataType",
                    this.getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
        }
    }

    /**
     * Applies only a minimum-count check on the elements; the elements themselves are not
     * inspected here.
     */
    @Override
    public void verifyApplicationRecordDataType(
            IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
        // Same minimum-count rule as for interpolation routine mappings but with its own status
        // kind: a record with no elements reports "1" against "0", while one or more elements
        // report nothing.
        if (applicationRecordDataType.getElements().size() < 1 && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element",
                            "ApplicationRecordDataType",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    applicationRecordDataType),
                            "1", Integer.toString(
                                    applicationRecordDataType.getElements().size())));
        }
    }

    /**
     * Adds no status entries for units.
     */
    @Override
    public void verifyUnit(IUnit unit, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for unit groups.
     */
    @Override
    public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for physical dimensions.
     */
    @Override
    public void verifyPhysicalDimension(IPhysicalDimension physicalDimension,
            APIOperationStatus status) {
    }

    /**
     * The second dimension is checked before the first, so when both fail the status entries
     * appear in that order.
     */
    @Override
    public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
            APIOperationStatus status) {
        if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension",
                            "PhysicalDimensionMapping",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    physicalDimensionMapping)));
        }
        if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension",
                            "PhysicalDimensionMapping",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    physicalDimensionMapping)));
        }
    }

    /**
     * Adds no status entries for the set; mappings are checked by their own method.
     */
    @Override
    public void verifyPhysicalDimensionMappingSet(
            IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
    }

}
