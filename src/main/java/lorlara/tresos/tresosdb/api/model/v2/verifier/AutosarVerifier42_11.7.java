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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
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
 * Each verify method reads the validity flags of one model type and adds one status entry for each
 * flag that fails. There is no early return, so an object with three bad attributes yields three
 * entries, in the order of the checks. The model object must be non-null because its flags are
 * read without a test. A null operationStatus is allowed, and then every method passes silently.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {	

	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus operationStatus) {
		// The validity getter is evaluated before the null test of operationStatus, so it runs
		// even when nothing will be recorded. The location string is built only when both
		// conditions hold.
		if(!hardwareConfiguration.isAdditionalInformationValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); 	
		if(!hardwareConfiguration.isProcessorSpeedValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); 	
		if(!hardwareConfiguration.isProcessorModeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); 	
	}
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus operationStatus) {
		// state and input each add their own AA3 entry. Either can fail without the other being
		// affected.
		if(!softwareContext.isStateValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(softwareContext))); 	
		if(!softwareContext.isInputValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(softwareContext))); 	
	}
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus operationStatus) {
		// The attribute string keeps the lower-case m of the getter name. The attribute and class
		// strings form the text of the entry, so they have to follow any renaming of the model.
		if(!memorySection.isSwAddrmethodValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod","MemorySection",getNearestIdentifiableClassNameAndAsPath(memorySection))); 	
	}
	/**
	 * The body is empty, so no checks are made for this type and nothing is ever added to
	 * operationStatus.
	 */
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus operationStatus) {
		// The average and the maximum are checked separately and not compared, so an average above
		// the maximum is not reported here.
		if(!measuredStackUsage.isAverageMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); 	
		if(!measuredStackUsage.isMaximumMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); 	
	}
	/**
	 * The body is empty, so every object of this type passes without an entry.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus operationStatus) {
		// Only memoryConsumption is checked, and it reports under AA3. The same applies to the
		// worst-case variant below.
		if(!roughEstimateStackUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateStackUsage",getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage))); 	
	}
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus operationStatus) {
		if(!worstCaseStackUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseStackUsage",getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage))); 	
	}
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus operationStatus) {
		// This mirrors the stack usage check with the class string "MeasuredHeapUsage". The two
		// messages differ only in that string.
		if(!measuredHeapUsage.isAverageMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); 	
		if(!measuredHeapUsage.isMaximumMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); 	
	}
	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus operationStatus) {
		if(!roughEstimateHeapUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateHeapUsage",getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage))); 	
	}
	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus operationStatus) {
		if(!worstCaseHeapUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseHeapUsage",getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage))); 	
	}
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus operationStatus) {
		// Best and worst case are checked independently, with no comparison between them here. A
		// best case above the worst case passes as long as both flags are valid.
		if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); 	
		if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); 	
	}
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus operationStatus) {
		// Both attributes report under RA7. Each is tested on its own flag, so one invalid
		// attribute does not hide the other.
		if(!executionTime.isHardwareConfigurationValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(executionTime))); 	
		if(!executionTime.isSoftwareContextValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(executionTime))); 	
	}
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus operationStatus) {
		if(!memorySectionLocation.isSoftwareMemorySectionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection","MemorySectionLocation",getNearestIdentifiableClassNameAndAsPath(memorySectionLocation))); 	
	}
	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus operationStatus) {
		// The three times are tested one by one and never compared, so the order of minimum,
		// nominal and maximum is not enforced by this method.
		if(!measuredExecutionTime.isNominalExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime))); 	
		if(!measuredExecutionTime.isMinimumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime))); 	
		if(!measuredExecutionTime.isMaximumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime))); 	
	}
	/**
	 * This type mixes codes: additionalInformation reports AA3 while estimatedExecutionTime
	 * reports RA7. The two failures therefore differ by code as well as by attribute name.
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus operationStatus) {
		if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","RoughEstimateOfExecutionTime",getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime))); 	
		if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime","RoughEstimateOfExecutionTime",getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime))); 	
	}
	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus operationStatus) {
		// The checks run maximum, nominal, minimum, unlike the nominal, minimum, maximum order in
		// verifyMeasuredExecutionTime. Entries for the same three attributes therefore come out in
		// a different order for the two types.
		if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime","SimulatedExecutionTime",getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime))); 	
		if(!simulatedExecutionTime.isNominalExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime","SimulatedExecutionTime",getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime))); 	
		if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime","SimulatedExecutionTime",getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime))); 	
	}
	/**
	 * The empty bodies from here to verifySwPointerTargetProps mean none of these data-definition
	 * types add entries.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus operationStatus) {
		// Both text attributes report AA3. The checks are independent, so both can fail and add
		// two entries.
		if(!swTextProps.isArraySizeSemanticsValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics","SwTextProps",getNearestIdentifiableClassNameAndAsPath(swTextProps))); 	
		if(!swTextProps.isSwMaxTextSizeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize","SwTextProps",getNearestIdentifiableClassNameAndAsPath(swTextProps))); 	
	}
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus operationStatus) {
		// Only category is checked for this type. No count or content rule is applied to the rest
		// of the specification here.
		if(!applicationValueSpecification.isCategoryValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","ApplicationValueSpecification",getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification))); 	
	}
	/**
	 * The body is empty, so no entry is added for a plain value specification. The concrete kinds
	 * below have their own methods.
	 */
	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus operationStatus) {
	}
	/**
	 * The entry is added only when the list is empty, so the count passed last is always "0"
	 * against the required minimum "1". getElements() is read twice: once for the test and once
	 * for the message.
	 */
	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus operationStatus) {
		// at least one element is required
		if( (arrayValueSpecification.getElements().size()<1) && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element","ArrayValueSpecification",getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification),"1",Integer.toString(arrayValueSpecification.getElements().size())));
	}
	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus operationStatus) {
		// constant is reported under RA1, as are swAddrmethod, softwareMemorySection and both
		// mapping constants. RA9A appears only in the minimum-count checks.
		if(!constantReference.isConstantValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant","ConstantReference",getNearestIdentifiableClassNameAndAsPath(constantReference))); 	
	}
	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus operationStatus) {
		// valueSpec is reported under RA7. The value specification itself is not descended into
		// here.
		if(!constantSpecification.isValueSpecValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec","ConstantSpecification",getNearestIdentifiableClassNameAndAsPath(constantSpecification))); 	
	}
	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus operationStatus) {
		// applConstant and implConstant are checked separately. A mapping with both invalid adds
		// two RA1 entries, one per attribute name.
		if(!constantSpecificationMapping.isApplConstantValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant","ConstantSpecificationMapping",getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping))); 	
		if(!constantSpecificationMapping.isImplConstantValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant","ConstantSpecificationMapping",getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping))); 	
	}
	/**
	 * This uses the same minimum-one rule as the array check. An empty mappings list yields one
	 * RA9A entry with "1" and "0", and one or more mappings yields nothing.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus operationStatus) {
		// at least one mapping is required
		if( (constantSpecificationMappingSet.getMappings().size()<1) && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping","ConstantSpecificationMappingSet",getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),"1",Integer.toString(constantSpecificationMappingSet.getMappings().size())));
	}
	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus operationStatus) {
		// The numerical and text value checks share the attribute string "value" and differ only
		// in the class string, so the second argument is what tells them apart.
		if(!numericalValueSpecification.isValueValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","NumericalValueSpecification",getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification))); 	
	}
	/**
	 * An empty fields list yields one RA9A entry with "1" and "0". A non-empty list passes
	 * whatever it holds, since the fields themselves are not inspected here.
	 */
	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus operationStatus) {
		// at least one field is required
		if( (recordValueSpecification.getFields().size()<1) && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field","RecordValueSpecification",getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),"1",Integer.toString(recordValueSpecification.getFields().size())));
	}
	/**
	 * The body is empty, so reference value specifications always pass at this level.
	 */
	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus operationStatus) {
		if(!textValueSpecification.isValueValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TextValueSpecification",getNearestIdentifiableClassNameAndAsPath(textValueSpecification))); 	
	}
}
