package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;

/**
 * Verifier that records attribute-level failures in an APIOperationStatus. Every check follows one
 * pattern: ask the element whether one attribute is valid and, if it is not, add one status entry
 * naming the attribute, the element type and the nearest identifiable class name and path. No
 * check returns early, so one element can produce several entries, added in the order the checks
 * appear. In any method that has checks, the element must not be null, because a validity getter
 * is called on it first. The status may be null; the getters still run, but nothing is recorded.
 * Methods with an empty body record nothing for any input.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is called even when no
        // status is passed. Swapping the two operands would skip the getter whenever status is
        // null.
        if (measuredHeapUsage.isAverageMemoryConsumptionValid() == false && (status != null)) {
            // The attribute and type names are string literals, so renaming an attribute in the
            // model leaves these messages unchanged.
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        }
        // This check is independent of the average check, so an element with both attributes
        // invalid gets two entries.
        if (measuredHeapUsage.isMaximumMemoryConsumptionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        }
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {
        if (roughEstimateHeapUsage.isMemoryConsumptionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
        }
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {
        if (worstCaseHeapUsage.isMemoryConsumptionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
        }
    }

    /**
     * Execution-time attributes are reported with RA7, while the heap usage checks above use AA3.
     * Each attribute keeps its own kind, so a new check must pick the kind for that attribute.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
        if (analyzedExecutionTime.isBestCaseExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
        if (analyzedExecutionTime.isWorstCaseExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
    }

    /**
     * Hardware configuration and software context are checked separately, and each invalid one
     * adds its own entry.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
        if (executionTime.isHardwareConfigurationValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
        if (executionTime.isSoftwareContextValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
    }

    /**
     * The software memory section is reported with RA1, the same kind the constant reference
     * checks below use.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
        if (memorySectionLocation.isSoftwareMemorySectionValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
        }
    }

    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        if (measuredExecutionTime.isNominalExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if (measuredExecutionTime.isMinimumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if (measuredExecutionTime.isMaximumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
    }

    /**
     * This method uses two kinds: AA3 for additional information and RA7 for estimated execution
     * time.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        if (roughEstimateOfExecutionTime.isAdditionalInformationValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
        if (roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
    }

    /**
     * The checks run maximum, nominal, minimum here, but nominal, minimum, maximum for measured
     * execution time. The order of status entries therefore differs between the two types.
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        if (simulatedExecutionTime.isMaximumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if (simulatedExecutionTime.isNominalExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if (simulatedExecutionTime.isMinimumExecutionTimeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
    }

    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * Both text property checks use AA3. Array size semantics is reported before max text size.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        if (swTextProps.isArraySizeSemanticsValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
        if (swTextProps.isSwMaxTextSizeValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
    }

    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * Only the category is checked. It is reported with AA3.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        if (applicationValueSpecification.isCategoryValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
        }
    }

    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * An invalid constant is reported with RA1.
     */
    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        if (constantReference.isConstantValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
        }
    }

    /**
     * Only the value specification is checked. It is reported with RA7.
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        if (constantSpecification.isValueSpecValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
        }
    }

    /**
     * Both sides of the mapping are checked. An invalid application constant does not stop the
     * implementation constant check.
     */
    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        if (constantSpecificationMapping.isApplConstantValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
        if (constantSpecificationMapping.isImplConstantValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // Lower-bound check on the mapping list. A size below 1 can only be 0, so only an empty
        // list fails. The RA9A entry carries the required minimum and the actual count as strings,
        // so an empty set reports "1" and "0". getMappings must not return null, because size is
        // read from it directly. It is also called a second time to build the count.
        if (constantSpecificationMappingSet.getMappings().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet",
                    getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
        }
    }

    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        if (numericalValueSpecification.isValueValid() == false && (status != null)) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
        }
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // Same rule for record fields: at least one field is required, and an empty record reports
        // "1" against "0". This method counts the fields and does not look at their contents.
        if (recordValueSpecification.getFields().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),
                    "1", Integer.toString(recordValueSpecification.getFields().size())));
        }
    }

    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        // Reported with AA3, the same kind used for numerical values.
        if (textValueSpecification.isValueValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
        }
    }

    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
        // currently, there are no own references or constraints to be verfied at this
    }

    /**
     * Only the category is checked. The rule-based values of this type are not looked at here.
     */
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if (applicationRuleBasedValueSpecification.isCategoryValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
        }
    }

    /**
     * Reported with RA7, as for the other rule-based value checks in this class.
     */
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        if (ruleBasedValueCont.isRuleBasedValuesValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
        }
    }

    /**
     * The rule is reported with AA3 and the arguments with RA7. An invalid rule does not stop the
     * arguments check.
     */
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        if (ruleBasedValueSpecification.isRuleValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
        if (ruleBasedValueSpecification.isArgumentsValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
    }

    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

    /**
     * Four independent checks. An axis container with all four attributes invalid gets four
     * entries, in the order category, axis index, array size, rule-based values. Category and axis
     * index use AA3; array size and rule-based values use RA7.
     */
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        if (ruleBasedAxisCont.isCategoryValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if (ruleBasedAxisCont.isSwAxisIndexValid() == false && (status != null)) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if (ruleBasedAxisCont.isSwArraysizeValid() == false && (status != null)) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if (ruleBasedAxisCont.isRuleBasedValuesValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
    }

    /**
     * Only the rule-based values are checked, with RA7, as in the value and axis container checks.
     */
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if (numericalRuleBasedValueSpecification.isRuleBasedValuesValid() == false && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
        }
    }

    @Override
    public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {
        // currently, there are no references or constraints to be verfied at this
    }

}
