package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityEventFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityIdsmInstanceFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;

/**
 * Each override checks one model element type and records failures in the given APIOperationStatus
 * instead of throwing. Only the rate limitation, signature support Ap, application and functional
 * cluster context mapping overrides add entries. Every other override leaves status unchanged for
 * any input, including null arguments, because its body never touches them.
 */
public class AutosarVerifier47_23 extends AbstractVerifier{
	/**
	 * The diagnostic mapping overrides from here through the J1939 software mapping all have empty
	 * bodies. Calling them with any arguments, null included, returns without touching status.
	 */
	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(
			IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(
			IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(
			IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticIumprToFunctionIdentifierMapping(
			IDiagnosticIumprToFunctionIdentifierMapping diagnosticIumprToFunctionIdentifierMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(
			IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(
			IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(
			IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
			IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyBswServiceDependencyIdent(
			IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimFunctionMapping(
			IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(
			IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(
			IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(
			IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterResourceToDiagDataElemMapping(
			ICpSwClusterResourceToDiagDataElemMapping cpSwClusterResourceToDiagDataElemMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterResourceToDiagFunctionIdMapping(
			ICpSwClusterResourceToDiagFunctionIdMapping cpSwClusterResourceToDiagFunctionIdMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterToDiagEventMapping(ICpSwClusterToDiagEventMapping cpSwClusterToDiagEventMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterToDiagRoutineSubfunctionMapping(
			ICpSwClusterToDiagRoutineSubfunctionMapping cpSwClusterToDiagRoutineSubfunctionMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyApplicationDeferredDataType(
			IApplicationDeferredDataType applicationDeferredDataType, APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompositeInterface(ICompositeInterface compositeInterface, APIOperationStatus status) {
		
	}

	@Override
	public void verifyAbstractSecurityEventFilter(
			IAbstractSecurityEventFilter abstractSecurityEventFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifyAbstractSecurityIdsmInstanceFilter(IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyBlockState(IBlockState blockState, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIdsCommonElement(IIdsCommonElement idsCommonElement, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIdsDesign(IIdsDesign idsDesign, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIdsMapping(IIdsMapping idsMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIdsmInstance(IIdsmInstance idsmInstance, APIOperationStatus status) {
		
	}

	/**
	 * Reports up to two failures. The checks are independent and neither returns early, so an
	 * element with both an invalid timeInterval and an invalid maxEventsInInterval gets two
	 * separate AA3 entries in status. A null status is accepted and only suppresses reporting. A
	 * null idsmRateLimitation is not guarded and throws NullPointerException on the first call.
	 */
	@Override
	public void verifyIdsmRateLimitation(IIdsmRateLimitation idsmRateLimitation, APIOperationStatus status) {
		// The validity getter is evaluated before the status null test, so it runs even when
		// status is null and there is nowhere to report. Swapping the two operands would skip the
		// getter in that case, which matters only if the getter has side effects.
		if (!idsmRateLimitation.isTimeIntervalValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
		// Same pattern as the timeInterval check. The first argument names the failing attribute,
		// the second the model class, and the third the class name and path from
		// getNearestIdentifiableClassNameAndAsPath on the element.
		if (!idsmRateLimitation.isMaxEventsInIntervalValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxEventsInInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
		
	}

	/**
	 * No checks here, so a traffic limitation never adds entries, unlike the rate limitation above
	 * it. Callers cannot use an empty status to conclude anything about its fields.
	 */
	@Override
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation idsmTrafficLimitation,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp idsmSignatureSupportCp,
			APIOperationStatus status) {
		
	}

	/**
	 * Checks only cryptoPrimitive, so this element gets at most one AA3 entry per call. A null
	 * status is allowed. A null idsmSignatureSupportAp throws NullPointerException.
	 */
	@Override
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp idsmSignatureSupportAp,
			APIOperationStatus status) {
		// The attribute and class strings here must match the spelling used for this element in
		// the other reported failures, since they are the only text that tells the entries apart.
		if (!idsmSignatureSupportAp.isCryptoPrimitiveValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cryptoPrimitive", "IdsmSignatureSupportAp", getNearestIdentifiableClassNameAndAsPath(idsmSignatureSupportAp)));
	}

	@Override
	public void verifyIdsmProperties(IIdsmProperties idsmProperties, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventAggregationFilter(
			ISecurityEventAggregationFilter securityEventAggregationFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventContextData(ISecurityEventContextData securityEventContextData,
			APIOperationStatus status) {
		
	}

	/**
	 * The base context mapping adds nothing. Only the application and functional cluster subtypes
	 * report affected targets, and the BswModule and CommConnector subtypes also add nothing.
	 */
	@Override
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping securityEventContextMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventFilterChain(
			ISecurityEventFilterChain securityEventFilterChain, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventThresholdFilter(
			ISecurityEventThresholdFilter securityEventThresholdFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventOneEveryNFilter(
			ISecurityEventOneEveryNFilter securityEventOneEveryNFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventStateFilter(ISecurityEventStateFilter securityEventStateFilter,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventContextProps(ISecurityEventContextProps securityEventContextProps,
			APIOperationStatus status) {
		
	}

	/**
	 * Checks only affectedApplication and adds at most one AA3 entry. A null status suppresses
	 * reporting, but a null mapping still throws on the validity call.
	 */
	@Override
	public void verifySecurityEventContextMappingApplication(
			ISecurityEventContextMappingApplication securityEventContextMappingApplication,
			APIOperationStatus status) {
		// The class string "SecurityEventContextMappingApplication" is passed literally rather
		// than taken from the element, so it stays the same for any implementation of the
		// interface.
		if (!securityEventContextMappingApplication.isAffectedApplicationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedApplication", "SecurityEventContextMappingApplication", getNearestIdentifiableClassNameAndAsPath(securityEventContextMappingApplication)));
	}

	@Override
	public void verifySecurityEventContextMappingBswModule(
			ISecurityEventContextMappingBswModule securityEventContextMappingBswModule,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventContextMappingCommConnector(
			ISecurityEventContextMappingCommConnector securityEventContextMappingCommConnector,
			APIOperationStatus status) {
		
	}

	/**
	 * Checks only affectedFunctionalCluster and adds at most one AA3 entry. A null status
	 * suppresses reporting, and a null mapping throws.
	 */
	@Override
	public void verifySecurityEventContextMappingFunctionalCluster(
			ISecurityEventContextMappingFunctionalCluster securityEventContextMappingFunctionalCluster,
			APIOperationStatus status) {
		// As in the application mapping above, the attribute and class names are literals.
		// Renaming the interface leaves these strings unchanged.
		if (!securityEventContextMappingFunctionalCluster.isAffectedFunctionalClusterValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedFunctionalCluster", "SecurityEventContextMappingFunctionalCluster", getNearestIdentifiableClassNameAndAsPath(securityEventContextMappingFunctionalCluster)));
	}

	@Override
	public void verifySecurityEventDefinition(ISecurityEventDefinition securityEventDefinition,
			APIOperationStatus status) {
		
	}

	/**
	 * The Dlt and log and trace overrides add no status entries, so elements of these types always
	 * pass this verifier.
	 */
	@Override
	public void verifyDltApplication(IDltApplication dltApplication, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltArgument(IDltArgument dltArgument, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltEcu(IDltEcu dltEcu, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltMessage(IDltMessage dltMessage, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltMessageCollectionSet(
			IDltMessageCollectionSet dltMessageCollectionSet, APIOperationStatus status) {
		
	}

	@Override
	public void verifyLogAndTraceMessageCollectionSet(
			ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltContext(IDltContext dltContext, APIOperationStatus status) {
		
	}

	/**
	 * The record layout, physical dimension, unit and compu overrides below add no status entries
	 * and tolerate null arguments.
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		
	}

	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
		
	}

	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
		
	}

	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
		
	}

}
