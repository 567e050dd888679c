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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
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
 * Verifier overrides that check hardware configuration, stack, heap, execution time,
 * memory section, data definition, constant and value specification elements,
 * reporting failed checks to the operation status.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

	/**
	 * Runs three independent checks. Each failed check adds its own AA3 entry, so one element can
	 * yield up to three entries, in the order additionalInformation, processorSpeed,
	 * processorMode. The element is dereferenced before any null test, so it must not be null.
	 */
	@Override
	public void verifyHardwareConfiguration(
			IHardwareConfiguration hardwareConfiguration, 
			APIOperationStatus status) {
		if(!hardwareConfiguration.isAdditionalInformationValid()) {
			// A null status only suppresses the entry; the validity getter above is still called.
			// Every check in this class follows this pattern.
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation",
					"HardwareConfiguration",
					getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration) ) );
		}
		if(!hardwareConfiguration.isProcessorSpeedValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorSpeed",
					"HardwareConfiguration",
					getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration) ) );
		}
		if(!hardwareConfiguration.isProcessorModeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorMode",
					"HardwareConfiguration",
					getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration) ) );
		}
	}

	/**
	 * Checks state and then input, adding one AA3 entry per failed property, so at most two
	 * entries.
	 */
	@Override
	public void verifySoftwareContext(
			ISoftwareContext softwareContext, 
			APIOperationStatus status) {
		if(!softwareContext.isStateValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"state",
					"SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext) ) );
		}
		if(!softwareContext.isInputValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"input",
					"SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext) ) );
		}
	}

	/**
	 * This check reports under RA1, unlike the AA3 checks on the hardware and software context
	 * elements.
	 */
	@Override
	public void verifyMemorySection(
			IMemorySection memorySection, 
			APIOperationStatus status) {
		if(!memorySection.isSwAddrmethodValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swAddrmethod",
					"MemorySection",
					getNearestIdentifiableClassNameAndAsPath(memorySection) ) );
		}
	}

	@Override
	public void verifySectionNamePrefix(
			ISectionNamePrefix sectionNamePrefix, 
			APIOperationStatus status) {
		
	}

	/**
	 * The average and maximum consumptions are checked separately, so both can be reported for the
	 * same element.
	 */
	@Override
	public void verifyMeasuredStackUsage(
			IMeasuredStackUsage measuredStackUsage, 
			APIOperationStatus status) {
		if(!measuredStackUsage.isAverageMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption",
					"MeasuredStackUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredStackUsage) ) );
		}
		if(!measuredStackUsage.isMaximumMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption",
					"MeasuredStackUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredStackUsage) ) );
		}
	}

	@Override
	public void verifyStackUsage(
			IStackUsage stackUsage, 
			APIOperationStatus status) {
		
	}

	/**
	 * This is a single AA3 check, giving at most one entry.
	 */
	@Override
	public void verifyRoughEstimateStackUsage(
			IRoughEstimateStackUsage roughEstimateStackUsage, 
			APIOperationStatus status) {
		if(!roughEstimateStackUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"RoughEstimateStackUsage",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage) ) );
		}
	}

	/**
	 * This is the same single AA3 check as the rough estimate, reported under the
	 * WorstCaseStackUsage class name.
	 */
	@Override
	public void verifyWorstCaseStackUsage(
			IWorstCaseStackUsage worstCaseStackUsage, 
			APIOperationStatus status) {
		if(!worstCaseStackUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"WorstCaseStackUsage",
					getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage) ) );
		}
	}

	@Override
	public void verifyHeapUsage(
			IHeapUsage heapUsage, 
			APIOperationStatus status) {
		
	}

	/**
	 * This mirrors verifyMeasuredStackUsage, with MeasuredHeapUsage as the class name in each
	 * entry.
	 */
	@Override
	public void verifyMeasuredHeapUsage(
			IMeasuredHeapUsage measuredHeapUsage, 
			APIOperationStatus status) {
		if(!measuredHeapUsage.isAverageMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption",
					"MeasuredHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage) ) );
		}
		if(!measuredHeapUsage.isMaximumMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption",
					"MeasuredHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage) ) );
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(
			IRoughEstimateHeapUsage roughEstimateHeapUsage, 
			APIOperationStatus status) {
		if(!roughEstimateHeapUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"RoughEstimateHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage) ) );
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(
			IWorstCaseHeapUsage worstCaseHeapUsage, 
			APIOperationStatus status) {
		if(!worstCaseHeapUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"WorstCaseHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage) ) );
		}
	}

	/**
	 * Both execution time bounds are reported under RA7, not AA3. The best and worst cases are
	 * checked independently, and nothing here compares them with each other.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(
			IAnalyzedExecutionTime analyzedExecutionTime, 
			APIOperationStatus status) {
		if(!analyzedExecutionTime.isBestCaseExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"bestCaseExecutionTime",
					"AnalyzedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime) ) );
		}
		if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"worstCaseExecutionTime",
					"AnalyzedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime) ) );
		}
	}

	/**
	 * Both references are reported under RA7 as properties of the execution time element.
	 */
	@Override
	public void verifyExecutionTime(
			IExecutionTime executionTime, 
			APIOperationStatus status) {
		if(!executionTime.isHardwareConfigurationValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"hardwareConfiguration",
					"ExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(executionTime) ) );
		}
		if(!executionTime.isSoftwareContextValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"softwareContext",
					"ExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(executionTime) ) );
		}
	}

	/**
	 * This is a single RA1 check on the referenced software memory section.
	 */
	@Override
	public void verifyMemorySectionLocation(
			IMemorySectionLocation memorySectionLocation, 
			APIOperationStatus status) {
		if(!memorySectionLocation.isSoftwareMemorySectionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"softwareMemorySection",
					"MemorySectionLocation",
					getNearestIdentifiableClassNameAndAsPath(memorySectionLocation) ) );
		}
	}

	/**
	 * Entries appear in the order nominal, minimum, maximum. No relation between the three values
	 * is checked here.
	 */
	@Override
	public void verifyMeasuredExecutionTime(
			IMeasuredExecutionTime measuredExecutionTime, 
			APIOperationStatus status) {
		if(!measuredExecutionTime.isNominalExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime",
					"MeasuredExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime) ) );
		}
		if(!measuredExecutionTime.isMinimumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime",
					"MeasuredExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime) ) );
		}
		if(!measuredExecutionTime.isMaximumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime",
					"MeasuredExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime) ) );
		}
	}

	/**
	 * The two properties use different codes: additionalInformation is reported as AA3 and
	 * estimatedExecutionTime as RA7. Callers that filter by code see only one of them.
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(
			IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, 
			APIOperationStatus status) {
		if(!roughEstimateOfExecutionTime.isAdditionalInformationValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime) ) );
		}
		if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"estimatedExecutionTime",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime) ) );
		}
	}

	/**
	 * The checks run maximum, nominal, minimum. That is a different order from
	 * verifyMeasuredExecutionTime, so the entries for this element come out in this order.
	 */
	@Override
	public void verifySimulatedExecutionTime(
			ISimulatedExecutionTime simulatedExecutionTime, 
			APIOperationStatus status) {
		if(!simulatedExecutionTime.isMaximumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime",
					"SimulatedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime) ) );
		}
		if(!simulatedExecutionTime.isNominalExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime",
					"SimulatedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime) ) );
		}
		if(!simulatedExecutionTime.isMinimumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime",
					"SimulatedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime) ) );
		}
	}

	@Override
	public void verifySwAddrMethod(
			ISwAddrMethod swAddrMethod, 
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDefProps(
			ISwDataDefProps swDataDefProps, 
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyValueList(
			IValueList valueList, 
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDependency(
			ISwDataDependency swDataDependency, 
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
	 * Array size semantics and the maximum text size are checked independently under AA3.
	 */
	@Override
	public void verifySwTextProps(
			ISwTextProps swTextProps, 
			APIOperationStatus status) {
		if(!swTextProps.isArraySizeSemanticsValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"arraySizeSemantics",
					"SwTextProps",
					getNearestIdentifiableClassNameAndAsPath(swTextProps) ) );
		}
		if(!swTextProps.isSwMaxTextSizeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"swMaxTextSize",
					"SwTextProps",
					getNearestIdentifiableClassNameAndAsPath(swTextProps) ) );
		}
	}

	@Override
	public void verifySwBaseType(
			ISwBaseType swBaseType, 
			APIOperationStatus status) {
		
	}

	/**
	 * Only the category is checked on this element.
	 */
	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification, 
			APIOperationStatus status) {
		if(!applicationValueSpecification.isCategoryValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category",
					"ApplicationValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification) ) );
		}
	}

	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, 
			APIOperationStatus status) {
		
	}

	/**
	 * Requires at least one element. RA9A carries the expected minimum and the actual count as
	 * strings, after the property name, class name and location. getElements() must not return
	 * null.
	 */
	@Override
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification, 
			APIOperationStatus status) {
		// The size is read again for the message. An entry is added only when the size is below 1,
		// so the count text is always "0"; an empty list reports expected "1" and actual "0".
		if(arrayValueSpecification.getElements().size()<1) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"element",
					"ArrayValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification),
					"1",
					Integer.toString( arrayValueSpecification.getElements().size() ) ) );
		}
		
	}

	/**
	 * This is a single RA1 check on the referenced constant.
	 */
	@Override
	public void verifyConstantReference(
			IConstantReference constantReference, 
			APIOperationStatus status) {
		if(!constantReference.isConstantValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"constant",
					"ConstantReference",
					getNearestIdentifiableClassNameAndAsPath(constantReference) ) );
		}

		
	}

	/**
	 * The value specification is reported under RA7, as in the execution time checks.
	 */
	@Override
	public void verifyConstantSpecification(
			IConstantSpecification constantSpecification, 
			APIOperationStatus status) {
		if(!constantSpecification.isValueSpecValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"valueSpec",
					"ConstantSpecification",
					getNearestIdentifiableClassNameAndAsPath(constantSpecification) ) );
		}
	}

	/**
	 * The application and implementation constants are checked separately under RA1, so a mapping
	 * with both invalid yields two entries.
	 */
	@Override
	public void verifyConstantSpecificationMapping(
			IConstantSpecificationMapping constantSpecificationMapping, 
			APIOperationStatus status) {
		if(!constantSpecificationMapping.isApplConstantValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"applConstant",
					"ConstantSpecificationMapping",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping) ) );
		}
		if(!constantSpecificationMapping.isImplConstantValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"implConstant",
					"ConstantSpecificationMapping",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping) ) );
		}
	}

	/**
	 * Requires at least one mapping, reported through RA9A with the expected minimum "1" and the
	 * actual count. getMappings() must not return null.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet, 
			APIOperationStatus status) {
		// This is reached only with an empty mapping list, so the reported count is always "0".
		if(constantSpecificationMappingSet.getMappings().size()<1) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"mapping",
					"ConstantSpecificationMappingSet",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),
					"1",
					Integer.toString( constantSpecificationMappingSet.getMappings().size() ) ) );
		}
		
	}

	/**
	 * Only the value is checked, and it is reported under AA3.
	 */
	@Override
	public void verifyNumericalValueSpecification(
			INumericalValueSpecification numericalValueSpecification, 
			APIOperationStatus status) {
		if(!numericalValueSpecification.isValueValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"value",
					"NumericalValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification) ) );
		}
	}

	/**
	 * Requires at least one field, reported through RA9A like the array and mapping set checks.
	 * getFields() must not return null.
	 */
	@Override
	public void verifyRecordValueSpecification(
			IRecordValueSpecification recordValueSpecification, 
			APIOperationStatus status) {
		// When this branch adds an entry, the field list is empty, so the message reads expected
		// "1" and actual "0".
		if(recordValueSpecification.getFields().size()<1) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"field",
					"RecordValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),
					"1",
					Integer.toString( recordValueSpecification.getFields().size() ) ) );
		}
		
	}

	@Override
	public void verifyReferenceValueSpecification(
			IReferenceValueSpecification referenceValueSpecification, 
			APIOperationStatus status) {
		
	}

}
