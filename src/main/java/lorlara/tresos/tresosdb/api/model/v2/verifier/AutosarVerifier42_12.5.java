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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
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
 * Each override checks one kind of model object property by property. It adds one
 * verification-failed status for every property whose validity getter returns false. Checks never
 * stop early, so one object can add several statuses. When status is null the getters still run,
 * but nothing is recorded. The object passed in must not be null, since its getter is called
 * before anything else. Overrides with empty bodies accept every object.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
{
    // #################################################################################
    // Implemented Interface; ResourceConsumption
    // #################################################################################

    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status)
    {
        // Each property is tested on its own, so one configuration can add up to three statuses.
        // The path given is that of the nearest identifiable element, found through
        // getNearestIdentifiableClassNameAndAsPath.
        if(!hardwareConfiguration.isAdditionalInformationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
        if(!hardwareConfiguration.isProcessorSpeedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
        if(!hardwareConfiguration.isProcessorModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }

    @Override
    public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status)
    {
        if(!softwareContext.isStateValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
        if(!softwareContext.isInputValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }

    @Override
    public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status)
    {
        // This property is reported with RA1 rather than AA3, so the code is chosen per property,
        // not per class.
        if(!memorySection.isSwAddrmethodValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
    }

    /**
     * No property is checked, so this override never adds a status.
     */
    @Override
    public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status)
    {

    }

    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status)
    {
        // Average and maximum are judged separately by their own getters. Nothing here compares
        // the two values.
        if(!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
        if(!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }

    /**
     * No check is made here, so status is left unchanged.
     */
    @Override
    public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status)
    {

    }

    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status)
    {
        // Only the single memoryConsumption value is checked. Stack usage in general, in
        // verifyStackUsage, checks nothing.
        if(!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));

    }

    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status)
    {
        if(!worstCaseStackUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
    }

    /**
     * No check is made here, so status is left unchanged.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status)
    {

    }

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status)
    {
        if(!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        if(!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status)
    {
        if(!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status)
    {
        if(!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
    }

    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status)
    {
        // Both bounds are tested independently. This method does not check that the best case is
        // no greater than the worst case.
        if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }

    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status)
    {
        // Both parts are reported with RA7. A time entry missing both adds two statuses.
        if(!executionTime.isHardwareConfigurationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        if(!executionTime.isSoftwareContextValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));

    }

    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status)
    {
        if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
    }

    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status)
    {
        // Each time is judged only by its own validity getter. No ordering of minimum, nominal and
        // maximum is enforced here.
        if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
    }

    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status)
    {
        // The two checks here use different codes: additionalInformation is reported with AA3 and
        // estimatedExecutionTime with RA7. When editing, keep each property's own code.
        if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
    }

    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status)
    {
        // The same three properties as for measured times, tested in a different order. Any
        // statuses are therefore added maximum first.
        if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
    }

    // #################################################################################
    // Implemented Interface; SwData
    // #################################################################################

    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status)
    {

    }

    /**
     * From here to verifySwBaseType, only verifySwTextProps reports anything. The other overrides
     * accept every object.
     */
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
        // The two text properties are independent, so a text props object can add zero, one or two
        // statuses.
        if(!swTextProps.isArraySizeSemanticsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        if(!swTextProps.isSwMaxTextSizeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
    }

    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status)
    {

    }

    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status)
    {

    }

    // #################################################################################
    // Implemented Interface; SystemConstants
    // #################################################################################

    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status)
    {
        // Only the category is tested. The contents of the application value are not checked here.
        if(!applicationValueSpecification.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
    }

    /**
     * No check is made here. Concrete value kinds are checked by their own methods.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status)
    {

    }

    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status)
    {
        // An array needs at least one element. The count is read twice, once for the test and once
        // for the message, so an empty list is reported with "1" as the required minimum and "0"
        // as the count found. getElements() runs before status is tested, so it must not return
        // null even when nothing will be reported.
        if(arrayValueSpecification.getElements().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
    }

    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status)
    {
        // The referenced constant is reported with RA1, as are the constants in a mapping.
        if(!constantReference.isConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
    }

    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status)
    {
        // The value specification is reported with RA7. Its own contents are checked by the
        // matching verify method for its type, not here.
        if(!constantSpecification.isValueSpecValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
    }

    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status)
    {
        // Both ends of a mapping are checked separately, so a mapping with neither end valid adds
        // two statuses.
        if(!constantSpecificationMapping.isApplConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        if(!constantSpecificationMapping.isImplConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status)
    {
        // The same rule as for arrays applies: a mapping set needs at least one mapping. An empty
        // set is reported with "1" and the actual count, "0", passed as text.
        if(constantSpecificationMappingSet.getMappings().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
    }

    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status)
    {
        if(!numericalValueSpecification.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
    {
        // A record needs at least one field. The message carries "1" and the field count found.
        // getFields() is read before the null test on status, so it must yield a list even when
        // status is null.
        if(recordValueSpecification.getFields().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

    /**
     * No check is made here, so any reference value specification passes.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
    {

    }

}
