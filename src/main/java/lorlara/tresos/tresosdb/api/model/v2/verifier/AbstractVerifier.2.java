package lorlara.tresos.tresosdb.api.model.v2.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Base implementation of IVerifier in which every hook has an empty body. A subclass then
 * overrides only the element types it actually checks and inherits a no-op for the rest. The class
 * is abstract, so an instance is always some subclass. A method added to IVerifier without a body
 * must also get an empty one here, or every subclass that does not override it stops compiling.
 */
public abstract class AbstractVerifier implements IVerifier
{

	// Default verification hooks do nothing; subclasses override the checks they need.
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status){}
	/**
	 * Like every default in this class, this ignores both arguments. A null element or a null
	 * status passes without an exception, and nothing is written to status, so a hook that is not
	 * overridden can never make a verification report a problem.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status){}
	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status){}
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status){}
	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status){}
	/**
	 * This is the only hook whose element type comes from the service mapping package rather than
	 * from common structure. Apart from that it behaves like the rest: empty until overridden.
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status){}
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status){}
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status){}
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status){}
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status){}
	@Override
	public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status){}
	@Override
	public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status){}
	@Override
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status){}
	@Override
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status){}
	@Override
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status){}
	@Override
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status){}
	@Override
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status){}
	@Override
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status){}
	@Override
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status){}
	@Override
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status){}
	@Override
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status){}
	@Override
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status){}
	@Override
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status){}
	@Override
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status){}
	@Override
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status){}
	@Override
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status){}
	@Override
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status){}
	@Override
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status){}
	@Override
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status){}
	@Override
	public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds cryptoKeyManagementNeeds, APIOperationStatus status){}
	@Override
	public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds idsMgrCustomTimestampNeeds, APIOperationStatus status){}
	@Override
	public void verifyIdsMgrNeeds(IIdsMgrNeeds idsMgrNeeds, APIOperationStatus status){}
	@Override
	public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support j1939DcmDm19Support, APIOperationStatus status){}
	@Override
	public void verifyV2xDataManagerNeeds(IV2xDataManagerNeeds v2xDataManagerNeeds, APIOperationStatus status){}
	@Override
	public void verifyCode(ICode code, APIOperationStatus status){}
	/**
	 * Does not descend into related code, compiler, linker or props elements. Each of those has
	 * its own hook, and each is a no-op until overridden.
	 */
	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status){}
	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status){}
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status){}
	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status){}
	/**
	 * The default does not visit anything nested inside the element. Any walk into child elements
	 * is left to the caller or to an override, so checking a container here does not check its
	 * contents.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status){}
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status){}
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status){}
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status){}
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status){}
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status){}
	/**
	 * The general stack usage hook and the measured, rough estimate and worst case hooks are
	 * independent here; none of the defaults forwards to another. Overriding only this one leaves
	 * the specific kinds unchecked unless the caller routes them through it.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status){}
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status){}
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status){}
	/**
	 * As with stack usage, this general heap usage hook does not forward to the measured, rough
	 * estimate or worst case heap hooks, and they do not forward to it. An override that wants
	 * both levels checked has to call the other hook itself.
	 */
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status){}
	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status){}
	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status){}
	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status){}
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status){}
	/**
	 * The general execution time hook is independent of the analyzed, measured, rough estimate and
	 * simulated hooks. None of these defaults calls another, so each kind a subclass cares about
	 * needs its own override.
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status){}
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status){}
	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status){}
	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status){}
	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status){}
	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status){}
	/**
	 * The general value specification hook does not dispatch to the application, array, numerical,
	 * record or reference hooks. A subclass that checks values only here sees whatever the caller
	 * passes to this method, not the specific kinds.
	 */
	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status){}
	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status){}
	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status){}
	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status){}
	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status){}
	/**
	 * Independent of the single mapping hook. Verifying the set here checks nothing about its
	 * entries unless an override does so.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status){}
	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status){}
	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status){}
	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status){}

}
