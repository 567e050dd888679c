package lorlara.tresos.tresosdb.api.model.v1.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

/**
 * Verifier that checks AUTOSAR model elements for missing references, attributes and children.
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
		// The identifiable checks always run first, so identity findings precede the reference
		// findings for the same element.
		this.verifyIdentifiable(modeSwitchPoint, status);

		// Each reference is checked independently, with no early return, so an element missing
		// several references gets one entry per missing reference. getOrigin attaches the
		// element's location to each entry.
		if(!modeSwitchPoint.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
		}

		if(!modeSwitchPoint.isModeDeclarationGroupPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
		}
	}

	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		this.verifyIdentifiable(serverCallPoint, status);

		if(!serverCallPoint.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(serverCallPoint)));
		}

		if(!serverCallPoint.isOperationPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(serverCallPoint)));
		}
	}

	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus status) {
		// Synchronous call points carry no checks of their own beyond the shared server-call-point
		// checks. Checks for this sub-type would go after this call.
		this.verifyServerCallPoint(synchronousServerCallPoint, status);
	}

	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus status) {
		// Asynchronous call points reuse the shared server-call-point checks in the same way.
		this.verifyServerCallPoint(asynchronousServerCallPoint, status);
	}

	@Override
	public void verifyDataReceivePoint(IDataReceivePoint dataReceivePoint, APIOperationStatus status) {
		this.verifyIdentifiable(dataReceivePoint, status);

		if(!dataReceivePoint.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF",getOrigin(dataReceivePoint)));
		}

		if(!dataReceivePoint.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivePoint)));
		}
	}

	@Override
	public void verifyDataReadAccess(IDataReadAccess dataReadAccess, APIOperationStatus status) {
		this.verifyIdentifiable(dataReadAccess, status);

		if(!dataReadAccess.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
		}

		if(!dataReadAccess.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
		}
	}

	@Override
	public void verifyDataWriteAccess(IDataWriteAccess dataWriteAccess, APIOperationStatus status) {
		this.verifyIdentifiable(dataWriteAccess, status);

		if(!dataWriteAccess.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
		}

		if(!dataWriteAccess.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
		}
	}

	@Override
	public void verifyDataSendPoint(IDataSendPoint dataSendPoint, APIOperationStatus status) {
		this.verifyIdentifiable(dataSendPoint, status);

		if(!dataSendPoint.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
		}

		if(!dataSendPoint.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
		}
	}

	@Override
	public void verifyInterRunnableVariable(IInterRunnableVariable interRunnableVariable, APIOperationStatus status) {
		this.verifyIdentifiable(interRunnableVariable, status);

		// The type is a reference and is reported as MISSING_REFERENCE, while the communication
		// approach is a plain attribute and is reported as MISSING_ATTRIBUTE.
		if(!interRunnableVariable.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(interRunnableVariable)));
		}

		if(!interRunnableVariable.isCommunicationApproachValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("COMMUNICATION-APPROACH", getOrigin(interRunnableVariable)));
		}

		// SwDataDefProps is optional here. When it is absent nothing is reported, and it is only
		// descended into when present.
		if(interRunnableVariable.isSwDataDefPropsValid()) {
			this.verifySwDataDefProps(interRunnableVariable.getSwDataDefProps(), status);
		}
	}

	@Override
	public void verifyRoleBasedPPortAssignment(IRoleBasedPPortAssignment roleBasedPPortAssignment,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRoleBasedRPortAssignment(IRoleBasedRPortAssignment roleBasedRPortAssignment,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcComMgrUserNeeds(
			ISwcComMgrUserNeeds swcComMgrUserNeeds, APIOperationStatus status) {
		// The generic needs checks run before the role-based port assignments are visited. An
		// empty port list adds nothing.
		this.verifyComMgrUserNeeds(swcComMgrUserNeeds,status);

		for(final IRoleBasedPPortAssignment _object : swcComMgrUserNeeds.getCallbackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
		}

		for(final IRoleBasedRPortAssignment _object : swcComMgrUserNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcDiagnosticCommunicationNeeds(
			ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, APIOperationStatus status) {
		this.verifyDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds,status);

		for(final IRoleBasedPPortAssignment _object : swcDiagnosticCommunicationNeeds.getCallbackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
		}

		// A single optional service-call port is only descended into when present. Its absence is
		// not reported here.
		if(swcDiagnosticCommunicationNeeds.isServiceCallPortValid()) {
			this.verifyRoleBasedRPortAssignment(swcDiagnosticCommunicationNeeds.getServiceCallPort(),status);
		}

	}

	@Override
	public void verifySwcDiagnosticEventNeeds(
			ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, APIOperationStatus status) {
		this.verifyDiagnosticEventNeeds(swcDiagnosticEventNeeds,status);

		for(final IRoleBasedRPortAssignment _object : swcDiagnosticEventNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}
		for(final IRoleBasedPPortAssignment _object : swcDiagnosticEventNeeds.getCallbackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcEcuStateMgrUserNeeds(
			ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds, APIOperationStatus status) {
		this.verifyEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds,status);

		for(final IRoleBasedRPortAssignment _object : swcEcuStateMgrUserNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcFunctionInhibitionNeeds(
			ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds, APIOperationStatus status) {
		this.verifyFunctionInhibitionNeeds(swcFunctionInhibitionNeeds,status);

		for(final IRoleBasedRPortAssignment _object : swcFunctionInhibitionNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcNvBlockNeeds(
			ISwcNvBlockNeeds swcNvBlockNeeds, APIOperationStatus status) {
		this.verifyNvBlockNeeds(swcNvBlockNeeds,status);

		// Service-call ports are visited before callback ports, so their findings come first in
		// the status.
		for(final IRoleBasedRPortAssignment _object : swcNvBlockNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}
		for(final IRoleBasedPPortAssignment _object : swcNvBlockNeeds.getCallBackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
	}

	}

	@Override
	public void verifySwcObdControlServiceNeeds(
			ISwcObdControlServiceNeeds swcObdControlServiceNeeds, APIOperationStatus status) {
		this.verifyObdControlServiceNeeds(swcObdControlServiceNeeds,status);

		// The single callback port is optional. When it is absent nothing is reported, and it is
		// only verified when present.
		if(swcObdControlServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdControlServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdInfoServiceNeeds(
			ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds, APIOperationStatus status) {
		this.verifyObdInfoServiceNeeds(swcObdInfoServiceNeeds,status);

		if(swcObdInfoServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdInfoServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdMonitorServiceNeeds(
			ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds, APIOperationStatus status) {
		this.verifyObdMonitorServiceNeeds(swcObdMonitorServiceNeeds,status);

		if(swcObdMonitorServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdMonitorServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdPidServiceNeeds(
			ISwcObdPidServiceNeeds swcObdPidServiceNeeds, APIOperationStatus status) {
		this.verifyObdPidServiceNeeds(swcObdPidServiceNeeds,status);

		if(swcObdPidServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdPidServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdRatioServiceNeeds(
			ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds, APIOperationStatus status) {
		this.verifyObdRatioServiceNeeds(swcObdRatioServiceNeeds,status);

		// The single service-call port is optional in the same way. It is verified only when
		// present and is not reported when absent.
		if(swcObdRatioServiceNeeds.isServiceCallPortValid()) {
			this.verifyRoleBasedRPortAssignment(swcObdRatioServiceNeeds.getServiceCallPort(),status);
		}

	}

	@Override
	public void verifySwcSupervisedEntityNeeds(
			ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds, APIOperationStatus status) {
		this.verifySupervisedEntityNeeds(swcSupervisedEntityNeeds,status);

		for(final IRoleBasedRPortAssignment _object : swcSupervisedEntityNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
		this.verifyIdentifiable(perInstanceMemory, status);

		// Both type fields of a per-instance memory are plain attributes, so each absence is a
		// MISSING_ATTRIBUTE. The two checks are independent, so a memory lacking both yields two
		// entries.
		if(!perInstanceMemory.isTypeDefinitionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE-DEFINITION", getOrigin(perInstanceMemory)));
		}

		if(!perInstanceMemory.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE", getOrigin(perInstanceMemory)));
		}
	}

	@Override
	public void verifyLocalParameterInitValueAssignment(
			ILocalParameterInitValueAssignment localParameterInitValueAssignment, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuSwComposition(IEcuSwComposition ecuSwComposition, APIOperationStatus status) {
		this.verifyIdentifiable(ecuSwComposition, status);

		// ECU service compositions hold only service component and service connector prototypes,
		// so no type dispatch is needed here, unlike for composition types.
		for(final IServiceComponentPrototype _object : ecuSwComposition.getComponents().values()) {
			this.verifyServiceComponentPrototype(_object,status);
		}

		for(final IServiceConnectorPrototype _object : ecuSwComposition.getConnectors().values()) {
			this.verifyServiceConnectorPrototype(_object,status);
		}

	}

	@Override
	public void verifyServiceComponentPrototype(
			IServiceComponentPrototype serviceComponentPrototype, APIOperationStatus status) {
		this.verifyIdentifiable(serviceComponentPrototype, status);

		// A service component prototype's only own requirement is the SERVICE-COMPONENT-TREF
		// reference. Its absence is reported as a missing reference on this prototype.
		if(!serviceComponentPrototype.isServiceComponentValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-TREF", getOrigin(serviceComponentPrototype)));
		}

	}

	@Override
	public void verifyAssemblyConnectorPrototype(
			IAssemblyConnectorPrototype assemblyConnectorPrototype, APIOperationStatus status) {
		// The shared connector checks, currently only the identifiable check, run before the
		// assembly-specific ones.
		this.verifyConnectorPrototype(assemblyConnectorPrototype,status);

		// Both presence checks run before any nested check, so MISSING_CHILD entries always come
		// before findings from inside the requester or provider.
		if(!assemblyConnectorPrototype.isRequesterValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("REQUESTER-IREF", getOrigin(assemblyConnectorPrototype)));
		}

		if(!assemblyConnectorPrototype.isProviderValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("PROVIDER-IREF", getOrigin(assemblyConnectorPrototype)));
		}

		// Nested requester and provider checks run only when that child exists. A missing child is
		// reported once above and is not descended into, so a broken connector never yields nested
		// findings for a child it lacks.
		if(assemblyConnectorPrototype.isRequesterValid()) {
			this.verifyAssemblyConnectorPrototype_requester(assemblyConnectorPrototype.getRequester(),status);
		}

		if(assemblyConnectorPrototype.isProviderValid()) {
			this.verifyAssemblyConnectorPrototype_provider(assemblyConnectorPrototype.getProvider(),status);
		}

	}

	@Override
	public void verifyConnectorPrototype(IConnectorPrototype connectorPrototype, APIOperationStatus status) {
		this.verifyIdentifiable(connectorPrototype, status);

	}

	@Override
	public void verifyCompositionType(ICompositionType compositionType, APIOperationStatus status) {
		// The component-type checks run first because a composition is checked as a component type
		// before its own children.
		this.verifyComponentType(compositionType,status);

		// Components are checked before connectors, so component findings come first in the
		// status. An empty map adds nothing.
		for(final IComponentPrototype _object : compositionType.getComponents().values()) {
			this.verifyComponentPrototype(_object,status);
		}

		// Connectors are dispatched by their runtime interface and the first matching branch wins,
		// so a connector implementing more than one of these interfaces is checked only as the
		// earliest one listed. A connector matching none of the three gets no check at all, not
		// even the identifiable check.
		for(final IConnectorPrototype _object : compositionType.getConnectors().values()) {
			if(_object instanceof IAssemblyConnectorPrototype) {
				this.verifyAssemblyConnectorPrototype((IAssemblyConnectorPrototype)_object,status);
			} else if(_object instanceof IServiceConnectorPrototype) {
				this.verifyServiceConnectorPrototype((IServiceConnectorPrototype)_object,status);
			} else if(_object instanceof IDelegationConnectorPrototype) {
				this.verifyDelegationConnectorPrototype((IDelegationConnectorPrototype)_object,status);
			}
		}

	}


}
