package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;

/**
 * Verifier with one hook per model element kind. Only the mode declaration group prototype hook
 * reports anything; every other hook leaves the status it is given unchanged, so any element
 * passed to one of them is accepted as it is. A rule added to one hook runs only when a caller
 * invokes that hook for that kind of element.
 */
public class AutosarVerifier48_24 extends AbstractVerifier
{
	/**
	 * The service needs hooks from here down to the V2x data manager hook add no entry for any
	 * input. Needs of every kind pass this verifier unchanged.
	 */
	public void verifyTracedFailure(ITracedFailure obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds obj, APIOperationStatus status) {
	}
	public void verifyErrorTracerNeeds(IErrorTracerNeeds obj, APIOperationStatus status) {
	}
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds obj, APIOperationStatus status) {
	}
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds obj, APIOperationStatus status) {
	}
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds obj, APIOperationStatus status) {
	}
	public void verifyPossibleErrorReaction(IPossibleErrorReaction obj, APIOperationStatus status) {
	}
	public void verifyRuntimeError(IRuntimeError obj, APIOperationStatus status) {
	}
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds obj, APIOperationStatus status) {
	}
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds obj, APIOperationStatus status) {
	}
	public void verifyTransientFault(ITransientFault obj, APIOperationStatus status) {
	}
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds obj, APIOperationStatus status) {
	}
	public void verifyV2xMUserNeeds(IV2xMUserNeeds obj, APIOperationStatus status) {
	}
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds obj, APIOperationStatus status) {
	}
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds obj, APIOperationStatus status) {
	}
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds obj, APIOperationStatus status) {
	}
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds obj, APIOperationStatus status) {
	}
	public void verifyHardwareTestNeeds(IHardwareTestNeeds obj, APIOperationStatus status) {
	}
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds obj, APIOperationStatus status) {
	}
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obj, APIOperationStatus status) {
	}
	public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds obj, APIOperationStatus status) {
	}
	public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds obj, APIOperationStatus status) {
	}
	public void verifyIdsMgrNeeds(IIdsMgrNeeds obj, APIOperationStatus status) {
	}
	public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support obj, APIOperationStatus status) {
	}
	public void verifyV2xDataManagerNeeds(IV2xDataManagerNeeds obj, APIOperationStatus status) {
	}
	public void verifyCode(ICode obj, APIOperationStatus status) {
	}
	/**
	 * An implementation does not visit its code, compiler, linker or props entries; each is
	 * checked only through its own hook.
	 */
	public void verifyImplementation(IImplementation obj, APIOperationStatus status) {
	}
	public void verifyCompiler(ICompiler obj, APIOperationStatus status) {
	}
	public void verifyLinker(ILinker obj, APIOperationStatus status) {
	}
	public void verifyImplementationProps(IImplementationProps obj, APIOperationStatus status) {
	}
	/**
	 * Resource consumption does not visit its stack, heap, execution time or memory section
	 * entries. Each of those has its own hook further down and is checked only when passed to it.
	 */
	public void verifyResourceConsumption(IResourceConsumption obj, APIOperationStatus status) {
	}
	public void verifyHardwareConfiguration(IHardwareConfiguration obj, APIOperationStatus status) {
	}
	public void verifySoftwareContext(ISoftwareContext obj, APIOperationStatus status) {
	}
	public void verifyMemorySection(IMemorySection obj, APIOperationStatus status) {
	}
	public void verifySectionNamePrefix(ISectionNamePrefix obj, APIOperationStatus status) {
	}
	public void verifyMeasuredStackUsage(IMeasuredStackUsage obj, APIOperationStatus status) {
	}
	/**
	 * The general stack usage hook does not forward to the measured, rough estimate or worst case
	 * variants below.
	 */
	public void verifyStackUsage(IStackUsage obj, APIOperationStatus status) {
	}
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage obj, APIOperationStatus status) {
	}
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage obj, APIOperationStatus status) {
	}
	/**
	 * The general heap usage hook does not forward to the measured, rough estimate or worst case
	 * variants below.
	 */
	public void verifyHeapUsage(IHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime obj, APIOperationStatus status) {
	}
	/**
	 * The general execution time hook does not forward to the analyzed, measured, rough estimate
	 * or simulated variants below.
	 */
	public void verifyExecutionTime(IExecutionTime obj, APIOperationStatus status) {
	}
	public void verifyMemorySectionLocation(IMemorySectionLocation obj, APIOperationStatus status) {
	}
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime obj, APIOperationStatus status) {
	}
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime obj, APIOperationStatus status) {
	}
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime obj, APIOperationStatus status) {
	}
	public void verifyApplicationValueSpecification(IApplicationValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * The base value specification hook does not forward to the subtype hooks below. Each
	 * specification subtype is checked only through its own method.
	 */
	public void verifyValueSpecification(IValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyArrayValueSpecification(IArrayValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * Constant references are not resolved here, so an unresolvable reference adds no entry.
	 */
	public void verifyConstantReference(IConstantReference obj, APIOperationStatus status) {
	}
	/**
	 * A constant specification is accepted without inspecting the value it holds. Its value is
	 * checked only if that value is passed to its own hook.
	 */
	public void verifyConstantSpecification(IConstantSpecification obj, APIOperationStatus status) {
	}
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping obj, APIOperationStatus status) {
	}
	/**
	 * A mapping set does not visit its mappings; each mapping is checked only through the hook
	 * below.
	 */
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet obj, APIOperationStatus status) {
	}
	public void verifyNumericalValueSpecification(INumericalValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyRecordValueSpecification(IRecordValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyReferenceValueSpecification(IReferenceValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyTextValueSpecification(ITextValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * The abstract rule based hook does not forward to the application, numerical or composite
	 * rule based hooks. Each of those is checked only when called itself.
	 */
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyRuleBasedValueCont(IRuleBasedValueCont obj, APIOperationStatus status) {
	}
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyRuleArguments(IRuleArguments obj, APIOperationStatus status) {
	}
	public void verifyNumericalOrText(INumericalOrText obj, APIOperationStatus status) {
	}
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont obj, APIOperationStatus status) {
	}
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyCompositeValueSpecification(ICompositeValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * A not-available value specification adds no entry.
	 */
	public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * Mode declarations add no entry, so duplicate or out-of-order declarations within a group are
	 * not reported by this verifier.
	 */
	public void verifyModeDeclaration(IModeDeclaration obj, APIOperationStatus status) {
	}
	/**
	 * The group is checked on its own only. Its prototypes are not visited from here, so the type
	 * check below runs only when a prototype is passed directly.
	 */
	public void verifyModeDeclarationGroup(IModeDeclarationGroup obj, APIOperationStatus status) {
	}
	/**
	 * Reports one failure when the prototype's type is not valid. Passing a null status turns
	 * reporting off without raising an error, but obj must not be null.
	 */
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype obj, APIOperationStatus status) {
		// isTypeValid() is evaluated before the status null test, so it runs even when nothing
		// will be reported. A null obj therefore throws here even if status is null. Swapping the
		// operands would skip the call when status is null and leave a null obj unnoticed.
		if(obj.isTypeValid() == false && status != null) {
			// The arguments name the failing attribute ("type"), the element kind, and the
			// location string from the inherited helper. That string is what lets the reader find
			// the faulty prototype in the model. Each invalid prototype adds its own entry, so
			// verifying several prototypes against one status collects all of their failures.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype",
					getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	/**
	 * A mapping does not trigger the prototype type check for the prototypes it refers to. Those
	 * prototypes have to be verified separately.
	 */
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping obj, APIOperationStatus status) {
	}
	public void verifyModeRequestTypeMap(IModeRequestTypeMap obj, APIOperationStatus status) {
	}
	public void verifyModeErrorBehavior(IModeErrorBehavior obj, APIOperationStatus status) {
	}
	/**
	 * Transitions are not cross-checked against the declarations of their group, so no entry is
	 * added here.
	 */
	public void verifyModeTransition(IModeTransition obj, APIOperationStatus status) {
	}
}
