/*
 * Adds model consistency rules on top of those of the superclass verifier: each override first
 * runs the matching superclass check, then adds TresosDBVerifierOperationStatus entries to the
 * given status for rules of its own. verifyEntity is the entry point and acts only on an IAUTOSAR
 * root; verifyAUTOSAR then looks for clashes between same-named interfaces, datatypes and mode
 * declaration groups across the whole package tree. Several overrides run the superclass check
 * into a separate scratch status and go on only when it is ok, then merge it into the caller's
 * status. The checks rely on CompatibilityChecker for interface, datatype and operation
 * compatibility, on InstanceRefUtils for component prototype paths and on getOrigin to locate each
 * reported element. Apart from the shared INSTANCE the class holds no state, so every call works
 * only on its arguments.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.internal.verifier;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.util.Pair;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.util.v1.instanceref.InstanceRefUtils;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.CompatibilityChecker;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AutosarVerifier31_6;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Every override keeps the superclass rules by calling super first, either into the caller's
 * status or into a scratch status merged back later. The class has no instance fields, so one
 * object can serve any number of verify calls in turn.
 */
public class Verifier extends AutosarVerifier31_6 implements IVerifier {
	/**
	 * Created eagerly when the class is loaded; because the constructor is private this is the
	 * only instance there can be.
	 */
	public static final Verifier INSTANCE = new Verifier();

	/**
	 * private constructor to enforce singleton. Use INSTANCE if you need an instance of a Verifier.
	 */
	private Verifier() {
		// nothing to do here
	}

	// helper method
	private IAUTOSAR getAutosar(IEntity object) {
		// Starts at object itself, so an IAUTOSAR passed in is returned at once. The walk ends
		// with null as soon as the current element is not an IClassEntity, which includes a null
		// parent at the top of the tree, because null fails instanceof.
		IEntity intermediate = object;
		while (intermediate instanceof IClassEntity) {
			if (intermediate instanceof IAUTOSAR)
				return (IAUTOSAR) intermediate;
			intermediate = (IEntity) ((IClassEntity) intermediate).modelGetParent();
		}
		return null;
	}

	/**
	 * Anything other than an IAUTOSAR root is ignored without adding any status, so callers must
	 * pass the root to get checks run from here.
	 */
	public void verifyEntity(IEntity proxy, APIOperationStatus status) {
		if (!(proxy instanceof IAUTOSAR)) {
			return;
		}
		verifyAUTOSAR((IAUTOSAR) proxy, status);
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,
			APIOperationStatus status) {
		// After the superclass check, the mapping is checked further only when it sits below an
		// IAUTOSAR root; getAutosar's result is used for that test alone.
		super.verifyClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, status);
		IAUTOSAR autosar = getAutosar(clientServerToSignalGroupMapping);
		if (autosar == null)
			return;
		/*
		 * case 1: system mapping is valid
		 */
		ICompositionType compType = null;
		// Case 1 needs the whole chain of system mapping, system, software composition and its
		// composition type to be valid. Each isXValid guard comes before the matching getter in
		// the short-circuit chain, so the getters are only called on references already known to
		// be valid; if any link fails, control falls to case 2.
		if (clientServerToSignalGroupMapping.isSystemMappingValid() && clientServerToSignalGroupMapping.getSystemMapping().isSystemValid()
				&& clientServerToSignalGroupMapping.getSystemMapping().getSystem().isSoftwareCompositionValid()
				&& clientServerToSignalGroupMapping.getSystemMapping().getSystem().getSoftwareComposition().isSoftwareCompositionValid()) {
			ISoftwareComposition softwareComposition = clientServerToSignalGroupMapping.getSystemMapping().getSystem().getSoftwareComposition();
			// The mapping's own composition prototype must be the same software composition as the
			// system's, tested with equals. A mismatch is reported and ends the method, so no
			// component prototype check is done.
			if (softwareComposition.equals(clientServerToSignalGroupMapping.getCompositionPrototype())) {
				compType = softwareComposition.getSoftwareComposition();
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPOSITION_PROTOTYPE_REF(getOrigin(clientServerToSignalGroupMapping)));
				return;
			}

