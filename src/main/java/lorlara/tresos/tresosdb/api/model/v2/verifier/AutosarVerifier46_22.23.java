package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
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

/**
 * Verifier for the model types named in its method signatures. Each override either has an empty
 * body, and so never adds a status entry, or tests named attributes through their is...Valid
 * methods and records one entry per invalid attribute. Checks inside a method are independent and
 * run in source order.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

	/**
	 * An empty body means no check runs for this type, and a status passed in is left unchanged.
	 * The same holds for every other override in this class with an empty body.
	 */
	@Override
	public void verifyDiagnosticRequestCurrentPowertrainData(IDiagnosticRequestCurrentPowertrainData object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(IDiagnosticRequestCurrentPowertrainDataClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameData object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(IDiagnosticRequestPowertrainFreezeFrameDataClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTC(IDiagnosticRequestEmissionRelatedDTC object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCClass(IDiagnosticRequestEmissionRelatedDTCClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfo(IDiagnosticClearResetEmissionRelatedInfo object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResults(IDiagnosticRequestOnBoardMonitoringTestResults object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDevice(IDiagnosticRequestControlOfOnBoardDevice object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass object,
			APIOperationStatus status) {}

	/**
	 * Checks id, requestDataSize and responseDataSize separately. For example, an identifier with
	 * an invalid id and an invalid responseDataSize adds two entries, id first, and
	 * requestDataSize is still checked in between.
	 */
	@Override
	public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier object,
			APIOperationStatus status) {
		// The validity method runs before status is tested, so object must not be null even when
		// status is null, or a NullPointerException is thrown. With a null status the result is
		// computed and then dropped, so nothing is reported.
		if (!object.isIdValid() && status != null) {
			// The first argument names the failing attribute and the second names the model type
			// without its interface prefix. The third is the class name and path from
			// getNearestIdentifiableClassNameAndAsPath for this object.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticTestRoutineIdentifier",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		// Runs whatever the outcome of the id check; no failure stops the remaining checks.
		if (!object.isRequestDataSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize",
					"DiagnosticTestRoutineIdentifier",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		// Same pattern as the two checks above. Any new attribute check added here should also
		// keep the status null test so a null status stays legal.
		if (!object.isResponseDataSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize",
					"DiagnosticTestRoutineIdentifier",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestVehicleInfoClass(IDiagnosticRequestVehicleInfoClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatus object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps object,
			APIOperationStatus status) {}

	/**
	 * Two independent checks. An object with both isObdRelevant and sendRespPendOnTransToBoot
	 * invalid adds two entries, isObdRelevant first.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps object,
			APIOperationStatus status) {
		if (!object.isIsObdRelevantValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant",
					"DiagnosticEcuProps",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if (!object.isSendRespPendOnTransToBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
					"DiagnosticEcuProps",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Empty like the OBD service verifiers above; no attribute of this mapping is checked.
	 */
	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping object,
			APIOperationStatus status) {}

	/**
	 * The FIM related overrides from here to the function identifier all have empty bodies and
	 * never add entries.
	 */
	@Override
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier object,
			APIOperationStatus status) {}

	@Override
	public void verifyApplicationDeferredDataType(IApplicationDeferredDataType object,
			APIOperationStatus status) {}

	@Override
	public void verifyCompositeInterface(ICompositeInterface object,
			APIOperationStatus status) {}

	/**
	 * Of the security types that follow, only rate limitation, the two signature support types and
	 * two of the context mapping variants carry checks; all others have empty bodies.
	 */
	@Override
	public void verifyAbstractSecurityEventFilter(IAbstractSecurityEventFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifyAbstractSecurityIdsmInstanceFilter(IAbstractSecurityIdsmInstanceFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifyBlockState(IBlockState object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsCommonElement(IIdsCommonElement object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsDesign(IIdsDesign object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsMapping(IIdsMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsmInstance(IIdsmInstance object,
			APIOperationStatus status) {}

	/**
	 * Each attribute is tested only for its own validity; no relation between timeInterval and
	 * maxEventsInInterval is checked here. If both are invalid, two entries are added,
	 * timeInterval first.
	 */
	@Override
	public void verifyIdsmRateLimitation(IIdsmRateLimitation object,
			APIOperationStatus status) {
		if (!object.isTimeIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval",
					"IdsmRateLimitation",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if (!object.isMaxEventsInIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxEventsInInterval",
					"IdsmRateLimitation",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation object,
			APIOperationStatus status) {}

	/**
	 * Checks only authentication. The AP variant below checks cryptoPrimitive instead, so the two
	 * signature support types are verified on different attributes.
	 */
	@Override
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp object,
			APIOperationStatus status) {
		// This is the only check in this class that reports through RA1_VERIFICATION_FAILED rather
		// than AA3_VERIFICATION_FAILED, so its entry comes from a different status factory than
		// every other failure here. Keep that in mind when grouping or counting entries by kind.
		if (!object.isAuthenticationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("authentication",
					"IdsmSignatureSupportCp",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Single check on cryptoPrimitive, reported as AA3_VERIFICATION_FAILED under the type name
	 * IdsmSignatureSupportAp.
	 */
	@Override
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp object,
			APIOperationStatus status) {
		if (!object.isCryptoPrimitiveValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cryptoPrimitive",
					"IdsmSignatureSupportAp",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyIdsmProperties(IIdsmProperties object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventAggregationFilter(ISecurityEventAggregationFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextData(ISecurityEventContextData object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventFilterChain(ISecurityEventFilterChain object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventThresholdFilter(ISecurityEventThresholdFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventOneEveryNFilter(ISecurityEventOneEveryNFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventStateFilter(ISecurityEventStateFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextProps(ISecurityEventContextProps object,
			APIOperationStatus status) {}

	/**
	 * Only affectedApplication is checked. The BSW module and communication connector mapping
	 * variants below have empty bodies and add nothing.
	 */
	@Override
	public void verifySecurityEventContextMappingApplication(ISecurityEventContextMappingApplication object,
			APIOperationStatus status) {
		if (!object.isAffectedApplicationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedApplication",
					"SecurityEventContextMappingApplication",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifySecurityEventContextMappingBswModule(ISecurityEventContextMappingBswModule object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextMappingCommConnector(ISecurityEventContextMappingCommConnector object,
			APIOperationStatus status) {}

	/**
	 * Only affectedFunctionalCluster is checked, with the same status arguments pattern as the
	 * application variant above.
	 */
	@Override
	public void verifySecurityEventContextMappingFunctionalCluster(ISecurityEventContextMappingFunctionalCluster object,
			APIOperationStatus status) {
		if (!object.isAffectedFunctionalClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedFunctionalCluster",
					"SecurityEventContextMappingFunctionalCluster",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Empty body, so a security event definition never produces a status entry from this verifier.
	 */
	@Override
	public void verifySecurityEventDefinition(ISecurityEventDefinition object,
			APIOperationStatus status) {}

}
