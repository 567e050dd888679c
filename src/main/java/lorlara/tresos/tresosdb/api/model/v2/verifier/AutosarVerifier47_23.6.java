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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Checks that some attributes of selected model types are valid and reports each failure into the
 * caller's APIOperationStatus. Types whose verify method is empty are accepted here without any
 * report. Nothing is thrown for invalid input, and no check depends on the outcome of another.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

	/**
	 * Verify method for {@link IExecutionTime} objects.
	 * @see AbstractVerifier#verifyExecutionTime(IExecutionTime executionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime,
			APIOperationStatus status) {

		// The validity getter is evaluated before the null test on status, so it runs even when no
		// status is collected. A null status therefore only drops the finding; a null
		// executionTime still throws when the getter is called. Every check in this class follows
		// the same pattern.
		if((!executionTime.isHardwareConfigurationValid()) && (status != null)) {
			// The three arguments are always the attribute name, the element's class name and the
			// path of its nearest identifiable. Each failed check adds exactly one entry with that
			// triple. For example, an ExecutionTime with both attributes invalid produces two RA7
			// entries: "hardwareConfiguration" first, then "softwareContext".
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("hardwareConfiguration","ExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}

		// This check is independent of the one above and has no early return. A failure in
		// hardwareConfiguration still lets softwareContext be checked and reported.
		if((!executionTime.isSoftwareContextValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("softwareContext","ExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
	}


	/**
	 * Verify method for {@link IMemorySectionLocation} objects.
	 * @see AbstractVerifier#verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation,
			APIOperationStatus status) {

		// This is the only check for this type, and it reports RA1 rather than the RA7 used by the
		// execution time checks above.
		if((!memorySectionLocation.isSoftwareMemorySectionValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("softwareMemorySection","MemorySectionLocation",
		      getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
		}
	}


	/**
	 * Verify method for {@link IMeasuredExecutionTime} objects.
	 * @see AbstractVerifier#verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime,
			APIOperationStatus status) {

		// The nominal, minimum and maximum times are each checked only for their own validity. No
		// relation between the three values is compared here, so a minimum above the maximum is
		// not reported by this method.
		if((!measuredExecutionTime.isNominalExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("nominalExecutionTime","MeasuredExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}

		if((!measuredExecutionTime.isMinimumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("minimumExecutionTime","MeasuredExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}

		if((!measuredExecutionTime.isMaximumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("maximumExecutionTime","MeasuredExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
	}


	/**
	 * Verify method for {@link IRoughEstimateOfExecutionTime} objects.
	 * @see AbstractVerifier#verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			APIOperationStatus status) {

		// additionalInformation reports AA3, while estimatedExecutionTime below reports RA7. The
		// two codes differ even though both belong to the same element.
		if((!roughEstimateOfExecutionTime.isAdditionalInformationValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
		      ("additionalInformation","RoughEstimateOfExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}

		if((!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("estimatedExecutionTime","RoughEstimateOfExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
	}


	/**
	 * Verify method for {@link ISimulatedExecutionTime} objects.
	 * @see AbstractVerifier#verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime,
			APIOperationStatus status) {

		// Same three attributes as in verifyMeasuredExecutionTime, but checked in the order
		// maximum, nominal, minimum. The entries are added in this order.
		if((!simulatedExecutionTime.isMaximumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("maximumExecutionTime","SimulatedExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}

		if((!simulatedExecutionTime.isNominalExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("nominalExecutionTime","SimulatedExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}

		if((!simulatedExecutionTime.isMinimumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("minimumExecutionTime","SimulatedExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
	}



	/**
	 * This and the following empty overrides leave the status untouched and never touch their
	 * arguments. A null argument is therefore accepted here without error.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {}

	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {}

	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {}

	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {}

	@Override
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {}

	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {}

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {}

	@Override
	public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {}

	/**
	 * The base type, data definition properties and their related property types below are
	 * accepted here without checks.
	 */
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {}

	/**
	 * None of the value specification variants, including the rule based ones, report anything
	 * from this class.
	 */
	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {}

	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {}

	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {}

	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {}

	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {}



	/**
	 * Verify method for {@link IModeDeclarationGroupPrototype} objects.
	 * @see AbstractVerifier#verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
			APIOperationStatus status) {

		// Only the type attribute is checked for this element, and a failure reports RA1.
		if((!modeDeclarationGroupPrototype.isTypeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("type","ModeDeclarationGroupPrototype",
		      getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
		}
	}


	/**
	 * The mode group prototype mapping, request type map, error behavior and transition add no
	 * findings here. Only verifyModeDeclarationGroupPrototype reports for the mode declaration
	 * types.
	 */
	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {}



	/**
	 * Verify method for {@link ISwcBswRunnableMapping} objects.
	 * @see AbstractVerifier#verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
			APIOperationStatus status) {

		// Both references of the runnable mapping report RA1. swcRunnable is added before
		// bswEntity when both fail.
		if((!swcBswRunnableMapping.isSwcRunnableValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("swcRunnable","SwcBswRunnableMapping",
		      getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}

		if((!swcBswRunnableMapping.isBswEntityValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("bswEntity","SwcBswRunnableMapping",
		      getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}



	/**
	 * Verify method for {@link ISwcBswSynchronizedModeGroupPrototype} objects.
	 * @see AbstractVerifier#verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			APIOperationStatus status) {

		if((!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("bswModeGroup","SwcBswSynchronizedModeGroupPrototype",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}

		// Unlike bswModeGroup above, this attribute reports RA7 rather than RA1. The code is
		// chosen per attribute, not per element type, so keep each code with its attribute when
		// checks are copied or reordered.
		if((!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("swcModeGroup","SwcBswSynchronizedModeGroupPrototype",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}



	/**
	 * Verify method for {@link ISwcBswSynchronizedTrigger} objects.
	 * @see AbstractVerifier#verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus status) {

		if((!swcBswSynchronizedTrigger.isBswTriggerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("bswTrigger","SwcBswSynchronizedTrigger",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}

		// Mirrors the mode group case: bswTrigger reports RA1 and swcTrigger reports RA7. If both
		// are invalid, the RA1 entry is added before the RA7 one.
		if((!swcBswSynchronizedTrigger.isSwcTriggerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("swcTrigger","SwcBswSynchronizedTrigger",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}


	/**
	 * Verifying the mapping itself reports nothing. Only its runnable mappings, synchronized mode
	 * groups and synchronized triggers are checked, by the methods above.
	 */
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {}

	/**
	 * Implementation data types and their elements add no findings. Only the parameter instance
	 * reference above is checked in this group.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {}



	/**
	 * Verify method for {@link IImplementationElementInParameterInstanceRef} objects.
	 * @see AbstractVerifier#verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus status) {

		// Both context and target report RA1. The two checks are independent, so an invalid
		// context does not suppress the target check.
		if((!implementationElementInParameterInstanceRef.isContextValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("context","ImplementationElementInParameterInstanceRef",
		      getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}

		if((!implementationElementInParameterInstanceRef.isTargetValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("target","ImplementationElementInParameterInstanceRef",
		      getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}



	/**
	 * Verify method for {@link IMcParameterElementGroup} objects.
	 * @see AbstractVerifier#verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus status) {

		// shortLabel reports AA3, while the two location checks below report RA1. If all three are
		// invalid, three entries are added, in the order shortLabel, romLocation, ramLocation.
		if((!mcParameterElementGroup.isShortLabelValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
		      ("shortLabel","McParameterElementGroup",
		      getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if((!mcParameterElementGroup.isRomLocationValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("romLocation","McParameterElementGroup",
		      getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if((!mcParameterElementGroup.isRamLocationValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("ramLocation","McParameterElementGroup",
		      getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}


	/**
	 * The support data element adds no findings. Only verifyMcParameterElementGroup reports for
	 * the measurement and calibration types.
	 */
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {}
}
