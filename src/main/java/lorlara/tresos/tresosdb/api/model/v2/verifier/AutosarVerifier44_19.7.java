package lorlara.tresos.tresosdb.api.model.v2.verifier;

import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;

// Verifier overrides that check execution-time, text, constant, value-specification,
// rule-based and mode-declaration objects and report failed checks to an operation status.
public class AutosarVerifier44_19 extends AbstractVerifier {

    /**
     * The nominal, minimum and maximum times are checked independently, and each invalid value
     * adds its own RA7 entry. One object can therefore add up to three entries.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        // Every report in this class sits behind a null check on status, so callers may pass null
        // to run the checks without collecting results. The validity flag is still evaluated
        // first. A null model object throws NullPointerException on this first call, whatever
        // status is.
        if (!measuredExecutionTime.isNominalExecutionTimeValid()) {
            // The third argument names the object in the report through its nearest identifiable,
            // so entries from nested objects point back to an element that has a path.
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "nominalExecutionTime",
                "MeasuredExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
            ));
        }
        if (!measuredExecutionTime.isMinimumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "minimumExecutionTime",
                "MeasuredExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
            ));
        }
        if (!measuredExecutionTime.isMaximumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "maximumExecutionTime",
                "MeasuredExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
            ));
        }
    }

    /**
     * The two attributes report through different status kinds. additionalInformation uses AA3 and
     * estimatedExecutionTime uses RA7. Keep each attribute with its own kind when editing.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        if (!roughEstimateOfExecutionTime.isAdditionalInformationValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "additionalInformation",
                "RoughEstimateOfExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
            ));
        }
        if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "estimatedExecutionTime",
                "RoughEstimateOfExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
            ));
        }
    }

    /**
     * These are the same three RA7 checks as for the measured time, run in maximum, nominal,
     * minimum order. The entries differ from the measured case only in the class name
     * "SimulatedExecutionTime".
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        if (!simulatedExecutionTime.isMaximumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "maximumExecutionTime",
                "SimulatedExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
            ));
        }
        if (!simulatedExecutionTime.isNominalExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "nominalExecutionTime",
                "SimulatedExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
            ));
        }
        if (!simulatedExecutionTime.isMinimumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "minimumExecutionTime",
                "SimulatedExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
            ));
        }
    }

    /**
     * This override has no checks. It adds nothing to status for any ISwAddrMethod.
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    }

    /**
     * There are no checks for ISwDataDefProps here, so it never adds an entry.
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
    }

    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
    }

    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
    }

    /**
     * Both text property checks report AA3. One object can add two entries, arraySizeSemantics
     * first.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        if (!swTextProps.isArraySizeSemanticsValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "arraySizeSemantics",
                "SwTextProps",
                getNearestIdentifiableClassNameAndAsPath(swTextProps)
            ));
        }
        if (!swTextProps.isSwMaxTextSizeValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "swMaxTextSize",
                "SwTextProps",
                getNearestIdentifiableClassNameAndAsPath(swTextProps)
            ));
        }
    }

    /**
     * There are no checks for ISwBitRepresentation here, so it never adds an entry.
     */
    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
    }

    /**
     * There are no checks for ISwBaseType here, so it never adds an entry.
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
    }

    /**
     * Only category is checked. An invalid category reports AA3.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        if (!applicationValueSpecification.isCategoryValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "category",
                "ApplicationValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)
            ));
        }
    }

    /**
     * The base value specification has no checks here. The subtype overrides carry their own
     * checks.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
    }

    /**
     * There are no checks for array value specifications here, so an empty array adds no entry.
     */
    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
    }

    /**
     * Only the constant reference is checked. It reports RA1 under the attribute name "constant".
     */
    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        if (!constantReference.isConstantValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "constant",
                "ConstantReference",
                getNearestIdentifiableClassNameAndAsPath(constantReference)
            ));
        }
    }

    /**
     * Only valueSpec is checked. An invalid one reports RA7 under the attribute name "valueSpec".
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        if (!constantSpecification.isValueSpecValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "valueSpec",
                "ConstantSpecification",
                getNearestIdentifiableClassNameAndAsPath(constantSpecification)
            ));
        }
    }

    /**
     * Both ends of the mapping are checked on their own. A mapping with neither constant valid
     * adds two RA1 entries, applConstant first.
     */
    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        if (!constantSpecificationMapping.isApplConstantValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "applConstant",
                "ConstantSpecificationMapping",
                getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
            ));
        }
        if (!constantSpecificationMapping.isImplConstantValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "implConstant",
                "ConstantSpecificationMapping",
                getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
            ));
        }
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // An empty mapping list is the only failing case. The report carries the required minimum
        // "1" and the actual count, so an empty set reports "1" against "0". getMappings() must
        // not return null, because size() is called on it directly and then again to build the
        // message.
        if (constantSpecificationMappingSet.getMappings().size()<1) {
            if (status != null) status.addStatus(RA9A_VERIFICATION_FAILED(
                "mapping",
                "ConstantSpecificationMappingSet",
                getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),
                "1",
                Integer.toString(constantSpecificationMappingSet.getMappings().size())
            ));
        }
    }

    /**
     * Only value is checked. An invalid value reports AA3.
     */
    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        if (!numericalValueSpecification.isValueValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "value",
                "NumericalValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)
            ));
        }
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // A record with no fields reports the minimum "1" against the actual count "0".
        // getFields() must not return null, since size() is called on it twice.
        if (recordValueSpecification.getFields().size()<1) {
            if (status != null) status.addStatus(RA9A_VERIFICATION_FAILED(
                "field",
                "RecordValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),
                "1",
                Integer.toString(recordValueSpecification.getFields().size())
            ));
        }
    }

    /**
     * There are no checks for reference value specifications here.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
    }

    /**
     * Only value is checked, reporting AA3 exactly as the numerical case does but under
     * "TextValueSpecification".
     */
    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        if (!textValueSpecification.isValueValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "value",
                "TextValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(textValueSpecification)
            ));
        }
    }

    /**
     * The abstract rule-based specification has no checks here. The application, numerical and
     * composite overrides carry them.
     */
    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
    }

    /**
     * As with ApplicationValueSpecification, only category is checked, and it reports AA3.
     */
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if (!applicationRuleBasedValueSpecification.isCategoryValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "category",
                "ApplicationRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)
            ));
        }
    }

    /**
     * Only ruleBasedValues is checked, and it reports RA7.
     */
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        if (!ruleBasedValueCont.isRuleBasedValuesValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "ruleBasedValues",
                "RuleBasedValueCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)
            ));
        }
    }

    /**
     * rule reports AA3 and arguments reports RA7. Here arguments are judged by isArgumentsValid,
     * whereas the composite variant counts its argument list instead.
     */
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        if (!ruleBasedValueSpecification.isRuleValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "rule",
                "RuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)
            ));
        }
        if (!ruleBasedValueSpecification.isArgumentsValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "arguments",
                "RuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)
            ));
        }
    }

    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
    }

    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
    }

    /**
     * There are four independent checks. category and swAxisIndex report AA3, while swArraysize
     * and ruleBasedValues report RA7. One container can add all four entries.
     */
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        if (!ruleBasedAxisCont.isCategoryValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "category",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
        if (!ruleBasedAxisCont.isSwAxisIndexValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "swAxisIndex",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
        if (!ruleBasedAxisCont.isSwArraysizeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "swArraysize",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
        if (!ruleBasedAxisCont.isRuleBasedValuesValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "ruleBasedValues",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
    }

    /**
     * This is the same single RA7 check on ruleBasedValues as in RuleBasedValueCont, reported
     * under this class name.
     */
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "ruleBasedValues",
                "NumericalRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)
            ));
        }
    }

    /**
     * The composite base has no checks here. The composite rule-based override checks rule and
     * arguments.
     */
    @Override
    public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {
    }

    /**
     * The rule check reports AA3 and does not stop the argument count check below.
     */
    @Override
    public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {
        if (!compositeRuleBasedValueSpecification.isRuleValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "rule",
                "CompositeRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)
            ));
        }
        // This count check does not depend on the rule check above. A specification with an
        // invalid rule and no arguments adds two entries, AA3 and then RA9A. An empty argument
        // list reports "1" against "0".
        if (compositeRuleBasedValueSpecification.getArguments().size()<1) {
            if (status != null) status.addStatus(RA9A_VERIFICATION_FAILED(
                "argument",
                "CompositeRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification),
                "1",
                Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())
            ));
        }
    }

    /**
     * There are no checks for not-available value specifications here.
     */
    @Override
    public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification, APIOperationStatus status) {
    }

    /**
     * A single mode declaration has no checks here. The count of declarations is checked on the
     * group.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
    }

    /**
     * The initialMode reference is checked before the declaration count. A group failing both adds
     * an RA1 entry and then an RA11A entry.
     */
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
        if (!modeDeclarationGroup.isInitialModeValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "initialMode",
                "ModeDeclarationGroup",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)
            ));
        }
        // This applies the same minimum-of-one rule as the other count checks, but it reports
        // through RA11A, not RA9A. A group with no mode declarations reports "1" against "0".
        // getModeDeclarations() must not return null.
        if (modeDeclarationGroup.getModeDeclarations().size()<1) {
            if (status != null) status.addStatus(RA11A_VERIFICATION_FAILED(
                "modeDeclaration",
                "ModeDeclarationGroup",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup),
                "1",
                Integer.toString(modeDeclarationGroup.getModeDeclarations().size())
            ));
        }
    }

    /**
     * Only the type reference is checked. It reports RA1 under the attribute name "type".
     */
    @Override
    public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
        if (!modeDeclarationGroupPrototype.isTypeValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "type",
                "ModeDeclarationGroupPrototype",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)
            ));
        }
    }

    /**
     * Each mode group reference is checked separately. A mapping with both references invalid adds
     * two RA1 entries, firstModeGroup first.
     */
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
        if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "firstModeGroup",
                "ModeDeclarationGroupPrototypeMapping",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)
            ));
        }
        if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "secondModeGroup",
                "ModeDeclarationGroupPrototypeMapping",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)
            ));
        }
    }

    /**
     * modeGroup and implementationDataType are checked independently, and each adds an RA1 entry
     * when not valid.
     */
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
        if (!modeRequestTypeMap.isModeGroupValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "modeGroup",
                "ModeRequestTypeMap",
                getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)
            ));
        }
        if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "implementationDataType",
                "ModeRequestTypeMap",
                getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)
            ));
        }
    }

}
