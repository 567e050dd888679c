package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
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
 * Verifier for AUTOSAR model elements. Overrides check events, server call points,
 * data references, role-based assignments, memory and instantiation properties, and
 * runnable arguments, reporting a failed status when a validity check does not pass.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	/**
	 * Reports one failure when the event source is invalid. The literal property and element names
	 * passed to the status are what identify the failing element in the message, so they must stay
	 * in step with the model names.
	 */
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent obj, APIOperationStatus status) {
		// Throughout this class the validity accessor runs before the null test on status. It is
		// therefore called even when status is null, and a null status only suppresses the report.
		// A null obj throws NullPointerException here.
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "AsynchronousServerCallReturnsEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent obj, APIOperationStatus status) {
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "DataSendCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	/**
	 * Data received events get no check here, and nothing is ever added to status, whatever is
	 * passed.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyTimingEvent(ITimingEvent obj, APIOperationStatus status) {
		if ( !obj.isPeriodValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "period", "TimingEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyWaitPoint(IWaitPoint obj, APIOperationStatus status) {
		// The timeout and trigger checks are independent, so one wait point can add two statuses,
		// timeout first. They use different failure factories, so the kind of failure reported
		// depends on which property failed.
		if ( !obj.isTimeoutValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "WaitPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isTriggerValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "trigger", "WaitPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	/**
	 * The generic RTE event gets no check of its own, and nothing is reported for it here.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent obj, APIOperationStatus status) {
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent obj, APIOperationStatus status) {
		if ( !obj.isEventSourceValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "eventSource", "InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent obj, APIOperationStatus status) {
		// Activation is checked before the mode count. When both fail, the activation failure
		// comes first in status.
		if ( !obj.isActivationValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "activation", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		// getModes() is read even when status is null, so a null mode list throws here whether or
		// not anything would be reported.
		int size = obj.getModes().size();
		// The accepted mode count is 1 to 2 inclusive. The message carries the bounds "1" and "2"
		// plus the actual count, so three modes reports "1", "2", "3" and no modes reports "1",
		// "2", "0". The count in the message is read again from getModes(), not taken from size.
		if ( ( size > 2 || size < 1 ) && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "mode", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(obj), "1", "2", Integer.toString( obj.getModes().size() ) ) );
	}

	@Override
	public void verifyInitEvent(IInitEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent obj, APIOperationStatus status) {
		if ( !obj.isModeGroupValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "modeGroup", "SwcModeManagerErrorEvent", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent obj, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyModeAccessPoint(IModeAccessPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet obj, APIOperationStatus status) {
		// Only a lower bound of one group is enforced, and any larger count passes. An empty set
		// reports minimum "1" and actual "0".
		if ( obj.getModeDeclarationGroups().size() < 1 && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "modeDeclarationGroup", "IncludedModeDeclarationGroupSet", this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString( obj.getModeDeclarationGroups().size() ) ) );
	}

	/**
	 * Only the timeout is checked for a server call point. The synchronous and asynchronous call
	 * point methods below add no checks of their own.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint obj, APIOperationStatus status) {
		if ( !obj.isTimeoutValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint obj, APIOperationStatus status) {
		// An invalid reference to the originating asynchronous call point is reported under the
		// property name "asynchronousServerCallPoint".
		if ( !obj.isAsynchronousServerCallPointValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef obj, APIOperationStatus status) {
		// This reference check and the parameter counterpart below differ only in the element name
		// string, so the two failures are told apart by that name alone.
		if ( !obj.isTargetDataPrototypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(IParameterAccess obj, APIOperationStatus status) {
		// Parameter and variable accesses use the same factory. The property names
		// "accessedParameter" and "accessedVariable" are the only difference in what they report.
		if ( !obj.isAccessedParameterValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(IVariableAccess obj, APIOperationStatus status) {
		if ( !obj.isAccessedVariableValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef obj, APIOperationStatus status) {
		if ( !obj.isTargetDataPrototypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetDataPrototype", "ArParameterInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef obj, APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency obj, APIOperationStatus status) {
		if ( !obj.isServiceNeedsValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment obj, APIOperationStatus status) {
		// Role and port prototype are checked separately, so one assignment can report both
		// failures, role first.
		if ( !obj.isRoleValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isPortPrototypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment obj, APIOperationStatus status) {
		// As with port assignments, role is checked before the used implementation data type, and
		// both failures can be reported together.
		if ( !obj.isRoleValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "role", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isUsedImplementationDataTypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "usedImplementationDataType", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory obj, APIOperationStatus status) {
		// Type definition and type use the same factory. Only the property name string
		// distinguishes the two failures, and both can appear for one element.
		if ( !obj.isTypeDefinitionValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
		if ( !obj.isTypeValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	/**
	 * Internal and external triggering points, like variation point proxies below, report nothing
	 * from this verifier.
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint obj, APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(IVariationPointProxy obj, APIOperationStatus status) {
	}

	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps obj, APIOperationStatus status) {
		if ( !obj.isSwDataDefPropsValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet obj, APIOperationStatus status) {
		// This has the same lower bound as the mode declaration group set. An empty data type list
		// reports "1" and "0", and any non-empty list passes.
		if ( obj.getDataTypes().size() < 1 && status != null )
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString( obj.getDataTypes().size() ) ) );
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument obj, APIOperationStatus status) {
		// A runnable entity argument is reported only on its symbol. No other property of the
		// argument is checked here.
		if ( !obj.isSymbolValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "symbol", "RunnableEntityArgument", this.getNearestIdentifiableClassNameAndAsPath(obj) ) );
	}

}
