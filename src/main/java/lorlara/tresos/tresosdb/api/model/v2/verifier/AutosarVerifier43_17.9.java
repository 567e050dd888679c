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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;

/**
 * Verifier that reports problems only by appending entries to the given status. It never returns a
 * result. Every check is written as "!valid && status!=null", so the model getter runs first. A
 * null element therefore fails with a NullPointerException even when status is null. A null status
 * still runs every getter but records nothing.
 */
public class AutosarVerifier43_17 extends AbstractVerifier
{
    @Override
    public void verifySimulatedExecutionTime(final ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status)
    {
        // The field name and owning type go in as string literals, so renaming a model property
        // does not update the message. The checks below are independent: a SimulatedExecutionTime
        // with all three times invalid adds three entries, in the order maximum, nominal, minimum.
        if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if (!simulatedExecutionTime.isNominalExecutionTimeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
    }

    /**
     * An empty override means this verifier adds no status entry for the element, so any
     * SwAddrMethod passes here. The other empty methods below behave the same way.
     */
    @Override
    public void verifySwAddrMethod(final ISwAddrMethod swAddrMethod, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwDataDefProps(final ISwDataDefProps swDataDefProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifyValueList(final IValueList valueList, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwDataDependency(final ISwDataDependency swDataDependency, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwTextProps(final ISwTextProps swTextProps, APIOperationStatus status)
    {
        // Both text-property checks run even if the first one fails, so one element can add two
        // AA3 entries.
        if (!swTextProps.isArraySizeSemanticsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        if (!swTextProps.isSwMaxTextSizeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
    }

    @Override
    public void verifySwBitRepresentation(final ISwBitRepresentation swBitRepresentation, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwBaseType(final ISwBaseType swBaseType, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status)
    {
        if (!applicationValueSpecification.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
    }

    @Override
    public void verifyValueSpecification(final IValueSpecification valueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification, APIOperationStatus status)
    {
        // Lower-bound check: an array with no elements fails. The bound and the actual count go in
        // as strings, so an empty array reports "1" and "0". getElements() is read once for the
        // test and again for the message. A null list throws rather than counting as empty.
        if (arrayValueSpecification.getElements().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
    }

    @Override
    public void verifyConstantReference(final IConstantReference constantReference, APIOperationStatus status)
    {
        // The element's location is taken from getNearestIdentifiableClassNameAndAsPath, as in
        // every other check, so messages for nested objects point at an enclosing element.
        if (!constantReference.isConstantValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
    }

    @Override
    public void verifyConstantSpecification(final IConstantSpecification constantSpecification, APIOperationStatus status)
    {
        if (!constantSpecification.isValueSpecValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
    }

    @Override
    public void verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status)
    {
        // Both ends of the mapping are checked separately. A mapping with neither constant valid
        // adds two RA1 entries, applConstant first.
        if (!constantSpecificationMapping.isApplConstantValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        if (!constantSpecificationMapping.isImplConstantValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
    }

    @Override
    public void verifyConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status)
    {
        // Same lower bound of one as for array elements. A set with no mappings reports "1" and
        // "0" as the expected and actual counts.
        if (constantSpecificationMappingSet.getMappings().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
    }

    @Override
    public void verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification, APIOperationStatus status)
    {
        if (!numericalValueSpecification.isValueValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

    @Override
    public void verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
    {
        // A record needs at least one field. An empty record reports "1" and "0", just like an
        // empty array.
        if (recordValueSpecification.getFields().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

    @Override
    public void verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTextValueSpecification(final ITextValueSpecification textValueSpecification, APIOperationStatus status)
    {
        if (!textValueSpecification.isValueValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }

    @Override
    public void verifyAbstractRuleBasedValueSpecification(final IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationRuleBasedValueSpecification(final IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status)
    {
        if (!applicationRuleBasedValueSpecification.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
    }

    @Override
    public void verifyRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status)
    {
        if (!ruleBasedValueCont.isRuleBasedValuesValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
    }

    @Override
    public void verifyRuleBasedValueSpecification(final IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status)
    {
        // The rule and the arguments are reported under different codes, AA3 and RA7. When both
        // are invalid, two entries are added in that order.
        if (!ruleBasedValueSpecification.isRuleValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        if (!ruleBasedValueSpecification.isArgumentsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }

    @Override
    public void verifyRuleArguments(final IRuleArguments ruleArguments, APIOperationStatus status)
    {
    }

    @Override
    public void verifyNumericalOrText(final INumericalOrText numericalOrText, APIOperationStatus status)
    {
    }

    @Override
    public void verifyRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status)
    {
        // Four independent checks mixing AA3 and RA7 codes. An axis container that fails all of
        // them adds four entries: category, swAxisIndex, swArraysize, ruleBasedValues.
        if (!ruleBasedAxisCont.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (!ruleBasedAxisCont.isSwAxisIndexValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (!ruleBasedAxisCont.isSwArraysizeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (!ruleBasedAxisCont.isRuleBasedValuesValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    @Override
    public void verifyNumericalRuleBasedValueSpecification(final INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status)
    {
        if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
    }

    @Override
    public void verifyCompositeValueSpecification(final ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCompositeRuleBasedValueSpecification(final ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status)
    {
        // The rule validity check and the argument count check do not depend on each other. A
        // composite spec with an invalid rule and no arguments adds both an AA3 entry and an RA9A
        // entry with counts "1" and "0".
        if (!compositeRuleBasedValueSpecification.isRuleValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)));
        if (compositeRuleBasedValueSpecification.getArguments().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("argument", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification), "1", Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())));
    }

    @Override
    public void verifyModeDeclaration(final IModeDeclaration modeDeclaration, APIOperationStatus status)
    {
    }

    @Override
    public void verifyModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status)
    {
        // The initial mode and the declaration count are checked independently, so a group with no
        // declarations can add two entries.
        if (!modeDeclarationGroup.isInitialModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
        // This count check uses RA11A where the other lower-bound checks use RA9A. The arguments
        // have the same shape: field, type, location, bound "1", actual count.
        if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }

    @Override
    public void verifyModeDeclarationGroupPrototype(final IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status)
    {
        if (!modeDeclarationGroupPrototype.isTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }

    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status)
    {
        // Both mode groups of the mapping are checked. Two invalid groups add two RA1 entries,
        // first group before second.
        if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
        if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

    @Override
    public void verifyModeRequestTypeMap(final IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status)
    {
        // The mode group and the implementation data type are checked separately, each adding its
        // own RA1 entry when invalid.
        if (!modeRequestTypeMap.isModeGroupValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
        if (!modeRequestTypeMap.isImplementationDataTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

    @Override
    public void verifyModeErrorBehavior(final IModeErrorBehavior modeErrorBehavior, APIOperationStatus status)
    {
        if (!modeErrorBehavior.isErrorReactionPolicyValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
    }

    @Override
    public void verifyModeTransition(final IModeTransition modeTransition, APIOperationStatus status)
    {
        // Exited and entered modes are checked independently. A transition with both invalid adds
        // two entries, exitedMode first.
        if (!modeTransition.isExitedModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
        if (!modeTransition.isEnteredModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }

    @Override
    public void verifySwcBswRunnableMapping(final ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status)
    {
        // Both sides of the runnable mapping are checked. An entry is added for each invalid side,
        // swcRunnable before bswEntity.
        if (!swcBswRunnableMapping.isSwcRunnableValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        if (!swcBswRunnableMapping.isBswEntityValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

}
