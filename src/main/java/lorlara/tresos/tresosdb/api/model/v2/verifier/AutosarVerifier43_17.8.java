package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;

/**
 * Rules this verifier applies to timing, resource-consumption, implementation and service-needs
 * elements. Each method inspects one element and adds one status per failed rule. It never throws
 * on a failed rule and never stops after the first failure, so a single element can yield several
 * statuses. Every method calls into theT, so theT must not be null. theOperationStatus may be
 * null; the rules are then still evaluated, but nothing is recorded.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

    /**
     * A non-empty list of traced failures is required. The expected minimum and the actual count
     * go into the status as strings. The branch is reached only for an empty list, so the count is
     * always "0", as in ("1", "0").
     */
    @Override
    public void verifyErrorTracerNeeds(IErrorTracerNeeds theT, APIOperationStatus theOperationStatus) {
        // size() cannot be negative, so this condition is true exactly when the list is empty.
        if (!(theT.getTracedFailures().size() >= 1)) {
            // This null test is repeated in every branch, so a caller passing no status gets
            // silent, side-effect-free checks.
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tracedFailure",
                        "ErrorTracerNeeds", getNearestIdentifiableClassNameAndAsPath(theT),
                        "1", Integer.toString(theT.getTracedFailures().size())));
        }
    }

    /**
     * This override checks nothing, so an element of this type never produces a status here.
     */
    @Override
    public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    /**
     * The reaction code is checked only through its own validity flag. A failure is reported as
     * AA3 with the attribute name and the element path, and no counts.
     */
    @Override
    public void verifyPossibleErrorReaction(IPossibleErrorReaction theT, APIOperationStatus theOperationStatus) {
        if (!theT.isReactionCodeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("reactionCode",
                    "PossibleErrorReaction", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyRuntimeError(IRuntimeError theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyTransientFault(ITransientFault theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyV2xFacUserNeeds(IV2xFacUserNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyV2xMUserNeeds(IV2xMUserNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * The same at-least-one rule as for traced failures, reported as RA9A instead of RA11A. A
     * consumer that filters by status code will see these two separately.
     */
    @Override
    public void verifyCode(ICode theT, APIOperationStatus theOperationStatus) {
        // When this fires, the list is empty, so the count reported by the second size() call is
        // "0".
        if (!(theT.getArtifactDescriptors().size() >= 1)) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code",
                    getNearestIdentifiableClassNameAndAsPath(theT), "1", Integer.toString(theT.getArtifactDescriptors().size())));
        }
    }

    /**
     * Five independent rules. A failure in one does not skip the others, and statuses are added in
     * the order written, so reordering the blocks changes the order of reported problems. The
     * three attribute flags use AA3, the descriptor count uses RA11A, and resourceConsumption uses
     * RA7.
     */
    @Override
    public void verifyImplementation(IImplementation theT, APIOperationStatus theOperationStatus) {
        if (!theT.isProgrammingLanguageValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage",
                    "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isVendorIdValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isSwVersionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        // At least one code descriptor is needed. The expected "1" and the actual count are passed
        // just as for ErrorTracerNeeds.
        if (!(theT.getCodeDescriptors().size() >= 1)) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT),
                        "1", Integer.toString(theT.getCodeDescriptors().size())));
        }
        // Only the flag from isResourceConsumptionValid is used here. The contents of the resource
        // consumption are not examined by this method; verifyResourceConsumption below checks
        // nothing.
        if (!theT.isResourceConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Compiler and Linker apply the same four attribute rules with the same names. They differ
     * only in the class name put into the status, so a change to one is likely wanted in the
     * other.
     */
    @Override
    public void verifyCompiler(ICompiler theT, APIOperationStatus theOperationStatus) {
        if (!theT.isVendorValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isNameValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isVersionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isOptionsValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Kept in step with verifyCompiler: same attributes, same AA3 code, same order.
     */
    @Override
    public void verifyLinker(ILinker theT, APIOperationStatus theOperationStatus) {
        if (!theT.isVendorValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isNameValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isVersionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isOptionsValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Only the symbol attribute is checked for implementation props.
     */
    @Override
    public void verifyImplementationProps(IImplementationProps theT, APIOperationStatus theOperationStatus) {
        if (!theT.isSymbolValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
                        "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyResourceConsumption(IResourceConsumption theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * All three attributes are reported with AA3, each independently of the others.
     */
    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAdditionalInformationValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                        "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isProcessorSpeedValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed",
                        "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isProcessorModeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode",
                        "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * state and input are checked separately, so both can be reported for one context.
     */
    @Override
    public void verifySoftwareContext(ISoftwareContext theT, APIOperationStatus theOperationStatus) {
        if (!theT.isStateValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state",
                        "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isInputValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input",
                        "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * A failed swAddrmethod is reported as RA1. Like the other status builders here, it carries
     * only the attribute, class and path.
     */
    @Override
    public void verifyMemorySection(IMemorySection theT, APIOperationStatus theOperationStatus) {
        if (!theT.isSwAddrmethodValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod",
                        "MemorySection", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifySectionNamePrefix(ISectionNamePrefix theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * Average and maximum consumption are validated separately. No relation between the two values
     * is checked here.
     */
    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAverageMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
                        "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMaximumMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
                        "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyStackUsage(IStackUsage theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * The rough-estimate and worst-case variants of stack and heap usage each check only
     * memoryConsumption.
     */
    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                        "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                        "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * The generic heap usage checks nothing itself. Only its measured, rough-estimate and
     * worst-case forms have rules here.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAverageMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
                        "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMaximumMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
                    "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                    "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                    "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Best- and worst-case times use RA7, unlike the attribute flags above, which use AA3. No
     * ordering between the two times is checked.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isBestCaseExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
                        "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isWorstCaseExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
                        "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Both hardwareConfiguration and softwareContext are reported with RA7. The attributes inside
     * them are checked by verifyHardwareConfiguration and verifySoftwareContext, not here.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isHardwareConfigurationValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration",
                        "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isSoftwareContextValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext",
                        "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Uses RA1, the same code as swAddrmethod in verifyMemorySection.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation theT, APIOperationStatus theOperationStatus) {
        if (!theT.isSoftwareMemorySectionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection",
                    "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Nominal, minimum and maximum times are checked one by one with RA7. No comparison between
     * them is made, so minimum greater than maximum is not reported by this method.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isNominalExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
                        "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMinimumExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
                    "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMaximumExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
                    "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * This method mixes two codes. additionalInformation is reported as AA3 and
     * estimatedExecutionTime as RA7, matching how the same kinds of fields are reported in
     * HardwareConfiguration and AnalyzedExecutionTime.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAdditionalInformationValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                    "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isEstimatedExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime",
                    "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

}
