package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;

/**
 * Verifier that checks only three element types: DiagnosticEcuProps, IdsmRateLimitation and
 * IdsmSignatureSupportAp. Every other override has an empty body, so calling it never adds
 * anything to status, whatever the element holds. Each check looks only at the element passed in,
 * through its own isXxxValid getters, and does not visit child elements.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	/**
	 * Empty body, so no failure is ever recorded for this type, and a null argument is accepted
	 * without error.
	 */
	@Override
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
	}
	
	/**
	 * Reports each invalid attribute of a DiagnosticEcuProps as its own AA3_VERIFICATION_FAILED
	 * entry. With a null status the validity getters still run but nothing is recorded, so the
	 * call has no visible result.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
		// The element is dereferenced before status is tested, so a null diagnosticEcuProps throws
		// a NullPointerException even when status is null.
		if (!diagnosticEcuProps.isIsObdRelevantValid()) {
			if (status != null) {
				// The arguments are the attribute name, the type name and the class name and AS
				// path of the nearest identifiable element. The attribute string here must stay in
				// step with the getter tested above, or the message names the wrong attribute.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}								
		// This check is not chained to the previous one with else, so both attributes are reported
		// when both are invalid. The entries land in status in the order of these blocks.
		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}								
	}
	
	@Override
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup diagnosticFimEventGroup, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticIumprToFunctionIdentifierMapping(IDiagnosticIumprToFunctionIdentifierMapping diagnosticIumprToFunctionIdentifierMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticParameterElementAccess(IDiagnosticParameterElementAccess diagnosticParameterElementAccess, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterResourceToDiagDataElemMapping(ICpSwClusterResourceToDiagDataElemMapping cpSwClusterResourceToDiagDataElemMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterResourceToDiagFunctionIdMapping(ICpSwClusterResourceToDiagFunctionIdMapping cpSwClusterResourceToDiagFunctionIdMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterToDiagEventMapping(ICpSwClusterToDiagEventMapping cpSwClusterToDiagEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterToDiagRoutineSubfunctionMapping(ICpSwClusterToDiagRoutineSubfunctionMapping cpSwClusterToDiagRoutineSubfunctionMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDeferredDataType(IApplicationDeferredDataType applicationDeferredDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCompositeInterface(ICompositeInterface compositeInterface, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractSecurityIdsmInstanceFilter(IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter, APIOperationStatus status) {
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
	 * Same pattern as verifyDiagnosticEcuProps: timeInterval and maxEventsInInterval are checked
	 * one after the other, and each failure adds one entry. A rate limitation with both attributes
	 * invalid yields two entries, timeInterval first.
	 */
	@Override
	public void verifyIdsmRateLimitation(IIdsmRateLimitation idsmRateLimitation, APIOperationStatus status) {
		// A null idsmRateLimitation throws here before status is looked at.
		if (!idsmRateLimitation.isTimeIntervalValid()) {
			if (status != null) {
				// The type name passed is "IdsmRateLimitation" without the interface prefix,
				// matching the form used by the other checks in this class.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
			}
		}								
		// Runs even if timeInterval already failed; one failure does not hide another.
		if (!idsmRateLimitation.isMaxEventsInIntervalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxEventsInInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
			}
		}								
	}
	
	/**
	 * Empty body, unlike the rate-limitation check above, so no attribute of a traffic limitation
	 * is ever reported.
	 */
	@Override
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation idsmTrafficLimitation, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp idsmSignatureSupportCp, APIOperationStatus status) {
	}
	
	/**
	 * Checks only cryptoPrimitive, so at most one entry is added per call. The sibling
	 * verifyIdsmSignatureSupportCp has an empty body and reports nothing.
	 */
	@Override
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp idsmSignatureSupportAp, APIOperationStatus status) {
		// A null idsmSignatureSupportAp throws here regardless of status.
		if (!idsmSignatureSupportAp.isCryptoPrimitiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cryptoPrimitive", "IdsmSignatureSupportAp", getNearestIdentifiableClassNameAndAsPath(idsmSignatureSupportAp)));
			}
		}								
	}
	
	@Override
	public void verifyIdsmProperties(IIdsmProperties idsmProperties, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventAggregationFilter(ISecurityEventAggregationFilter securityEventAggregationFilter, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventContextData(ISecurityEventContextData securityEventContextData, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping securityEventContextMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain, APIOperationStatus status) {
	}
	
}
