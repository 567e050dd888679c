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
 * Verifier whose methods each test the validity flags of one model object and append one failure
 * status per invalid property to the caller's status. The checks in a method are independent, so
 * one object can yield several statuses, appended in the order the checks appear. A null status
 * only turns off reporting. Each method still reads the object first, so a null object throws a
 * NullPointerException either way.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {

	@Override
	public void verifyHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration,
			final APIOperationStatus structuredStatus) {
		// The validity getter runs before the null test on the status, so it is evaluated even
		// when nothing will be recorded. Each AA3 status takes the property name, the owning type
		// name as a literal, and the location from getNearestIdentifiableClassNameAndAsPath.
		if (!hardwareConfiguration.isAdditionalInformationValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
					"HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		if (!hardwareConfiguration.isProcessorSpeedValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed",
					"HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		if (!hardwareConfiguration.isProcessorModeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode",
					"HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
	}

	@Override
	public void verifySoftwareContext(final ISoftwareContext softwareContext,
			final APIOperationStatus structuredStatus) {
		if (!softwareContext.isStateValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
		if (!softwareContext.isInputValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
	}

	@Override
	public void verifyMemorySection(final IMemorySection memorySection, final APIOperationStatus structuredStatus) {
		// swAddrmethod is reported with the RA1 form, not AA3. The same form is used for
		// softwareMemorySection, constant, applConstant and implConstant.
		if (!memorySection.isSwAddrmethodValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod",
					"MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
		}
	}

	/**
	 * No checks exist for this type, so every object passes without adding a status. The other
	 * empty verify methods in this class behave the same way.
	 */
	@Override
	public void verifySectionNamePrefix(final ISectionNamePrefix sectionNamePrefix,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyMeasuredStackUsage(final IMeasuredStackUsage measuredStackUsage,
			final APIOperationStatus structuredStatus) {
		// Average and maximum are checked separately, so if both are invalid two statuses are
		// added.
		if (!measuredStackUsage.isAverageMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
					"MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
		if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
					"MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
	}

	/**
	 * Adds no status; only the concrete stack usage kinds below have checks here.
	 */
	@Override
	public void verifyStackUsage(final IStackUsage stackUsage, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyRoughEstimateStackUsage(final IRoughEstimateStackUsage roughEstimateStackUsage,
			final APIOperationStatus structuredStatus) {
		if (!roughEstimateStackUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
		}
	}

	@Override
	public void verifyWorstCaseStackUsage(final IWorstCaseStackUsage worstCaseStackUsage,
			final APIOperationStatus structuredStatus) {
		if (!worstCaseStackUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
		}
	}

	/**
	 * Adds no status; only the concrete heap usage kinds below have checks here.
	 */
	@Override
	public void verifyHeapUsage(final IHeapUsage heapUsage, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyMeasuredHeapUsage(final IMeasuredHeapUsage measuredHeapUsage,
			final APIOperationStatus structuredStatus) {
		if (!measuredHeapUsage.isAverageMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
					"MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}
		if (!measuredHeapUsage.isMaximumMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
					"MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(final IRoughEstimateHeapUsage roughEstimateHeapUsage,
			final APIOperationStatus structuredStatus) {
		if (!roughEstimateHeapUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(final IWorstCaseHeapUsage worstCaseHeapUsage,
			final APIOperationStatus structuredStatus) {
		if (!worstCaseHeapUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
		}
	}

	@Override
	public void verifyAnalyzedExecutionTime(final IAnalyzedExecutionTime analyzedExecutionTime,
			final APIOperationStatus structuredStatus) {
		// Execution time values are reported with the RA7 form, while the memory consumption
		// values above use AA3.
		if (!analyzedExecutionTime.isBestCaseExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
					"AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		}
		if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
					"AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		}
	}

	@Override
	public void verifyExecutionTime(final IExecutionTime executionTime, final APIOperationStatus structuredStatus) {
		// Only the two flags on this object are tested. The fields of a hardware configuration or
		// software context are checked by their own verify methods above, and only when those are
		// called.
		if (!executionTime.isHardwareConfigurationValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration",
					"ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
		if (!executionTime.isSoftwareContextValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext",
					"ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
	}

	@Override
	public void verifyMemorySectionLocation(final IMemorySectionLocation memorySectionLocation,
			final APIOperationStatus structuredStatus) {
		if (!memorySectionLocation.isSoftwareMemorySectionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection",
					"MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
		}
	}

	@Override
	public void verifyMeasuredExecutionTime(final IMeasuredExecutionTime measuredExecutionTime,
			final APIOperationStatus structuredStatus) {
		// Checked in the order nominal, minimum, maximum. verifySimulatedExecutionTime checks
		// maximum first, so its statuses come out in a different order for the same kind of
		// failure.
		if (!measuredExecutionTime.isNominalExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
					"MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		if (!measuredExecutionTime.isMinimumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
					"MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		if (!measuredExecutionTime.isMaximumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
					"MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(final IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			final APIOperationStatus structuredStatus) {
		// This method mixes forms: additionalInformation uses AA3 and estimatedExecutionTime uses
		// RA7. An object with both invalid yields one status of each form.
		if (!roughEstimateOfExecutionTime.isAdditionalInformationValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
		if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
	}

	@Override
	public void verifySimulatedExecutionTime(final ISimulatedExecutionTime simulatedExecutionTime,
			final APIOperationStatus structuredStatus) {
		// Checked in the order maximum, nominal, minimum, which sets the order of the appended
		// statuses.
		if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
					"SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
		if (!simulatedExecutionTime.isNominalExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
					"SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
		if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
					"SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
	}

	/**
	 * Adds no status; the address method itself is only checked through the swAddrmethod flag in
	 * verifyMemorySection.
	 */
	@Override
	public void verifySwAddrMethod(final ISwAddrMethod swAddrMethod, final APIOperationStatus structuredStatus) {
	}

	/**
	 * The data definition property types from here down to verifySwPointerTargetProps add no
	 * status. Only SwTextProps has checks.
	 */
	@Override
	public void verifySwDataDefProps(final ISwDataDefProps swDataDefProps, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyValueList(final IValueList valueList, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwDataDependency(final ISwDataDependency swDataDependency,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwTextProps(final ISwTextProps swTextProps, final APIOperationStatus structuredStatus) {
		// Both text properties are tested independently, so an object can yield zero, one or two
		// statuses.
		if (!swTextProps.isArraySizeSemanticsValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics",
					"SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
		if (!swTextProps.isSwMaxTextSizeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize",
					"SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
	}

	@Override
	public void verifySwBaseType(final ISwBaseType swBaseType, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyApplicationValueSpecification(
			final IApplicationValueSpecification applicationValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Only the category flag is tested. Other contents of the application value specification
		// produce no status here.
		if (!applicationValueSpecification.isCategoryValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
					"ApplicationValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
		}
	}

	/**
	 * Adds no status; only the concrete value specification kinds below have checks.
	 */
	@Override
	public void verifyValueSpecification(final IValueSpecification valueSpecification,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Requires at least one element, and size() < 1 is the same as an empty list. The RA9A
		// form carries the required minimum and the found count as strings, so an empty list
		// reports "1" and "0". getElements() must not return null, and it is read twice, once for
		// the test and once for the message.
		if (arrayValueSpecification.getElements().size() < 1 && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element",
					"ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1",
					Integer.toString(arrayValueSpecification.getElements().size())));
		}
	}

	@Override
	public void verifyConstantReference(final IConstantReference constantReference,
			final APIOperationStatus structuredStatus) {
		// The referenced constant is checked only through this flag. The constant specification it
		// points to is checked by verifyConstantSpecification.
		if (!constantReference.isConstantValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant",
					"ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
		}
	}

	@Override
	public void verifyConstantSpecification(final IConstantSpecification constantSpecification,
			final APIOperationStatus structuredStatus) {
		// valueSpec uses the RA7 form. The nested value specification's own contents are checked
		// by the matching verify method for its kind.
		if (!constantSpecification.isValueSpecValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec",
					"ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
		}
	}

	@Override
	public void verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping,
			final APIOperationStatus structuredStatus) {
		// Both sides of the mapping are tested independently, so a mapping missing both constants
		// yields two RA1 statuses.
		if (!constantSpecificationMapping.isApplConstantValid() && structuredStatus != null) {
			structuredStatus
					.addStatus(
							TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant",
									"ConstantSpecificationMapping",
									getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
		if (!constantSpecificationMapping.isImplConstantValid() && structuredStatus != null) {
			structuredStatus
					.addStatus(
							TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant",
									"ConstantSpecificationMapping",
									getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
	}

	@Override
	public void verifyConstantSpecificationMappingSet(
			final IConstantSpecificationMappingSet constantSpecificationMappingSet,
			final APIOperationStatus structuredStatus) {
		// Requires at least one mapping. An empty set reports minimum "1" and count "0".
		// getMappings() must not return null and is read twice.
		if (constantSpecificationMappingSet.getMappings().size() < 1 && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping",
					"ConstantSpecificationMappingSet",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1",
					Integer.toString(constantSpecificationMappingSet.getMappings().size())));
		}
	}

	@Override
	public void verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Only the value flag is tested; no range or type checks are made here.
		if (!numericalValueSpecification.isValueValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
					"NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
		}
	}

	@Override
	public void verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Requires at least one field. An empty record reports minimum "1" and count "0".
		// getFields() must not return null and is read twice.
		if (recordValueSpecification.getFields().size() < 1 && structuredStatus != null) {
			structuredStatus.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification",
							getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1",
							Integer.toString(recordValueSpecification.getFields().size())));
		}
	}

	/**
	 * Adds no status; reference value specifications pass without checks.
	 */
	@Override
	public void verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification,
			final APIOperationStatus structuredStatus) {
	}
}
