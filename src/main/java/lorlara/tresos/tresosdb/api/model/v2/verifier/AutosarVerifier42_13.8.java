package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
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
 * Verifier for one model schema revision. Each method reads validity flags or list sizes from one
 * element and appends one status entry per failed check. A null element throws
 * NullPointerException on the first flag read, before any entry is added.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * Checks within a method are independent, so every failure is reported rather than only the
	 * first. Entries are appended in source order, so reordering the checks changes the order of
	 * the report.
	 */
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		if (!ruleBasedValueCont.isRuleBasedValuesValid()) {
			// With a null status the check still runs but its result is dropped. The path lookup
			// is skipped too, since the argument is only evaluated after the null test.
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
		}
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		// Both checks always run, so a specification with a bad rule and bad arguments yields two
		// entries, AA3 for rule first and then RA7 for arguments.
		if (!ruleBasedValueSpecification.isRuleValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
		if (!ruleBasedValueSpecification.isArgumentsValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
	}

	/**
	 * No constraints are checked for rule arguments, and the status is left unchanged.
	 */
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
	}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		// An axis container failing everything produces four entries, in the order category,
		// swAxisIndex, swArraysize, ruleBasedValues.
		if (!ruleBasedAxisCont.isCategoryValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if (!ruleBasedAxisCont.isSwAxisIndexValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if (!ruleBasedAxisCont.isSwArraysizeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if (!ruleBasedAxisCont.isRuleBasedValuesValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
		}
	}

	/**
	 * No constraints are checked for a single mode declaration, and the status is left unchanged.
	 */
	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The initial mode is checked before the declaration count, so a group lacking both
		// reports initialMode first.
		if (!modeDeclarationGroup.isInitialModeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		}
		// At least one mode declaration is required. An empty list fails, any positive count
		// passes, and no upper bound is checked.
		if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
			// The last two arguments are the required minimum and the actual count as text, so an
			// empty group reports "1" and "0". The size is read again here, so the reported count
			// is whatever the list holds at this point.
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1",Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		if (!modeDeclarationGroupPrototype.isTypeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// Both ends of the mapping are checked separately, so a mapping broken on both sides
		// yields two RA1 entries.
		if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
		if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// The mode group and the implementation data type are checked independently, and both use
		// RA1.
		if (!modeRequestTypeMap.isModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
		if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		if (!modeErrorBehavior.isErrorReactionPolicyValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
		}
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// exitedMode is checked before enteredMode, so a transition invalid at both ends reports
		// them in that order.
		if (!modeTransition.isExitedModeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
		if (!modeTransition.isEnteredModeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
	}

	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// The runnable side and the entity side are each checked, so one bad mapping can
		// contribute two entries.
		if (!swcBswRunnableMapping.isSwcRunnableValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
		if (!swcBswRunnableMapping.isBswEntityValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
		// The two sides use different codes, RA1 for bswModeGroup and RA7 for swcModeGroup, so a
		// caller filtering by one code will not see both.
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
		// The three references are checked in the order bswTrigger, targetTrigger, contextPPort,
		// each with RA1.
		if (!swcBswSynchronizedTrigger.isBswTriggerValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if (!swcBswSynchronizedTrigger.isTargetTriggerValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if (!swcBswSynchronizedTrigger.isContextPPortValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		// The behavior on each side is checked independently, so both can be reported for the same
		// mapping.
		if (!swcBswMapping.isSwcBehaviorValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
		if (!swcBswMapping.isBswBehaviorValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}

	/**
	 * No constraints are checked for implementation data type elements or data types, and the
	 * status is left unchanged.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
		// Target and context are checked independently, and both use RA1.
		if (!implementationElementInParameterInstanceRef.isTargetValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
		if (!implementationElementInParameterInstanceRef.isContextValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}

	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
		// shortLabel uses AA3 while the two location references use RA1, so the three failures
		// arrive under two codes.
		if (!mcParameterElementGroup.isShortLabelValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRomLocationValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRamLocationValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}

	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	}

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		// Both checks use AA3, and category is reported before shortLabel.
		if (!mcSwEmulationMethodSupport.isCategoryValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if (!mcSwEmulationMethodSupport.isShortLabelValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}

	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		// The same minimum-of-one rule applies separately to variableAccess and rteEvent. Details
		// with neither list filled get two RA9A entries, each carrying "1" and "0".
		if (mcDataAccessDetails.getVariableAccesss().size() < 1) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		// This check runs even when the variable access check has already failed.
		if (mcDataAccessDetails.getRteEvents().size() < 1) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	/**
	 * No constraints are checked for role assignments, functions or their data reference sets, and
	 * the status is left unchanged.
	 */
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}

	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
		// All three parts of the instance reference use RA1. They are reported in the order
		// contextAtomicComponent, contextRootComposition, targetRteEvent.
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

}
