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
 * Verifier for the model elements named in its method signatures. Each method only reads the
 * element's validity predicates and appends one status entry per failed predicate. It never throws
 * on a failed check and never stops early, so one element can add several entries. Entries are
 * appended in the order the checks appear.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

	/**
	 * A null operationStatus makes every method here silent: the predicates are still evaluated,
	 * but no failure is recorded and nothing signals it to the caller.
	 */
	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus operationStatus) {
		if(!textValueSpecification.isValueValid()) {
			// The first string is the attribute name and the second the element class name as it
			// appears in the message. The element's location comes from
			// getNearestIdentifiableClassNameAndAsPath. Changing either literal changes the
			// reported text, not the check itself.
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification))); }
		}
	}

	/**
	 * No checks are made for this type, so such an element never adds a status here.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus operationStatus) {
	}

	/**
	 * Only the category predicate is checked. What counts as valid is decided by the element
	 * itself.
	 */
	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus operationStatus) {
		if(!applicationRuleBasedValueSpecification.isCategoryValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification))); }
		}
	}

	/**
	 * The container is reported through RA7 rather than AA3. The factory used is fixed per
	 * attribute, and reusing another one changes the reported failure kind.
	 */
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus operationStatus) {
		if(!ruleBasedValueCont.isRuleBasedValuesValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont))); }
		}
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus operationStatus) {
		if(!ruleBasedValueSpecification.isRuleValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification))); }
		}
		if(!ruleBasedValueSpecification.isArgumentsValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification))); }
		}
	}

	/**
	 * The empty overrides below leave their element types unchecked by this verifier.
	 */
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus operationStatus) {
	}

	/**
	 * Four independent checks. A single axis container can add up to four entries, in the order
	 * category, swAxisIndex, swArraysize, ruleBasedValues.
	 */
	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus operationStatus) {
		if(!ruleBasedAxisCont.isCategoryValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
		if(!ruleBasedAxisCont.isSwAxisIndexValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
		if(!ruleBasedAxisCont.isSwArraysizeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
		if(!ruleBasedAxisCont.isRuleBasedValuesValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus operationStatus) {
		if(!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification))); }
		}
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus operationStatus) {
	}

	/**
	 * The initial mode is checked before the declaration list, and both can fail on the same
	 * group.
	 */
	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus operationStatus) {
		if(!modeDeclarationGroup.isInitialModeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup))); }
		}
		// An empty declaration list fails. Any list with one or more entries passes this check
		// regardless of content. RA11A also takes the required minimum "1" and the list size
		// re-read at report time, both as strings.
		if(modeDeclarationGroup.getModeDeclarations().size() < 1) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size()))); }
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus operationStatus) {
		if(!modeDeclarationGroupPrototype.isTypeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype))); }
		}
	}

	/**
	 * The two mode group references are checked separately, so a mapping with both invalid adds
	 * two entries.
	 */
	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus operationStatus) {
		if(!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping))); }
		}
		if(!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping))); }
		}
	}

	/**
	 * The mode group and implementation data type references are checked independently of each
	 * other.
	 */
	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus operationStatus) {
		if(!modeRequestTypeMap.isModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap))); }
		}
		if(!modeRequestTypeMap.isImplementationDataTypeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap))); }
		}
	}

	/**
	 * Only the error reaction policy is checked.
	 */
	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus operationStatus) {
		if(!modeErrorBehavior.isErrorReactionPolicyValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior))); }
		}
	}

	/**
	 * Exited and entered modes are each reported on their own; the order is exited first.
	 */
	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus operationStatus) {
		if(!modeTransition.isExitedModeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition))); }
		}
		if(!modeTransition.isEnteredModeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition))); }
		}
	}

	/**
	 * Both ends of the runnable mapping are checked independently.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus operationStatus) {
		if(!swcBswRunnableMapping.isSwcRunnableValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping))); }
		}
		if(!swcBswRunnableMapping.isBswEntityValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping))); }
		}
	}

	/**
	 * The BSW side is reported through RA1 and the SWC side through RA7. Keep that pairing if the
	 * checks are reordered or extended.
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus operationStatus) {
		if(!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype))); }
		}
		if(!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype))); }
		}
	}

	/**
	 * Three independent reference checks; a trigger can add up to three entries.
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus operationStatus) {
		if(!swcBswSynchronizedTrigger.isBswTriggerValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger))); }
		}
		if(!swcBswSynchronizedTrigger.isTargetTriggerValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger))); }
		}
		if(!swcBswSynchronizedTrigger.isContextPPortValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger))); }
		}
	}

	/**
	 * Both behaviors are checked separately, so a mapping with neither valid adds two entries.
	 */
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus operationStatus) {
		if(!swcBswMapping.isSwcBehaviorValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping))); }
		}
		if(!swcBswMapping.isBswBehaviorValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping))); }
		}
	}

	/**
	 * No checks are made for implementation data types or their elements.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus operationStatus) {
	}

	/**
	 * Target and context are checked independently, target first.
	 */
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus operationStatus) {
		if(!implementationElementInParameterInstanceRef.isTargetValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef))); }
		}
		if(!implementationElementInParameterInstanceRef.isContextValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef))); }
		}
	}

	/**
	 * The short label goes through AA3, while the ROM and RAM locations go through RA1. Each
	 * failure adds its own entry.
	 */
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus operationStatus) {
		if(!mcParameterElementGroup.isShortLabelValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup))); }
		}
		if(!mcParameterElementGroup.isRomLocationValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup))); }
		}
		if(!mcParameterElementGroup.isRamLocationValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup))); }
		}
	}

	/**
	 * Support data itself is not checked here.
	 */
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus operationStatus) {
	}

	/**
	 * Category and short label are both checked and both may be reported for one element.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus operationStatus) {
		if(!mcSwEmulationMethodSupport.isCategoryValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport))); }
		}
		if(!mcSwEmulationMethodSupport.isShortLabelValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport))); }
		}
	}

	/**
	 * Data instances are not checked here.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus operationStatus) {
	}

	/**
	 * Each list must hold at least one entry. They are checked independently, so an element with
	 * both lists empty adds two entries. RA9A gets the minimum "1" and the current size as
	 * strings. The accessor name getVariableAccesss is used as it stands.
	 */
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus operationStatus) {
		if(mcDataAccessDetails.getVariableAccesss().size() < 1) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size()))); }
		}
		if(mcDataAccessDetails.getRteEvents().size() < 1) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size()))); }
		}
	}

	/**
	 * The remaining types below are not checked by this verifier.
	 */
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus operationStatus) {
	}

}
