package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Verifier that checks model elements for invalid values and reports each
 * failure to the operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

    /**
     * Each verify method reads the element's validity flag or list before it checks the status, so
     * the element must be non-null even when status is null. A null status turns every check into
     * a no-op that reports nothing and throws nothing further.
     */
    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        // The field name and type name passed here are plain strings, not derived from the
        // element. Renaming a model property does not update the report text.
        if (textValueSpecification.isValueValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }
    /**
     * Empty on purpose: this verifier reports nothing for this element type, so overriding it
     * leaves the base behaviour replaced by no checks at all.
     */
    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {

    }
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if (applicationRuleBasedValueSpecification.isCategoryValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
    }
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        // Only the container's ruleBasedValues flag is checked here. The contained values are
        // judged by their own verify methods, if the caller visits them.
        if (ruleBasedValueCont.isRuleBasedValuesValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
    }
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        // The two checks are independent and both may fire, so one element can add two failures to
        // the status in a single call.
        if (ruleBasedValueSpecification.isRuleValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        if (ruleBasedValueSpecification.isArgumentsValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }
    /**
     * No checks for rule arguments. Their validity shows up only through the arguments flag of the
     * owning RuleBasedValueSpecification.
     */
    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {

    }
    /**
     * No checks for this element type.
     */
    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {

    }
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        // All four flags are tested in order, and the path lookup runs again for each failing one.
        // Checks never stop at the first failure, so the status gets one entry per invalid
        // property.
        if (ruleBasedAxisCont.isCategoryValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (ruleBasedAxisCont.isSwAxisIndexValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        // This property uses RA7 while category and swAxisIndex use AA3. The code chosen per field
        // decides which failure kind the status records, so keep each pairing when editing.
        if (ruleBasedAxisCont.isSwArraysizeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (ruleBasedAxisCont.isRuleBasedValuesValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if (numericalRuleBasedValueSpecification.isRuleBasedValuesValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
    }
    /**
     * No checks for a single mode declaration. The count of declarations is enforced on the owning
     * group instead.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {

    }
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
        // The initial mode is judged only by the model's own flag. This method does not check
        // whether it is one of the group's declarations.
        if (modeDeclarationGroup.isInitialModeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
        // The group must hold at least one mode declaration. The list must be non-null, since
        // size() is called on it directly. For an empty group the report carries the expected
        // minimum "1" and the actual count "0", both as strings.
        if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }
    @Override
    public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
        if (modeDeclarationGroupPrototype.isTypeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
        // Both ends of the mapping are checked separately, so a mapping missing both groups yields
        // two entries.
        if (modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
        if (modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
        if (modeRequestTypeMap.isModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
        if (modeRequestTypeMap.isImplementationDataTypeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }
    @Override
    public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
        if (modeErrorBehavior.isErrorReactionPolicyValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
    }
    @Override
    public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
        // Exited and entered modes are validated independently. Nothing here compares them to each
        // other or to the group's declarations.
        if (modeTransition.isExitedModeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
        if (modeTransition.isEnteredModeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }
    @Override
    public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
        if (swcBswRunnableMapping.isSwcRunnableValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        if (swcBswRunnableMapping.isBswEntityValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }
    @Override
    public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
        if (swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        // The SWC side uses RA7 while the BSW side uses RA1, so the two ends of this mapping
        // report different failure kinds.
        if (swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }
    @Override
    public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
        // Three independent reference checks, each able to add its own entry to the status.
        if (swcBswSynchronizedTrigger.isBswTriggerValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        if (swcBswSynchronizedTrigger.isTargetTriggerValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        if (swcBswSynchronizedTrigger.isContextPPortValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }
    @Override
    public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
        if (swcBswMapping.isSwcBehaviorValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
        if (swcBswMapping.isBswBehaviorValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }
    /**
     * No checks for implementation data type elements or implementation data types in this
     * verifier.
     */
    @Override
    public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {

    }
    @Override
    public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {

    }
    @Override
    public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
        // Target and context are checked separately, so one instance ref can add two entries to
        // the status.
        if (implementationElementInParameterInstanceRef.isTargetValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        if (implementationElementInParameterInstanceRef.isContextValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }
    @Override
    public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
        // The short label uses AA3 while both location references use RA1. One group can add up to
        // three entries to the status.
        if (mcParameterElementGroup.isShortLabelValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        if (mcParameterElementGroup.isRomLocationValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        if (mcParameterElementGroup.isRamLocationValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }
    /**
     * No checks for this element type.
     */
    @Override
    public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {

    }
    @Override
    public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
        // Category and short label are both AA3 checks and are reported independently.
        if (mcSwEmulationMethodSupport.isCategoryValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
        if (mcSwEmulationMethodSupport.isShortLabelValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }
    /**
     * No checks for data instances, role based assignments, functions or function data ref sets in
     * this verifier.
     */
    @Override
    public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {

    }
    @Override
    public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
        // Both lists must be non-null, since size() is called on them directly. Each list needs at
        // least one entry. With no variable accesses and two RTE events, only the first check
        // fires, reporting "1" expected and "0" found.
        if (mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
        // This check is independent of the variable access check, so empty lists on both sides
        // give two entries in the status.
        if (mcDataAccessDetails.getRteEvents().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
    }
    @Override
    public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {

    }
    @Override
    public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {

    }
    @Override
    public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {

    }

}
