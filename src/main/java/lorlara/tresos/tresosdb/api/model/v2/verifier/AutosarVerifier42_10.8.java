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

// Verification overrides for text, rule-based, mode, SWC/BSW mapping, and
// measurement and calibration elements. Each override reports failed checks
// to the operation status.
public class AutosarVerifier42_10 extends AbstractVerifier {

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status. The element must
		// therefore be non-null even when no status is wanted, and the getter runs in either case.
		// With a null status every check in this class is a silent no-op.
		if(!textValueSpecification.isValueValid() && status != null) {
			// The attribute and element names are string literals, not derived from the interface.
			// Renaming a getter or an interface leaves the reported text unchanged, so the two
			// must be kept in step by hand. The path lookup runs only when a failure is actually
			// reported.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
		}
	}
	/**
	 * Overrides with an empty body never add entries to the status for their element type from
	 * this class, whatever the status argument is.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
		//no checks here
	}
	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
		if(!applicationRuleBasedValueSpecification.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
		}
	}
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		if(!ruleBasedValueCont.isRuleBasedValuesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
		}
	}
	
	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		if(!ruleBasedValueSpecification.isRuleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
		// This check runs even when the rule itself failed, so one specification can add two
		// entries, rule first and arguments second.
		if(!ruleBasedValueSpecification.isArgumentsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
	}
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
		//no checks here
	}
	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
		//no checks here
	}
	/**
	 * All four checks run without early exit. Entries are added in the order category, axis index,
	 * array size, rule-based values, so one container can add up to four entries in one call.
	 */
	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		if(!ruleBasedAxisCont.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if(!ruleBasedAxisCont.isSwAxisIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		// Array size and rule-based values report under a different status code than the category
		// and axis index above. Keep each code paired with its attribute when reordering or adding
		// checks.
		if(!ruleBasedAxisCont.isSwArraysizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if(!ruleBasedAxisCont.isRuleBasedValuesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
	}
	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		if(!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
		}
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The initial mode and the declaration count are checked separately. A group with no
		// declarations whose initial mode is also invalid adds two entries.
		if(!modeDeclarationGroup.isInitialModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		}
		// An empty group fails this check. The report carries the required minimum and the actual
		// count as strings, so an empty list reports "1" and "0". The list is read a second time
		// for the count, so the two reads must see the same contents or the message will
		// contradict the test.
		if(modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), 
					Integer.toString(1), Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// The prototype's type is its only checked attribute. A failure adds exactly one entry.
		if(!modeDeclarationGroupPrototype.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// Both mode group references of the mapping are checked, first then second, each adding
		// its own entry on failure.
		if(!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
		if(!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// The mode group and the implementation data type are checked separately, so a map can add
		// two entries.
		if(!modeRequestTypeMap.isModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
		if(!modeRequestTypeMap.isImplementationDataTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		if(!modeErrorBehavior.isErrorReactionPolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
		}
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// Exited and entered modes are checked independently. A transition with both references
		// invalid adds two entries, exited first.
		if(!modeTransition.isExitedModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
		if(!modeTransition.isEnteredModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
	}

	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// Runnable and BSW entity references are checked independently and can both fail in one
		// call.
		if(!swcBswRunnableMapping.isSwcRunnableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
		if(!swcBswRunnableMapping.isBswEntityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
		if(!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
		// The SWC mode group reports under a different status code than the BSW mode group checked
		// just above, so the two are not interchangeable when editing.
		if(!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
		// Each of the three trigger references is checked on its own and adds its own entry. A
		// trigger with all three invalid therefore adds three entries in the order shown.
		if(!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if(!swcBswSynchronizedTrigger.isTargetTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if(!swcBswSynchronizedTrigger.isContextPPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		// SWC and BSW behavior references are checked independently, each reporting its own entry.
		if(!swcBswMapping.isSwcBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
		if(!swcBswMapping.isBswBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}

	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
		// Target and context are checked separately. The long argument lists are only wrapped
		// across lines; the calls have the same shape as the others.
		if(!implementationElementInParameterInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
		if(!implementationElementInParameterInstanceRef.isContextValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}

	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
		// The short label uses a different status code than the ROM and RAM locations below it.
		// Each attribute keeps its own code.
		if(!mcParameterElementGroup.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if(!mcParameterElementGroup.isRomLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if(!mcParameterElementGroup.isRamLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}

	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData,APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		// Category and short label are both checked with the same status code. A method support
		// with both invalid adds two entries.
		if(!mcSwEmulationMethodSupport.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if(!mcSwEmulationMethodSupport.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}

	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		// Both lists must hold at least one entry, and they are checked independently. Details
		// with no variable access and no RTE event add two entries, each reporting "1" expected
		// and "0" found.
		if(mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), 
					Integer.toString(1), Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		if(mcDataAccessDetails.getRteEvents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), 
					Integer.toString(1), Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
		//no checks here
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
		//no checks here
	}
}
