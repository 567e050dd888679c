package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;

/**
 * Verifier whose overrides each check one model type. A failed check never throws. It adds one
 * TresosDBAPIOperationStatus entry to the given status, naming the property, the owning class and
 * the nearest identifiable element's class and path.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
		// The roughEstimateOfExecutionTime argument must not be null, because it is dereferenced
		// before the status is looked at. Both checks always run with no early return, so one
		// object can add two entries in the order shown.
		if (!roughEstimateOfExecutionTime.isAdditionalInformationValid()) {
			// A null status suppresses reporting only. The validity getter has already been
			// called, and the path lookup is skipped. With a null status the method has no visible
			// result beyond what the getters do.
			if ( status != null ) {
				// The property and class names are plain string literals, not taken from the
				// getters. Renaming a model property does not change the text reported here.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
			}
		}
		if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
			}
		}
		
	}

	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
		// The maximum, nominal and minimum checks are independent. An object failing all three
		// adds three RA7 entries, always in this order. No relation between the three values is
		// checked here.
		if (!simulatedExecutionTime.isMaximumExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
			}
		}
		if (!simulatedExecutionTime.isNominalExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
			}
		}
		if (!simulatedExecutionTime.isMinimumExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
			}
		}
		
	}

	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
		
	}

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

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
		// Both SwTextProps checks always run. A failure in arraySizeSemantics does not stop the
		// swMaxTextSize check, so both entries can be added.
		if (!swTextProps.isArraySizeSemanticsValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
			}
		}
		if (!swTextProps.isSwMaxTextSizeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
			}
		}
		
	}

	@Override
	public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
		
	}

	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
		// Only category is checked for an ApplicationValueSpecification. A failure adds one AA3
		// entry.
		if (!applicationValueSpecification.isCategoryValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
		
	}

	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
		// The element list must hold at least one entry. For an empty list the report carries the
		// minimum "1" and the actual size as text, so the last two arguments are "1" and "0".
		// getElements() is dereferenced directly, so it must not return null.
		if (arrayValueSpecification.getElements().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
			}
		}
		
	}

	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
		// Only the constant property is checked for a ConstantReference. A failure adds one RA1
		// entry.
		if (!constantReference.isConstantValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
			}
		}
		
	}

	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
		// Only valueSpec is checked for a ConstantSpecification. The value specification it holds
		// is not verified from this method.
		if (!constantSpecification.isValueSpecValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
			}
		}
		
	}

	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
		// The applConstant and implConstant checks are independent and both use RA1. A mapping
		// with neither set adds two entries, applConstant first.
		if (!constantSpecificationMapping.isApplConstantValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
		if (!constantSpecificationMapping.isImplConstantValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
		
	}

	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
		// At least one mapping is required. An empty set is reported with minimum "1" and actual
		// "0". getMappings() must not return null, since its size is read directly.
		if (constantSpecificationMappingSet.getMappings().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
			}
		}
		
	}

	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
		// The numerical value is checked through isValueValid alone. No range or format test is
		// made here.
		if (!numericalValueSpecification.isValueValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
		// At least one field is required. An empty record is reported with minimum "1" and actual
		// "0". getFields() must not return null.
		if (recordValueSpecification.getFields().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
			}
		}
		
	}

	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
		
	}

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
		// The text value is checked through isValueValid alone. The string content is not
		// inspected here.
		if (!textValueSpecification.isValueValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
		
	}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
		// Only category is checked for an ApplicationRuleBasedValueSpecification. A failure adds
		// one AA3 entry.
		if (!applicationRuleBasedValueSpecification.isCategoryValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		// Only the validity flag of ruleBasedValues is checked here. Its contents are not walked
		// by this method.
		if (!ruleBasedValueCont.isRuleBasedValuesValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
			}
		}
		
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		// rule and arguments are reported under different codes, AA3 and RA7. Both can be added
		// for one specification.
		if (!ruleBasedValueSpecification.isRuleValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
			}
		}
		if (!ruleBasedValueSpecification.isArgumentsValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
		
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
		
	}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		// Four independent checks run in a fixed order: category, swAxisIndex, swArraysize,
		// ruleBasedValues. The first two report AA3 and the last two RA7. One axis can add up to
		// four entries.
		if (!ruleBasedAxisCont.isCategoryValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		if (!ruleBasedAxisCont.isSwAxisIndexValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		if (!ruleBasedAxisCont.isSwArraysizeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		if (!ruleBasedAxisCont.isRuleBasedValuesValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		// Only ruleBasedValues is checked for a NumericalRuleBasedValueSpecification. A failure
		// adds one RA7 entry.
		if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The initialMode check runs before the count check and does not depend on it. A group
		// with no declarations and an invalid initialMode adds two entries.
		if (!modeDeclarationGroup.isInitialModeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
			}
		}
		// This is the same at-least-one bound as the other count checks, but it is reported
		// through RA11A rather than RA9A. The argument order is unchanged: property, class, path,
		// minimum, actual size. getModeDeclarations() must not return null.
		if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
			}
		}
		
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// Only type is checked for a ModeDeclarationGroupPrototype. A failure adds one RA1 entry.
		if (!modeDeclarationGroupPrototype.isTypeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
			}
		}
		
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// The first and second mode groups are checked separately. A mapping missing both adds two
		// RA1 entries, first before second.
		if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
		if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
		
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// modeGroup and implementationDataType are checked independently. Both failures are
		// reported, modeGroup first.
		if (!modeRequestTypeMap.isModeGroupValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
		if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
		
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		// Only errorReactionPolicy is checked for a ModeErrorBehavior, and a failure adds an AA3
		// entry.
		if (!modeErrorBehavior.isErrorReactionPolicyValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
			}
		}
		
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// exitedMode and enteredMode are checked separately, exitedMode first. A transition
		// missing both adds two RA1 entries.
		if (!modeTransition.isExitedModeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
			}
		}
		if (!modeTransition.isEnteredModeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
			}
		}
		
	}

}