			/*
			 * case 2: otherwise the composition prototype should be valid
			 */
		} else {
			/*
			 * There is no valid system mapping. Only check the composition prototype reference to be valid
			 */
			if (clientServerToSignalGroupMapping.isCompositionPrototypeValid()) {
				// A valid reference whose own composition type is not valid leaves compType null,
				// so the component prototype check below is skipped without adding a status.
				if (clientServerToSignalGroupMapping.getCompositionPrototype().isSoftwareCompositionValid()) {
					ISoftwareComposition softwareComposition = clientServerToSignalGroupMapping.getCompositionPrototype();
					compType = softwareComposition.getSoftwareComposition();
				}
			} else {
				// In case 2 an invalid composition prototype reference is reported and ends the
				// method.
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPOSITION_PROTOTYPE_REF(getOrigin(clientServerToSignalGroupMapping)));
				return;
			}
		}
		/*
		 * For both cases. If compType could be determined check whether the component prototype references are valid
		 */
		if (compType != null) {
			// A null result from sortComponentPrototypes is treated as an invalid set of component
			// prototype references, and the status names compType by its AS path. Example: case 1
			// resolves compType, the prototypes are passed in, sortComponentPrototypes returns
			// null, and INVALID_COMPONENT_PROTOTYPE_REFS is added.
			if (InstanceRefUtils.sortComponentPrototypes(clientServerToSignalGroupMapping.getComponentPrototypes(), compType) == null) {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPONENT_PROTOTYPE_REFS(getOrigin(clientServerToSignalGroupMapping),
						DataModelAccess.getASPath(compType)));
				return;
			}
		}
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,
			APIOperationStatus status) {
		// Same two-case resolution as the client server mapping, but the mapping's own reference
		// is its software composition and both reference errors use
		// INVALID_SOFTWARE_COMPOSITION_REF.
		super.verifySenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping, status);
		IAUTOSAR autosar = getAutosar(senderReceiverToSignalGroupMapping);
		if (autosar == null)
			return;
		/*
		 * case 1: system mapping is valid
		 */
		ICompositionType compType = null;
		if (senderReceiverToSignalGroupMapping.isSystemMappingValid() && senderReceiverToSignalGroupMapping.getSystemMapping().isSystemValid()
				&& senderReceiverToSignalGroupMapping.getSystemMapping().getSystem().isSoftwareCompositionValid()
				&& senderReceiverToSignalGroupMapping.getSystemMapping().getSystem().getSoftwareComposition().isSoftwareCompositionValid()) {
			ISoftwareComposition softwareComposition = senderReceiverToSignalGroupMapping.getSystemMapping().getSystem().getSoftwareComposition();
			// The system's software composition and the mapping's reference must be equal;
			// otherwise the method stops after one status.
			if (softwareComposition.equals(senderReceiverToSignalGroupMapping.getSoftwareComposition())) {
				compType = softwareComposition.getSoftwareComposition();
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(senderReceiverToSignalGroupMapping)));
				return;
			}

			/*
			 * case 2: otherwise the software composition should be valid
			 */
		} else {
			/*
			 * There is no valid system mapping. Only check the software composition reference to be valid
			 */
			if (senderReceiverToSignalGroupMapping.isSoftwareCompositionValid()) {
				// A valid software composition reference whose composition type is not valid
				// leaves compType null and skips the prototype check.
				if (senderReceiverToSignalGroupMapping.getSoftwareComposition().isSoftwareCompositionValid()) {
					ISoftwareComposition softwareComposition = senderReceiverToSignalGroupMapping.getSoftwareComposition();
					compType = softwareComposition.getSoftwareComposition();
				}
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(senderReceiverToSignalGroupMapping)));
				return;
			}
		}
		/*
		 * For both cases. If compType could be determined check whether the component prototype references are valid
		 */
		if (compType != null) {
			// As in the other mappings, a null result means the component prototype references do
			// not fit compType.
			if (InstanceRefUtils.sortComponentPrototypes(senderReceiverToSignalGroupMapping.getComponentPrototypes(), compType) == null) {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPONENT_PROTOTYPE_REFS(getOrigin(senderReceiverToSignalGroupMapping),
						DataModelAccess.getASPath(compType)));
				return;
			}
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		// Follows verifySenderReceiverToSignalGroupMapping step for step; only the mapping type
		// differs.
		super.verifySenderReceiverToSignalMapping(senderReceiverToSignalMapping, status);
		IAUTOSAR autosar = getAutosar(senderReceiverToSignalMapping);
		if (autosar == null)
			return;
		/*
		 * case 1: system mapping is valid
		 */
		ICompositionType compType = null;
		// Every link is tested for validity before its getter is used further down the chain.
		if (senderReceiverToSignalMapping.isSystemMappingValid() && senderReceiverToSignalMapping.getSystemMapping().isSystemValid()
				&& senderReceiverToSignalMapping.getSystemMapping().getSystem().isSoftwareCompositionValid()
				&& senderReceiverToSignalMapping.getSystemMapping().getSystem().getSoftwareComposition().isSoftwareCompositionValid()) {
			ISoftwareComposition softwareComposition = senderReceiverToSignalMapping.getSystemMapping().getSystem().getSoftwareComposition();
			// A mismatch between the system's software composition and the mapping's own reference
			// ends the method after one status.
			if (softwareComposition.equals(senderReceiverToSignalMapping.getSoftwareComposition())) {
				compType = softwareComposition.getSoftwareComposition();
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(senderReceiverToSignalMapping)));
				return;
			}

			/*
			 * case 2: otherwise the software composition should be valid
			 */
		} else {
			/*
			 * There is no valid system mapping. Only check the software composition reference to be valid
			 */
			if (senderReceiverToSignalMapping.isSoftwareCompositionValid()) {
				// A valid reference with an invalid composition type leaves compType null, so no
				// prototype status can arise.
				if (senderReceiverToSignalMapping.getSoftwareComposition().isSoftwareCompositionValid()) {
					ISoftwareComposition softwareComposition = senderReceiverToSignalMapping.getSoftwareComposition();
					compType = softwareComposition.getSoftwareComposition();
				}
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(senderReceiverToSignalMapping)));
				return;
			}
		}
		/*
		 * For both cases. If compType could be determined check whether the component prototype references are valid
		 */
		if (compType != null) {
			// Reported with compType's AS path so the message shows which composition the
			// prototypes were checked against.
			if (InstanceRefUtils.sortComponentPrototypes(senderReceiverToSignalMapping.getComponentPrototypes(), compType) == null) {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPONENT_PROTOTYPE_REFS(getOrigin(senderReceiverToSignalMapping),
						DataModelAccess.getASPath(compType)));
				return;
			}
		}
	}

	@Override
	public void verifySwCompToEcuMapping_component(ISwCompToEcuMapping_component swCompToEcuMapping_component, APIOperationStatus status) {
		// Same pattern as the signal mappings, but the chain starts one level higher, at the
		// owning SwcToEcuMapping, which must itself lead to a valid system mapping.
		super.verifySwCompToEcuMapping_component(swCompToEcuMapping_component, status);
		IAUTOSAR autosar = getAutosar(swCompToEcuMapping_component);
		if (autosar == null)
			return;
		/*
		 * case 1: system mapping is valid
		 */
		ICompositionType compType = null;
		// Five links must all be valid before the system's software composition is used; the first
		// invalid one sends control to case 2.
		if (swCompToEcuMapping_component.isSwcToEcuMappingValid() && swCompToEcuMapping_component.getSwcToEcuMapping().isSystemMappingValid()
				&& swCompToEcuMapping_component.getSwcToEcuMapping().getSystemMapping().isSystemValid()
				&& swCompToEcuMapping_component.getSwcToEcuMapping().getSystemMapping().getSystem().isSoftwareCompositionValid()
				&& swCompToEcuMapping_component.getSwcToEcuMapping().getSystemMapping().getSystem().getSoftwareComposition().isSoftwareCompositionValid()) {
			ISoftwareComposition softwareComposition = swCompToEcuMapping_component.getSwcToEcuMapping().getSystemMapping().getSystem().getSoftwareComposition();
			// The component instance ref's own software composition must equal the one from the
			// system, or the method stops after one status.
			if (softwareComposition.equals(swCompToEcuMapping_component.getSoftwareComposition())) {
				compType = softwareComposition.getSoftwareComposition();
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(swCompToEcuMapping_component)));
				return;
			}

			/*
			 * case 2: otherwise the software composition should be valid
			 */
		} else {
			/*
			 * There is no valid system mapping. Only check the software composition reference to be valid
			 */
			if (swCompToEcuMapping_component.isSoftwareCompositionValid()) {
				// A valid reference whose composition type is invalid leaves compType null and
				// skips the prototype check.
				if (swCompToEcuMapping_component.getSoftwareComposition().isSoftwareCompositionValid()) {
					ISoftwareComposition softwareComposition = swCompToEcuMapping_component.getSoftwareComposition();
					compType = softwareComposition.getSoftwareComposition();
				}
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(swCompToEcuMapping_component)));
				return;
			}
		}
		/*
		 * For both cases. If compType could be determined check whether the component prototype references are valid
		 */
		if (compType != null) {
			// The target component prototype is checked together with the path prototypes. The
			// HashSet drops a target already in the list, and a null target is left out. Example:
			// path [p1, p2] with target p2 gives the set {p1, p2}; target p3 gives {p1, p2, p3}.
			Set<IComponentPrototype> allComponentPrototypes = new HashSet<>();
			allComponentPrototypes.addAll(swCompToEcuMapping_component.getComponentPrototypes());
			IComponentPrototype target = swCompToEcuMapping_component.getTargetComponentPrototype();
			if (target != null) {
				allComponentPrototypes.add(target);
			}
			// The set holds no order of its own, so any ordering comes from
			// sortComponentPrototypes; a null result is reported against compType.
			if (InstanceRefUtils.sortComponentPrototypes(allComponentPrototypes, compType) == null) {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPONENT_PROTOTYPE_REFS(getOrigin(swCompToEcuMapping_component),
						DataModelAccess.getASPath(compType)));
				return;
			}
		}
	}

	@Override
	public void verifySwCompToImplMapping_component(ISwCompToImplMapping_component swCompToImplMapping_component, APIOperationStatus status) {
		// Mirrors verifySwCompToEcuMapping_component with the SwcToImplMapping as the start of the
		// chain.
		super.verifySwCompToImplMapping_component(swCompToImplMapping_component, status);
		IAUTOSAR autosar = getAutosar(swCompToImplMapping_component);
		if (autosar == null)
			return;
		/*
		 * case 1: system mapping is valid
		 */
		ICompositionType compType = null;
		// All links from the SwcToImplMapping down to the composition type must be valid for case
		// 1 to apply.
		if (swCompToImplMapping_component.isSwcToImplMappingValid() && swCompToImplMapping_component.getSwcToImplMapping().isSystemMappingValid()
				&& swCompToImplMapping_component.getSwcToImplMapping().getSystemMapping().isSystemValid()
				&& swCompToImplMapping_component.getSwcToImplMapping().getSystemMapping().getSystem().isSoftwareCompositionValid()
				&& swCompToImplMapping_component.getSwcToImplMapping().getSystemMapping().getSystem().getSoftwareComposition().isSoftwareCompositionValid()) {
			ISoftwareComposition softwareComposition = swCompToImplMapping_component.getSwcToImplMapping().getSystemMapping().getSystem()
					.getSoftwareComposition();
			// Equality with the instance ref's own software composition is required; otherwise one
			// status is added and the method ends.
			if (softwareComposition.equals(swCompToImplMapping_component.getSoftwareComposition())) {
				compType = softwareComposition.getSoftwareComposition();
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(swCompToImplMapping_component)));
				return;
			}

			/*
			 * case 2: otherwise the software composition should be valid
			 */
		} else {
			/*
			 * There is no valid system mapping. Only check the software composition reference to be valid
			 */
			if (swCompToImplMapping_component.isSoftwareCompositionValid()) {
				// A valid software composition reference without a valid composition type leaves
				// compType null.
				if (swCompToImplMapping_component.getSoftwareComposition().isSoftwareCompositionValid()) {
					ISoftwareComposition softwareComposition = swCompToImplMapping_component.getSoftwareComposition();
					compType = softwareComposition.getSoftwareComposition();
				}
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(swCompToImplMapping_component)));
				return;
			}
		}
		/*
		 * For both cases. If compType could be determined check whether the component prototype references are valid
		 */
		if (compType != null) {
			// Path prototypes and the target are merged into one set, with duplicates dropped and
			// a null target skipped, before being checked against compType.
			Set<IComponentPrototype> allComponentPrototypes = new HashSet<>();
			allComponentPrototypes.addAll(swCompToImplMapping_component.getComponentPrototypes());
			IComponentPrototype target = swCompToImplMapping_component.getTargetComponentPrototype();
			if (target != null) {
				allComponentPrototypes.add(target);
			}
			// A null result from sortComponentPrototypes is reported once, naming compType's AS
			// path.
			if (InstanceRefUtils.sortComponentPrototypes(allComponentPrototypes, compType) == null) {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPONENT_PROTOTYPE_REFS(getOrigin(swCompToImplMapping_component),
						DataModelAccess.getASPath(compType)));
				return;
			}
		}
	}

	@Override
	public void verifyCalprmComponentType(ICalprmComponentType calprmComponentType, APIOperationStatus status) {
		super.verifyCalprmComponentType(calprmComponentType, status);

		// A calprm component shall not have require ports.
		for (IPortPrototype port : calprmComponentType.getPorts().values()) {
			// Each require port adds its own status, so a calprm component with two require ports
			// gets two entries, both naming the component.
			if (port instanceof IRPortPrototype) {
				status.addStatus(
						TresosDBVerifierOperationStatus.REQUIRE_PORTS_NOT_ALLOWED_FOR_CALPRM_COMPONENTS(calprmComponentType.getShortName(),
								getOrigin(calprmComponentType)));
			}
		}

	}

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		// Adds no rule beyond the superclass check.
		super.verifyAsynchronousServerCallReturnsEvent(asynchronousServerCallReturnsEvent, status);
	}

	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
		super.verifyDataReceivedEvent(dataReceivedEvent, status);
		// Runs only when both references are set. The data element's interface and the port's
		// required interface are compared by identity, so two distinct interface objects count as
		// a mismatch even if they look alike.
		if ((dataReceivedEvent.getDataElementPrototype() != null) && (dataReceivedEvent.getRPortPrototype() != null)) {
			IPortInterface if1 = dataReceivedEvent.getDataElementPrototype().getSenderReceiverInterface();
			IPortInterface if2 = dataReceivedEvent.getRPortPrototype().getRequiredInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(getOrigin(dataReceivedEvent)));
		}
	}

	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
		super.verifyDataReceiveErrorEvent(dataReceiveErrorEvent, status);
		// Same identity rule as verifyDataReceivedEvent, reported with the same status kind.
		if ((dataReceiveErrorEvent.getDataElementPrototype() != null) && (dataReceiveErrorEvent.getRPortPrototype() != null)) {
			IPortInterface if1 = dataReceiveErrorEvent.getDataElementPrototype().getSenderReceiverInterface();
			IPortInterface if2 = dataReceiveErrorEvent.getRPortPrototype().getRequiredInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.EVENT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(getOrigin(dataReceiveErrorEvent)));
		}
	}

	@Override
	public void verifyDataReceivePoint(IDataReceivePoint dataReceivePoint, APIOperationStatus status) {
		super.verifyDataReceivePoint(dataReceivePoint, status);
		// The receive point's data element must belong to the very interface its R port requires;
		// this one is reported as an access point mismatch rather than an event mismatch.
		if ((dataReceivePoint.getDataElementPrototype() != null) && (dataReceivePoint.getRPortPrototype() != null)) {
			IPortInterface if1 = dataReceivePoint.getDataElementPrototype().getSenderReceiverInterface();
			IPortInterface if2 = dataReceivePoint.getRPortPrototype().getRequiredInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(getOrigin(dataReceivePoint)));
		}
	}

	@Override
	public void verifyDataSendPoint(IDataSendPoint dataSendPoint, APIOperationStatus status) {
		super.verifyDataSendPoint(dataSendPoint, status);
		// For a send point the comparison is with the provided interface of the P port.
		if ((dataSendPoint.getDataElementPrototype() != null) && (dataSendPoint.getPPortPrototype() != null)) {
			IPortInterface if1 = dataSendPoint.getDataElementPrototype().getSenderReceiverInterface();
			IPortInterface if2 = dataSendPoint.getPPortPrototype().getProvidedInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(getOrigin(dataSendPoint)));
		}
	}

	@Override
	public void verifyModeSwitchEvent(IModeSwitchEvent modeSwitchEvent, APIOperationStatus status) {
		super.verifyModeSwitchEvent(modeSwitchEvent, status);
		// All three references must be set, because the second test below also uses the mode
		// declaration. The group prototype's interface must be the R port's required interface,
		// and separately the mode declaration must belong to the group prototype's type; both are
		// identity tests and both can be reported for one event.
		if ((modeSwitchEvent.getModeDeclaration() != null) && (modeSwitchEvent.getModeDeclarationGroupPrototype() != null)
				&& (modeSwitchEvent.getRPortPrototype() != null)) {
			IPortInterface if1 = modeSwitchEvent.getModeDeclarationGroupPrototype().getSenderReceiverInterface();
			IPortInterface if2 = modeSwitchEvent.getRPortPrototype().getRequiredInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.EVENT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP(getOrigin(modeSwitchEvent)));
			if (modeSwitchEvent.getModeDeclaration().getModeDeclarationGroupOfModeDeclaration() != modeSwitchEvent
					.getModeDeclarationGroupPrototype().getType())
				status.addStatus(TresosDBVerifierOperationStatus.EVENT_MODE_DECL_GROUP_DOES_NOT_MATCH(getOrigin(modeSwitchEvent)));
		}
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
		super.verifyModeSwitchPoint(modeSwitchPoint, status);
		// The mode switch point's group prototype must belong to the interface its P port
		// provides, tested by identity.
		if ((modeSwitchPoint.getModeDeclarationGroupPrototype() != null) && (modeSwitchPoint.getPPortPrototype() != null)) {
			IPortInterface if1 = modeSwitchPoint.getModeDeclarationGroupPrototype().getSenderReceiverInterface();
			IPortInterface if2 = modeSwitchPoint.getPPortPrototype().getProvidedInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_MODE_DECL_GROUP(getOrigin(modeSwitchPoint)));
		}
	}

	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		super.verifyServerCallPoint(serverCallPoint, status);
		// The operation's client server interface must be the R port's required interface, tested
		// by identity.
		if ((serverCallPoint.getOperationPrototype() != null) && (serverCallPoint.getRPortPrototype() != null)) {
			IPortInterface if1 = serverCallPoint.getOperationPrototype().getClientServerInterface();
			IPortInterface if2 = serverCallPoint.getRPortPrototype().getRequiredInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_OPERATION(getOrigin(serverCallPoint)));
		}
	}

	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		super.verifyImplementation(implementation, status);
		// error gathers two conditions into one status: no code descriptors at all, or any
		// descriptor whose type is not valid. Example: three descriptors of which two have invalid
		// types still add just one IMPLEMENTATION_CODE_TYPE_NOT_FOUND.
		boolean error = false;
		if (implementation.getCodeDescriptors().size() == 0)
			error = true;
		else
			for (ICode code : implementation.getCodeDescriptors().values()) {
				if (!code.isTypeValid())
					error = true;
			}
		if (error)
			status.addStatus(TresosDBVerifierOperationStatus.IMPLEMENTATION_CODE_TYPE_NOT_FOUND(implementation.getShortName(),
					getOrigin(implementation)));
	}

	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
		super.verifyTimingEvent(timingEvent, status);
		// Only a period equal to 0 is reported here.
		if (timingEvent.getPeriod() == 0)
			status.addStatus(TresosDBVerifierOperationStatus.EVENT_TIMING_EVENT_ZERO_PERIOD(timingEvent.getShortName(), getOrigin(timingEvent)));
	}

	@Override
	public void verifyInterRunnableVariable(IInterRunnableVariable interRunnableVariable, APIOperationStatus status) {
		super.verifyInterRunnableVariable(interRunnableVariable, status);
		IDatatype type = interRunnableVariable.getType();
		// Record, array and string types are rejected for inter runnable variables; a null type
		// passes, since null is an instance of none of them.
		if (type instanceof IRecordType || type instanceof IArrayType || type instanceof IStringType)
			status.addStatus(TresosDBVerifierOperationStatus.INTER_RUNNABLE_VARIABLE_NO_COMPLEX_DATATYPES(interRunnableVariable.getShortName(),
					getOrigin(interRunnableVariable)));
	}

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		super.verifyRunnableEntity(runnableEntity, status);
		// cat2 is true when the runnable has at least one wait point; it is used only to reject
		// mode switch triggers below.
		boolean cat2 = false;
		if (runnableEntity.getWaitPoints().values().size() > 0)
			cat2 = true;
		IOperationInvokedEvent oie = null;
		boolean incompatible = false;
		// oie holds the first operation invoked event met, in the order getTriggeredByEvents
		// returns them. Each later operation invoked event must have an operation prototype
		// compatible with that first one, and any other kind of event met after it marks the set
		// incompatible. Example: [OIE(op1), OIE(op2)] with op2 incompatible to op1, or [OIE(op1),
		// TimingEvent], both end with incompatible true.
		for (IRTEEvent event : runnableEntity.getTriggeredByEvents()) {
			if (event instanceof IOperationInvokedEvent) {
				if (oie != null) {
					if (!CompatibilityChecker.checkOperationPrototypeCompatibility(((IOperationInvokedEvent) event).getOperationPrototype(),
							oie.getOperationPrototype()))
						incompatible = true;
				} else
					oie = (IOperationInvokedEvent) event;
			} else {
				if (oie != null)
					incompatible = true;
			}
			// A mode switch trigger on a runnable with wait points is reported once per such
			// event.
			if (event instanceof IModeSwitchEvent) {
				if (cat2) {
					status.addStatus(TresosDBVerifierOperationStatus.RUNNABLE_ENTITY_MUST_NOT_BE_TRIGGERED_BY_MODE_SWITCH_EVENT(
							runnableEntity.getShortName(), getOrigin(runnableEntity)));
				}
			}
		}
		// The incompatibility is reported once, however many events caused it.
		if (incompatible)
			status.addStatus(TresosDBVerifierOperationStatus.RUNNABLE_ENTITY_INCOMPATIBLE_TRIGGERING_EVENTS(runnableEntity.getShortName(),
					getOrigin(runnableEntity)));
		// Wait points together with any exclusive area the runnable runs inside are rejected with
		// one status.
		if ((runnableEntity.getWaitPoints().size() > 0) && (runnableEntity.getRunsInsideExclusiveAreas().size() > 0)) {
			status.addStatus(TresosDBVerifierOperationStatus.RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA(runnableEntity.getShortName(),
					getOrigin(runnableEntity)));
		}

	}

	@Override
	public void verifyAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype, APIOperationStatus status) {
		// The superclass result goes into connStatus first, so the provider and requester
		// navigation below runs only when the superclass found nothing wrong with the connector.
		// connStatus is merged into status at the end in either case.
		APIOperationStatus connStatus = APIOperationStatus.getOkStatus();
		super.verifyAssemblyConnectorPrototype(assemblyConnectorPrototype, connStatus);
		if (connStatus.isOk()) {
			/* check interfaces compatibility */
			IPPortPrototype pPort = assemblyConnectorPrototype.getProvider().getPPortPrototype();
			IRPortPrototype rPort = assemblyConnectorPrototype.getRequester().getRPortPrototype();

			IPortInterface ifProvider = pPort.getProvidedInterface();
			IPortInterface ifRequester = rPort.getRequiredInterface();

			// Compatibility is checked from provider to requester, with true as the third
			// argument.
			boolean comp = CompatibilityChecker.checkInterfaceCompatibility(ifProvider, ifRequester, true);
			if (!comp) {
				status.addStatus(TresosDBVerifierOperationStatus.ASSEMBLY_CONNECTOR_INCOMPATIBLE_INTERFACES(assemblyConnectorPrototype.getShortName(),
						getOrigin(assemblyConnectorPrototype)));
			}
		}
		// Merged after any incompatibility status, so the caller's status ends up holding both the
		// superclass result and this method's.
		status.addStatus(connStatus);
	}

	@Override
	public void verifyDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype, APIOperationStatus status) {
		// Same scratch status pattern as assembly connectors: the port checks run only when the
		// superclass check left connStatus ok.
		APIOperationStatus connStatus = APIOperationStatus.getOkStatus();
		super.verifyDelegationConnectorPrototype(delegationConnectorPrototype, connStatus);
		if (connStatus.isOk()) {
			/* check interfaces compatibility of outer and inner port */

			IPortPrototype outerPort = delegationConnectorPrototype.getOuterPort();
			// The outer port is read from the connector directly, the inner port through its
			// instance ref.
			IPortPrototype innerPort = delegationConnectorPrototype.getInnerPort().getPortPrototype();

			// check port types of outer and inner port
			if (((outerPort instanceof IPPortPrototype) && (innerPort instanceof IRPortPrototype))
					|| ((outerPort instanceof IRPortPrototype) && (innerPort instanceof IPPortPrototype))) {
				// A provide port on one side and a require port on the other is reported, and no
				// interface check follows.
				status.addStatus(TresosDBVerifierOperationStatus.DELEGATION_INCOMPATIBLE_PORT_TYPES(delegationConnectorPrototype.getShortName(),
						getOrigin(delegationConnectorPrototype)));

			} else {
				// port types are ok, check interfaces of outer and inner port
				IPortInterface ifOuter = null;
				IPortInterface ifInner = null;
				// Two provide ports use the delegation provide check and two require ports the
				// delegation require check, each with the outer interface first. If either port is
				// of neither kind, no interface check is made.
				if ((outerPort instanceof IPPortPrototype) && (innerPort instanceof IPPortPrototype)) {
					ifOuter = ((IPPortPrototype) outerPort).getProvidedInterface();
					ifInner = ((IPPortPrototype) innerPort).getProvidedInterface();
					boolean comp = CompatibilityChecker.checkInterfaceCompatibilityDelegationProvide(ifOuter, ifInner, true);
					if (!comp)
						status.addStatus(TresosDBVerifierOperationStatus.DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES(
								delegationConnectorPrototype.getShortName(), getOrigin(delegationConnectorPrototype)));

				} else if ((outerPort instanceof IRPortPrototype) && (innerPort instanceof IRPortPrototype)) {
					ifOuter = ((IRPortPrototype) outerPort).getRequiredInterface();
					ifInner = ((IRPortPrototype) innerPort).getRequiredInterface();
					boolean comp = CompatibilityChecker.checkInterfaceCompatibilityDelegationRequire(ifOuter, ifInner, true);
					if (!comp)
						status.addStatus(TresosDBVerifierOperationStatus.DELEGATION_CONNECTOR_INCOMPATIBLE_INTERFACES(
								delegationConnectorPrototype.getShortName(), getOrigin(delegationConnectorPrototype)));
				}
			}
		}
		status.addStatus(connStatus);

	}

	@Override
	public void verifyAUTOSAR(IAUTOSAR autosar, APIOperationStatus status) {
		// The superclass check runs first; the rest compares elements by short name across the
		// whole package tree.
		super.verifyAUTOSAR(autosar, status);

		// gather all datatypes, interfaces and mode declaration groups of all packages
		HashSet<IDatatype> datatypes = new HashSet<>();
		HashSet<IPortInterface> interfaces = new HashSet<>();
		HashSet<IModeDeclarationGroup> mdgs = new HashSet<>();
		// Depth-first walk with an explicit stack instead of recursion: each popped package
		// contributes its datatypes, interfaces and mode declaration groups and pushes its sub
		// packages. Gathering into HashSets drops an element reached twice.
		Stack<IARPackage> packages = new Stack<>();

		for (IARPackage p : autosar.getTopLevelPackages().values()) {
			packages.push(p);
		}

		while (!packages.isEmpty()) {
			IARPackage p = packages.pop();
			datatypes.addAll(p.getDatatypes().values());
			interfaces.addAll(p.getPortInterfaces().values());
			mdgs.addAll(p.getModeDeclarationGroups().values());
			for (IARPackage sp : p.getSubPackages().values()) {
				packages.push(sp);
			}
		}
		// Each map keeps the first element seen per short name. Because the source sets are
		// HashSets, which element counts as first depends on their iteration order.
		Map<String, IPortInterface> uniqueInterfaces = new HashMap<String, IPortInterface>();
		Map<String, IDatatype> uniqueDatatypes = new HashMap<String, IDatatype>();
		Map<String, IModeDeclarationGroup> uniqueModeDeclarationGroups = new HashMap<String, IModeDeclarationGroup>();

		// A later interface with a stored short name is compared only with the stored one, and
		// must be compatible in both directions with false as the third argument; a failure
		// reports the later interface. Example: three interfaces named X give two comparisons,
		// each against the one stored first.
		for (IPortInterface interfaze : interfaces) {
			IPortInterface existing = uniqueInterfaces.get(interfaze.getShortName());
			if (existing != null) {
				if (!(CompatibilityChecker.checkInterfaceCompatibility(interfaze, existing, false) && CompatibilityChecker.checkInterfaceCompatibility(
						existing, interfaze, false))) {
					status.addStatus(TresosDBVerifierOperationStatus.INTERFACE_IMPORT_FAILED(interfaze.getShortName(), getOrigin(interfaze)));
				} else {
					// interface is compatible we can safely ignore it
				}
			} else {
				// unique interface found
				uniqueInterfaces.put(interfaze.getShortName(), interfaze);
			}
		}

		// Datatypes with the same short name are checked in one direction only, stored one second,
		// with false as the third argument.
		for (IDatatype datatype : datatypes) {
			IDatatype existing = uniqueDatatypes.get(datatype.getShortName());
			if (existing != null) {
				if (!CompatibilityChecker.checkDatatypeCompatibility(datatype, existing, false)) {
					status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_IMPORT_FAILED(datatype.getShortName(), getOrigin(datatype)));
				} else {
					// datatype is compatible we can safely ignore it
				}
			} else {
				// unique datatype found
				uniqueDatatypes.put(datatype.getShortName(), datatype);
			}
		}

		// Mode declaration groups use checkModeGroupCompatibility, which takes no third argument;
		// a failing later group is reported at its own origin.
		for (IModeDeclarationGroup mdg : mdgs) {
			IModeDeclarationGroup existing = uniqueModeDeclarationGroups.get(mdg.getShortName());
			if (existing != null) {
				if (!CompatibilityChecker.checkModeGroupCompatibility(mdg, existing)) {
					status.addStatus(TresosDBVerifierOperationStatus.MODE_DECLARATION_GROUP_IMPORT_FAILED(mdg.getShortName(), getOrigin(mdg)));
				} else {
					// mdg is compatible we can safely ignore it
				}
			} else {
				// unique mdg found
				uniqueModeDeclarationGroups.put(mdg.getShortName(), mdg);
			}
		}

	}

	@Override
	public void verifyArrayType(IArrayType arrayType, APIOperationStatus status) {
		super.verifyArrayType(arrayType, status);
		// Passing null as datatype starts the walk at arrayType itself; a true result means an
		// element type leads back to arrayType.
		if (isCycleInRecordOrArray(arrayType, null)) {
			status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_ARRAY_CYCLE_DETECTED(arrayType.getShortName(), getOrigin(arrayType)));
		}
	}

	@Override
	public void verifyArrayElement(IArrayElement arrayElement, APIOperationStatus status) {
		super.verifyArrayElement(arrayElement, status);
		// Only a valid max number that is exactly 0 is reported.
		if (arrayElement.isMaxNumberOfElementsValid()) {
			if (arrayElement.getMaxNumberOfElements() == 0L) {
				status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_ARRAY_INVALID_NUMBER_OF_ELEMENTS(arrayElement.getShortName(),
						getOrigin(arrayElement)));
			}
		}
	}

	@Override
	public void verifyIntegerType(IIntegerType integerType, APIOperationStatus status) {
		super.verifyIntegerType(integerType, status);
		// Missing limits are reported by child name. The checks below still run with whatever
		// getUpperLimit and getLowerLimit return, and each one tests for null first.
		if (!integerType.isUpperLimitValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("UPPER-LIMIT", getOrigin(integerType)));
		}
		if (!integerType.isLowerLimitValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("LOWER-LIMIT", getOrigin(integerType)));
		}

		IARLimit upperLimit = integerType.getUpperLimit();
		IARLimit lowerLimit = integerType.getLowerLimit();

		// A limit without an interval type is set to CLOSED in the model and a status is still
		// added, so a second run over the same model no longer reports it.
		if (upperLimit != null && upperLimit.getIntervalType() == null) {
			upperLimit.setIntervalType(IntervalTypeEnum.CLOSED);
			status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_NO_INTERVAL(integerType.getShortName(), getOrigin(integerType)));
		}
		if (lowerLimit != null && lowerLimit.getIntervalType() == null) {
			lowerLimit.setIntervalType(IntervalTypeEnum.CLOSED);
			status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_NO_INTERVAL(integerType.getShortName(), getOrigin(integerType)));
		}

		if (upperLimit != null && lowerLimit != null) {
			try {
				// Both limits are parsed as long; a value Long.parseLong cannot read, such as a
				// fraction or a number beyond the long range, lands in the catch and is reported
				// as out of range together with the exception.
				long upper = Long.parseLong(upperLimit.getValue());
				long lower = Long.parseLong(lowerLimit.getValue());

				// upper below lower is reported on its own and does not stop the range checks that
				// follow.
				if (upper < lower) {
					status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_INVALID_LIMIT(integerType.getShortName(),
							getOrigin(integerType)));
				}
				// The allowed span is either signed or unsigned 32 bit. Example: lower -1 with
				// upper 3000000000 fails the signed test below; lower 0 with upper 4294967295
				// passes; upper 4294967296 fails whatever lower is.
				if (lower < (long) Integer.MIN_VALUE) {
					status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_OUT_OF_RANGE(integerType.getShortName(),
							getOrigin(integerType)));
				}
				if (lower < 0) {
					if (upper > Integer.MAX_VALUE) {
						status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_OUT_OF_RANGE(integerType.getShortName(),
								getOrigin(integerType)));
					}
				}
				// Integer.MAX_VALUE * 2L + 1L is computed in long and equals 4294967295, the
				// largest unsigned 32-bit value.
				if (upper > (Integer.MAX_VALUE * 2L + 1L)) {
					status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_OUT_OF_RANGE(integerType.getShortName(),
							getOrigin(integerType)));
				}
			} catch (NumberFormatException e) {
				status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_INTEGER_OUT_OF_RANGE(integerType.getShortName(),
						getOrigin(integerType)), e);
			}
		}
	}

	@Override
	public void verifyOpaqueType(IOpaqueType opaqueType, APIOperationStatus status) {
		super.verifyOpaqueType(opaqueType, status);
		// The number of bits must lie between 1 and 32 inclusive.
		if (opaqueType.getNumberOfBits() < 1L || opaqueType.getNumberOfBits() > 32L) {
			status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_OPAQUE_INVALID_NUMBER_OF_BITS(opaqueType.getShortName(),
					getOrigin(opaqueType)));
		}
	}

	@Override
	public void verifyRecordType(IRecordType recordType, APIOperationStatus status) {
		super.verifyRecordType(recordType, status);
		// Passing null starts the cycle walk at recordType itself.
		if (isCycleInRecordOrArray(recordType, null)) {
			status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_RECORD_CYCLE_DETECTED(recordType.getShortName(), getOrigin(recordType)));
		}
	}

	@Override
	public void verifyStringType(IStringType stringType, APIOperationStatus status) {
		super.verifyStringType(stringType, status);
		// A max number of chars of zero or below is reported.
		if (stringType.getMaxNumberOfChars() <= 0L) {
			status.addStatus(TresosDBVerifierOperationStatus.DATATYPE_STRING_INVALID_MAX_NUMBER_OF_CHARS(stringType.getShortName(),
					getOrigin(stringType)));
		}
	}

	// check for cycles
	protected boolean isCycleInRecordOrArray(IDatatype originDatatype, IDatatype datatype) {
		// Starts a fresh visited set for each call, so separate checks do not share it; callers
		// pass null as datatype to begin at originDatatype.
		return isCycleInRecordOrArray(originDatatype, datatype, new HashSet<IDatatype>());
	}

	private boolean isCycleInRecordOrArray(IDatatype originDatatype, IDatatype datatype, Set<IDatatype> visited) {
		// Returns true only when a path through record elements or array elements leads back to
		// originDatatype by identity. A loop that does not pass through the origin ends at the
		// visited check with false, so it is not reported for this origin.
		IDatatype currentDatatype = datatype;
		// This test comes before null is replaced, so on the first call the walk begins at the
		// origin and only a later step can match it. Example: record R with an element of array
		// type A whose element type is R: R is visited, A differs from R and is visited, then A's
		// element type is R and the result is true.
		if (currentDatatype == originDatatype)
			return true;
		if (currentDatatype == null)
			currentDatatype = originDatatype;
		// A type already walked has had all its paths to the origin explored.
		if (!visited.add(currentDatatype))
			return false;

		// Record elements are followed in turn until one leads back to the origin.
		if ((currentDatatype instanceof IRecordType)) {
			for (IRecordElement element : ((IRecordType) currentDatatype).getElements().values()) {
				IDatatype elementType = element.getType();
				if (elementType == null)
					return false;
				if (isCycleInRecordOrArray(originDatatype, elementType, visited)) {
					return true;
				}
			}
			return false;
		}

		// An array has a single element type to follow; an array with no element ends with false.
		if (currentDatatype instanceof IArrayType) {
			IArrayElement element = ((IArrayType) currentDatatype).getElement();
			if (element != null) {
				if (element.getType() == null)
					return false;
				return isCycleInRecordOrArray(originDatatype, element.getType(), visited);
			}
			return false;
		}
		// Any other datatype, such as an integer type, has no members to follow.
		return false;

	}

	@Override
	public void verifyAssemblyConnectorPrototype_provider(IAssemblyConnectorPrototype_provider assemblyConnectorPrototype_provider, APIOperationStatus status) {
		super.verifyAssemblyConnectorPrototype_provider(assemblyConnectorPrototype_provider, status);
		// When both references are set, the P port must belong to the same component type object
		// as the component prototype's type.
		IPPortPrototype port = assemblyConnectorPrototype_provider.getPPortPrototype();
		IComponentPrototype prototype = assemblyConnectorPrototype_provider.getComponentPrototype();
		if (port != null && prototype != null) {
			IComponentType portComponentType = port.getComponentType();
			IComponentType prototypeComponentType = prototype.getType();
			if (portComponentType != prototypeComponentType)
				status.addStatus(TresosDBVerifierOperationStatus.CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH(getOrigin(assemblyConnectorPrototype_provider)));
		}
	}

	@Override
	public void verifyAssemblyConnectorPrototype_requester(IAssemblyConnectorPrototype_requester assemblyConnectorPrototype_requester,
			APIOperationStatus status) {
		super.verifyAssemblyConnectorPrototype_requester(assemblyConnectorPrototype_requester, status);
		// Same identity test as for the provider side, using the R port.
		IRPortPrototype port = assemblyConnectorPrototype_requester.getRPortPrototype();
		IComponentPrototype prototype = assemblyConnectorPrototype_requester.getComponentPrototype();
		if (port != null && prototype != null) {
			IComponentType portComponentType = port.getComponentType();
			IComponentType prototypeComponentType = prototype.getType();
			if (portComponentType != prototypeComponentType)
				status.addStatus(TresosDBVerifierOperationStatus.CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH(getOrigin(assemblyConnectorPrototype_requester)));
		}
	}

	@Override
	public void verifyDelegationConnectorPrototype_innerPort(IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort,
			APIOperationStatus status) {
		super.verifyDelegationConnectorPrototype_innerPort(delegationConnectorPrototype_innerPort, status);
		// The inner port must belong to the same component type object that the component
		// prototype is typed by.
		IPortPrototype port = delegationConnectorPrototype_innerPort.getPortPrototype();
		IComponentPrototype prototype = delegationConnectorPrototype_innerPort.getComponentPrototype();
		if (port != null && prototype != null) {
			IComponentType portComponentType = port.getComponentType();
			IComponentType prototypeComponentType = prototype.getType();
			if (portComponentType != prototypeComponentType) {
				status.addStatus(TresosDBVerifierOperationStatus.CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH(getOrigin(delegationConnectorPrototype_innerPort)));
			}
		}
	}

	@Override
	public void verifyDataReadAccess(IDataReadAccess dataReadAccess, APIOperationStatus status) {
		// Only after the superclass found nothing does this navigate the data element and port
		// without null tests. A queued data element is rejected for this access, and the data
		// element's interface must be the port's required interface.
		APIOperationStatus dStatus = APIOperationStatus.getOkStatus();
		super.verifyDataReadAccess(dataReadAccess, dStatus);
		if (dStatus.isOk()) {
			if (dataReadAccess.getDataElementPrototype().getIsQueued())
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED(
						dataReadAccess.getRunnableEntity().getShortName(), getOrigin(dataReadAccess)));

			IPortInterface if1 = dataReadAccess.getDataElementPrototype().getSenderReceiverInterface();
			IPortInterface if2 = dataReadAccess.getRPortPrototype().getRequiredInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(getOrigin(dataReadAccess)));
		}
		status.addStatus(dStatus);
	}

	@Override
	public void verifyDataWriteAccess(IDataWriteAccess dataWriteAccess, APIOperationStatus status) {
		// Write access follows the read access pattern, but the data element's interface is
		// compared with the P port's provided interface.
		APIOperationStatus dStatus = APIOperationStatus.getOkStatus();
		super.verifyDataWriteAccess(dataWriteAccess, dStatus);
		if (dStatus.isOk()) {
			if (dataWriteAccess.getDataElementPrototype().getIsQueued())
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_IMPLICIT_ACCESS_FOR_QUEUED_DATA_ELEMENT_PROTOTYPE_NOT_ALLOWED(
						dataWriteAccess.getRunnableEntity().getShortName(), getOrigin(dataWriteAccess)));

			IPortInterface if1 = dataWriteAccess.getDataElementPrototype().getSenderReceiverInterface();
			IPortInterface if2 = dataWriteAccess.getPPortPrototype().getProvidedInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_INTERFACE_DOES_NOT_MATCH_DATA_ELEMENT(getOrigin(dataWriteAccess)));

		}
		status.addStatus(dStatus);
	}

	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		super.verifyWaitPoint(waitPoint, status);

		// The trigger is the event the wait point waits on.
		IRTEEvent trigger = waitPoint.getTrigger();

		// A wait point without a trigger gets no further checks here.
		if (trigger != null) {
			// Only data send completed, data received and asynchronous server call returns events
			// are accepted; any other trigger gets one status and no further checks.
			if (!(trigger instanceof IDataSendCompletedEvent) && !(trigger instanceof IDataReceivedEvent)
					&& !(trigger instanceof IAsynchronousServerCallReturnsEvent)) {
				status.addStatus(TresosDBVerifierOperationStatus.WAITPOINT_NOT_SUPPORTED_EVENT_TYPE(waitPoint.getRunnableEntity().getShortName(),
						getOrigin(waitPoint)));
			} else {
				// A trigger that has a start on event reference is reported, and the kind-specific
				// checks below still run.
				if (trigger.getStartOnEvent() != null) {
					status.addStatus(TresosDBVerifierOperationStatus.WAITPOINT_AND_START_ON_EVENT_REF(waitPoint.getRunnableEntity().getShortName(),
							getOrigin(waitPoint)));
				}

				// Waiting for a reception needs a queued data element; an unqueued one is
				// reported, and a missing one is skipped.
				if (trigger instanceof IDataReceivedEvent) {
					IDataElementPrototype de = ((IDataReceivedEvent) trigger).getDataElementPrototype();
					if (de != null) {
						if (!de.getIsQueued()) {
							status.addStatus(TresosDBVerifierOperationStatus.WAITPOINT_UNQUEUED_RECEPTION_NOT_SUPPORTED(waitPoint.getRunnableEntity()
									.getShortName(), getOrigin(waitPoint)));
						}
					}
				} else if (trigger instanceof IDataSendCompletedEvent) {
					// Every sender com spec with a transmission acknowledge request on the send
					// point's P port must use the wait point's timeout, and each differing one
					// adds a status. Example: two such com specs whose timeouts differ from the
					// wait point's give two statuses.
					IDataSendCompletedEvent event = (IDataSendCompletedEvent) trigger;
					IDataSendPoint dsp = event.getEventSource();
					if (dsp != null) {
						IDataElementPrototype de = dsp.getDataElementPrototype();
						IPPortPrototype port = dsp.getPPortPrototype();
						if (de != null && port != null) {
							for (IPPortComSpec comSpec : port.getProvidedComSpecs()) {
								if (comSpec instanceof ISenderComSpec) {
									ISenderComSpec senderComSpec = (ISenderComSpec) comSpec;
									ITransmissionAcknowledgementRequest ta = senderComSpec.getTransmissionAcknowledge();
									if (ta != null) {
										if (ta.getTimeout() != waitPoint.getTimeout()) {
											status.addStatus(TresosDBVerifierOperationStatus
													.WAITPOINT_DIFFERENT_TIMEOUTS_ACKNOWLEDGEMENT_REQUEST(waitPoint.getRunnableEntity().getShortName(),
															getOrigin(waitPoint)));
										}
									}
								}
							}
						}
					}
				} else if (trigger instanceof IAsynchronousServerCallReturnsEvent) {
					// The asynchronous server call point that is the event source must use the
					// same timeout as the wait point.
					IAsynchronousServerCallReturnsEvent event = (IAsynchronousServerCallReturnsEvent) trigger;
					IAsynchronousServerCallPoint scp = event.getEventSource();
					if (scp != null) {
						if (scp.getTimeout() != waitPoint.getTimeout()) {
							status.addStatus(TresosDBVerifierOperationStatus.WAITPOINT_DIFFERENT_TIMEOUTS_ASYNC_SERVER_CALL_POINT(waitPoint.getRunnableEntity()
									.getShortName(), getOrigin(waitPoint)));
						}
					}
				}
			}
		}
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		// The checks below navigate port, interface and data element, and run only when the
		// superclass reported nothing; their statuses go straight into status and comSpecStatus is
		// merged after.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyQueuedReceiverComSpec(queuedReceiverComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(queuedReceiverComSpec.getRPortPrototype().getRequiredInterface() instanceof ISenderReceiverInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(queuedReceiverComSpec.getRPortPrototype().getShortName(),
						getOrigin(queuedReceiverComSpec)));
			}
			// Identity test: the data element must belong to the very interface the port requires.
			if (queuedReceiverComSpec.getDataElement().getSenderReceiverInterface() != queuedReceiverComSpec.getRPortPrototype().getRequiredInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_DATA_ELEMENT_NOT_OF_PORT(queuedReceiverComSpec.getRPortPrototype().getShortName(),
						queuedReceiverComSpec.getDataElement().getShortName(), getOrigin(queuedReceiverComSpec)));
			}
			// A queued receiver com spec needs a data element whose isQueued is true.
			if (!queuedReceiverComSpec.getDataElement().getIsQueued()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_IS_QUEUED_TRUE(queuedReceiverComSpec.getRPortPrototype().getShortName(),
						queuedReceiverComSpec.getDataElement().getShortName(), getOrigin(queuedReceiverComSpec)));
			}

			// Queue length must be at least 1.
			if (queuedReceiverComSpec.getQueueLength() <= 0L) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_QUEUE_LENGTH(queuedReceiverComSpec.getRPortPrototype().getShortName(),
						getOrigin(queuedReceiverComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		// Same scratch status pattern as the other com specs; the port's required interface must
		// be client server and must own the referenced operation.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyClientComSpec(clientComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(clientComSpec.getRPortPrototype().getRequiredInterface() instanceof IClientServerInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(clientComSpec.getRPortPrototype().getShortName(),
						getOrigin(clientComSpec)));
			}
			// Identity test between the operation's interface and the port's required interface.
			if (clientComSpec.getOperation().getClientServerInterface() != clientComSpec.getRPortPrototype().getRequiredInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_OPERATION_NOT_OF_PORT(clientComSpec.getRPortPrototype().getShortName(), clientComSpec
						.getOperation().getShortName(), getOrigin(clientComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, APIOperationStatus status) {
		// A mode switch com spec sits on a P port whose provided interface must be sender receiver
		// and own the mode group.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyModeSwitchComSpec(modeSwitchComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(modeSwitchComSpec.getPPortPrototype().getProvidedInterface() instanceof ISenderReceiverInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(modeSwitchComSpec.getPPortPrototype().getShortName(),
						getOrigin(modeSwitchComSpec)));
			}
			// The mode group's interface must be the very interface the P port provides.
			if (modeSwitchComSpec.getModeGroup().getSenderReceiverInterface() != modeSwitchComSpec.getPPortPrototype().getProvidedInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_MODE_DECLARATION_GROUP_NOT_OF_PORT(modeSwitchComSpec.getPPortPrototype()
						.getShortName(), modeSwitchComSpec.getModeGroup().getShortName(), getOrigin(modeSwitchComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		// Same as the queued receiver checks, but on the P port's provided interface and without a
		// queue length rule.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyQueuedSenderComSpec(queuedSenderComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(queuedSenderComSpec.getPPortPrototype().getProvidedInterface() instanceof ISenderReceiverInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(queuedSenderComSpec.getPPortPrototype().getShortName(),
						getOrigin(queuedSenderComSpec)));
			}
			if (queuedSenderComSpec.getDataElement().getSenderReceiverInterface() != queuedSenderComSpec.getPPortPrototype().getProvidedInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_DATA_ELEMENT_NOT_OF_PORT(queuedSenderComSpec.getPPortPrototype().getShortName(),
						queuedSenderComSpec.getDataElement().getShortName(), getOrigin(queuedSenderComSpec)));
			}
			if (!queuedSenderComSpec.getDataElement().getIsQueued()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_IS_QUEUED_TRUE(queuedSenderComSpec.getPPortPrototype().getShortName(),
						queuedSenderComSpec.getDataElement().getShortName(), getOrigin(queuedSenderComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		// A server com spec needs a client server provided interface that owns the operation, and
		// a queue length of at least 1.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyServerComSpec(serverComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(serverComSpec.getPPortPrototype().getProvidedInterface() instanceof IClientServerInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(serverComSpec.getPPortPrototype().getShortName(),
						getOrigin(serverComSpec)));
			}
			if (serverComSpec.getOperation().getClientServerInterface() != serverComSpec.getPPortPrototype().getProvidedInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_OPERATION_NOT_OF_PORT(serverComSpec.getPPortPrototype().getShortName(),
						serverComSpec.getOperation().getShortName(), getOrigin(serverComSpec)));
			}
			if (serverComSpec.getQueueLength() <= 0L) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_QUEUE_LENGTH(serverComSpec.getPPortPrototype().getShortName(),
						getOrigin(serverComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyUnqueuedReceiverComSpec(IUnqueuedReceiverComSpec unqueuedReceiverComSpec, APIOperationStatus status) {
		// An unqueued receiver com spec needs a sender receiver interface owning the data element,
		// an unqueued data element and a valid init value.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyUnqueuedReceiverComSpec(unqueuedReceiverComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(unqueuedReceiverComSpec.getRPortPrototype().getRequiredInterface() instanceof ISenderReceiverInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(unqueuedReceiverComSpec.getRPortPrototype().getShortName(),
						getOrigin(unqueuedReceiverComSpec)));
			}
			if (unqueuedReceiverComSpec.getDataElement().getSenderReceiverInterface() != unqueuedReceiverComSpec.getRPortPrototype().getRequiredInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_DATA_ELEMENT_NOT_OF_PORT(unqueuedReceiverComSpec.getRPortPrototype().getShortName(),
						unqueuedReceiverComSpec.getDataElement().getShortName(), getOrigin(unqueuedReceiverComSpec)));
			}
			// Unqueued com specs need isQueued to be false.
			if (unqueuedReceiverComSpec.getDataElement().getIsQueued()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_IS_QUEUED_FALSE(unqueuedReceiverComSpec.getRPortPrototype().getShortName(),
						unqueuedReceiverComSpec.getDataElement().getShortName(), getOrigin(unqueuedReceiverComSpec)));
			}
			// A missing or invalid init value is reported naming both the port and the data
			// element.
			if (!unqueuedReceiverComSpec.isInitValueValid()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_NO_INIT_VALUE_IN_RECEIVER_COM_SPEC(unqueuedReceiverComSpec.getRPortPrototype()
						.getShortName(), unqueuedReceiverComSpec.getDataElement().getShortName(), getOrigin(unqueuedReceiverComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyUnqueuedSenderComSpec(IUnqueuedSenderComSpec unqueuedSenderComSpec, APIOperationStatus status) {
		// An unqueued sender com spec needs a sender receiver provided interface owning the data
		// element, and the data element must not be queued.
		APIOperationStatus comSpecStatus = APIOperationStatus.getOkStatus();
		super.verifyUnqueuedSenderComSpec(unqueuedSenderComSpec, comSpecStatus);
		if (comSpecStatus.isOk()) {
			if (!(unqueuedSenderComSpec.getPPortPrototype().getProvidedInterface() instanceof ISenderReceiverInterface)) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_TYPE(unqueuedSenderComSpec.getPPortPrototype().getShortName(),
						getOrigin(unqueuedSenderComSpec)));
			}
			if (unqueuedSenderComSpec.getDataElement().getSenderReceiverInterface() != unqueuedSenderComSpec.getPPortPrototype().getProvidedInterface()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_DATA_ELEMENT_NOT_OF_PORT(unqueuedSenderComSpec.getPPortPrototype().getShortName(),
						unqueuedSenderComSpec.getDataElement().getShortName(), getOrigin(unqueuedSenderComSpec)));
			}
			if (unqueuedSenderComSpec.getDataElement().getIsQueued()) {
				status.addStatus(TresosDBVerifierOperationStatus.COM_SPEC_INVALID_IS_QUEUED_FALSE(unqueuedSenderComSpec.getPPortPrototype().getShortName(),
						unqueuedSenderComSpec.getDataElement().getShortName(), getOrigin(unqueuedSenderComSpec)));
			}
		}
		status.addStatus(comSpecStatus);
	}

	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
		super.verifyInternalBehavior(internalBehavior, status);
		// A behavior without runnables is reported, but the checks below still run.
		if (internalBehavior.getRunnables().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.INTERNAL_BEHAVIOR_SHOULD_CONTAIN_RUNNABLE(internalBehavior.getShortName(),
					getOrigin(internalBehavior)));
		}
		// The collections below are filled in three passes: wait points first, then events, then
		// each runnable's points. The blocking maps must be complete before the later passes read
		// them.
		Set<IRTEEvent> eventsWithWaitPoints = new HashSet<IRTEEvent>();

		// sscps and ascps collect the (operation, R port) pairs called synchronously and
		// asynchronously across all runnables of this behavior, not per runnable.
		Set<Pair<IOperationPrototype, IRPortPrototype>> sscps = new HashSet<Pair<IOperationPrototype, IRPortPrototype>>();
		Set<Pair<IOperationPrototype, IRPortPrototype>> ascps = new HashSet<Pair<IOperationPrototype, IRPortPrototype>>();

		// Keys pair a referenced element with a port, and values are the event a wait point waits
		// on. Lookups build new Pair objects, so these maps and sets work through Pair's equals
		// and hashCode.
		Map<Pair<IDataElementPrototype, IRPortPrototype>, IDataReceivedEvent> blockingDataReceptions = new HashMap<Pair<IDataElementPrototype, IRPortPrototype>, IDataReceivedEvent>();
		Map<Pair<IOperationPrototype, IRPortPrototype>, IAsynchronousServerCallReturnsEvent> blockingAsyncServerCalls = new HashMap<Pair<IOperationPrototype, IRPortPrototype>, IAsynchronousServerCallReturnsEvent>();
		Map<Pair<IDataElementPrototype, IPPortPrototype>, IDataSendCompletedEvent> blockingTransAcks = new HashMap<Pair<IDataElementPrototype, IPPortPrototype>, IDataSendCompletedEvent>();

		Set<Pair<IDataElementPrototype, IRPortPrototype>> dataReceivePoints = new HashSet<Pair<IDataElementPrototype, IRPortPrototype>>();
		Set<Pair<IDataElementPrototype, IPPortPrototype>> dataSendPointsTransAck = new HashSet<Pair<IDataElementPrototype, IPPortPrototype>>();

		Set<Pair<IOperationPrototype, IPPortPrototype>> operationInvokedEvents = new HashSet<Pair<IOperationPrototype, IPPortPrototype>>();

		for (IRunnableEntity runnable : internalBehavior.getRunnables().values()) {
			for (IWaitPoint wp : runnable.getWaitPoints().values()) {
				IRTEEvent trigger = wp.getTrigger();
				// A wait point without a trigger is skipped entirely.
				if (trigger == null)
					continue;
				// The same event object waited on by a second wait point, in this or another
				// runnable, is reported at the event.
				if (!eventsWithWaitPoints.add(trigger)) {
					status.addStatus(TresosDBVerifierOperationStatus.EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS(trigger.getShortName(), getOrigin(trigger)));
				}
				if (trigger instanceof IDataReceivedEvent) {
					IDataReceivedEvent dre = (IDataReceivedEvent) trigger;
					if (dre.getDataElementPrototype() != null && dre.getRPortPrototype() != null) {
						// A later wait point on another event with the same key replaces the
						// stored event.
						blockingDataReceptions.put(new Pair<IDataElementPrototype, IRPortPrototype>(dre.getDataElementPrototype(), dre.getRPortPrototype()),
								dre);
					}
				}
				if (trigger instanceof IAsynchronousServerCallReturnsEvent) {
					IAsynchronousServerCallReturnsEvent ascre = (IAsynchronousServerCallReturnsEvent) trigger;
					// For async returns the key comes from the call point that is the event
					// source, not from the event itself.
					IAsynchronousServerCallPoint ascp = ascre.getEventSource();
					if (ascp != null && ascp.getOperationPrototype() != null && ascp.getRPortPrototype() != null) {
						blockingAsyncServerCalls.put(new Pair<IOperationPrototype, IRPortPrototype>(ascp.getOperationPrototype(), ascp.getRPortPrototype()),
								ascre);
					}
				}
				if (trigger instanceof IDataSendCompletedEvent) {
					IDataSendCompletedEvent dsce = (IDataSendCompletedEvent) trigger;
					IDataSendPoint dsp = dsce.getEventSource();
					if (dsp != null && dsp.getDataElementPrototype() != null && dsp.getPPortPrototype() != null) {
						blockingTransAcks.put(new Pair<IDataElementPrototype, IPPortPrototype>(dsp.getDataElementPrototype(), dsp.getPPortPrototype()), dsce);
					}
				}
			}
		}

		// Second pass, over all events of the behavior.
		for (IRTEEvent event : internalBehavior.getEvents().values()) {
			if (event instanceof IOperationInvokedEvent) {
				IOperationInvokedEvent oie = (IOperationInvokedEvent) event;
				if (oie.getOperationPrototype() != null && oie.getPPortPrototype() != null) {
					Pair<IOperationPrototype, IPPortPrototype> pair = new Pair<IOperationPrototype, IPPortPrototype>(oie.getOperationPrototype(),
							oie.getPPortPrototype());
					// A second operation invoked event for the same operation and P port is
					// reported at that event.
					if (!operationInvokedEvents.add(pair)) {
						status.addStatus(TresosDBVerifierOperationStatus.EVENT_MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION(oie.getShortName(),
								getOrigin(oie)));
					}
				}
			}
			if (blockingDataReceptions.size() > 0) {
				if (event instanceof IDataReceivedEvent) {
					IDataReceivedEvent dre = (IDataReceivedEvent) event;
					if (dre.getDataElementPrototype() != null && dre.getRPortPrototype() != null) {
						Pair<IDataElementPrototype, IRPortPrototype> pair = new Pair<IDataElementPrototype, IRPortPrototype>(dre.getDataElementPrototype(),
								dre.getRPortPrototype());
						// A data received event is reported when its key belongs to a blocking
						// reception whose stored event is a different object; the waited-on event
						// itself passes. Example: a wait point on E1 for (d, r) and another event
						// E2 also for (d, r): E2 is reported, E1 is not.
						if (blockingDataReceptions.containsKey(pair) && blockingDataReceptions.get(pair) != dre) {
							status.addStatus(TresosDBVerifierOperationStatus.INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVED_EVENTS(
									dre.getDataElementPrototype().getShortName(), dre.getRPortPrototype().getShortName(), getOrigin(dre)));
						}
					}
				}
			}
			if (blockingAsyncServerCalls.size() > 0) {
				if (event instanceof IAsynchronousServerCallReturnsEvent) {
					IAsynchronousServerCallReturnsEvent ascre = (IAsynchronousServerCallReturnsEvent) event;
					// The key is built from the event source's operation and R port, the same way
					// blockingAsyncServerCalls was filled.
					if (ascre.getEventSource() != null) {
						Pair<IOperationPrototype, IRPortPrototype> pair = new Pair<IOperationPrototype, IRPortPrototype>(ascre.getEventSource()
								.getOperationPrototype(), ascre.getEventSource().getRPortPrototype());
						if (blockingAsyncServerCalls.containsKey(pair) && blockingAsyncServerCalls.get(pair) != ascre) {
							status.addStatus(TresosDBVerifierOperationStatus.INTERNAL_BEHAVIOR_OPERATION_PROTOTYPE_REFERENCED_BY_MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS(
									ascre.getEventSource().getOperationPrototype().getShortName(), ascre.getEventSource().getRPortPrototype().getShortName(),
									getOrigin(ascre)));
						}
					}
				}
			}
			if (blockingTransAcks.size() > 0) {
				if (event instanceof IDataSendCompletedEvent) {
					IDataSendCompletedEvent dsce = (IDataSendCompletedEvent) event;
					if (dsce.getEventSource() != null && dsce.getEventSource().getDataElementPrototype() != null && dsce.getEventSource().getPPortPrototype() != null) {
						Pair<IDataElementPrototype, IPPortPrototype> pair = new Pair<IDataElementPrototype, IPPortPrototype>(dsce.getEventSource()
								.getDataElementPrototype(), dsce.getEventSource().getPPortPrototype());
						// A different data send completed event for a blocking (data element, P
						// port) key is reported.
						if (blockingTransAcks.containsKey(pair) && blockingTransAcks.get(pair) != dsce) {
							status.addStatus(TresosDBVerifierOperationStatus.INTERNAL_BEHAVIOR_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_SEND_COMPLETED_EVENTS(
									dsce.getEventSource().getDataElementPrototype().getShortName(), dsce.getEventSource().getPPortPrototype().getShortName(),
									getOrigin(dsce)));
						}
					}
				}
			}

		}
		// Third pass, per runnable, over receive, server call and send points.
		for (IRunnableEntity runnable : internalBehavior.getRunnables().values()) {
			// for each blocking data reception determine if referenced by multiple points
			if (blockingDataReceptions.size() > 0) {
				// Data receive points count only for keys of blocking receptions; the first point
				// per key is recorded and each further one, in any runnable, is reported.
				for (IDataReceivePoint drp : runnable.getDataReceivePoints().values()) {
					if (drp.getDataElementPrototype() != null && drp.getRPortPrototype() != null) {
						Pair<IDataElementPrototype, IRPortPrototype> pair = new Pair<IDataElementPrototype, IRPortPrototype>(drp.getDataElementPrototype(),
								drp.getRPortPrototype());
						if (blockingDataReceptions.containsKey(pair)) {
							if (dataReceivePoints.contains(pair)) {
								status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS(
										runnable.getShortName(), drp.getDataElementPrototype().getShortName(), drp.getRPortPrototype().getShortName(),
										getOrigin(drp)));
							} else {
								dataReceivePoints.add(pair);
							}
						}
					}
				}
			}

			// an operation on a port must not be called both synchronously and asynchronously,
			// and an asynchronous call with timeout must be a blocking one
			for (IServerCallPoint scp : runnable.getServerCallPoints().values()) {
				if (scp.getOperationPrototype() != null && scp.getRPortPrototype() != null) {
					Pair<IOperationPrototype, IRPortPrototype> pair = new Pair<IOperationPrototype, IRPortPrototype>(scp.getOperationPrototype(),
							scp.getRPortPrototype());
					// The conflict is reported at whichever call point comes second in the walk.
					// Example: runnable A has a synchronous call to (op, r) and runnable B an
					// asynchronous one; visited in that order, B's point gets
					// ACCESS_POINT_SYNC_AND_ASYNC_CALL.
					if (scp instanceof ISynchronousServerCallPoint) {
						sscps.add(pair);
						if (ascps.contains(pair)) {
							status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_ASYNC_AND_SYNC_CALL(runnable.getShortName(),
									scp.getOperationPrototype().getShortName(), scp.getRPortPrototype().getShortName(), getOrigin(scp)));
						}
					} else if (scp instanceof IAsynchronousServerCallPoint) {
						ascps.add(pair);
						if (sscps.contains(pair)) {
							status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_SYNC_AND_ASYNC_CALL(runnable.getShortName(),
									scp.getOperationPrototype().getShortName(), scp.getRPortPrototype().getShortName(), getOrigin(scp)));
						}
						// An asynchronous call with a positive timeout is allowed only when some
						// wait point waits on its returns event, that is when its pair is in
						// blockingAsyncServerCalls.
						if (scp.getTimeout() > 0.0) {
							if (!blockingAsyncServerCalls.containsKey(pair)) {
								status.addStatus(TresosDBVerifierOperationStatus.ACCESS_POINT_ASYNC_CALL_WITH_TIMEOUT_ONLY_BLOCKING(
										runnable.getShortName(), scp.getOperationPrototype().getShortName(), scp.getRPortPrototype().getShortName(),
										getOrigin(scp)));
							}
						}
					}
				}
			}
			// for data sends with dataelement and comspec with transmission ack request there must be at most one data send
			for (IDataSendPoint dsp : runnable.getDataSendPoints().values()) {
				// A send point counts when its P port has a sender com spec for the same data
				// element, by equals, with a valid transmission acknowledge; the second such point
				// for a data element and port is reported.
				if (dsp.getPPortPrototype() != null) {
					for (IPPortComSpec comSpec : dsp.getPPortPrototype().getProvidedComSpecs()) {
						if (comSpec instanceof ISenderComSpec) {
							if (dsp.getDataElementPrototype() != null && dsp.getDataElementPrototype().equals(((ISenderComSpec) comSpec).getDataElement())) {
								if (((ISenderComSpec) comSpec).isTransmissionAcknowledgeValid()) {
									if (!dataSendPointsTransAck.add(new Pair<IDataElementPrototype, IPPortPrototype>(dsp.getDataElementPrototype(), dsp
											.getPPortPrototype()))) {
										status.addStatus(TresosDBVerifierOperationStatus
												.DATA_ACCESS_MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST_NOT_ALLOWED(dsp
														.getDataElementPrototype().getShortName(), dsp.getPPortPrototype().getShortName(),
														getOrigin(dsp)));
									}
								}
							}
						}
					}
				}
			}
		}

		// A service component's behavior must not support multiple instantiation.
		if (internalBehavior.getComponent() instanceof IServiceComponentType) {
			if (internalBehavior.getSupportsMultipleInstantiation()) {
				status.addStatus(TresosDBVerifierOperationStatus
						.INTERNAL_BEHAVIOR_MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS(internalBehavior.getShortName(),
								getOrigin(internalBehavior)));
			}
		}
		// for each port there must be only one portApiOption
		Set<IPortPrototype> apiOptionsPorts = new HashSet<IPortPrototype>();
		// Port API options without a port are skipped; a second option for the same port is
		// reported at that option.
		for (IPortAPIOption apiOption : internalBehavior.getPortAPIOptions()) {
			IPortPrototype port = apiOption.getPort();
			if (port != null) {
				if (!apiOptionsPorts.add(port)) {
					status.addStatus(TresosDBVerifierOperationStatus.INTERNAL_BEHAVIOR_CONTAINS_MORE_THAN_ONE_PORT_API_OPTION_FOR_PORT(
							internalBehavior.getShortName(), getOrigin(apiOption)));
				}
			}
		}
	}

	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
		super.verifyOperationInvokedEvent(operationInvokedEvent, status);
		// mode disabling dependencies are not allowed in OperationInvokedEvents
		IModeDisablingDependency md = operationInvokedEvent.getModeDependency();
		if (md != null) {
			// A mode dependency that exists but lists no modes passes.
			if (md.getDependentOnModes().size() > 0) {
				status.addStatus(TresosDBVerifierOperationStatus.EVENT_MODE_DISABLING_DEPENDENCY_NOT_ALLOWED(operationInvokedEvent.getShortName(),
						getOrigin(operationInvokedEvent)));
			}
		}
		// The operation's interface must be the very interface the P port provides.
		if ((operationInvokedEvent.getOperationPrototype() != null) && (operationInvokedEvent.getPPortPrototype() != null)) {
			IPortInterface if1 = operationInvokedEvent.getOperationPrototype().getClientServerInterface();
			IPortInterface if2 = operationInvokedEvent.getPPortPrototype().getProvidedInterface();
			if (if1 != if2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.EVENT_INTERFACE_DOES_NOT_MATCH_OPERATION(getOrigin(operationInvokedEvent)));
		}
	}

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
		super.verifyPortAPIOption(portAPIOption, status);
		if (portAPIOption.getPort() != null) {
			// The behavior's component and the port's component must be the same object.
			IComponentType c1 = portAPIOption.getInternalBehavior().getComponent();
			IComponentType c2 = portAPIOption.getPort().getComponentType();
			if (c1 != c2) // INSTANCE comparison
				status.addStatus(TresosDBVerifierOperationStatus.PORT_API_OPTION_COMPONENT_TYPE_DOES_NOT_MATCH(getOrigin(portAPIOption)));
		}
		// Enabling take address is rejected when the behavior supports multiple instantiation.
		if (portAPIOption.getEnableTakeAddress() && portAPIOption.getInternalBehavior().getSupportsMultipleInstantiation()) {
			status.addStatus(TresosDBVerifierOperationStatus.PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED(portAPIOption.getInternalBehavior()
					.getShortName(), getOrigin(portAPIOption)));
		}
		// Each string literal among the port arg values adds a status located at the literal
		// itself.
		for (IPrimitiveSpecification value : portAPIOption.getPortArgValues().values()) {
			if (value instanceof IStringLiteral) {
				status.addStatus(TresosDBVerifierOperationStatus.PORT_API_OPTION_PORT_ARG_VALUES_NO_STRING_DATATYPES(portAPIOption.getInternalBehavior()
						.getShortName(), getOrigin(value)));
			}
		}
	}

	@Override
	public void verifyServiceConnectorPrototype_applicationPort(IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort,
			APIOperationStatus status) {
		// Same two-case resolution as the mapping checks, with the chain running through the
		// connector's ECU software composition and ECU extract.
		super.verifyServiceConnectorPrototype_applicationPort(serviceConnectorPrototype_applicationPort, status);
		IAUTOSAR autosar = getAutosar(serviceConnectorPrototype_applicationPort);
		if (autosar == null)
			return;
		IServiceConnectorPrototype serviceConnectorPrototype = serviceConnectorPrototype_applicationPort.getServiceConnectorPrototype();
		/*
		 * case 1: ecuSwComposition is valid
		 */
		ICompositionType compType = null;
		// Unlike the mapping methods, an invalid reference here adds its status without returning,
		// so the atomic type check below still runs.
		if (serviceConnectorPrototype.isEcuSwCompositionValid() && serviceConnectorPrototype.getEcuSwComposition().isEcuExtractValid()
				&& serviceConnectorPrototype.getEcuSwComposition().getEcuExtract().isSoftwareCompositionValid()
				&& serviceConnectorPrototype.getEcuSwComposition().getEcuExtract().getSoftwareComposition().isSoftwareCompositionValid()) {

			ISoftwareComposition softwareComposition = serviceConnectorPrototype.getEcuSwComposition().getEcuExtract().getSoftwareComposition();
			if (softwareComposition.equals(serviceConnectorPrototype_applicationPort.getSoftwareComposition())) {
				compType = softwareComposition.getSoftwareComposition();
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(serviceConnectorPrototype_applicationPort)));
			}

			/*
			 * case 2: otherwise the software composition should be valid
			 */

		} else {
			if (serviceConnectorPrototype_applicationPort.isSoftwareCompositionValid()) {
				if (serviceConnectorPrototype_applicationPort.getSoftwareComposition().isSoftwareCompositionValid()) {
					ISoftwareComposition softwareComposition = serviceConnectorPrototype_applicationPort.getSoftwareComposition();
					compType = softwareComposition.getSoftwareComposition();
				}
			} else {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_SOFTWARE_COMPOSITION_REF(getOrigin(serviceConnectorPrototype_applicationPort)));
			}
		}
		/*
		 * For both cases. If compType could be determined check whether the component prototype references are valid
		 */
		if (compType != null) {
			// A null result is reported against compType's AS path, and the method goes on.
			if (InstanceRefUtils.sortComponentPrototypes(serviceConnectorPrototype_applicationPort.getComponentPrototypes(), compType) == null) {
				status.addStatus(TresosDBVerifierOperationStatus.INVALID_COMPONENT_PROTOTYPE_REFS(getOrigin(serviceConnectorPrototype_applicationPort),
						DataModelAccess.getASPath(compType)));
			}
		}
		/*
		 * and: check that componentType is AtomicSoftwareComponentType and not a ServiceComponentType
		 */
		IAtomicSoftwareComponentType componentType = null;
		// The first component prototype in the path whose type is atomic decides componentType;
		// later ones are ignored.
		for (IComponentPrototype cp : serviceConnectorPrototype_applicationPort.getComponentPrototypes()) {
			if (cp.getType() instanceof IAtomicSoftwareComponentType) {
				componentType = (IAtomicSoftwareComponentType) cp.getType();
				break;
			}
		}
		// No atomic type in the path, or an atomic type that is also a service component type, is
		// reported.
		if (componentType == null || componentType instanceof IServiceComponentType) {
			status.addStatus(TresosDBVerifierOperationStatus.SERVICE_CONNECTOR_PROTOTYPE_MUST_ONLY_CONNECT_ATOMIC_COMPONENT_TYPES(
					serviceConnectorPrototype.getShortName(), getOrigin(serviceConnectorPrototype_applicationPort)));
		}

		// When an atomic type was found, the connected port must belong to that very component
		// type object.
		if (componentType != null) {
			IPortPrototype port = serviceConnectorPrototype_applicationPort.getPortPrototype();
			if (port != null) {
				IComponentType portComponentType = port.getComponentType();
				if (portComponentType != componentType)
					status.addStatus(TresosDBVerifierOperationStatus.CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH(getOrigin(serviceConnectorPrototype_applicationPort)));
			}
		}
	}

	@Override
	public void verifyServiceConnectorPrototype_servicePort(IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort,
			APIOperationStatus status) {
		super.verifyServiceConnectorPrototype_servicePort(serviceConnectorPrototype_servicePort, status);
		// The port is compared with the service component prototype's service component, by
		// identity.
		IPortPrototype port = serviceConnectorPrototype_servicePort.getPortPrototype();
		IServiceComponentPrototype cp = serviceConnectorPrototype_servicePort.getServiceComponentPrototype();
		if (port != null && cp != null) {
			IComponentType portComponentType = port.getComponentType();
			IComponentType prototypeComponentType = cp.getServiceComponent();

			if (portComponentType != prototypeComponentType)
				status.addStatus(TresosDBVerifierOperationStatus.CONNECTOR_COMPONENT_TYPE_DOES_NOT_MATCH(getOrigin(serviceConnectorPrototype_servicePort)));
		}
	}

	@Override
	public void verifyServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype, APIOperationStatus status) {
		super.verifyServiceConnectorPrototype(serviceConnectorPrototype, status);
		// Both ends must be set. Ports of the same direction, provide with provide or require with
		// require, are reported.
		if (serviceConnectorPrototype.getApplicationPort() != null && serviceConnectorPrototype.getServicePort() != null) {
			if ((serviceConnectorPrototype.getApplicationPort().getPortPrototype() instanceof IPPortPrototype && serviceConnectorPrototype.getServicePort()
					.getPortPrototype() instanceof IPPortPrototype)
					|| (serviceConnectorPrototype.getApplicationPort().getPortPrototype() instanceof IRPortPrototype && serviceConnectorPrototype
							.getServicePort().getPortPrototype() instanceof IRPortPrototype)) {
				status.addStatus(TresosDBVerifierOperationStatus.SERVICE_CONNECTOR_INCOMPATIBLE_PORT_TYPES(serviceConnectorPrototype.getShortName(),
						getOrigin(serviceConnectorPrototype)));
			}
			// For opposite directions the P side is always the provider argument, whichever end it
			// sits on, and compatibility uses false as the third argument, unlike assembly
			// connectors.
			if (serviceConnectorPrototype.getApplicationPort().getPortPrototype() instanceof IPPortPrototype
					&& serviceConnectorPrototype.getServicePort().getPortPrototype() instanceof IRPortPrototype) {
				IPPortPrototype pPort = (IPPortPrototype) serviceConnectorPrototype.getApplicationPort().getPortPrototype();
				IRPortPrototype rPort = (IRPortPrototype) serviceConnectorPrototype.getServicePort().getPortPrototype();

				IPortInterface ifProvider = pPort.getProvidedInterface();
				IPortInterface ifRequester = rPort.getRequiredInterface();

				boolean comp = CompatibilityChecker.checkInterfaceCompatibility(ifProvider, ifRequester, false);
				if (!comp) {
					status.addStatus(TresosDBVerifierOperationStatus.SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES(serviceConnectorPrototype.getShortName(),
							getOrigin(serviceConnectorPrototype)));
				}
			} else if (serviceConnectorPrototype.getApplicationPort().getPortPrototype() instanceof IRPortPrototype
					&& serviceConnectorPrototype.getServicePort().getPortPrototype() instanceof IPPortPrototype) {
				IPPortPrototype pPort = (IPPortPrototype) serviceConnectorPrototype.getServicePort().getPortPrototype();
				IRPortPrototype rPort = (IRPortPrototype) serviceConnectorPrototype.getApplicationPort().getPortPrototype();

				IPortInterface ifProvider = pPort.getProvidedInterface();
				IPortInterface ifRequester = rPort.getRequiredInterface();

				boolean comp = CompatibilityChecker.checkInterfaceCompatibility(ifProvider, ifRequester, false);
				if (!comp) {
					status.addStatus(TresosDBVerifierOperationStatus.SERVICE_CONNECTOR_INCOMPATIBLE_INTERFACES(serviceConnectorPrototype.getShortName(),
							getOrigin(serviceConnectorPrototype)));
				}
			}
		}
	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		super.verifyApplicationError(applicationError, status);

		// Error codes must lie within 0x01 to 0x3F, that is 1 to 63 inclusive.
		if (applicationError.getErrorCode() < 0x01 || applicationError.getErrorCode() > 0x3F) {
			status.addStatus(TresosDBVerifierOperationStatus.APPLICATION_ERROR_VALUE_OUT_OF_RANGE(applicationError.getShortName(),
					getOrigin(applicationError)));
		}
	}

	@Override
	public void verifyArraySpecification(IArraySpecification arraySpecification, APIOperationStatus status) {
		super.verifyArraySpecification(arraySpecification, status);
		// A non-array type is reported with the expected type name and no element count check.
		if (!(arraySpecification.getType() instanceof IArrayType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(arraySpecification.getShortName(), "ARRAY-TYPE",
					getOrigin(arraySpecification)));
		} else {
			IArrayElement element = ((IArrayType) arraySpecification.getType()).getElement();
			if (element != null) {
				// The number of values must equal the array element's max number of elements
				// exactly. Example: max 4 with 3 values is reported, with the 4 passed as text.
				long expectedSize = element.getMaxNumberOfElements();
				if (arraySpecification.getElements().values().size() != expectedSize)
					status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS(arraySpecification.getShortName(), ""
							+ expectedSize, getOrigin(arraySpecification)));
			}
		}

	}

	@Override
	public void verifyBooleanLiteral(IBooleanLiteral booleanLiteral, APIOperationStatus status) {
		super.verifyBooleanLiteral(booleanLiteral, status);
		// The literal's type must be a boolean type.
		if (!(booleanLiteral.getType() instanceof IBooleanType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(booleanLiteral.getShortName(), "BOOLEAN-TYPE",
					getOrigin(booleanLiteral)));
		}
	}

	@Override
	public void verifyCharLiteral(ICharLiteral charLiteral, APIOperationStatus status) {
		super.verifyCharLiteral(charLiteral, status);

		if (!(charLiteral.getType() instanceof ICharType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(charLiteral.getShortName(), "CHAR-TYPE",
					getOrigin(charLiteral)));
		} else {
			// A char literal must hold exactly one character.
			if (charLiteral.getValue().length() != 1) {
				status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_LENGTH_CHAR(charLiteral.getShortName(),
						getOrigin(charLiteral)));
			}
		}
	}

	@Override
	public void verifyIntegerLiteral(IIntegerLiteral integerLiteral, APIOperationStatus status) {
		super.verifyIntegerLiteral(integerLiteral, status);
		// The literal's type must be an integer type; its value is not range checked here.
		if (!(integerLiteral.getType() instanceof IIntegerType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(integerLiteral.getShortName(), "INTEGER-TYPE",
					getOrigin(integerLiteral)));
		}
	}

	@Override
	public void verifyOpaqueLiteral(IOpaqueLiteral opaqueLiteral, APIOperationStatus status) {
		super.verifyOpaqueLiteral(opaqueLiteral, status);

		if (!(opaqueLiteral.getType() instanceof IOpaqueType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(opaqueLiteral.getShortName(), "OPAQUE-TYPE",
					getOrigin(opaqueLiteral)));
		} else {
			String opaqueValueStr = opaqueLiteral.getValue();
			// The value must be pairs of lowercase hex digits joined by colons, such as 0a:ff;
			// uppercase digits fail this pattern.
			if (!opaqueValueStr.matches("^([0-9abcdef]{2}:)*[0-9abcdef]{2}$")) {
				status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_RANGE(opaqueLiteral.getShortName(), "([0-9abcdef]{2}:)*[0-9abcdef]{2}",
						getOrigin(opaqueLiteral)));
			} else {
				String hexValues[] = opaqueValueStr.split(":");
				long numberOfBits = ((IOpaqueType) opaqueLiteral.getType()).getNumberOfBits();
				// The expected pair count is numberOfBits divided by 8, rounded up. Example: 12
				// bits gives 12/8 = 1, plus 1 for the remainder 4, so 2 pairs and 0a:ff fits; 16
				// bits also needs 2 pairs and 17 bits needs 3.
				long maxValues = numberOfBits / 8L;
				if ((numberOfBits % 8L) != 0L) {
					maxValues++;
				}
				if (hexValues.length != maxValues) {
					status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_LENGTH_OPAQUE(opaqueLiteral.getShortName(), "" + numberOfBits,
							getOrigin(opaqueLiteral)));
				}
			}
		}
	}

	@Override
	public void verifyRealLiteral(IRealLiteral realLiteral, APIOperationStatus status) {
		super.verifyRealLiteral(realLiteral, status);
		// The literal's type must be a real type.
		if (!(realLiteral.getType() instanceof IRealType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(realLiteral.getShortName(), "REAL-TYPE",
					getOrigin(realLiteral)));
		}

	}

	@Override
	public void verifyRecordSpecification(IRecordSpecification recordSpecification, APIOperationStatus status) {
		super.verifyRecordSpecification(recordSpecification, status);
		if (!(recordSpecification.getType() instanceof IRecordType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(recordSpecification.getShortName(), "RECORD-TYPE",
					getOrigin(recordSpecification)));
		} else {
			// The value count must equal the record type's element count exactly.
			int expectedSize = ((IRecordType) recordSpecification.getType()).getElements().values().size();
			if (recordSpecification.getElements().values().size() != expectedSize)
				status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_NUMBER_OF_ELEMENTS(recordSpecification.getShortName(), ""
						+ expectedSize, getOrigin(recordSpecification)));
		}

	}

	@Override
	public void verifyStringLiteral(IStringLiteral stringLiteral, APIOperationStatus status) {
		super.verifyStringLiteral(stringLiteral, status);
		if (!(stringLiteral.getType() instanceof IStringType)) {
			status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_TYPE(stringLiteral.getShortName(), "STRING-TYPE",
					getOrigin(stringLiteral)));
		} else {
			long maxNumberOfChars = ((IStringType) stringLiteral.getType()).getMaxNumberOfChars();
			// The value may be shorter than the max number of chars but not longer.
			if (stringLiteral.getValue().length() > maxNumberOfChars) {
				status.addStatus(TresosDBVerifierOperationStatus.VALUE_SPECIFICATION_INVALID_LENGTH_STRING(stringLiteral.getShortName(), "" + maxNumberOfChars,
						getOrigin(stringLiteral)));
			}
		}
	}

	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {
		super.verifySenderReceiverInterface(senderReceiverInterface, status);
		// A sender receiver interface needs at least one data element or one mode group.
		if (senderReceiverInterface.getDataElements().size() == 0 && senderReceiverInterface.getModeGroups().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.SR_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_ELEMENT(senderReceiverInterface.getShortName(),
					getOrigin(senderReceiverInterface)));
		}
	}

	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
		super.verifyClientServerInterface(clientServerInterface, status);
		// A client server interface needs at least one operation.
		if (clientServerInterface.getOperations().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.CS_INTERFACE_SHOULD_CONTAIN_AT_LEAST_ONE_OPERATION(clientServerInterface.getShortName(),
					getOrigin(clientServerInterface)));
		}
	}

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
		super.verifyDataSendCompletedEvent(dataSendCompletedEvent, status);
		// Needs a source send point with a data element and a P port; then at least one sender com
		// spec on that port must carry a transmission acknowledge, whichever data element it is
		// for.
		if (dataSendCompletedEvent.getEventSource() != null) {
			IDataElementPrototype dataElement = dataSendCompletedEvent.getEventSource().getDataElementPrototype();
			IPPortPrototype pPort = dataSendCompletedEvent.getEventSource().getPPortPrototype();
			if (dataElement != null && pPort != null) {
				boolean taFound = false;
				for (IPPortComSpec comSpec : pPort.getProvidedComSpecs()) {
					if (comSpec instanceof ISenderComSpec) {
						ISenderComSpec senderCom = (ISenderComSpec) comSpec;
						if (senderCom.getTransmissionAcknowledge() != null) {
							taFound = true;
						}
					}
				}

				if (!taFound) {
					status.addStatus(TresosDBVerifierOperationStatus.EVENT_DATA_SEND_COMPLETED_EVENT_NO_ACKNOWLEGEMENT_REQUEST_SPECIFIED(dataSendCompletedEvent
							.getShortName(), getOrigin(dataSendCompletedEvent)));
				}
			}
		}
	}

}
