package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;

/**
 * Verifier whose checks all share one shape: ask the element whether one field is valid and, if
 * not, add one status entry with the field name, the element kind and the result of the inherited
 * getNearestIdentifiableClassNameAndAsPath. No method returns early, so every failing field gets
 * its own entry, in the order the checks appear. Field and element names are plain string
 * literals, so renaming a model getter does not change what these messages say.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {

    /**
     * This verifier adds no status for this element type, whatever its content.
     */
    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status) {

    }

    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status) {

        // The validity getter is called before status is tested for null. With a null status the
        // model is still queried, but nothing is recorded. The element argument itself must not be
        // null, because it is dereferenced first in every check.
        if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));

        if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
    }

    @Override
    public void verifyCode(ICode code, APIOperationStatus status) {

        // The descriptor count is read twice: once for the test and again for the message. The
        // message gets "1" as the minimum and the current size as the count found, so a Code with
        // no artifact descriptors reports "1" and "0". Only an empty list fails this check.
        if(code.getArtifactDescriptors().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor","Code",getNearestIdentifiableClassNameAndAsPath(code),"1",Integer.toString(code.getArtifactDescriptors().size())));

    }

    @Override
    public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {

        if (!implementation.isProgrammingLanguageValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

        if (!implementation.isVendorIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

        if (!implementation.isSwVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

        // This is the same minimum-of-one rule as in verifyCode, but it is reported with RA11A
        // instead of RA9A. An Implementation with zero code descriptors reports "1" and "0". The
        // other checks in this method still run, so one call can add up to five entries.
        if (implementation.getCodeDescriptors().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size())));

        // Resource consumption is reported with RA7, while the three attribute checks above it use
        // AA3. Moving a field between these groups changes which status code callers see.
        if (!implementation.isResourceConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

    }

    @Override
    public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {

        // All four compiler checks use AA3, and each failing field adds its own entry. A compiler
        // with every field invalid adds four entries.
        if (!compiler.isVendorValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

        if (!compiler.isNameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

        if (!compiler.isVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

        if (!compiler.isOptionsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

    }

    @Override
    public void verifyLinker(ILinker linker, APIOperationStatus status) {

        // Writing == false is the same test as the ! form used in the methods above.
        if (linker.isVendorValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));

        if (linker.isNameValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));

        if (linker.isVersionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));

        if (linker.isOptionsValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }

    /**
     * No status is added for a resource consumption here. Only the validity flag checked in
     * verifyImplementation is reported.
     */
    @Override
    public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {

    }

    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {

        // All three hardware configuration fields are independent. Any subset of them can be
        // reported from one call.
        if (hardwareConfiguration.isAdditionalInformationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));

        if (hardwareConfiguration.isProcessorSpeedValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));

        if (hardwareConfiguration.isProcessorModeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));

    }

    @Override
    public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {

        // State and input are checked separately. Each failure adds its own AA3 entry.
        if (softwareContext.isStateValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));

        if (softwareContext.isInputValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));

    }

    @Override
    public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {

        // swAddrmethod is reported with RA1, as is softwareMemorySection in
        // verifyMemorySectionLocation. The lowercase "m" is passed to the message exactly as
        // written here, while the interface type is ISwAddrMethod.
        if (memorySection.isSwAddrmethodValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
    }

    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {

        // Average and maximum are checked separately. This method does not compare the two values
        // with each other.
        if (measuredStackUsage.isAverageMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

        if (measuredStackUsage.isMaximumMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {

    }

    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {

        // Rough estimate and worst case stack usage share the same field name. Only the element
        // kind string tells their entries apart.
        if (roughEstimateStackUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));

    }

    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {

        if (worstCaseStackUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {


    }

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {

        // This has the same two checks as verifyMeasuredStackUsage. Only the element kind string
        // differs.
        if (measuredHeapUsage.isAverageMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

        if (measuredHeapUsage.isMaximumMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {

        // This carries the same field name as the worst case heap check. The element kind string
        // tells the entries apart.
        if (roughEstimateHeapUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {

        if (worstCaseHeapUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));

    }

    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {

        // Execution time values in this class are reported with RA7, while purely descriptive
        // fields use AA3.
        if (analyzedExecutionTime.isBestCaseExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));

        if (analyzedExecutionTime.isWorstCaseExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }

    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {

        // Both the hardware configuration and the software context are reported with RA7. Their
        // own attribute checks live in verifyHardwareConfiguration and verifySoftwareContext and
        // use AA3.
        if (executionTime.isHardwareConfigurationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));

        if (executionTime.isSoftwareContextValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));

    }

    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {

        // This uses RA1, the same code as the swAddrmethod check in verifyMemorySection.
        if (memorySectionLocation.isSoftwareMemorySectionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));

    }

    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {

        // Nominal, minimum and maximum are each checked on their own. There is no check here that
        // minimum is at most maximum.
        if (measuredExecutionTime.isNominalExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

        if (measuredExecutionTime.isMinimumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

        if (measuredExecutionTime.isMaximumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

    }

    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {

        // This element mixes both codes: additionalInformation is reported with AA3 and
        // estimatedExecutionTime with RA7.
        if (roughEstimateOfExecutionTime.isAdditionalInformationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

        if (roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

    }

    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {

        // The checks run maximum, nominal, minimum, so entries are added in that order.
        // verifyMeasuredExecutionTime runs nominal, minimum, maximum, so the same three failures
        // come out in a different order for the two element kinds.
        if (simulatedExecutionTime.isMaximumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

        if (simulatedExecutionTime.isNominalExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

        if (simulatedExecutionTime.isMinimumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {

    }

    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {

        // Array size semantics and maximum text size are reported separately, both with AA3.
        if (swTextProps.isArraySizeSemanticsValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));

        if (swTextProps.isSwMaxTextSizeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {


    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {

    }

    /**
     * No status is added for this element type.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {

    }

}
