package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;

/**
 * Verifier with one method per model element type. Each method checks its element's attributes
 * independently and adds one failure status per broken rule, so a single element can yield several
 * statuses, in the order the checks appear. A broken rule never throws and never stops the
 * remaining checks. The element argument is dereferenced without a guard, so it must not be null;
 * a null status is allowed and only suppresses recording.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {


    /**
     * Best and worst case are checked separately, so an element invalid on both gets two statuses.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
        // The validity call is the left operand, so the element is queried even when status is
        // null. Nothing is recorded either way when status is null.
        if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null){
            // The attribute and class names are literal strings copied into the message; renaming
            // the model attribute does not update them.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
        if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
    }


    /**
     * Hardware configuration and software context are reported independently; each is checked even
     * if the other fails.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
        if(!executionTime.isHardwareConfigurationValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
        if(!executionTime.isSoftwareContextValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
    }


    /**
     * Only the software memory section is checked, and its failure is reported with RA1 rather
     * than the RA7 used for the execution time attributes.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
        if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", this.getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
        }
    }


    /**
     * Statuses come out in the order nominal, minimum, maximum. No relation between the three
     * values, such as minimum not exceeding maximum, is checked here.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
    }


    /**
     * The two attributes report different codes: AA3 for additional information, RA7 for estimated
     * execution time. Keep that pairing when editing either check.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
        if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
    }


    /**
     * Same three attributes as the measured kind but checked in the order maximum, nominal,
     * minimum, so statuses are added in that order.
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
    }



    /**
     * SwAddrMethod does not have any constraints
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
        //there are no constraints
    }

    /**
     * SwDataDefProps does not have any constraints
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * ValueList does not have any constraints
     */
    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwDataDependency does not have any constraints
     */
    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwDataDependencyArgs does not have any constraints
     */
    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwPointerTargetProps does not have any constraints
     */
    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Both text attributes report with AA3, and each is checked even if the other fails.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        if(!swTextProps.isArraySizeSemanticsValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", this.getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
        if(!swTextProps.isSwMaxTextSizeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", this.getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
    }

    /**
     * SwBitRepresentation does not have any constraints
     */
    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwBaseType does not have any constraints
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
        //there are no constraints
    }

    /**
     * Only the category is checked, reported with AA3.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        if(!applicationValueSpecification.isCategoryValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
        }
    }


    /**
     * ValueSpecification does not have any constraints
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * An empty element list fails; any non-empty list passes, and no upper bound is checked.
     */
    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
        if(arrayValueSpecification.getElements().size() < 1 && status != null){
            // Expected minimum and actual count are passed as strings, so an empty list gives "1"
            // and "0". size() is read a second time here, so the message shows the count at the
            // moment it is built.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
        }
    }


    /**
     * Only the referenced constant is checked, reported with RA1.
     */
    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        if(!constantReference.isConstantValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", this.getNearestIdentifiableClassNameAndAsPath(constantReference)));
        }
    }


    /**
     * Only valueSpec is checked, reported with RA7.
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        if(!constantSpecification.isValueSpecValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", this.getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
        }
    }


    /**
     * Both sides of the mapping are checked on their own, so a mapping invalid on both sides gets
     * two RA1 statuses.
     */
    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        if(!constantSpecificationMapping.isApplConstantValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", this.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
        if(!constantSpecificationMapping.isImplConstantValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", this.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
    }


    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // A set with no mappings fails with expected "1" and actual "0"; one mapping is enough to
        // pass.
        if(constantSpecificationMappingSet.getMappings().size() < 1 && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", this.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
        }
    }


    /**
     * Numerical and text value specifications share the attribute name "value"; only the class
     * name string tells the two apart in the message.
     */
    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        if(!numericalValueSpecification.isValueValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
        }
    }


    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // A record with no fields fails the same way as an empty array, with "field" as the
        // attribute name.
        if(recordValueSpecification.getFields().size() < 1 && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
        }
    }


    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        if(!textValueSpecification.isValueValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
        }
    }


    /**
     * AbstractRuleBasedValueSpecification does not have any constraints
     */
    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Only the category is checked, reported with AA3 as for the application value specification.
     */
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if(!applicationRuleBasedValueSpecification.isCategoryValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
        }
    }


    /**
     * Only the rule based values are checked, reported with RA7.
     */
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        if(!ruleBasedValueCont.isRuleBasedValuesValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
        }
    }


    /**
     * Unlike the composite kind, arguments here are checked through their validity call, not by
     * counting them. Rule reports AA3, arguments report RA7.
     */
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        if(!ruleBasedValueSpecification.isRuleValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
        if(!ruleBasedValueSpecification.isArgumentsValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
    }


    /**
     * RuleArguments does not have any constraints
     */
    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * NumericalOrText does not have any constraints
     */
    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Four independent checks, so one element can yield up to four statuses. Category and axis
     * index report AA3; array size and rule based values report RA7.
     */
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        if(!ruleBasedAxisCont.isCategoryValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if(!ruleBasedAxisCont.isSwAxisIndexValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if(!ruleBasedAxisCont.isSwArraysizeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if(!ruleBasedAxisCont.isRuleBasedValuesValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
    }


    /**
     * Only the rule based values are checked, reported with RA7 as for the other rule based
     * containers.
     */
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if(!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
        }
    }


    /**
     * CompositeValueSpecification does not have any constraints
     */
    @Override
    public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Rule validity and argument count are separate checks, so an invalid rule with no arguments
     * yields two statuses.
     */
    @Override
    public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {
        if(!compositeRuleBasedValueSpecification.isRuleValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "CompositeRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)));
        }
        // At least one argument is required. Zero arguments reports "1" expected and "0" found.
        if(compositeRuleBasedValueSpecification.getArguments().size() < 1 && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("argument", "CompositeRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification), "1", Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())));
        }
    }


    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
        //there are no constraints
    }


}
