package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.DiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionInhibitSource;

// Factory methods that create diagnostic model objects for OBD services, environmental
// conditions, common properties, FIM aliases and DEM port and event mappings.
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory
{
	/**
	 * The class has no fields, so every create method builds a new instance on each call. Two
	 * calls never return the same object, even with equal arguments. The OBD service objects take
	 * a parameter named text rather than idm, and it is passed on unchanged without any check.
	 */
	@Override
	public IDiagnosticRequestPowertrainFreezeFrameDataClass createDiagnosticRequestPowertrainFreezeFrameDataClass(String text)
	{
		return new DiagnosticRequestPowertrainFreezeFrameDataClass(text);
	}

	/**
	 * The request object and its Class counterpart below are distinct types returned by separate
	 * methods. They are built from the same kind of text argument, but one cannot stand in for the
	 * other where the interface type is expected.
	 */
	@Override
	public IDiagnosticRequestEmissionRelatedDTC createDiagnosticRequestEmissionRelatedDTC(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTC(text);
	}

	@Override
	public IDiagnosticRequestEmissionRelatedDTCClass createDiagnosticRequestEmissionRelatedDTCClass(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTCClass(text);
	}

	@Override
	public IDiagnosticClearResetEmissionRelatedInfo createDiagnosticClearResetEmissionRelatedInfo(String text)
	{
		return new DiagnosticClearResetEmissionRelatedInfo(text);
	}

	@Override
	public IDiagnosticClearResetEmissionRelatedInfoClass createDiagnosticClearResetEmissionRelatedInfoClass(String text)
	{
		return new DiagnosticClearResetEmissionRelatedInfoClass(text);
	}

	@Override
	public IDiagnosticRequestOnBoardMonitoringTestResults createDiagnosticRequestOnBoardMonitoringTestResults(String text)
	{
		return new DiagnosticRequestOnBoardMonitoringTestResults(text);
	}

	@Override
	public IDiagnosticRequestOnBoardMonitoringTestResultsClass createDiagnosticRequestOnBoardMonitoringTestResultsClass(String text)
	{
		return new DiagnosticRequestOnBoardMonitoringTestResultsClass(text);
	}

	@Override
	public IDiagnosticRequestControlOfOnBoardDevice createDiagnosticRequestControlOfOnBoardDevice(String text)
	{
		return new DiagnosticRequestControlOfOnBoardDevice(text);
	}

	@Override
	public IDiagnosticRequestControlOfOnBoardDeviceClass createDiagnosticRequestControlOfOnBoardDeviceClass(String text)
	{
		return new DiagnosticRequestControlOfOnBoardDeviceClass(text);
	}

	/**
	 * The test routine identifier shares the mode 0x08 package with the control-of-on-board-device
	 * types. Like them, it is built from a text value passed through unchanged.
	 */
	@Override
	public IDiagnosticTestRoutineIdentifier createDiagnosticTestRoutineIdentifier(String text)
	{
		return new DiagnosticTestRoutineIdentifier(text);
	}

	@Override
	public IDiagnosticRequestVehicleInfo createDiagnosticRequestVehicleInfo(String text)
	{
		return new DiagnosticRequestVehicleInfo(text);
	}

	@Override
	public IDiagnosticRequestVehicleInfoClass createDiagnosticRequestVehicleInfoClass(String text)
	{
		return new DiagnosticRequestVehicleInfoClass(text);
	}

	@Override
	public IDiagnosticRequestEmissionRelatedDTCPermanentStatus createDiagnosticRequestEmissionRelatedDTCPermanentStatus(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTCPermanentStatus(text);
	}

	@Override
	public IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass createDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTCPermanentStatusClass(text);
	}

	/**
	 * This deprecated overload always passes null as the idm, so the element it returns starts
	 * without one. The String overload below is the form to use. Nothing in this class ever sets
	 * an idm on the object afterwards.
	 */
	@Deprecated
	@Override public IDiagnosticEnvBswModeElement createDiagnosticEnvBswModeElement()
	{ return new DiagnosticEnvBswModeElement(null); }

	/**
	 * The idm is handed to the constructor exactly as given, with no null check, trimming or
	 * validation in this class. Passing null here gives the same result as the deprecated
	 * no-argument overload.
	 */
	@Override public IDiagnosticEnvBswModeElement createDiagnosticEnvBswModeElement(String idm) { return new DiagnosticEnvBswModeElement(idm); }

	/**
	 * The condition formula, the data condition, the data element condition and the mode condition
	 * are created with no argument at all. Unlike the mode elements and the environmental
	 * condition, they cannot receive an idm through this factory.
	 */
	@Override public IDiagnosticEnvConditionFormula createDiagnosticEnvConditionFormula() { return new DiagnosticEnvConditionFormula(); }

	@Override public IDiagnosticEnvDataCondition createDiagnosticEnvDataCondition() { return new DiagnosticEnvDataCondition(); }

	@Override public IDiagnosticEnvDataElementCondition createDiagnosticEnvDataElementCondition() { return new DiagnosticEnvDataElementCondition(); }

	@Override public IDiagnosticEnvModeCondition createDiagnosticEnvModeCondition() { return new DiagnosticEnvModeCondition(); }

	/**
	 * Like the BSW mode element overload above, this deprecated form always hands null to the
	 * constructor in place of an idm. Prefer the String overload, which passes the caller's value
	 * through.
	 */
	@Deprecated
	@Override public IDiagnosticEnvSwcModeElement createDiagnosticEnvSwcModeElement()
	{ return new DiagnosticEnvSwcModeElement(null); }

	/**
	 * The idm goes to the constructor unchanged, and null is not rejected here. The only
	 * difference from the deprecated overload is who supplies the value.
	 */
	@Override public IDiagnosticEnvSwcModeElement createDiagnosticEnvSwcModeElement(String idm)
	{ return new DiagnosticEnvSwcModeElement(idm); }

	/**
	 * The environmental condition takes an idm, but the formula and condition parts created above
	 * take none. Linking those parts into the condition is not done by this factory.
	 */
	@Override public IDiagnosticEnvironmentalCondition createDiagnosticEnvironmentalCondition(String idm)
	{ return new DiagnosticEnvironmentalCondition(idm); }

	/**
	 * Common props and ECU props are built without arguments. Each call returns a separate, new
	 * object, so the factory does not share property sets between callers.
	 */
	@Override public IDiagnosticCommonProps createDiagnosticCommonProps() { return new DiagnosticCommonProps(); }

	@Override
	public IDiagnosticEcuProps createDiagnosticEcuProps() {
		return new DiagnosticEcuProps();
	}

	// ___________________________________________________________________________________________________________________________________
	//  D i a g n o s t i c   F I M   E x t r a c t

	@Override public IDiagnosticFimAliasEvent createDiagnosticFimAliasEvent(String idm) { return new DiagnosticFimAliasEvent(idm); }

	/**
	 * All FIM objects in this section take an idm that reaches the constructor as given. This
	 * includes null, since nothing here checks it.
	 */
	@Override
	public IDiagnosticFimAliasEventGroup createDiagnosticFimAliasEventGroup(String idm)
	{ return new DiagnosticFimAliasEventGroup(idm); }

	@Override public IDiagnosticFimEventGroup createDiagnosticFimEventGroup(String idm) { return new DiagnosticFimEventGroup(idm); }

	@Override
	public IDiagnosticFunctionIdentifierInhibit createDiagnosticFunctionIdentifierInhibit(String idm)
	{ return new DiagnosticFunctionIdentifierInhibit(idm); }

	@Override
	public IDiagnosticFunctionInhibitSource createDiagnosticFunctionInhibitSource(String idm)
	{ return new DiagnosticFunctionInhibitSource(idm); }

	/**
	 * The function identifier is created on its own. This method does not connect it to any
	 * inhibit, inhibit source or event group made by the neighbouring methods.
	 */
	@Override
	public IDiagnosticFunctionIdentifier createDiagnosticFunctionIdentifier(String idm)
	{ return new DiagnosticFunctionIdentifier(idm); }

	// ___________________________________________________________________________________________________________________________________
	//  D i a g n o s t i c   M a p p i n g   E x t r a c t

	@Override
	public IDiagnosticEnableConditionPortMapping createDiagnosticEnableConditionPortMapping(String idm)
	{ return new DiagnosticEnableConditionPortMapping(idm); }

	/**
	 * As with the FIM section, each mapping is created from the idm alone. Neither end of a
	 * mapping is set here, so the caller must fill in the referenced elements after creation.
	 */
	@Override
	public IDiagnosticEventPortMapping createDiagnosticEventPortMapping(String idm)
	{ return new DiagnosticEventPortMapping(idm); }

	@Override
	public IDiagnosticEventToDebounceAlgorithmMapping createDiagnosticEventToDebounceAlgorithmMapping(String idm)
	{ return new DiagnosticEventToDebounceAlgorithmMapping(idm); }

	@Override
	public IDiagnosticEventToEnableConditionGroupMapping createDiagnosticEventToEnableConditionGroupMapping(String idm)
	{ return new DiagnosticEventToEnableConditionGroupMapping(idm); }

	@Override
	public IDiagnosticEventToOperationCycleMapping createDiagnosticEventToOperationCycleMapping(String idm)
	{ return new DiagnosticEventToOperationCycleMapping(idm); }

	@Override
	public IDiagnosticEventToSecurityEventMapping createDiagnosticEventToSecurityEventMapping(String idm)
	{ return new DiagnosticEventToSecurityEventMapping(idm); }

	@Override
	public IDiagnosticEventToStorageConditionGroupMapping createDiagnosticEventToStorageConditionGroupMapping(String idm)
	{ return new DiagnosticEventToStorageConditionGroupMapping(idm); }

	@Override
	public IDiagnosticEventToTroubleCodeUdsMapping createDiagnosticEventToTroubleCodeUdsMapping(String idm)
	{ return new DiagnosticEventToTroubleCodeUdsMapping(idm); }

	@Override
	public IDiagnosticIumprToFunctionIdentifierMapping createDiagnosticIumprToFunctionIdentifierMapping(String idm)
	{ return new DiagnosticIumprToFunctionIdentifierMapping(idm); }

	/**
	 * A single master-to-slave mapping is created independently of any set. This method does not
	 * add it to a mapping set; attaching it is left to the caller.
	 */
	@Override
	public IDiagnosticMasterToSlaveEventMapping createDiagnosticMasterToSlaveEventMapping(String idm)
	{
		return new DiagnosticMasterToSlaveEventMapping(idm);
	}

	/**
	 * The set is created without members, since this method adds no mapping to it. Creating the
	 * set and creating its mappings are separate calls, in either order.
	 */
	@Override
	public IDiagnosticMasterToSlaveEventMappingSet createDiagnosticMasterToSlaveEventMappingSet(String idm)
	{
		return new DiagnosticMasterToSlaveEventMappingSet(idm);
	}

}
