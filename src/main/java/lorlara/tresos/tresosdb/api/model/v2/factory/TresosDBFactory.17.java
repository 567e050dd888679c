package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.ApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.CompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.swmapping.DiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.BlockState;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingBswModule;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingCommConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingFunctionalCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventOneEveryNFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventStateFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventThresholdFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltArgument;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IPrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingApplication;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingBswModule;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingCommConnector;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingFunctionalCluster;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventOneEveryNFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventStateFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventThresholdFilter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;

/**
 * Holds factory methods that create diagnostic, security event and logging model objects,
 * each returning the matching interface type.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {
	/**
	 * The factory has no fields, so a result never depends on earlier calls. Every method builds a
	 * new object from its arguments alone. Two calls with the same short name yield two distinct
	 * instances, and nothing here checks for or rejects duplicate names. Each method fills a
	 * declaration from ITresosDBFactory or IVerifyTresosDBFactory, so changing a signature here
	 * breaks compilation unless the interface changes with it. Callers see only the returned
	 * interface, so changing which concrete class a method builds changes the object every caller
	 * gets, without any change on their side.
	 */
	@Override
	public IDiagnosticOperationCyclePortMapping createDiagnosticOperationCyclePortMapping(String shortName) {
		// The short name goes to the constructor unchanged. This method does no null, empty or
		// format check, so whatever the constructor accepts or rejects is exactly what callers
		// see.
		return new DiagnosticOperationCyclePortMapping(shortName);
	}

	@Override
	public IDiagnosticStorageConditionPortMapping createDiagnosticStorageConditionPortMapping(String shortName) {
		return new DiagnosticStorageConditionPortMapping(shortName);
	}

	@Override
	public IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping createDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(String shortName) {
		return new DiagnosticTroubleCodeUdsToTroubleCodeObdMapping(shortName);
	}

	@Override
	public IBswServiceDependencyIdent createBswServiceDependencyIdent(String shortName) {
		return new BswServiceDependencyIdent(shortName);
	}

	@Override
	public IDiagnosticDemProvidedDataMapping createDiagnosticDemProvidedDataMapping(String shortName) {
		return new DiagnosticDemProvidedDataMapping(shortName);
	}

	@Override
	public IDiagnosticFimFunctionMapping createDiagnosticFimFunctionMapping(String shortName) {
		return new DiagnosticFimFunctionMapping(shortName);
	}

	@Override
	public IDiagnosticSecurityEventReportingModeMapping createDiagnosticSecurityEventReportingModeMapping(String shortName) {
		return new DiagnosticSecurityEventReportingModeMapping(shortName);
	}

	@Override
	public IDiagnosticServiceDataMapping createDiagnosticServiceDataMapping(String shortName) {
		return new DiagnosticServiceDataMapping(shortName);
	}

	@Override
	public IDiagnosticServiceSwMapping createDiagnosticServiceSwMapping(String shortName) {
		return new DiagnosticServiceSwMapping(shortName);
	}

	/**
	 * This method takes no short name, unlike most here. The object it returns is built without a
	 * name from the caller, so nothing in this method ties it to a short name.
	 */
	@Override
	public IDiagnosticParameterElementAccess createDiagnosticParameterElementAccess() {
		return new DiagnosticParameterElementAccess();
	}

	@Override
	public ICpSwClusterResourceToDiagDataElemMapping createCpSwClusterResourceToDiagDataElemMapping(String shortName) {
		return new CpSwClusterResourceToDiagDataElemMapping(shortName);
	}

	@Override
	public ICpSwClusterResourceToDiagFunctionIdMapping createCpSwClusterResourceToDiagFunctionIdMapping(String shortName) {
		return new CpSwClusterResourceToDiagFunctionIdMapping(shortName);
	}

	@Override
	public ICpSwClusterToDiagEventMapping createCpSwClusterToDiagEventMapping(String shortName) {
		return new CpSwClusterToDiagEventMapping(shortName);
	}

	@Override
	public ICpSwClusterToDiagRoutineSubfunctionMapping createCpSwClusterToDiagRoutineSubfunctionMapping(String shortName) {
		return new CpSwClusterToDiagRoutineSubfunctionMapping(shortName);
	}

	@Override
	public IDiagnosticFimAliasEventGroupMapping createDiagnosticFimAliasEventGroupMapping(String shortName) {
		return new DiagnosticFimAliasEventGroupMapping(shortName);
	}

	@Override
	public IDiagnosticInhibitSourceEventMapping createDiagnosticInhibitSourceEventMapping(String shortName) {
		return new DiagnosticInhibitSourceEventMapping(shortName);
	}

	/**
	 * The J1939 methods up to createDiagnosticJ1939Node all follow the same pattern: one short
	 * name in, one new object out, nothing shared between results.
	 */
	@Override
	public IDiagnosticEventToTroubleCodeJ1939Mapping createDiagnosticEventToTroubleCodeJ1939Mapping(String shortName) {
		return new DiagnosticEventToTroubleCodeJ1939Mapping(shortName);
	}

	@Override
	public IDiagnosticJ1939SpnMapping createDiagnosticJ1939SpnMapping(String shortName) {
		return new DiagnosticJ1939SpnMapping(shortName);
	}

	@Override
	public IDiagnosticJ1939SwMapping createDiagnosticJ1939SwMapping(String shortName) {
		return new DiagnosticJ1939SwMapping(shortName);
	}

	@Override
	public IDiagnosticJ1939ExpandedFreezeFrame createDiagnosticJ1939ExpandedFreezeFrame(String shortName) {
		return new DiagnosticJ1939ExpandedFreezeFrame(shortName);
	}

	@Override
	public IDiagnosticJ1939Spn createDiagnosticJ1939Spn(String shortName) {
		return new DiagnosticJ1939Spn(shortName);
	}

	@Override
	public IDiagnosticJ1939FreezeFrame createDiagnosticJ1939FreezeFrame(String shortName) {
		return new DiagnosticJ1939FreezeFrame(shortName);
	}

	@Override
	public IDiagnosticJ1939Node createDiagnosticJ1939Node(String shortName) {
		return new DiagnosticJ1939Node(shortName);
	}

	@Override
	public IApplicationDeferredDataType createApplicationDeferredDataType(String shortName) {
		return new ApplicationDeferredDataType(shortName);
	}

	@Override
	public ICompositeInterface createCompositeInterface(String shortName) {
		return new CompositeInterface(shortName);
	}

	/**
	 * The security extract methods from here to createSecurityEventDefinition build their objects
	 * independently. A filter chain made here does not hold the threshold, state or one-every-N
	 * filters made by the other methods; linking them is left to the caller.
	 */
	@Override
	public IBlockState createBlockState(String shortName) {
		return new BlockState(shortName);
	}

	@Override
	public IIdsDesign createIdsDesign(String shortName) {
		return new IdsDesign(shortName);
	}

	@Override
	public IIdsmInstance createIdsmInstance(String shortName) {
		return new IdsmInstance(shortName);
	}

	@Override
	public IIdsmRateLimitation createIdsmRateLimitation(String shortName) {
		return new IdsmRateLimitation(shortName);
	}

	@Override
	public IIdsmTrafficLimitation createIdsmTrafficLimitation(String shortName) {
		return new IdsmTrafficLimitation(shortName);
	}

	/**
	 * The Cp and Ap methods both take no arguments and build two separate classes behind two
	 * separate interfaces. A result from one is never returned by the other.
	 */
	@Override
	public IIdsmSignatureSupportCp createIdsmSignatureSupportCp() {
		return new IdsmSignatureSupportCp();
	}

	@Override
	public IIdsmSignatureSupportAp createIdsmSignatureSupportAp() {
		return new IdsmSignatureSupportAp();
	}

	@Override
	public IIdsmProperties createIdsmProperties(String shortName) {
		return new IdsmProperties(shortName);
	}

	@Override
	public ISecurityEventAggregationFilter createSecurityEventAggregationFilter(String shortName) {
		return new SecurityEventAggregationFilter(shortName);
	}

	/**
	 * This method also takes no short name, so the context data object is built without any caller
	 * input.
	 */
	@Override
	public ISecurityEventContextData createSecurityEventContextData() {
		return new SecurityEventContextData();
	}

	@Override
	public ISecurityEventFilterChain createSecurityEventFilterChain(String shortName) {
		return new SecurityEventFilterChain(shortName);
	}

	@Override
	public ISecurityEventThresholdFilter createSecurityEventThresholdFilter(String shortName) {
		return new SecurityEventThresholdFilter(shortName);
	}

	@Override
	public ISecurityEventOneEveryNFilter createSecurityEventOneEveryNFilter(String shortName) {
		return new SecurityEventOneEveryNFilter(shortName);
	}

	@Override
	public ISecurityEventStateFilter createSecurityEventStateFilter(String shortName) {
		return new SecurityEventStateFilter(shortName);
	}

	@Override
	public ISecurityEventContextProps createSecurityEventContextProps(String shortName) {
		return new SecurityEventContextProps(shortName);
	}

	@Override
	public ISecurityEventContextMappingApplication createSecurityEventContextMappingApplication(String shortName) {
		return new SecurityEventContextMappingApplication(shortName);
	}

	@Override
	public ISecurityEventContextMappingBswModule createSecurityEventContextMappingBswModule(String shortName) {
		return new SecurityEventContextMappingBswModule(shortName);
	}

	@Override
	public ISecurityEventContextMappingCommConnector createSecurityEventContextMappingCommConnector(String shortName) {
		return new SecurityEventContextMappingCommConnector(shortName);
	}

	@Override
	public ISecurityEventContextMappingFunctionalCluster createSecurityEventContextMappingFunctionalCluster(String shortName) {
		return new SecurityEventContextMappingFunctionalCluster(shortName);
	}

	@Override
	public ISecurityEventDefinition createSecurityEventDefinition(String shortName) {
		return new SecurityEventDefinition(shortName);
	}

	@Override
	public IDltApplication createDltApplication(String shortName) {
		return new DltApplication(shortName);
	}

	/**
	 * DltArgument, DltMessage and DltMessageCollectionSet are built from the system template dlt
	 * package. DltApplication, DltEcu and DltContext come from the log and trace extract package.
	 * Moving one of these methods to a class from the other package would change the interface its
	 * callers receive.
	 */
	@Override
	public IDltArgument createDltArgument(String shortName) {
		return new DltArgument(shortName);
	}
	
	@Override
	public IDltEcu createDltEcu(String shortName) {
		return new DltEcu(shortName);
	}

	@Override
	public IDltMessage createDltMessage(String shortName) {
		return new DltMessage(shortName);
	}

	/**
	 * This returns the collection set from the system template dlt package.
	 * createLogAndTraceMessageCollectionSet below returns a different class from the log and trace
	 * extract package, behind a different interface. Callers must pick the factory method for the
	 * package their model expects.
	 */
	@Override
	public IDltMessageCollectionSet createDltMessageCollectionSet(String shortName) {
		return new DltMessageCollectionSet(shortName);
	}

	@Override
	public ILogAndTraceMessageCollectionSet createLogAndTraceMessageCollectionSet(String shortName) {
		return new LogAndTraceMessageCollectionSet(shortName);
	}

	@Override
	public IDltContext createDltContext(String shortName) {
		return new DltContext(shortName);
	}

	/**
	 * This is the only DLT-related method with no short name parameter. The returned privacy level
	 * is built with no caller input.
	 */
	@Override
	public IPrivacyLevel createPrivacyLevel() {
		return new PrivacyLevel();
	}
}
