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

// Verification overrides for hardware, software context, memory, stack, heap, execution time and
// constant-related model objects, each reporting failed validity checks to the status.
public class AutosarVerifier41_8 extends AbstractVerifier
{

	/**
	 * This override and the other empty ones never touch their arguments or the status. A null
	 * argument or a null status passes without error, and nothing is reported for these types
	 * here.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status)
	{
		// Every check in this class tests the model property first and status second; since &&
		// evaluates left to right, the validity method always runs, even with a null status. A
		// null status only suppresses the report. A null model argument throws
		// NullPointerException on this first call, here and in each method below that has a check.
		if(!swTextProps.isArraySizeSemanticsValid() && status != null)
		{
			// Each property is checked on its own and nothing returns early, so props with both
			// properties invalid add two statuses, in the order of the checks.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
		
		if(!swTextProps.isSwMaxTextSizeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status)
	{
	}

	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status)
	{
		if(!applicationValueSpecification.isCategoryValid() && status != null)
		{
			// The attribute and type names passed to the factories are literal strings. They must
			// be kept in line with the model by hand, because renaming a property leaves these
			// messages unchanged.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));		
		}

	}

	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status)
	{
	}

	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status)
	{		
		// The only bound is a minimum of one element, so any non-empty array passes and an empty
		// one fails. getElements() is read once for the test and again for the message, and must
		// not return null.
		if(arrayValueSpecification.getElements().size() < 1 && status != null)
		{
			// The last two arguments are the bound from the condition and the current count, both
			// as strings, so an empty array reports "1" against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
		}
	}

	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status)
	{
		if(!constantReference.isConstantValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
		}
	}

	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status)
	{
		// Only the presence or validity of valueSpec is checked here. The value specification
		// itself is verified by its own method.
		if(!constantSpecification.isValueSpecValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
		}

	}

	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status)
	{
		// The application and implementation constants are checked separately, so a mapping with
		// both invalid adds two statuses.
		if(!constantSpecificationMapping.isApplConstantValid() && status != null)
		{	
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
		
		if(!constantSpecificationMapping.isImplConstantValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
	}

	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status)
	{
		// As with arrays, the bound is one: a set with no mappings reports "1" against "0", and
		// getMappings() must not return null.
		if(constantSpecificationMappingSet.getMappings().size() < 1 && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
		}
	}

	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status)
	{
		if(!numericalValueSpecification.isValueValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
		}

	}

	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
	{
		// A record with no fields fails with "1" against "0"; getFields() is read twice and must
		// not return null.
		if(recordValueSpecification.getFields().size() < 1 && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
		}

	}

	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
	{
	}

	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status)
	{
		// Additional information, processor speed and processor mode are independent; a
		// configuration failing all three adds three statuses.
		if(!hardwareConfiguration.isAdditionalInformationValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}

		if(!hardwareConfiguration.isProcessorSpeedValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}

		if(!hardwareConfiguration.isProcessorModeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
	}

	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status)
	{
		// State and input are reported independently, so a context can produce zero, one or two
		// statuses.
		if(!softwareContext.isStateValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
		
		if(!softwareContext.isInputValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
	}

	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status)
	{
		// The property name string keeps the lower-case "m" of isSwAddrmethodValid, so the message
		// matches that spelling rather than the SwAddrMethod type name.
		if(!memorySection.isSwAddrmethodValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
		}

	}

	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix,
			APIOperationStatus status)
	{
	}

	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status)
	{
		// The measured stack and heap checks mirror each other: average first, then maximum, each
		// reported on its own.
		if(!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}

		
		if(!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}

	}

	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status)
	{
		// No additional verifications

	}

	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status)
	{

		// Only the single memoryConsumption property is checked, so at most one status is added.
		if(!roughEstimateStackUsage.isMemoryConsumptionValid()&& status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
		}
	}

	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status)
	{
		if(!worstCaseStackUsage.isMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
		
		}
	}

	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status)
	{
		// No additional verifications

	}

	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status)
	{
		// Like verifyMeasuredStackUsage, average and maximum are checked separately, and both may
		// be reported for one object.
		if(!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}


		if(!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status)
	{
		if(!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status)
	{
		if(!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
		}
	}

	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status){
	
		// Best and worst case are checked independently. No relation between the two values is
		// tested, only each one's own validity.
		if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		}

		if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		
	}
	}

	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status)
	{
		// The hardware configuration and software context are checked only through these validity
		// calls. Their own properties are reported by verifyHardwareConfiguration and
		// verifySoftwareContext, not here.
		if(!executionTime.isHardwareConfigurationValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
		
		if(!executionTime.isSoftwareContextValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
	}

	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status)
	{
		// One check, one possible status; the property name string must match the
		// softwareMemorySection attribute.
		if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
		}

	}

	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status)
	{
		// Nominal, minimum and maximum are each tested alone; a wholly invalid measurement adds
		// three statuses in this order.
		if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		
		if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		
		if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status)
	{
		// The two checks in this method use different factories, AA3 for additionalInformation and
		// RA7 for estimatedExecutionTime. Copying a check elsewhere must keep the factory that
		// belongs to that property, not the one used next to it.
		if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
		
		if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}

	}

	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status)
	{
		// The order here is maximum, nominal, minimum, while verifyMeasuredExecutionTime checks
		// nominal, minimum, maximum. Statuses are added in check order, so the two types list the
		// same failures in a different sequence.
		if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}

		
		if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
		
		if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
	}
}
