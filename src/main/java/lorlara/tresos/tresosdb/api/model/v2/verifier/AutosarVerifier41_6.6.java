package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

// Verification overrides that check end-to-end protection, composition instance references,
// OBD, supervised entity and related needs, reporting a failed check to the operation status
// when one is given.
public class AutosarVerifier41_6 extends AbstractVerifier {

	
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
		
		
		
	}
	
	
	/**
	 * The profile check reports with RA7, unlike the RA1, RA2A and AA3 codes used elsewhere in
	 * this class. The element itself is dereferenced without a null test; only status may be null.
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		
		
		if (!endToEndProtection.isEndToEndProfileValid()) {
			// A null status only suppresses the report. The validity method has already run, so
			// calling with no status verifies but collects nothing.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
				
		}	
		
		
		
	}
	
	
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// This check and the context-list check below always both run. An instance ref with an
		// invalid target and no context prototype adds two statuses, with the target status first.
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// The context list must hold at least one prototype. RA2A is given the minimum as the
		// string "1" and the actual count as a string, so an empty list reports "1" and "0". The
		// size is read again for the message, so it must not change between the test and the
		// report.
		if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// The checks mirror the data prototype group ref: the target first, then at least one
		// context prototype, each reported with this class's name.
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// Same minimum of one context prototype. The reported count is the list size read at the
		// time the message is built.
		if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// The checks follow the same pattern as the other instance refs: target validity with RA1,
		// then a non-empty context list with RA2A.
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// Same minimum of one context prototype as the other composition instance refs.
		if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// Three independent checks run here and report in order: target, context list, context
		// port. A failure never skips a later check, so one element can add up to three statuses.
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// Same minimum of one context prototype. An empty list reports expected "1" and actual
		// "0".
		if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
		// The context port is checked last, so its RA1 status follows any target or context-list
		// status for the same element.
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
				
		}	
		
		
		
	}
	
	
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		
		
		
		// AA3 receives the attribute name, the owning class name and the element's path from
		// getNearestIdentifiableClassNameAndAsPath. The attribute string should match the accessor
		// being checked so the message names the right attribute.
		if (!dataFilter.isDataFilterTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", this.getNearestIdentifiableClassNameAndAsPath(dataFilter)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		
		
		
		// Whether the interval is acceptable is decided entirely by isMinimumStartIntervalValid.
		// This method checks no range itself.
		if (!executableEntity.isMinimumStartIntervalValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", this.getNearestIdentifiableClassNameAndAsPath(executableEntity)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		
		
		
		// The bit position's allowed range is decided by isBitPositionValid; no bound is tested
		// here.
		if (!executableEntityActivationReason.isBitPositionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", this.getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		
		
		
		// There is only one check here, so at most one AA3 status is added per element.
		if (!comMgrUserNeeds.isMaxCommModeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", this.getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		
		
		
		// A single testId check; only an invalid testId adds a status.
		if (!obdControlServiceNeeds.isTestIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		
		
		
		// A single infoType check, reported with AA3 like the other OBD attribute checks.
		if (!obdInfoServiceNeeds.isInfoTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		
		
		
		// Three attribute checks run in order: testId, unitAndScalingId, onBoardMonitorId. None
		// stops the others, so up to three AA3 statuses can result.
		if (!obdMonitorServiceNeeds.isTestIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
				
		}
		
		
		
		if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
				
		}
		
		
		
		if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		
		
		
		// Two independent checks. An element with both an invalid parameterId and an invalid
		// standard adds two statuses, parameterId first.
		if (!obdPidServiceNeeds.isParameterIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
				
		}
		
		
		
		if (!obdPidServiceNeeds.isStandardValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		
		
		
		// The iumprGroup and connectionType checks both use AA3 and run before the
		// rateBasedMonitoredEvent check.
		if (!obdRatioServiceNeeds.isIumprGroupValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
				
		}
		
		
		
		if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
				
		}
		
		
		
		// This check reports with RA1 while the two checks before it use AA3. A single element can
		// therefore add statuses of both codes.
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
				
		}	
		
		
		
	}
	
	
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		
		
		
		// Six attribute checks run, each reported on its own. Min, expected and max alive cycle
		// are each tested only by their own validity method; this method never compares them with
		// one another.
		if (!supervisedEntityNeeds.isActivateAtStartValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		if (!supervisedEntityNeeds.isEnableDeactivationValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		// Expected alive cycle is checked between enableDeactivation and minAliveCycle, which
		// fixes where its status appears when several fail.
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		if (!supervisedEntityNeeds.isMinAliveCycleValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		if (!supervisedEntityNeeds.isMaxAliveCycleValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		// This is the last of the six checks, so its status, if any, comes after all the others
		// for this element.
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
		
		
		
	}
	
}
