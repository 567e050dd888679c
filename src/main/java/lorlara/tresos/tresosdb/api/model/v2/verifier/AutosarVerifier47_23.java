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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/**
 * This class must not be instantiated directly - instead use the following line:
 * 
 * <pre>
 * AutosarVerifier47_23 verifier = AutosarVerifier47_23.INSTANCE;
 * </pre>
 * 
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

    /**
     * The single shared instance, created when the class is initialised. This class declares no
     * instance fields, so one instance can serve every call. The protected constructor leaves
     * construction to subclasses and same-package code.
     */
    public static final AutosarVerifier47_23 INSTANCE = new AutosarVerifier47_23();

    // ================================================================================================================================
    // constructor

    protected AutosarVerifier47_23() {

    }

    /**
     * An empty override means this type has no checks in this verifier. The status is left
     * unchanged, and a null status is allowed.
     */
    @Override
    public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * Four independent checks. Each invalid attribute adds its own AA3 entry, so one ReferenceBase
     * can add up to four entries, in the order shortLabel, isDefault, baseIsThisPackage, isGlobal.
     * With a null status nothing is reported, but each validity getter is still called because it
     * is evaluated before the null test.
     */
    @Override
    public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {

        // attribute shortLabel
        if (!referenceBase.isShortLabelValid() && status != null) {
            // The second argument is the fixed text "ReferenceBase", not the runtime class, so a
            // failure on a subtype is still reported under this name. The third argument is the
            // only one that varies with the element being checked.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }

        // attribute isDefault
        if (!referenceBase.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }

        // attribute baseIsThisPackage
        if (!referenceBase.isBaseIsThisPackageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }

        // attribute isGlobal
        if (!referenceBase.isIsGlobalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
    }

    @Override
    public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * No checks on the Identifiable level. Only the shortName check in verifyReferrable applies to
     * that hierarchy here.
     */
    @Override
    public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * shortName is the only check on the Referrable level. verifyIdentifiable and
     * verifySingleLanguageReferrable add no checks of their own.
     */
    @Override
    public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {

        // attribute shortName
        if (!referrable.isShortNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
        }
    }

    @Override
    public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * category and shortLabel are checked independently, in that order, and both can be reported
     * for one element. verifyAutosarEngineeringObject adds nothing.
     */
    @Override
    public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {

        // attribute category
        if (!engineeringObject.isCategoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }

        // attribute shortLabel
        if (!engineeringObject.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }

    }

    /**
     * annotationOrigin is the only attribute checked for GeneralAnnotation.
     */
    @Override
    public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {

        // attribute annotationOrigin
        if (!generalAnnotation.isAnnotationOriginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
        }
    }

    @Override
    public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * cseCode and cseCodeFactor are checked independently, and each invalid one adds its own AA3
     * entry.
     */
    @Override
    public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {

        // attribute cseCode
        if (!timeValue.isCseCodeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }

        // attribute cseCodeFactor
        if (!timeValue.isCseCodeFactorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }

    }

    /**
     * key is the only attribute checked here, and it is reported with AA3.
     */
    @Override
    public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {

        // attribute key
        if (!tagWithOptionalValue.isKeyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
        }
    }

    @Override
    public void verifyAbstractValueRestriction(final IAbstractValueRestriction abstractValueRestriction, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyAbstractVariationRestriction(final IAbstractVariationRestriction abstractVariationRestriction, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyAbstractMultiplicityRestriction(final IAbstractMultiplicityRestriction abstractMultiplicityRestriction, final APIOperationStatus status) {
        // nothing to do
    }

    /**
     * No checks for the value set itself. Its SwSystemconstValue entries are checked in
     * verifySwSystemconstValue.
     */
    @Override
    public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {

        /*
         * nothing to do
         */
    }

    /**
     * The two attributes are checked independently and both can fail for one element. value is
     * reported with AA3 and swSystemconst with RA1. Throughout this class RA1 is used for
     * swSystemconst, variantCriterion, compuMethod, type, providedInterface and requiredInterface,
     * and AA3 for every other attribute. A new check should pick its code to match that split.
     */
    @Override
    public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {

        // attribute value
        if (!swSystemconstValue.isValueValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }

        // attribute swSystemconst
        if (!swSystemconstValue.isSwSystemconstValid() && status != null) {
            // RA1 rather than AA3, following the split described for this method; the message
            // arguments keep the same order as the AA3 entries.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }
    }

    @Override
    public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {

        // nothing to do
    }

    @Override
    public void verifySwSystemconstDependentFormula(final ISwSystemconstDependentFormula swSystemconstDependentFormula, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * No checks for the value set itself. Its PostBuildVariantCriterionValue entries are checked
     * in verifyPostBuildVariantCriterionValue.
     */
    @Override
    public void verifyPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * Same split as for SwSystemconstValue: value with AA3 and variantCriterion with RA1. One
     * element can add both entries.
     */
    @Override
    public void verifyPostBuildVariantCriterionValue(final IPostBuildVariantCriterionValue postBuildVariantCriterionValue, final APIOperationStatus status) {

        // attribute value
        if (!postBuildVariantCriterionValue.isValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                    "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
        }

        // attribute variantCriterion
        if (!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
        }
    }

    /**
     * compuMethod is the only attribute checked for PostBuildVariantCriterion, and it is reported
     * with RA1.
     */
    @Override
    public void verifyPostBuildVariantCriterion(final IPostBuildVariantCriterion postBuildVariantCriterion, final APIOperationStatus status) {

        // attribute compuMethod
        if (!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
        }
    }

    /**
     * None of the value variation point types below has a check in this verifier, so each of their
     * methods leaves the status unchanged.
     */
    @Override
    public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyFormulaExpression(final IFormulaExpression formulaExpression, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    /**
     * The interpolation routine and calibration parameter types below have no checks in this
     * verifier.
     */
    @Override
    public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    /**
     * The application and AUTOSAR data types and the data type mapping types below have no checks
     * in this verifier.
     */
    @Override
    public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {

        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyVariableDataPrototype(final IVariableDataPrototype variableDataPrototype, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    /**
     * type is checked here under the name AutosarDataPrototype. verifyVariableDataPrototype and
     * verifyParameterDataPrototype add no check of their own.
     */
    @Override
    public void verifyAutosarDataPrototype(final IAutosarDataPrototype autosarDataPrototype, final APIOperationStatus status) {

        // attribute type
        if (!autosarDataPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
        }
    }

    /**
     * This type has its own type check with its own type name in the message, separate from
     * verifyAutosarDataPrototype. verifyApplicationArrayElement and verifyApplicationRecordElement
     * add none.
     */
    @Override
    public void verifyApplicationCompositeElementDataPrototype(final IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, final APIOperationStatus status) {

        // attribute type
        if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",
                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
        }
    }

    @Override
    public void verifyApplicationArrayElement(final IApplicationArrayElement applicationArrayElement, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyApplicationRecordElement(final IApplicationRecordElement applicationRecordElement, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyParameterDataPrototype(final IParameterDataPrototype parameterDataPrototype, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * providedInterface is checked only for the P port and requiredInterface only for the R port.
     * verifyPortPrototype checks neither.
     */
    @Override
    public void verifyPPortPrototype(final IPPortPrototype pPortPrototype, final APIOperationStatus status) {

        // attribute providedInterface
        if (!pPortPrototype.isProvidedInterfaceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
        }
    }

    /**
     * Reported with RA1 under the name RPortPrototype. This mirrors verifyPPortPrototype for the
     * required side.
     */
    @Override
    public void verifyRPortPrototype(final IRPortPrototype rPortPrototype, final APIOperationStatus status) {

        // attribute requiredInterface
        if (!rPortPrototype.isRequiredInterfaceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
        }
    }

    /**
     * No checks for the general port type. The interface checks are in verifyPPortPrototype and
     * verifyRPortPrototype.
     */
    @Override
    public void verifyPortPrototype(final IPortPrototype portPrototype, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyServiceProxySwComponentType(final IServiceProxySwComponentType serviceProxySwComponentType, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * The component types and port groups below have no checks in this verifier.
     */
    @Override
    public void verifyAtomicSwComponentType(final IAtomicSwComponentType atomicSwComponentType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifySwComponentType(final ISwComponentType swComponentType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyPortGroup(final IPortGroup portGroup, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
        /*
         * nothing todo
         */
    }
}
