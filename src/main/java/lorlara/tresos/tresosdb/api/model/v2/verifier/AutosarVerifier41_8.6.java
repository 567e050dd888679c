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

/*
 * Overrides that check end-to-end protection, composition instance references,
 * data filters, executable entities, OBD and supervised entity service needs.
 * Each override either reports a failed validity check to the operation status
 * or does nothing.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	/**
	 * The empty body makes no super call, so calling this on this verifier reports nothing for an
	 * EndToEndProtectionSet, whatever it contains.
	 */
	@Override
	public void verifyEndToEndProtectionSet(
			IEndToEndProtectionSet endToEndProtectionSet,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection,
			APIOperationStatus status) {
		// isEndToEndProfileValid is called before status is tested, so endToEndProtection must not
		// be null even when status is null. A null status means the check still runs but its
		// result is dropped. The same holds for every check in this class.
		if (!endToEndProtection.isEndToEndProfileValid()) {
			if(status != null) {
					// The two literal strings name the checked property and the element type in
					// the message. Keep them in step with the isXValid call above if either is
					// renamed.
					status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
			}
		}
	}

	
	/**
	 * Empty body with no super call: nothing is reported for this element type by this verifier.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(
			IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyExternalTriggeringPointIdent(
			IExternalTriggeringPointIdent externalTriggeringPointIdent,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyModeAccessPointIdent(
			IModeAccessPointIdent modeAccessPointIdent,
			APIOperationStatus status) {  
	
	}

	
	/**
	 * Empty body with no super call: data prototype groups get no checks here, although references
	 * to them are checked further down.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup,
			APIOperationStatus status) {  
	
	}

	
	/**
	 * Empty body with no super call: runnable entity groups get no checks here, only the
	 * references to them.
	 */
	@Override
	public void verifyRunnableEntityGroup(
			IRunnableEntityGroup runnableEntityGroup,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(
			IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef,
			APIOperationStatus status) {
		// These are separate ifs, not else-if. A reference failing both the target test and the
		// context test adds two entries, target first.
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
			}
		}
		// The list size is read twice: once for the test and once for the message. With an empty
		// list the entry carries the required minimum "1" and the actual count "0".
		if (!(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), String.valueOf(1), String.valueOf(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
	}

	
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(
			IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef,
			APIOperationStatus status) {
		// Same pattern as the data prototype group reference: a target validity check, then an
		// at-least-one check on the context prototypes.
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
			}
		}
		// Only an empty list fails; the actual count goes into the message as a string.
		if (!(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), String.valueOf(1), String.valueOf(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
	}

	
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(
			IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef,
			APIOperationStatus status) {
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
			}
		}
		// At least one context prototype is required. For an empty list the message gets "1" and
		// "0".
		if (!(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), String.valueOf(1), String.valueOf(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
	}

	
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(
			IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,
			APIOperationStatus status) {
		// This reference has three independent checks. A reference failing all of them adds three
		// entries, in the order target, context prototypes, context port.
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}
		if (!(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), String.valueOf(1), String.valueOf(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		// Checked last and reported with RA1, like the target check, not with the multiplicity
		// factory used just above.
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}
	}

	
	@Override
	public void verifyDataFilter(IDataFilter dataFilter,
			APIOperationStatus status) {
		// Validity is decided entirely by the model element. This method only turns a false result
		// into an AA3 entry.
		if (!dataFilter.isDataFilterTypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
			}
		}
	}

	 
	/**
	 * Empty body with no super call: exclusive areas add no entries through this verifier.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea,
			APIOperationStatus status) {

	}

	
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity,
			APIOperationStatus status) {
		// Only the interval's validity flag is consulted here; no value or unit is read.
		if (!executableEntity.isMinimumStartIntervalValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
			}
		}
	}

	
	/**
	 * Empty body with no super call: internal behaviors add no entries, while executable entities
	 * below are checked.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyExecutableEntityActivationReason(
			IExecutableEntityActivationReason executableEntityActivationReason,
			APIOperationStatus status) {
		// Only the element's own flag decides this. No range for the bit position is computed in
		// this class.
		if (!executableEntityActivationReason.isBitPositionValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
			}
		}
	}

	
	@Override
	public void verifyExclusiveAreaNestingOrder(
			IExclusiveAreaNestingOrder exclusiveAreaNestingOrder,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds envModeDep,
			APIOperationStatus status) {
		if (!envModeDep.isMaxCommModeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(envModeDep)));
			}
		}
	}

	
	/**
	 * Empty body with no super call. Only some specific needs types below add entries.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagnosticEventNeeds(
			IDiagnosticEventNeeds diagnosticEventNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyEcuStateMgrUserNeeds(
			IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyFunctionInhibitionNeeds(
			IFunctionInhibitionNeeds functionInhibitionNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyObdControlServiceNeeds(
			IObdControlServiceNeeds obdControlServiceNeeds,
			APIOperationStatus status) {
		// A single check; an invalid testId adds exactly one AA3 entry.
		if (!obdControlServiceNeeds.isTestIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds supportedMode,
			APIOperationStatus status) {
		if (!supportedMode.isInfoTypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(supportedMode)));
			}
		}
	}

	
	@Override
	public void verifyObdMonitorServiceNeeds(
			IObdMonitorServiceNeeds obdMonitorServiceNeeds,
			APIOperationStatus status) {
		// The three OBD properties are tested independently. A failing testId does not stop the
		// unitAndScalingId and onBoardMonitorId checks, so up to three entries can be added.
		if (!obdMonitorServiceNeeds.isTestIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds,
			APIOperationStatus status) {
		// Both checks run every time. An element with neither property valid gets two entries,
		// parameterId first.
		if (!obdPidServiceNeeds.isParameterIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}
		if (!obdPidServiceNeeds.isStandardValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdRatioServiceNeeds(
			IObdRatioServiceNeeds obdRatioServiceNeeds,
			APIOperationStatus status) {
		// The first two properties report through AA3.
		if (!obdRatioServiceNeeds.isIumprGroupValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		// This property reports through RA1_VERIFICATION_FAILED instead of AA3, so its entry
		// matches the shape of the reference target failures elsewhere in this class.
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifySupervisedEntityNeeds(
			ISupervisedEntityNeeds supervisedEntityNeeds,
			APIOperationStatus status) {
		// Six independent checks, each adding its own entry in the order written, so one element
		// can produce up to six entries.
		if (!supervisedEntityNeeds.isActivateAtStartValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isEnableDeactivationValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// The alive-cycle values are only tested one by one through their own flags. No relation
		// between the min, expected and max values is checked here.
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isMinAliveCycleValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isMaxAliveCycleValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
	}

	
	/**
	 * Empty body with no super call: crypto service needs add no entries.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagEventDebounceAlgorithm(
			IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagnosticEventManagerNeeds(
			IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagnosticCapabilityElement(
			IDiagnosticCapabilityElement diagnosticCapabilityElement,
			APIOperationStatus status) {  
	
	}
	 

	/**
	 * Empty body with no super call: DLT user needs add no entries.
	 */
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds,
			APIOperationStatus status) {
	     	
	}



}
