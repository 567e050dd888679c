package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/*
 * Verifier overrides, each checking a single kind of AUTOSAR model element
 * and reporting any invalid property to the given operation status.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {	
	
	/**
	 * Checks a wait point's timeout and trigger. The two checks are independent, so one wait point
	 * can add two entries, timeout first and then trigger, each under its own code.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint iWaitPoint, APIOperationStatus status) {
		if(!iWaitPoint.isTimeoutValid()){
			// A null status means nothing is recorded and no exception is raised, but the validity
			// check above still runs. Every check in this class follows this pattern.
			if(status != null){
				// The first two arguments name the property and the element kind as text. The
				// third locates the element through its nearest identifiable ancestor.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(iWaitPoint)));
			}
		}
		if(!iWaitPoint.isTriggerValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(iWaitPoint)));
			}
		}		
	}

		
	/**
	 * This override has an empty body and no call to super, so for this verifier a plain RTE event
	 * adds no entries. The event kinds verified below carry their own checks.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent iRTEEvent, APIOperationStatus status) {	
	}
		
	/**
	 * This is an empty override, so background events are never reported by this verifier.
	 */
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent iBackgroundEvent, APIOperationStatus status) {		
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent iDataWriteCompletedEvent, APIOperationStatus status) {		
		if(!iDataWriteCompletedEvent.isEventSourceValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(iDataWriteCompletedEvent)));
			}
		}				
	}
		
	/**
	 * This is an empty override: external trigger events add no entries, unlike internal trigger
	 * events, which check eventSource below.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent iExternalTriggerOccurredEvent, APIOperationStatus status) {		
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent iInternalTriggerOccurredEvent, APIOperationStatus status) {
		if(!iInternalTriggerOccurredEvent.isEventSourceValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(iInternalTriggerOccurredEvent)));
			}
		}		
	}

	/**
	 * activation and the number of modes are checked independently, so one event can add two
	 * entries.
	 */
	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent iSwcModeSwitchEvent, APIOperationStatus status) {
		if(!iSwcModeSwitchEvent.isActivationValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iSwcModeSwitchEvent)));
			}
		}
		// The count is read once for the range test, but the message calls getModes().size() again
		// rather than reusing this value.
		int size1 = iSwcModeSwitchEvent.getModes().size();
		// A mode switch event must name one or two modes, so zero modes or three or more are
		// reported. The message gets the bounds "1" and "2" and the actual count; for example,
		// three modes yield "1", "2", "3".
		if((size1 > 2) || (size1 < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iSwcModeSwitchEvent),
						"1", "2", Integer.toString(iSwcModeSwitchEvent.getModes().size())));
			}
		}		
	}
	
	/**
	 * This is an empty override, so init events add no entries.
	 */
	@Override
	public void verifyInitEvent(IInitEvent iInitEvent, APIOperationStatus status) {		
	}
	
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent iSwcModeManagerErrorEvent, APIOperationStatus status) {
		// Only the modeGroup property is checked for a mode manager error event.
		if(!iSwcModeManagerErrorEvent.isModeGroupValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(iSwcModeManagerErrorEvent)));
			}
		}		
	}
	
	/**
	 * This is an empty override, so transformer hard error events add no entries.
	 */
	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent iTransformerHardErrorEvent, APIOperationStatus status) {			
	}

	/**
	 * Mode switch points and mode access points get no checks from this verifier.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint iModeSwitchPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint iModeAccessPoint, APIOperationStatus status) {		
	}
		
	/**
	 * Only the number of groups is checked here; the groups themselves are not examined.
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet iIncludedModeDeclarationGroupSet, APIOperationStatus status) {		
		// An included mode declaration group set must hold at least one group. An empty set is
		// reported with the lower bound "1" and the actual count "0".
		if((iIncludedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(iIncludedModeDeclarationGroupSet),
						"1", Integer.toString(iIncludedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
			}
		}		
	}
		
	@Override
	public void verifyServerCallPoint(IServerCallPoint iServerCallPoint, APIOperationStatus status) {		
		// Only the timeout is checked here. The same code is used for the wait point timeout.
		if(!iServerCallPoint.isTimeoutValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(iServerCallPoint)));
			}
		}		
	}

	/**
	 * Of the server call points, only the shared timeout check and the result point's link to its
	 * asynchronous call point are verified. The synchronous and asynchronous call points add
	 * nothing of their own.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint iSynchronousServerCallPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint iAsynchronousServerCallPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint iAsynchronousServerCallResultPoint, APIOperationStatus status) {		
		// A result point is reported when the asynchronous server call point it refers to is not
		// valid.
		if(!iAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(iAsynchronousServerCallResultPoint)));
			}
		}		
	}
		
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef iArVariableInImplementationDataInstanceRef, APIOperationStatus status) {
		if(!iArVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(iArVariableInImplementationDataInstanceRef)));
			}
		}		
	}
		
	/**
	 * The parameter and variable reference wrappers add no entries; only the accesses and the
	 * implementation data instance refs below are checked.
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef iAutosarParameterRef, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyParameterAccess(IParameterAccess iParameterAccess, APIOperationStatus status) {
		if(!iParameterAccess.isAccessedParameterValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(iParameterAccess)));
			}
		}		
	}
		
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef iAutosarVariableRef, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyVariableAccess(IVariableAccess iVariableAccess, APIOperationStatus status) {
		if(!iVariableAccess.isAccessedVariableValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(iVariableAccess)));
			}
		}		
	}
		
	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef iArParameterInImplementationDataInstanceRef, APIOperationStatus status) {
		if(!iArParameterInImplementationDataInstanceRef.isTargetDataPrototypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArParameterInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(iArParameterInImplementationDataInstanceRef)));
			}
		}		
	}
		
	/**
	 * Instance refs into atomic software component types get no checks from this verifier.
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef iVariableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef iParameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {		
	}
		
	/**
	 * Only serviceNeeds is checked, under the same code as the accessed parameter and variable
	 * checks.
	 */
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency iSwcServiceDependency, APIOperationStatus status) {
		if(!iSwcServiceDependency.isServiceNeedsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(iSwcServiceDependency)));
			}
		}		
	}
		
	/**
	 * role and portPrototype are checked independently and reported under different codes.
	 */
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment iRoleBasedPortAssignment, APIOperationStatus status) {
		if(!iRoleBasedPortAssignment.isRoleValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedPortAssignment)));
			}
		}
		if(!iRoleBasedPortAssignment.isPortPrototypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedPortAssignment)));
			}
		}		
	}
		
	/**
	 * This has the same shape as the port assignment: role is checked first, then
	 * usedImplementationDataType, each under its own code.
	 */
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment iRoleBasedDataTypeAssignment, APIOperationStatus status) {
		if(!iRoleBasedDataTypeAssignment.isRoleValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedDataTypeAssignment)));
			}
		}
		if(!iRoleBasedDataTypeAssignment.isUsedImplementationDataTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedDataTypeAssignment)));
			}
		}		
	}
		
	/**
	 * typeDefinition and type share one code but add separate entries, so a memory with neither
	 * valid adds two entries, in this order.
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory iPerInstanceMemory, APIOperationStatus status) {
		if(!iPerInstanceMemory.isTypeDefinitionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(iPerInstanceMemory)));
			}
		}
		if(!iPerInstanceMemory.isTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(iPerInstanceMemory)));
			}
		}		
	}
		
	/**
	 * Internal and external triggering points, variation point proxies and abstract access points
	 * all add no entries.
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint iInternalTriggeringPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint iExternalTriggeringPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy iVariationPointProxy, APIOperationStatus status) {		
	}
		
	/**
	 * Only swDataDefProps is checked.
	 */
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps iInstantiationDataDefProps, APIOperationStatus status) {
		if(!iInstantiationDataDefProps.isSwDataDefPropsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(iInstantiationDataDefProps)));
			}
		}		
	}
		
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet iIncludedDataTypeSet, APIOperationStatus status) {		
		// This is the same lower bound as for mode declaration groups: an empty data type set is
		// reported with "1" and "0".
		if((iIncludedDataTypeSet.getDataTypes().size() < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(iIncludedDataTypeSet),
						"1", Integer.toString(iIncludedDataTypeSet.getDataTypes().size())));
			}
		}		
	}
		
	/**
	 * Only the symbol is checked.
	 */
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument iRunnableEntityArgument, APIOperationStatus status) {
		if(!iRunnableEntityArgument.isSymbolValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(iRunnableEntityArgument)));
			}
		}		
	}
		
	/**
	 * value and accessPoint are reported under different codes. Both are always checked, value
	 * first.
	 */
	@Override
	public void verifyAccessCount(IAccessCount iAccessCount, APIOperationStatus status) {
		if(!iAccessCount.isValueValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(iAccessCount)));
			}
		}
		if(!iAccessCount.isAccessPointValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint", "AccessCount", getNearestIdentifiableClassNameAndAsPath(iAccessCount)));
			}
		}		
	}
		
	/**
	 * countProfile and the access count list are checked separately, so an empty set with an
	 * invalid profile adds two entries, profile first.
	 */
	@Override
	public void verifyAccessCountSet(IAccessCountSet iAccessCountSet, APIOperationStatus status) {
		if(!iAccessCountSet.isCountProfileValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(iAccessCountSet)));
			}
		}
		// An access count set needs at least one access count. This check uses RA9A rather than
		// the RA2A used by the included sets, but it still passes "1" and the actual size.
		if((iAccessCountSet.getAccessCounts().size() < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(iAccessCountSet),
						"1", Integer.toString(iAccessCountSet.getAccessCounts().size())));
			}
		}		
	}
		
	@Override
	public void verifyAbstractAccessPoint(IAbstractAccessPoint iAbstractAccessPoint, APIOperationStatus status) {		
	}
		
	/**
	 * Composition types, the generic connector and assembly connectors get no checks. Only
	 * delegation connectors are verified.
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType iCompositionSwComponentType, APIOperationStatus status) {		
	}
		
	@Override
	public void verifySwConnector(ISwConnector iSwConnector, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector iAssemblySwConnector, APIOperationStatus status) {		
	}
		
	/**
	 * The two ports use different codes, RA1 for the outer port and RA7 for the inner one. Each is
	 * checked even when the other fails.
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector iDelegationSwConnector, APIOperationStatus status) {
		if(!iDelegationSwConnector.isOuterPortValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(iDelegationSwConnector)));
			}
		}
		if(!iDelegationSwConnector.isInnerPortValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(iDelegationSwConnector)));
			}
		}		
	}
		
}
