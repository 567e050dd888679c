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
 * Verifies model elements and reports each failed check to the given status.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

	/**
	 * performs verification for the class AbstractRuleBasedValueSpecification
	 * @param abstractRuleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ApplicationRuleBasedValueSpecification
	 * @param applicationRuleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
		// [category|ApplicationRuleBasedValueSpecification]
		if( !applicationRuleBasedValueSpecification.isCategoryValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
	}
	
	/**
	 * performs verification for the class RuleBasedValueCont
	 * @param ruleBasedValueCont
	 * @param status
	 */	
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		// [ruleBasedValues|RuleBasedValueCont]
		if( !ruleBasedValueCont.isRuleBasedValuesValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
	}
	
	/**
	 * performs verification for the class RuleBasedValueSpecification
	 * @param ruleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		// [rule|RuleBasedValueSpecification]
		if( !ruleBasedValueSpecification.isRuleValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		// [arguments|RuleBasedValueSpecification]
		if( !ruleBasedValueSpecification.isArgumentsValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
	}
	
	/**
	 * performs verification for the class RuleArguments
	 * @param ruleArguments
	 * @param status
	 */	
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class NumericalOrText
	 * @param numericalOrText
	 * @param status
	 */	
	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class RuleBasedAxisCont
	 * @param ruleBasedAxisCont
	 * @param status
	 */	
	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		// [category|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isCategoryValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// [swAxisIndex|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isSwAxisIndexValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// [swArraysize|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isSwArraysizeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// [ruleBasedValues|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isRuleBasedValuesValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
	}
	
	/**
	 * performs verification for the class NumericalRuleBasedValueSpecification
	 * @param numericalRuleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		// [ruleBasedValues|NumericalRuleBasedValueSpecification]
		if( !numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
	}
	
	/**
	 * performs verification for the class ModeDeclaration
	 * @param modeDeclaration
	 * @param status
	 */	
	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ModeDeclarationGroup
	 * @param modeDeclarationGroup
	 * @param status
	 */	
	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// [initialMode|ModeDeclarationGroup]
		if( !modeDeclarationGroup.isInitialModeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		// [modeDeclaration|ModeDeclarationGroup]
		if( modeDeclarationGroup.getModeDeclarations().size()<1 && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
	}
	
	/**
	 * performs verification for the class ModeDeclarationGroupPrototype
	 * @param modeDeclarationGroupPrototype
	 * @param status
	 */	
	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// [type|ModeDeclarationGroupPrototype]
		if( !modeDeclarationGroupPrototype.isTypeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
	}
	
	/**
	 * performs verification for the class ModeDeclarationGroupPrototypeMapping
	 * @param modeDeclarationGroupPrototypeMapping
	 * @param status
	 */	
	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// [firstModeGroup|ModeDeclarationGroupPrototypeMapping]
		if( !modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		// [secondModeGroup|ModeDeclarationGroupPrototypeMapping]
		if( !modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
	}
	
	/**
	 * performs verification for the class ModeRequestTypeMap
	 * @param modeRequestTypeMap
	 * @param status
	 */	
	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// [modeGroup|ModeRequestTypeMap]
		if( !modeRequestTypeMap.isModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		// [implementationDataType|ModeRequestTypeMap]
		if( !modeRequestTypeMap.isImplementationDataTypeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
	}
	
	/**
	 * performs verification for the class ModeErrorBehavior
	 * @param modeErrorBehavior
	 * @param status
	 */	
	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		// [errorReactionPolicy|ModeErrorBehavior]
		if( !modeErrorBehavior.isErrorReactionPolicyValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
	}
	
	/**
	 * performs verification for the class ModeTransition
	 * @param modeTransition
	 * @param status
	 */	
	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// [exitedMode|ModeTransition]
		if( !modeTransition.isExitedModeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		// [enteredMode|ModeTransition]
		if( !modeTransition.isEnteredModeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
	}
	
	/**
	 * performs verification for the class SwcBswRunnableMapping
	 * @param swcBswRunnableMapping
	 * @param status
	 */	
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// [swcRunnable|SwcBswRunnableMapping]
		if( !swcBswRunnableMapping.isSwcRunnableValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		// [bswEntity|SwcBswRunnableMapping]
		if( !swcBswRunnableMapping.isBswEntityValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
	}
	
	/**
	 * performs verification for the class SwcBswSynchronizedModeGroupPrototype
	 * @param swcBswSynchronizedModeGroupPrototype
	 * @param status
	 */	
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
		// [bswModeGroup|SwcBswSynchronizedModeGroupPrototype]
		if( !swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		// [swcModeGroup|SwcBswSynchronizedModeGroupPrototype]
		if( !swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
	}
	
	/**
	 * performs verification for the class SwcBswSynchronizedTrigger
	 * @param swcBswSynchronizedTrigger
	 * @param status
	 */	
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
		// [bswTrigger|SwcBswSynchronizedTrigger]
		if( !swcBswSynchronizedTrigger.isBswTriggerValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		// [targetTrigger|SwcBswSynchronizedTrigger]
		if( !swcBswSynchronizedTrigger.isTargetTriggerValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		// [contextPPort|SwcBswSynchronizedTrigger]
		if( !swcBswSynchronizedTrigger.isContextPPortValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
	}
	
	/**
	 * performs verification for the class SwcBswMapping
	 * @param swcBswMapping
	 * @param status
	 */	
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		// [swcBehavior|SwcBswMapping]
		if( !swcBswMapping.isSwcBehaviorValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		// [bswBehavior|SwcBswMapping]
		if( !swcBswMapping.isBswBehaviorValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
	}
	
	/**
	 * performs verification for the class ImplementationDataTypeElement
	 * @param implementationDataTypeElement
	 * @param status
	 */	
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ImplementationDataType
	 * @param implementationDataType
	 * @param status
	 */	
	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ImplementationElementInParameterInstanceRef
	 * @param implementationElementInParameterInstanceRef
	 * @param status
	 */	
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
		// [target|ImplementationElementInParameterInstanceRef]
		if( !implementationElementInParameterInstanceRef.isTargetValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		// [context|ImplementationElementInParameterInstanceRef]
		if( !implementationElementInParameterInstanceRef.isContextValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
	}
	
	/**
	 * performs verification for the class McParameterElementGroup
	 * @param mcParameterElementGroup
	 * @param status
	 */	
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
		// [shortLabel|McParameterElementGroup]
		if( !mcParameterElementGroup.isShortLabelValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		// [romLocation|McParameterElementGroup]
		if( !mcParameterElementGroup.isRomLocationValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		// [ramLocation|McParameterElementGroup]
		if( !mcParameterElementGroup.isRamLocationValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
	}
	
	/**
	 * performs verification for the class McSupportData
	 * @param mcSupportData
	 * @param status
	 */	
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McSwEmulationMethodSupport
	 * @param mcSwEmulationMethodSupport
	 * @param status
	 */	
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		// [category|McSwEmulationMethodSupport]
		if( !mcSwEmulationMethodSupport.isCategoryValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		// [shortLabel|McSwEmulationMethodSupport]
		if( !mcSwEmulationMethodSupport.isShortLabelValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
	}
	
	/**
	 * performs verification for the class McDataInstance
	 * @param mcDataInstance
	 * @param status
	 */	
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McDataAccessDetails
	 * @param mcDataAccessDetails
	 * @param status
	 */	
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		// [variableAccess|McDataAccessDetails]
		if( mcDataAccessDetails.getVariableAccesss().size()<1 && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		// [rteEvent|McDataAccessDetails]
		if( mcDataAccessDetails.getRteEvents().size()<1 && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
	}
	
	/**
	 * performs verification for the class RoleBasedMcDataAssignment
	 * @param roleBasedMcDataAssignment
	 * @param status
	 */	
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McFunction
	 * @param mcFunction
	 * @param status
	 */	
	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McFunctionDataRefSet
	 * @param mcFunctionDataRefSet
	 * @param status
	 */	
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	
	}
	
}
