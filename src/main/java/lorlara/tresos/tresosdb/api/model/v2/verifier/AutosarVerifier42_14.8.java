package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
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

// Verification hooks for linkers, implementation properties, resource consumption, stack and heap
// usage, execution time, memory sections, data definition properties and constants. Each hook
// reports a failed validity check to the operation status, naming the element and its location.
public class AutosarVerifier42_14 extends AbstractVerifier {

	/**
	 * Each of the four linker attributes is checked on its own, with no early return, so one call
	 * can add up to four failures, in the order vendor, name, version, options. The linker must
	 * not be null: its validity method runs before status is tested, so a null status skips only
	 * the report, not the check.
	 */
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		if (!linker.isVendorValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"vendor"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
		if (!linker.isNameValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"name"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
		if (!linker.isVersionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"version"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
		if (!linker.isOptionsValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"options"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
	}

	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		if (!implementationProps.isSymbolValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol"
					,"ImplementationProps"
					,getNearestIdentifiableClassNameAndAsPath(implementationProps)
			));
		}
	}

	/**
	 * Adds no status for a resource consumption itself; hardware configuration, software context,
	 * memory sections and usage figures are checked in their own hooks.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
	}
	
	/**
	 * Three independent checks on the hardware configuration; each failed one adds an AA3 report
	 * naming the attribute and the nearest identifiable owner's class and path.
	 */
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
		if (!hardwareConfiguration.isAdditionalInformationValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation"
					,"HardwareConfiguration"
					,getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)
			));
		}
		if (!hardwareConfiguration.isProcessorSpeedValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorSpeed"
					,"HardwareConfiguration"
					,getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)
			));
		}
		if (!hardwareConfiguration.isProcessorModeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorMode"
					,"HardwareConfiguration"
					,getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)
			));
		}
	}

	/**
	 * State and input are checked independently, so both can be reported for one software context.
	 */
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
		if (!softwareContext.isStateValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"state"
					,"SoftwareContext"
					,getNearestIdentifiableClassNameAndAsPath(softwareContext)
			));
		}
		if (!softwareContext.isInputValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"input"
					,"SoftwareContext"
					,getNearestIdentifiableClassNameAndAsPath(softwareContext)
			));
		}
	}

	/**
	 * This failure is reported with RA1, as are the memory section location, constant reference
	 * and constant mapping checks, while plain attributes in this class use AA3. Keep the code
	 * when moving a check, since it is what the status receiver sees.
	 */
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
		if (!memorySection.isSwAddrmethodValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swAddrmethod"
					,"MemorySection"
					,getNearestIdentifiableClassNameAndAsPath(memorySection)
			));
		}
	}

	/**
	 * Adds no status for a section name prefix.
	 */
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
	}

	/**
	 * Average and maximum consumption are checked separately; the heap variant below applies the
	 * same two checks.
	 */
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage,
			APIOperationStatus status) {
		if (!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption"
					,"MeasuredStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)
			));
		}
		if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption"
					,"MeasuredStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)
			));
		}
	}

	/**
	 * Adds no status for a stack usage itself; the measured, rough-estimate and worst-case kinds
	 * have their own hooks with their own checks.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
	}

	/**
	 * Only the single memory consumption value exists for a rough estimate, so one report at most.
	 */
	@Override
	public void verifyRoughEstimateStackUsage(
			IRoughEstimateStackUsage roughEstimateStackUsage,
			APIOperationStatus status) {
		if (!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"RoughEstimateStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)
			));
		}
	}

	/**
	 * Same single check as the rough estimate, reported under the worst-case class name so the two
	 * can be told apart.
	 */
	@Override
	public void verifyWorstCaseStackUsage(
			IWorstCaseStackUsage worstCaseStackUsage,
			APIOperationStatus status) {
		if (!worstCaseStackUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"WorstCaseStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)
			));
		}
	}

	/**
	 * Adds no status for a heap usage itself; the concrete heap usage kinds are checked in their
	 * own hooks.
	 */
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
	}

	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage,
			APIOperationStatus status) {
		if (!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption"
					,"MeasuredHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)
			));
		}
		if (!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption"
					,"MeasuredHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)
			));
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(
			IRoughEstimateHeapUsage roughEstimateHeapUsage,
			APIOperationStatus status) {
		if (!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"RoughEstimateHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)
			));
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage,
			APIOperationStatus status) {
		if (!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"WorstCaseHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)
			));
		}
	}

	/**
	 * Execution time values are reported with RA7 rather than AA3; best case is checked before
	 * worst case, so a failure in both gives two reports in that order.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(
			IAnalyzedExecutionTime analyzedExecutionTime,
			APIOperationStatus status) {
		if (!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"bestCaseExecutionTime"
					,"AnalyzedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)
			));
		}
		if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"worstCaseExecutionTime"
					,"AnalyzedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)
			));
		}
	}

	/**
	 * Hardware configuration and software context are checked only through their validity flags
	 * here; their own attributes are checked in verifyHardwareConfiguration and
	 * verifySoftwareContext.
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime,
			APIOperationStatus status) {
		if (!executionTime.isHardwareConfigurationValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"hardwareConfiguration"
					,"ExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(executionTime)
			));
		}
		if (!executionTime.isSoftwareContextValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"softwareContext"
					,"ExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(executionTime)
			));
		}
	}

	@Override
	public void verifyMemorySectionLocation(
			IMemorySectionLocation memorySectionLocation,
			APIOperationStatus status) {
		if (!memorySectionLocation.isSoftwareMemorySectionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"softwareMemorySection"
					,"MemorySectionLocation"
					,getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)
			));
		}
	}

	/**
	 * Three independent checks, so a fully invalid measurement adds three RA7 reports.
	 */
	@Override
	public void verifyMeasuredExecutionTime(
			IMeasuredExecutionTime measuredExecutionTime,
			APIOperationStatus status) {
		if (!measuredExecutionTime.isNominalExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime"
					,"MeasuredExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
			));
		}
		if (!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime"
					,"MeasuredExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
			));
		}
		if (!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime"
					,"MeasuredExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
			));
		}
	}

	/**
	 * The two checks use different codes: additionalInformation reports AA3 like the other
	 * descriptive attributes, estimatedExecutionTime reports RA7 like the other time values.
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(
			IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			APIOperationStatus status) {
		if (!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation"
					,"RoughEstimateOfExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
			));
		}
		if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"estimatedExecutionTime"
					,"RoughEstimateOfExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
			));
		}
	}

	/**
	 * Checks run in the order maximum, nominal, minimum, unlike the measured variant, which checks
	 * nominal, minimum, maximum; a receiver reading reports in sequence sees them in this order.
	 */
	@Override
	public void verifySimulatedExecutionTime(
			ISimulatedExecutionTime simulatedExecutionTime,
			APIOperationStatus status) {
		if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime"
					,"SimulatedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
			));
		}
		if (!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime"
					,"SimulatedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
			));
		}
		if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime"
					,"SimulatedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
			));
		}
	}

	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod,
			APIOperationStatus status) {
	}

	/**
	 * Adds no status for data definition properties; of the related types only text properties are
	 * checked in this class.
	 */
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {
	}

	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwDataDependencyArgs(
			ISwDataDependencyArgs swDataDependencyArgs,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwPointerTargetProps(
			ISwPointerTargetProps swPointerTargetProps,
			APIOperationStatus status) {
	}

	/**
	 * Array size semantics and maximum text size are checked independently and both use AA3.
	 */
	@Override
	public void verifySwTextProps(ISwTextProps swTextProps,
			APIOperationStatus status) {
		if (!swTextProps.isArraySizeSemanticsValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"arraySizeSemantics"
					,"SwTextProps"
					,getNearestIdentifiableClassNameAndAsPath(swTextProps)
			));
		}
		if (!swTextProps.isSwMaxTextSizeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"swMaxTextSize"
					,"SwTextProps"
					,getNearestIdentifiableClassNameAndAsPath(swTextProps)
			));
		}
	}

	@Override
	public void verifySwBitRepresentation(
			ISwBitRepresentation swBitRepresentation,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType,
			APIOperationStatus status) {
	}

	/**
	 * Only the category is checked; the application value contents are not examined here.
	 */
	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification,
			APIOperationStatus status) {
		if (!applicationValueSpecification.isCategoryValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category"
					,"ApplicationValueSpecification"
					,getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)
			));
		}
	}

	/**
	 * Adds no status for a value specification itself; the array and application kinds and
	 * constant references have their own hooks.
	 */
	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, APIOperationStatus status) {
	}

	/**
	 * Requires at least one element. For an empty list the RA9A report carries "1" as the required
	 * minimum and "0" as the actual count; any list with one or more elements passes.
	 * getElements() is read before status is tested, so it must return a list even when status is
	 * null.
	 */
	@Override
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification,
			APIOperationStatus status) {
		// The size is read a second time for the report, so the count shown is the one at report
		// time, which equals the tested count when nothing changes the list in between.
		if ((arrayValueSpecification.getElements().size() < 1 ) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"element"
					,"ArrayValueSpecification"
					,getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification)
					,"1"
					,Integer.toString(arrayValueSpecification.getElements().size())
			));
		}
	}

	/**
	 * A failed constant reference is reported with RA1, naming the attribute "constant".
	 */
	@Override
	public void verifyConstantReference(IConstantReference constantReference,
			APIOperationStatus status) {
		if (!constantReference.isConstantValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"constant"
					,"ConstantReference"
					,getNearestIdentifiableClassNameAndAsPath(constantReference)
			));
		}
	}

	/**
	 * The value specification failure is reported with RA7, the same code used for execution time
	 * values.
	 */
	@Override
	public void verifyConstantSpecification(
			IConstantSpecification constantSpecification,
			APIOperationStatus status) {
		if (!constantSpecification.isValueSpecValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"valueSpec"
					,"ConstantSpecification"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecification)
			));
		}
	}

	/**
	 * Both constant references are checked independently; when both are invalid the status
	 * receives two RA1 reports, application constant first.
	 */
	@Override
	public void verifyConstantSpecificationMapping(
			IConstantSpecificationMapping constantSpecificationMapping,
			APIOperationStatus status) {
		if (!constantSpecificationMapping.isApplConstantValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"applConstant"
					,"ConstantSpecificationMapping"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
			));
		}
		if (!constantSpecificationMapping.isImplConstantValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"implConstant"
					,"ConstantSpecificationMapping"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
			));
		}
	}

	/**
	 * Requires at least one mapping, reported the same way as the array element count: an empty
	 * set yields RA9A with "1" as the minimum and "0" as the found count. getMappings() is read
	 * even when status is null, so it must return a list.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet,
			APIOperationStatus status) {
		if ((constantSpecificationMappingSet.getMappings().size() < 1 ) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"mapping"
					,"ConstantSpecificationMappingSet"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet)
					,"1"
					,Integer.toString(constantSpecificationMappingSet.getMappings().size())
			));
		}
	}
}
