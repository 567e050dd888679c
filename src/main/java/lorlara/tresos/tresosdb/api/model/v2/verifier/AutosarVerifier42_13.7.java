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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;

/**
 * Each method reads an element's validity flags and adds one entry to the status for every flag
 * that is false. A failed check neither throws nor returns early, so one element can add several
 * entries, in the order the checks appear. A null status means nothing is recorded anywhere.
 */
public class AutosarVerifier42_13 extends
			AbstractVerifier {

	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext,
			APIOperationStatus status) {

		// The validity getter runs before the null test on status, so it is called even when
		// status is null; only the recording is skipped.
		if (softwareContext.isStateValid() == false && status != null) {
			// The arguments are the attribute name, the element type name as spelled in the
			// interface, and the path of the nearest identifiable element. Keep the first two
			// strings matching the getter and interface names, since they end up in the reported
			// entry.
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"state",
							"SoftwareContext",
							this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));

		}

		// This check is independent of the state check. An element with both flags invalid yields
		// two entries, state first.
		if (softwareContext.isInputValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"input",
							"SoftwareContext",
							this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));

		}

	}

	@Override
	public void verifyMemorySection(IMemorySection memorySection,
			APIOperationStatus status) {

		// Unlike most checks here, this attribute reports through RA1_VERIFICATION_FAILED. Each
		// attribute keeps its own factory, so a copied check must keep the matching one.
		if (memorySection.isSwAddrmethodValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"swAddrmethod",
							"MemorySection",
							this.getNearestIdentifiableClassNameAndAsPath(memorySection)));

		}

	}

	/**
	 * No rule applies to a section name prefix; the status is left untouched.
	 */
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix,
			APIOperationStatus status) {

	}

	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage,
			APIOperationStatus status) {

		// Average and maximum are checked separately. Their values are not compared with each
		// other here.
		if (measuredStackUsage.isAverageMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"averageMemoryConsumption",
							"MeasuredStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

		}

		if (measuredStackUsage.isMaximumMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"maximumMemoryConsumption",
							"MeasuredStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage,
			APIOperationStatus status) {

	}

	@Override
	public void verifyRoughEstimateStackUsage(
			IRoughEstimateStackUsage roughEstimateStackUsage,
			APIOperationStatus status) {

		if (roughEstimateStackUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"RoughEstimateStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));

		}

	}

	@Override
	public void verifyWorstCaseStackUsage(
			IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {

		if (worstCaseStackUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"WorstCaseStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {

	}

	@Override
	public void verifyMeasuredHeapUsage(
			IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {

		if (measuredHeapUsage.isAverageMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"averageMemoryConsumption",
							"MeasuredHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

		}

		if (measuredHeapUsage.isMaximumMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"maximumMemoryConsumption",
							"MeasuredHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

		}

	}

	@Override
	public void verifyRoughEstimateHeapUsage(
			IRoughEstimateHeapUsage roughEstimateHeapUsage,
			APIOperationStatus status) {

		if (roughEstimateHeapUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"RoughEstimateHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));

		}

	}

	@Override
	public void verifyWorstCaseHeapUsage(
			IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {

		if (worstCaseHeapUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"WorstCaseHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));

		}

	}

	@Override
	public void verifyAnalyzedExecutionTime(
			IAnalyzedExecutionTime analyzedExecutionTime,
			APIOperationStatus status) {

		// Best and worst case are tested only for validity. Nothing here requires the best case to
		// be at most the worst case.
		if (analyzedExecutionTime.isBestCaseExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"bestCaseExecutionTime",
							"AnalyzedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));

		}

		if (analyzedExecutionTime.isWorstCaseExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"worstCaseExecutionTime",
							"AnalyzedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));

		}

	}

	@Override
	public void verifyExecutionTime(IExecutionTime executionTime,
			APIOperationStatus status) {

		// Hardware configuration and software context each add their own entry, both through
		// RA7_VERIFICATION_FAILED.
		if (executionTime.isHardwareConfigurationValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"hardwareConfiguration",
							"ExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(executionTime)));

		}

		// Here softwareContext reports through RA7_VERIFICATION_FAILED. The memory section
		// attribute of MemorySectionLocation uses RA1_VERIFICATION_FAILED instead.
		if (executionTime.isSoftwareContextValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime",
							this
									.getNearestIdentifiableClassNameAndAsPath(executionTime)));

		}

	}

	@Override
	public void verifyMemorySectionLocation(
			IMemorySectionLocation memorySectionLocation,
			APIOperationStatus status) {

		if (memorySectionLocation.isSoftwareMemorySectionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"softwareMemorySection",
							"MemorySectionLocation",
							this.getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));

		}

	}

	@Override
	public void verifyMeasuredExecutionTime(
			IMeasuredExecutionTime measuredExecutionTime,
			APIOperationStatus status) {

		// Entries come out in the order nominal, minimum, maximum. SimulatedExecutionTime checks
		// the same attributes in a different order.
		if (measuredExecutionTime.isNominalExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"nominalExecutionTime",
							"MeasuredExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

		}

		if (measuredExecutionTime.isMinimumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"minimumExecutionTime",
							"MeasuredExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

		}

		if (measuredExecutionTime.isMaximumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"maximumExecutionTime",
							"MeasuredExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

		}

	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(
			IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			APIOperationStatus status) {

		// The two attributes of this element use different factories: AA3_VERIFICATION_FAILED for
		// additionalInformation and RA7_VERIFICATION_FAILED for estimatedExecutionTime.
		if (roughEstimateOfExecutionTime.isAdditionalInformationValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"additionalInformation",
							"RoughEstimateOfExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

		}

		if (roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"estimatedExecutionTime",
							"RoughEstimateOfExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

		}

	}

	@Override
	public void verifySimulatedExecutionTime(
			ISimulatedExecutionTime simulatedExecutionTime,
			APIOperationStatus status) {

		// Entries come out in the order maximum, nominal, minimum, unlike MeasuredExecutionTime.
		if (simulatedExecutionTime.isMaximumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"maximumExecutionTime",
							"SimulatedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

		}

		if (simulatedExecutionTime.isNominalExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"nominalExecutionTime",
							"SimulatedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

		}

		if (simulatedExecutionTime.isMinimumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"minimumExecutionTime",
							"SimulatedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

		}

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwDataDependencyArgs(
			ISwDataDependencyArgs swDataDependencyArgs,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwPointerTargetProps(
			ISwPointerTargetProps swPointerTargetProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps,
			APIOperationStatus status) {

		// Array size semantics and maximum text size are checked independently, so both can be
		// reported for the same element.
		if (swTextProps.isArraySizeSemanticsValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics",
							"SwTextProps", this
									.getNearestIdentifiableClassNameAndAsPath(swTextProps)));

		}

		if (swTextProps.isSwMaxTextSizeValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps",
							this.getNearestIdentifiableClassNameAndAsPath(swTextProps)));

		}

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwBitRepresentation(
			ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType,
			APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification,
			APIOperationStatus status) {

		// Only the category flag is checked for this element.
		if (applicationValueSpecification.isCategoryValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
							"ApplicationValueSpecification",
							this.getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, APIOperationStatus status) {

	}

	@Override
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification,
			APIOperationStatus status) {

		// The element list must hold at least one entry, so only an empty list fails.
		// RA9A_VERIFICATION_FAILED takes two extra strings, the required minimum and the actual
		// count. Since it fires only on an empty list, these are always "1" and "0". getElements()
		// is called twice and must not return null.
		if (arrayValueSpecification.getElements().size() < 1 && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element",
							"ArrayValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification),"1",Integer.toString(arrayValueSpecification.getElements().size())));

		}

	}

	@Override
	public void verifyConstantReference(IConstantReference constantReference,
			APIOperationStatus status) {

		// A single validity flag covers the referenced constant.
		if (constantReference.isConstantValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference",
							this.getNearestIdentifiableClassNameAndAsPath(constantReference)));

		}

	}

	@Override
	public void verifyConstantSpecification(
			IConstantSpecification constantSpecification,
			APIOperationStatus status) {

		// The value specification is reported through RA7_VERIFICATION_FAILED, not the
		// RA1_VERIFICATION_FAILED used for constant references.
		if (constantSpecification.isValueSpecValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec",
							"ConstantSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecification)));

		}

	}

	@Override
	public void verifyConstantSpecificationMapping(
			IConstantSpecificationMapping constantSpecificationMapping,
			APIOperationStatus status) {

		// The application and implementation constants are checked separately, so both can be
		// reported, application first.
		if (constantSpecificationMapping.isApplConstantValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant",
							"ConstantSpecificationMapping", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));

		}

		if (constantSpecificationMapping.isImplConstantValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant",
							"ConstantSpecificationMapping", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));

		}

	}

	@Override
	public void verifyConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet,
			APIOperationStatus status) {

		// The mapping list must not be empty. As with array elements, a failure always carries "1"
		// as the minimum and "0" as the actual count.
		if (constantSpecificationMappingSet.getMappings().size() < 1
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping",
							"ConstantSpecificationMappingSet", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),"1",Integer.toString(constantSpecificationMappingSet.getMappings().size())));

		}

	}

	@Override
	public void verifyNumericalValueSpecification(
			INumericalValueSpecification numericalValueSpecification,
			APIOperationStatus status) {

		if (numericalValueSpecification.isValueValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
							"NumericalValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));

		}

	}

	@Override
	public void verifyRecordValueSpecification(
			IRecordValueSpecification recordValueSpecification,
			APIOperationStatus status) {

		// The field list must not be empty. A failure always carries "1" as the minimum and "0" as
		// the actual count.
		if (recordValueSpecification.getFields().size() < 1 && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field",
							"RecordValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),"1",Integer.toString(recordValueSpecification.getFields().size())));

		}

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifyReferenceValueSpecification(
			IReferenceValueSpecification referenceValueSpecification,
			APIOperationStatus status) {

	}

	@Override
	public void verifyTextValueSpecification(
			ITextValueSpecification textValueSpecification,
			APIOperationStatus status) {

		if (textValueSpecification.isValueValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification",
							this.getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(
			IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification,
			APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification,
			APIOperationStatus status) {

		// As with ApplicationValueSpecification, only the category flag is checked.
		if (applicationRuleBasedValueSpecification.isCategoryValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
							"ApplicationRuleBasedValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));

		}

	}

}
