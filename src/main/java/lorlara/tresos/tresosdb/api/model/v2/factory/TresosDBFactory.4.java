package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Linker;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.BswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.GlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.HardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.PossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.RuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.TransientFault;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.VendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.WarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Single concrete factory behind both ITresosDBFactory and IVerifyTresosDBFactory, so either
 * interface hands out the same kinds of objects. Every create method builds a fresh instance with
 * new and keeps no reference to it, so two calls with the same name give two distinct, unconnected
 * objects. The factory holds no state, so one instance can serve any number of callers.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

	/**
	 * From here on, each method passes the given name to the constructor unchanged. There is no
	 * null, empty or duplicate check in this factory, so those cases are left to the constructed
	 * class. Callers get only the interface type back, which lets the concrete class under the
	 * internal package change without touching them.
	 */
	@Override
	public IDiagnosticValueNeeds createDiagnosticValueNeeds(String name) {
		return new DiagnosticValueNeeds(name);
	}

	/**
	 * The three debounce variants (counter based, monitor internal, time based) are separate types
	 * with separate factory methods. Choosing one is the caller's job; this factory never picks a
	 * default.
	 */
	@Override
	public IDiagEventDebounceCounterBased createDiagEventDebounceCounterBased(String name) {
		return new DiagEventDebounceCounterBased(name);
	}

	@Override
	public IDiagEventDebounceMonitorInternal createDiagEventDebounceMonitorInternal(String name) {
		return new DiagEventDebounceMonitorInternal(name);
	}

	@Override
	public IDiagEventDebounceTimeBased createDiagEventDebounceTimeBased(String name) {
		return new DiagEventDebounceTimeBased(name);
	}

	@Override
	public IBswMgrNeeds createBswMgrNeeds(String name) {
		return new BswMgrNeeds(name);
	}

	/**
	 * The only create method without a name parameter. RoleBasedDataAssignment is built from its
	 * no-argument constructor, so any identity it needs has to be set by the caller after
	 * creation.
	 */
	@Override
	public IRoleBasedDataAssignment createRoleBasedDataAssignment() {
		return new RoleBasedDataAssignment();
	}

	@Override
	public IDiagnosticEnableConditionNeeds createDiagnosticEnableConditionNeeds(String name) {
		return new DiagnosticEnableConditionNeeds(name);
	}

	@Override
	public IDiagnosticEventInfoNeeds createDiagnosticEventInfoNeeds(String name) {
		return new DiagnosticEventInfoNeeds(name);
	}

	@Override
	public IDiagnosticOperationCycleNeeds createDiagnosticOperationCycleNeeds(String name) {
		return new DiagnosticOperationCycleNeeds(name);
	}

	@Override
	public IDiagnosticsCommunicationSecurityNeeds createDiagnosticsCommunicationSecurityNeeds(String name) {
		return new DiagnosticsCommunicationSecurityNeeds(name);
	}

	@Override
	public IDiagnosticStorageConditionNeeds createDiagnosticStorageConditionNeeds(String name) {
		return new DiagnosticStorageConditionNeeds(name);
	}

	@Override
	public IDoIpActivationLineNeeds createDoIpActivationLineNeeds(String name) {
		return new DoIpActivationLineNeeds(name);
	}

	@Override
	public IDoIpGidNeeds createDoIpGidNeeds(String name) {
		return new DoIpGidNeeds(name);
	}

	@Override
	public IDoIpGidSynchronizationNeeds createDoIpGidSynchronizationNeeds(String name) {
		return new DoIpGidSynchronizationNeeds(name);
	}

	@Override
	public IDoIpPowerModeStatusNeeds createDoIpPowerModeStatusNeeds(String name) {
		return new DoIpPowerModeStatusNeeds(name);
	}

	@Override
	public IDoIpRoutingActivationAuthenticationNeeds createDoIpRoutingActivationAuthenticationNeeds(String name) {
		return new DoIpRoutingActivationAuthenticationNeeds(name);
	}

	@Override
	public IDoIpRoutingActivationConfirmationNeeds createDoIpRoutingActivationConfirmationNeeds(String name) {
		return new DoIpRoutingActivationConfirmationNeeds(name);
	}

	/**
	 * Returns the interface type only. Code outside the internal package should not rely on the
	 * concrete DtcStatusChangeNotificationNeeds class.
	 */
	@Override
	public IDtcStatusChangeNotificationNeeds createDtcStatusChangeNotificationNeeds(String name) {
		return new DtcStatusChangeNotificationNeeds(name);
	}

	@Override
	public IWarningIndicatorRequestedBitNeeds createWarningIndicatorRequestedBitNeeds(String name) {
		return new WarningIndicatorRequestedBitNeeds(name);
	}

	/**
	 * Kept only for callers of the old no-argument signature. It passes a null name straight to
	 * the constructor. Whatever SymbolicNameProps does with a missing name applies here, and
	 * nothing in this factory fills one in later. New code should call the overload that takes a
	 * name.
	 */
	@Deprecated
	@Override
	public ISymbolicNameProps createSymbolicNameProps() {
		return new SymbolicNameProps(null);
	}

	/**
	 * Same concrete type as the deprecated overload above. The only difference is that the
	 * caller's name is passed through instead of null.
	 */
	@Override
	public ISymbolicNameProps createSymbolicNameProps(String name) {
		return new SymbolicNameProps(name);
	}

	@Override
	public IDevelopmentError createDevelopmentError(String name) {
		return new DevelopmentError(name);
	}

	@Override
	public IDiagnosticComponentNeeds createDiagnosticComponentNeeds(String name) {
		return new DiagnosticComponentNeeds(name);
	}

	@Override
	public IDiagnosticControlNeeds createDiagnosticControlNeeds(String name) {
		return new DiagnosticControlNeeds(name);
	}

	@Override
	public IDiagnosticResponseOnEventNeeds createDiagnosticResponseOnEventNeeds(String name) {
		return new DiagnosticResponseOnEventNeeds(name);
	}

	@Override
	public IErrorTracerNeeds createErrorTracerNeeds(String name) {
		return new ErrorTracerNeeds(name);
	}

	@Override
	public IGlobalSupervisionNeeds createGlobalSupervisionNeeds(String name) {
		return new GlobalSupervisionNeeds(name);
	}

	/**
	 * Incoming and outgoing J1939 request service needs are distinct types. Swapping the two calls
	 * compiles only if the result is stored in a wider type, so keep them paired with their
	 * matching interfaces.
	 */
	@Override
	public IJ1939RmIncomingRequestServiceNeeds createJ1939RmIncomingRequestServiceNeeds(String name) {
		return new J1939RmIncomingRequestServiceNeeds(name);
	}

	@Override
	public IJ1939RmOutgoingRequestServiceNeeds createJ1939RmOutgoingRequestServiceNeeds(String name) {
		return new J1939RmOutgoingRequestServiceNeeds(name);
	}

	@Override
	public IPossibleErrorReaction createPossibleErrorReaction(String name) {
		return new PossibleErrorReaction(name);
	}

	@Override
	public IRuntimeError createRuntimeError(String name) {
		return new RuntimeError(name);
	}

	@Override
	public ISecureOnBoardCommunicationNeeds createSecureOnBoardCommunicationNeeds(String name) {
		return new SecureOnBoardCommunicationNeeds(name);
	}

	@Override
	public ISupervisedEntityCheckpointNeeds createSupervisedEntityCheckpointNeeds(String name) {
		return new SupervisedEntityCheckpointNeeds(name);
	}

	@Override
	public ITransientFault createTransientFault(String name) {
		return new TransientFault(name);
	}

	@Override
	public IV2xFacUserNeeds createV2xFacUserNeeds(String name) {
		return new V2xFacUserNeeds(name);
	}

	@Override
	public IV2xMUserNeeds createV2xMUserNeeds(String name) {
		return new V2xMUserNeeds(name);
	}

	@Override
	public IVendorSpecificServiceNeeds createVendorSpecificServiceNeeds(String name) {
		return new VendorSpecificServiceNeeds(name);
	}

	@Override
	public IFunctionInhibitionAvailabilityNeeds createFunctionInhibitionAvailabilityNeeds(String name) {
		return new FunctionInhibitionAvailabilityNeeds(name);
	}

	@Override
	public IFurtherActionByteNeeds createFurtherActionByteNeeds(String name) {
		return new FurtherActionByteNeeds(name);
	}

	/**
	 * Crypto job needs and crypto key management needs further down are created independently.
	 * Neither factory call creates or links the other.
	 */
	@Override
	public ICryptoServiceJobNeeds createCryptoServiceJobNeeds(String name) {
		return new CryptoServiceJobNeeds(name);
	}

	@Override
	public IDiagnosticRequestFileTransferNeeds createDiagnosticRequestFileTransferNeeds(String name) {
		return new DiagnosticRequestFileTransferNeeds(name);
	}

	@Override
	public IDiagnosticUploadDownloadNeeds createDiagnosticUploadDownloadNeeds(String name) {
		return new DiagnosticUploadDownloadNeeds(name);
	}

	@Override
	public IHardwareTestNeeds createHardwareTestNeeds(String name) {
		return new HardwareTestNeeds(name);
	}

	@Override
	public IIndicatorStatusNeeds createIndicatorStatusNeeds(String name) {
		return new IndicatorStatusNeeds(name);
	}

	@Override
	public IObdRatioDenominatorNeeds createObdRatioDenominatorNeeds(String name) {
		return new ObdRatioDenominatorNeeds(name);
	}

	@Override
	public ICryptoKeyManagementNeeds createCryptoKeyManagementNeeds(String name) {
		return new CryptoKeyManagementNeeds(name);
	}

	@Override
	public IIdsMgrCustomTimestampNeeds createIdsMgrCustomTimestampNeeds(String name) {
		return new IdsMgrCustomTimestampNeeds(name);
	}

	@Override
	public IIdsMgrNeeds createIdsMgrNeeds(String name) {
		return new IdsMgrNeeds(name);
	}

	@Override
	public IJ1939DcmDm19Support createJ1939DcmDm19Support(String name) {
		return new J1939DcmDm19Support(name);
	}

	@Override
	public IV2xDataManagerNeeds createV2xDataManagerNeeds(String name) {
		return new V2xDataManagerNeeds(name);
	}

	/**
	 * Start of the implementation group: code, compiler, linker and resource consumption. Like the
	 * service needs above, each is a new named object that the caller owns and must attach to its
	 * model.
	 */
	@Override
	public ICode createCode(String name) {
		return new Code(name);
	}

	@Override
	public ICompiler createCompiler(String name) {
		// fully qualified to avoid clashing with java.lang.Compiler
		return new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Compiler(name);
	}

	/**
	 * Linker can be imported by its short name, unlike Compiler, because no java.lang class shares
	 * its name.
	 */
	@Override
	public ILinker createLinker(String name) {
		return new Linker(name);
	}

	@Override
	public IResourceConsumption createResourceConsumption(String name) {
		return new ResourceConsumption(name);
	}
}
