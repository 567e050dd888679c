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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;

/**
 * Checks per-element rules and reports each broken rule as an entry added to the given status.
 * Methods return nothing, so the only output is what they add to status. Every report is guarded
 * by status != null, so a null status turns all checks into no-ops. Methods that test something
 * call the element without a null check, so a null element there throws NullPointerException.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

	/**
	 * Requires at least one traced failure. An empty list is the only failing case, and there is
	 * no upper bound.
	 */
	@Override
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status) {
		//verify tracedFailure
		if (errorTracerNeeds.getTracedFailures().size()<1 ) {
			// The RA11A entry carries the minimum as "1" and the actual count as text, so an empty
			// list reports "1" against "0".
			if(status != null) { status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tracedFailure", "ErrorTracerNeeds", getNearestIdentifiableClassNameAndAsPath(errorTracerNeeds), "1", Integer.toString(errorTracerNeeds.getTracedFailures().size()))); }
		}
	}

	/**
	 * An empty override adds nothing to status for any input, so this element type has no rules in
	 * this verifier; the same holds for every empty method below. A new rule belongs in the body
	 * in the same status-guarded form as the checks above.
	 */
	@Override
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Only the reaction code is checked. An invalid one adds a single AA3 entry naming the
	 * attribute, the type and the element's path.
	 */
	@Override
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status) {
		//verify reactionCode
		if (possibleErrorReaction.isReactionCodeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("reactionCode", "PossibleErrorReaction", getNearestIdentifiableClassNameAndAsPath(possibleErrorReaction))); }
	}

	@Override
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status) {
	}

	@Override
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status) {
	}

	@Override
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status) {
	}

	/**
	 * Applies the same at-least-one rule as for traced failures but reports it with RA9A instead
	 * of RA11A. The arguments have the same shape: attribute, type, path, minimum, actual count.
	 */
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		//verify artifactDescriptor
		if (code.getArtifactDescriptors().size()<1 ) {
			if(status != null) { status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size()))); }
		}
	}

	/**
	 * Checks run in a fixed order with no early return, so one call can add up to five entries,
	 * one per failed rule. The order is programming language, vendor id, software version, code
	 * descriptor count, then resource consumption. Each rule keeps its own status factory: AA3 for
	 * the three attributes, RA11A for the count and RA7 for resource consumption.
	 */
	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		//verify programmingLanguage
		if (implementation.isProgrammingLanguageValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
		//verify vendorId
		if (implementation.isVendorIdValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
		//verify swVersion
		if (implementation.isSwVersionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
		//verify codeDescriptor
		if (implementation.getCodeDescriptors().size()<1 ) {
			// Zero code descriptors reports "1" against "0"; any non-empty list passes.
			if(status != null) { status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size()))); }
		}
		//verify resourceConsumption
		if (implementation.isResourceConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
	}

	/**
	 * Four independent attribute checks. A compiler failing all of them adds four AA3 entries in
	 * the order vendor, name, version, options.
	 */
	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		//verify vendor
		if (compiler.isVendorValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
		//verify name
		if (compiler.isNameValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
		//verify version
		if (compiler.isVersionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
		//verify options
		if (compiler.isOptionsValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
	}

	/**
	 * Matches the compiler checks one for one, with "Linker" as the type name in each entry.
	 */
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		//verify vendor
		if (linker.isVendorValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
		//verify name
		if (linker.isNameValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
		//verify version
		if (linker.isVersionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
		//verify options
		if (linker.isOptionsValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
	}

	/**
	 * Only the symbol is checked; an invalid one adds one AA3 entry.
	 */
	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		//verify symbol
		if (implementationProps.isSymbolValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(implementationProps))); }
	}

	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
	}

	/**
	 * Three independent AA3 checks, reported in the order additional information, processor speed,
	 * processor mode.
	 */
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
		//verify additionalInformation
		if (hardwareConfiguration.isAdditionalInformationValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); }
		//verify processorSpeed
		if (hardwareConfiguration.isProcessorSpeedValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); }
		//verify processorMode
		if (hardwareConfiguration.isProcessorModeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); }
	}

	/**
	 * State and input are checked independently, so both can be reported from one call.
	 */
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
		//verify state
		if (softwareContext.isStateValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext))); }
		//verify input
		if (softwareContext.isInputValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext))); }
	}

	/**
	 * This rule reports with RA1 rather than AA3, using the same three arguments.
	 */
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
		//verify swAddrmethod
		if (memorySection.isSwAddrmethodValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection))); }
	}

	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
	}

	/**
	 * Average and maximum are checked separately. Nothing here compares the two values with each
	 * other.
	 */
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {
		//verify averageMemoryConsumption
		if (measuredStackUsage.isAverageMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); }
		//verify maximumMemoryConsumption
		if (measuredStackUsage.isMaximumMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); }
	}

	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
	}

	/**
	 * Only the memory consumption attribute is checked; an invalid one adds one AA3 entry.
	 */
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (roughEstimateStackUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage))); }
	}

	/**
	 * Same single memory consumption check as the rough estimate, with its own type name in the
	 * entry.
	 */
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (worstCaseStackUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage))); }
	}

	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
	}

	/**
	 * Same pair of independent checks as for measured stack usage, reported with
	 * "MeasuredHeapUsage" as the type.
	 */
	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {
		//verify averageMemoryConsumption
		if (measuredHeapUsage.isAverageMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); }
		//verify maximumMemoryConsumption
		if (measuredHeapUsage.isMaximumMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); }
	}

	/**
	 * Only the memory consumption attribute is checked; an invalid one adds one AA3 entry.
	 */
	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (roughEstimateHeapUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage))); }
	}

	/**
	 * Same single memory consumption check as the rough estimate, with its own type name in the
	 * entry.
	 */
	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (worstCaseHeapUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage))); }
	}

	/**
	 * Both bounds are reported with RA7, and each is checked on its own. Nothing here compares
	 * best case with worst case.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
		//verify bestCaseExecutionTime
		if (analyzedExecutionTime.isBestCaseExecutionTimeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); }
		//verify worstCaseExecutionTime
		if (analyzedExecutionTime.isWorstCaseExecutionTimeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); }
	}

	/**
	 * Only validity of the two references is checked here, reported with RA7. The attributes of
	 * the referenced hardware configuration and software context are checked by their own verify
	 * methods, not by this one.
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
		//verify hardwareConfiguration
		if (executionTime.isHardwareConfigurationValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime))); }
		//verify softwareContext
		if (executionTime.isSoftwareContextValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime))); }
	}

	/**
	 * Reports with RA1, like the swAddrmethod rule on memory sections.
	 */
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
		//verify softwareMemorySection
		if (memorySectionLocation.isSoftwareMemorySectionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation))); }
	}

}
